package Seng.Shi.Hou.Duan.Yun.SDK;

import Seng.Shi.Hou.Duan.Yun.SDK.Exception.u89e3u5305u51fau9519;
import Seng.Shi.Hou.Duan.Yun.SDK.data.u7248u672cu6570u636eu7c7b;
import Seng.Shi.Hou.Duan.Yun.SDK.data.u8d26u6237u6570u636eu7c7b;

import java.io.IOException;

import ling.android.u64cdu4f5c.okhttp;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * Every operation returns void; its outcome reaches the caller only through the callback argument
 * it takes.
 */
public interface API
{
    /*配置部分*/
    /**
     * 设置是否启用 SSL pinning
     *
     * @param b 是否启用
     */
    void setSSLPinning(boolean b);

    /**
     * 获取受信任的证书，用于构造OKhttp
     *
     * @return okhttp.u81eau7b7eu540du8bc1u4e66u96c6
     */
    okhttp.u81eau7b7eu540du8bc1u4e66u96c6 getTrustSSL();

    /**
     * 自定义证书链
     *
     * @param certificate 证书
     */
    void set证书链(okhttp.u8bc1u4e66u56fau5b9au6570u636e certificate);

    /**
     * 是否开启签名验证
     *
     * @param b 开启
     */
    void setSign(boolean b);

    /**
     * 设置服务器公钥
     *
     * @param publicKey 公钥
     * @throws Exception 异常
     */
    void setServerPublicKey(String publicKey) throws Exception;

    /**
     * 获取服务器返回的原始数据
     *
     * @return String
     */
    String get原始数据();

    /**
     * 设置服务器地址
     *
     * @param url 地址
     */
    void setHttpUrl(String url);

    /**
     * 获取服务端时间
     *
     * @return long
     */
    long get服务器时间();
    /*配置部分*/

    /*功能部分*/
    /**
     * 把卡密绑定到账号
     *
     * @param user       账号
     * @param cardKey 卡密
     * @param callback   回调
     */
    void 使用卡密(u8d26u6237u6570u636eu7c7b user, String cardKey, u4f7fu7528u5361u5bc6u56deu8c03 callback);

    /**
     * 注册账号
     *
     * @param user     账号
     * @param pass     密码
     * @param cardKey 卡密
     * @param callback 回调
     */
    void 注册账号(String user, String pass, String cardKey, u6ce8u518cu56deu8c03 callback);

    /**
     * 检查版本
     *
     * @param version  本地版本
     * @param callback 回调
     */
    void 检查更新(int version, u68c0u67e5u66f4u65b0u56deu8c03 callback);

    /**
     * 登录账号
     *
     * @param user     账号
     * @param pass     密码
     * @param callback 回调
     */
    void 登录账号(String user, String pass, u767bu5f55u56deu8c03 callback);

    /**
     * 注册账号
     *
     * @param user     账号
     * @param pass     密码
     * @param cardKey  卡密
     * @param data     附加数据
     * @param callback 回调
     */
    void 注册账号(String user, String pass, String cardKey, String data, u6ce8u518cu56deu8c03 callback);

    /**
     * 注册账号
     *
     * @param user     账号
     * @param pass     密码
     * @param callback 回调
     */
    @Deprecated
    void 注册账号(String user, String pass, u6ce8u518cu56deu8c03 callback);

    /**
     * 卡密登录
     *
     * @param callback 回调
     * @param cardKey 卡密
     */
    void 卡密登录(String cardKey, @NotNull u5361u5bc6u767bu5f55u56deu8c03 callback);

    /**
     * 解绑卡密
     *
     * @param callback 回调
     * @param cardKey 卡密
     */
    void 解绑卡密(String cardKey, @NotNull u89e3u9664u7ed1u5b9au56deu8c03 callback);

    /**
     * 解绑账号
     *
     * @param callback 回调
     * @param user 账号
     * @param pass 密码
     */
    void 解绑账号(String user, String pass, @NotNull u89e3u9664u7ed1u5b9au56deu8c03 callback);

