/*
 * Checked exception whose text lives only in the public field, since the constructor never passes
 * it to the superclass.
 */
package Seng.Shi.Hou.Duan.Yun.SDK.Exception;

public class u89e3u5305u51fau9519 extends Exception
{
    /**
     * 异常信息
     */
    public String 异常;

    public u89e3u5305u51fau9519(String 异常)
    {
        this.异常 = 异常;
    }
}
