package ling.json;

public class JSONException extends RuntimeException
{
}
