/*
 * Client for a remote account and card-key service. Each public operation hands a path, two
 * callbacks and form fields to 提交, which posts them with the project ID to 地址 plus the path as an
 * OkHttp call. The reply's JSON code field decides which callback runs. setHttpUrl must come
 * before any request, set证书链 before setSSLPinning(true), and setServerPublicKey before
 * setSign(true).
 */
package Seng.Shi.Hou.Duan.Yun.SDK;

import static Seng.Shi.Hou.Duan.Yun.SDK.u5e38u91cfu6c60.POST.*;

import Seng.Shi.Hou.Duan.Yun.SDK.Exception.u89e3u5305u51fau9519;
import Seng.Shi.Hou.Duan.Yun.SDK.data.*;

import java.security.*;
import java.security.spec.*;
import java.util.*;
import java.util.function.*;

import ling.android.u64cdu4f5c.okhttp;

import okhttp3.*;

import org.json.JSONObject;

/** API的实现，由app以项目ID创建 */
public class APIImpl implements API
{
    final String 项目ID;
    final OkHttpClient 客户端 = new OkHttpClient();
    /**
     * 原始数据 keeps the raw body of the latest response read; it is stored before the signature and
     * code checks, so it is also there after a failure.
     */
    String 地址, 原始数据;
    long 服务器时间;
    boolean 固定证书, 验签;
    PublicKey 公钥;
    okhttp.u81eau7b7eu540du8bc1u4e66u96c6 信任证书;

    public APIImpl(String 项目ID)
    {
        this.项目ID = 项目ID;
    }

    public void setSSLPinning(boolean b)
    {
        固定证书 = b;
    }

    public okhttp.u81eau7b7eu540du8bc1u4e66u96c6 getTrustSSL()
    {
        return 信任证书;
    }

    public void set证书链(okhttp.u8bc1u4e66u56fau5b9au6570u636e certificate)
    {
        信任证书 = new okhttp.u81eau7b7eu540du8bc1u4e66u96c6(certificate);
    }

    public void setSign(boolean b)
    {
        验签 = b;
    }

    /**
     * Expects Base64 of an X.509-encoded RSA public key, the form PublicKey.getEncoded() gives;
     * bad Base64 or bad key data throws here.
     */
    public void setServerPublicKey(String publicKey) throws Exception
    {
        公钥 = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
    }

    public String get原始数据()
    {
        return 原始数据;
    }

    public void setHttpUrl(String url)
    {
        地址 = url;
    }

    public long get服务器时间()
    {
        return 服务器时间;
    }

    public void 使用卡密(u8d26u6237u6570u636eu7c7b user, String cardKey, u4f7fu7528u5361u5bc6u56deu8c03 callback)
    {
        提交("/card/use", false, callback::使用成功, callback::使用失败, __USER, user.账号, __PASS, user.密码, __CARD, cardKey);
    }

    public void 注册账号(String user, String pass, String cardKey, u6ce8u518cu56deu8c03 callback)
    {
        注册账号(user, pass, cardKey, null, callback);
    }

    public void 检查更新(int version, u68c0u67e5u66f4u65b0u56deu8c03 callback)
    {
        // An update counts only when the server version is strictly greater: with server version
        // 2, passing 1 gives 发现更新 and passing 2 gives 没有更新.
        提交("/update", true, s ->
        {
            var j = new JSONObject(s);
            if (j.getInt("version") > version)
                callback.发现更新(new u7248u672cu6570u636eu7c7b(j.getInt("version"), j.getString("url"), j.getString("notes")));
            else
                callback.没有更新();
        }, callback::检查更新出错);
    }

    public void 登录账号(String user, String pass, u767bu5f55u56deu8c03 callback)
    {
        提交("/login", true, s ->
        {
            var j = new JSONObject(s);
            // A reply without user_id or data throws inside the success path and is routed to 登录失败
            // by onResponse's catch.
            callback.登录成功(new u8d26u6237u6570u636eu7c7b(j.getString(__USER_ID), user, pass, j.getString(__DATA)));
        }, callback::登录失败, __USER, user, __PASS, pass);
    }

