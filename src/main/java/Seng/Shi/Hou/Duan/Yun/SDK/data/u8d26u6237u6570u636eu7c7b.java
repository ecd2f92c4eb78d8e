/*
 * 登录账号 builds this from the reply's user_id and data plus the name and password as typed.
 */
package Seng.Shi.Hou.Duan.Yun.SDK.data;

/** 登录得到的账号 */
public class u8d26u6237u6570u636eu7c7b
{
    public String 账号ID, 账号, 密码, 附加数据;

    public u8d26u6237u6570u636eu7c7b(String 账号ID, String 账号, String 密码, String 附加数据)
    {
        this.账号ID = 账号ID;
        this.账号 = 账号;
        this.密码 = 密码;
        this.附加数据 = 附加数据;
    }
}
