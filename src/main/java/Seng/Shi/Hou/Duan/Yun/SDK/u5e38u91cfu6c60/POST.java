package Seng.Shi.Hou.Duan.Yun.SDK.u5e38u91cfu6c60;

/**
 * POST常量池
 * Form field names for POST requests; keys are case-sensitive, e.g. UID is uppercase while
 * user is lowercase.
 */
public interface POST
{
    /**
     * 项目ID
     */
    public static final String __XM_ID = "xm_id";
    /**
     * 自定义uid
     */
    public static final String __UID = "UID";
    /**
     * 自定义uid的UserName
     */
    public static final String __UIDName = "UIDName";
    /**
     * 账号
     */
    public static final String __USER = "user";
    /**
     * 密码
     */
    public static final String __PASS = "pass";
    /**
     * 账号ID
     */
    public static final String __USER_ID = "user_id";
    /**
     * 新密码
     */
    public static final String __UPDATE_PASS = "updatePass";
    public static final String __POWER = "power";
    /**
     * 卡密
     */
    public static final String __CARD = "card";
    /**
     * 附加数据
     */
    public static final String __DATA = "data";
}
