/*
 * Declares an empty public class with no members.
 */
package ling.json;

public class JSONStringer
{
}
