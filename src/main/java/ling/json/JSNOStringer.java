package ling.json;

public class JSNOStringer
{
}
