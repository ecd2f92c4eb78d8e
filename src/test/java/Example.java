import Seng.Shi.Hou.Duan.Yun.SDK.*;
import Seng.Shi.Hou.Duan.Yun.SDK.data.u8d26u6237u6570u636eu7c7b;

/** Registers, logs in and prints what came back. Args: address name password. */
public class Example implements API.u6ce8u518cu56deu8c03, API.u767bu5f55u56deu8c03
{
    static API api = new APIImpl("demo");

    public static void main(String[] a)
    {
        api.setHttpUrl(a[0]);
        api.注册账号(a[1], a[2], null, new Example());
    }

    public void 注册成功(String user, String pass)
    {
        api.登录账号(user, pass, this);
    }

    public void 注册失败(String msg)
    {
        登录失败(msg);
    }

    public void 登录成功(u8d26u6237u6570u636eu7c7b data)
    {
        System.out.println("ID " + data.账号ID);
        System.exit(0);
    }

    public void 登录失败(String msg)
    {
        System.out.println(msg);
        System.exit(1);
    }
}