    /**
     * 修改密码
     *
     * @param user 账号
     * @param callback 回调
     * @param passA 新密码
     * @param pass 旧密码
     */
    void 修改密码(u8d26u6237u6570u636eu7c7b user, String pass, String passA, @NotNull u4feeu6539u5bc6u7801u56deu8c03 callback);

    /**
     * The result arrives through 读取公告成功 or 读取公告失败, both carrying the raw server text.
     */
    void 读取公告(u8bfbu53d6u516cu544au56deu8c03 callback);

    /**
     * Callback for 使用卡密; both outcomes receive the raw server response rather than parsed data.
     */
    interface u4f7fu7528u5361u5bc6u56deu8c03
    {
        /**
         * 充值成功时调用
         *
         * @param 原始数据 服务器返回的原始数据
         */
        void 使用成功(String 原始数据);

        /**
         * Gets the raw server text, in the same form as on success, so the caller parses it.
         */
        void 使用失败(String 原始数据);
    }

    interface u6ce8u518cu56deu8c03
    {
        /**
         * 注册成功
         *
         * @param user 用户账号
         * @param pass 用户密码
         */
        void 注册成功(String user, String pass);

        /**
         * Unlike 注册成功, failure gets only a message, not the submitted credentials.
         */
        void 注册失败(String msg);
    }

    interface u767bu5f55u56deu8c03
    {
        /**
         * Receives a parsed account object, while card-key login receives raw text plus a
         * timestamp.
         */
        void 登录成功(u8d26u6237u6570u636eu7c7b data);

        void 登录失败(String msg);
    }

    interface u68c0u67e5u66f4u65b0u56deu8c03
    {
        void 发现更新(u7248u672cu6570u636eu7c7b 检查更新输出);

        /**
         * Takes no arguments; this separates "no newer version" from a failed check, which goes to
         * 检查更新出错.
         */
        void 没有更新();

        void 检查更新出错(String msg);
    }

    /**
     * Shared by 解绑卡密 and 解绑账号, so one instance cannot tell which call finished.
     */
    interface u89e3u9664u7ed1u5b9au56deu8c03
    {
        /**
         * 解绑成功时调用
         *
         * @param 原始数据 原始数据
         */
        void 解绑成功(String 原始数据);

        /**
         * 解绑失败时调用
         *
         * @param 原始数据 原始数据
         */
        void 解绑失败(String 原始数据);
    }

    interface u4feeu6539u5bc6u7801u56deu8c03
    {
        /**
         * 修改成功时调用
         *
         * @param 原始数据 服务器返回的原始数据
         */
        void 修改成功(String 原始数据);

        /**
         * 修改失败时调用
         *
         * @param 原始数据
         */
        void 修改失败(String 原始数据);
    }

    interface u8bfbu53d6u516cu544au56deu8c03
    {
        /**
         * 读取公告成功时调用
         *
         * @param 原始数据 服务器返回的原始数据
         */
        void 读取公告成功(String 原始数据);

        /**
         * 读取公告失败时调用
         *
         * @param 原始数据
         */
        void 读取公告失败(String 原始数据);
    }

    interface u5361u5bc6u767bu5f55u56deu8c03
    {
        /**
         * 登录成功
         *
         * @param 原始数据 服务器返回的原始数据
         */
        void 登录成功(String 原始数据, long 时间戳);

        /**
         * 登录失败
         *
         * @param 原始数据
         */
        void 登录失败(String 原始数据);
    }


    /**
     * Receives the okhttp Response and body text; 收到响应 may throw parse or IO exceptions, so
     * callers must handle them.
     */
    interface u6536u5230u6570u636e
    {
        void 错误(String e);

        void 收到响应(Response 原始头信息, String json) throws JSONException, u89e3u5305u51fau9519, IOException;

    }
}
