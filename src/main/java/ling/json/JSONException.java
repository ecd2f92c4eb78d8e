package ling.json;

/** JSON解析异常 */
public class JSONException extends RuntimeException
{
}