    public void 注册账号(String user, String pass, String cardKey, String data, u6ce8u518cu56deu8c03 callback)
    {
        // 提交 leaves a null cardKey or data out of the form, which is how the shorter overloads
        // omit them.
        提交("/reg", true, s -> callback.注册成功(user, pass), callback::注册失败, __USER, user, __PASS, pass, __CARD, cardKey, __DATA, data);
    }

    @Deprecated
    public void 注册账号(String user, String pass, u6ce8u518cu56deu8c03 callback)
    {
        注册账号(user, pass, null, null, callback);
    }

    public void 卡密登录(String cardKey, u5361u5bc6u767bu5f55u56deu8c03 callback)
    {
        // 服务器时间 was set from this same response just before the callback runs.
        提交("/card/login", false, s -> callback.登录成功(s, 服务器时间), callback::登录失败, __CARD, cardKey);
    }

    public void 解绑卡密(String cardKey, u89e3u9664u7ed1u5b9au56deu8c03 callback)
    {
        提交("/card/unbind", false, callback::解绑成功, callback::解绑失败, __CARD, cardKey);
    }

    public void 解绑账号(String user, String pass, u89e3u9664u7ed1u5b9au56deu8c03 callback)
    {
        提交("/user/unbind", false, callback::解绑成功, callback::解绑失败, __USER, user, __PASS, pass);
    }

    public void 修改密码(u8d26u6237u6570u636eu7c7b user, String pass, String passA, u4feeu6539u5bc6u7801u56deu8c03 callback)
    {
        提交("/pass", false, callback::修改成功, callback::修改失败, __USER, user.账号, __PASS, pass, __UPDATE_PASS, passA);
    }

    public void 读取公告(u8bfbu53d6u516cu544au56deu8c03 callback)
    {
        提交("/notice", false, callback::读取公告成功, callback::读取公告失败);
    }

    /**
     * kv holds alternating field names and values and must have even length. 给msg chooses whether
     * failures receive only the reply's msg field or the whole body. With 固定证书 on, each request
     * builds a derived client that trusts only the pinned certificate.
     */
    private void 提交(String 路径, boolean 给msg, Consumer<String> 成功, Consumer<String> 失败, String... kv)
    {
        var f = new FormBody.Builder().add(__XM_ID, 项目ID);
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null)
                f.add(kv[i], kv[i + 1]);
        class 请求 implements Callback, u6536u5230u6570u636e
        {
            public void onFailure(Call call, java.io.IOException e)
            {
                错误(e.toString());
            }

            public void onResponse(Call call, Response r)
            {
                try
                {
                    原始数据 = r.body().string();
                    服务器时间 = r.headers().getDate("Date").getTime();
                    收到响应(r, 原始数据);
                }
                catch (Exception e)
                {
                    // Exceptions thrown by the success callback also land here and reach 失败 as
                    // text; u89e3u5305u51fau9519 supplies its 异常 field instead of toString.
                    错误(e instanceof u89e3u5305u51fau9519 x ? x.异常 : e.toString());
                }
            }

            public void 错误(String e)
            {
                失败.accept(e);
            }

            public void 收到响应(Response r, String s) throws u89e3u5305u51fau9519
            {
                if (验签 && !签名正确(r.header("Sign"), s))
                    throw new u89e3u5305u51fau9519("签名验证失败");
                var j = new JSONObject(s);
                // Only code 200 succeeds: {"code":400,"msg":"x"} passes "x" to 失败 when 给msg is
                // true, and the whole JSON otherwise.
                if (j.getInt("code") == 200)
                    成功.accept(s);
                else
                    失败.accept(给msg ? j.getString("msg") : s);
            }
        }
        (固定证书 ? 客户端.newBuilder().sslSocketFactory(信任证书.证书.sslSocketFactory(), 信任证书.证书.trustManager()).build() : 客户端).newCall(new Request.Builder().url(地址 + 路径).post(f.build()).build()).enqueue(new 请求());
    }

    /**
     * Any exception counts as a failed check, so a missing Sign header or an unset 公钥 makes
     * verification fail rather than throw.
     */
    private boolean 签名正确(String 签名, String s)
    {
        try
        {
            var v = Signature.getInstance("SHA256withRSA");
            v.initVerify(公钥);
            v.update(s.getBytes("UTF-8"));
            return v.verify(Base64.getDecoder().decode(签名));
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
