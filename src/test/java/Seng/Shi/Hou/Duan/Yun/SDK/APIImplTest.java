/*
 * Starts the stub backend as a child process once per class and drives APIImpl against it through
 * proxy callbacks that record each invoked method on the queue q. Each request is followed by 等,
 * which takes the next recorded call in order. Backend data lasts for the whole class, so the
 * tests use distinct account names.
 */
package Seng.Shi.Hou.Duan.Yun.SDK;

import static org.junit.Assert.*;

import Seng.Shi.Hou.Duan.Yun.SDK.data.*;
import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;

public class APIImplTest
{
    static List<String> 服务;
    static BlockingQueue<Object[]> q = new LinkedBlockingQueue<>();
    API api = new APIImpl("demo");

    {
        // Runs for each test instance after @BeforeClass has filled 服务, so every test gets a fresh
        // client.
        api.setHttpUrl(服务.get(0));
    }

    @BeforeClass
    public static void 启动() throws IOException
    {
        // Port 0 lets the backend pick a free port, and K1 is preloaded as an unbound card key.
        // The first two output lines are its URL and its Base64 public key.
        服务 = new BufferedReader(new InputStreamReader(new ProcessBuilder("java", "stubs/Backend.java", "0", "K1").start().getInputStream())).lines().limit(2).toList();
    }

    @AfterClass
    public static void 停止()
    {
        ProcessHandle.current().children().forEach(ProcessHandle::destroy);
    }

    /** Any callback; queues its method and arguments. */
    static <T> T 回调()
    {
        // A single proxy implements API's public member types, so it fits any callback parameter;
        // the unchecked cast takes its type from the call site.
        return (T) Proxy.newProxyInstance(API.class.getClassLoader(), API.class.getClasses(), (o, m, a) -> q.add(new Object[] {m.getName(), a}));
    }

    static Object[] 等(String 结果) throws InterruptedException
    {
        // If no callback arrives within 20 seconds, e is null and the next line throws, failing
        // the test. The name check matches a suffix, so 登录成功 satisfies 成功.
        Object[] e = q.poll(20, TimeUnit.SECONDS);
        assertTrue(e[0] + "", e[0].toString().endsWith(结果));
        return (Object[]) e[1];
    }

    @Test
    public void 账号() throws Exception
    {
        api.注册账号("a", "p", null, "d", 回调());
        等("成功");
        api.注册账号("a", "p", 回调());
        等("失败");
        api.登录账号("a", "p", 回调());
        u8d26u6237u6570u636eu7c7b u = (u8d26u6237u6570u636eu7c7b) 等("成功")[0];
        assertEquals("d", u.附加数据);
        api.修改密码(u, "p", "n", 回调());
        等("成功");
        api.登录账号("a", "p", 回调());
        等("失败");
        api.登录账号("a", "n", 回调());
        等("成功");
    }

    @Test
    public void 卡密() throws Exception
    {
        u8d26u6237u6570u636eu7c7b u = new u8d26u6237u6570u636eu7c7b(null, "c", "p", null);
        api.注册账号("c", "p", "K1", 回调());
        等("成功");
        api.解绑卡密("K1", 回调());
        等("成功");
        // 解绑卡密 has just freed K1, so the first use binds it and the second is refused.
        api.使用卡密(u, "K1", 回调());
        等("成功");
        api.使用卡密(u, "K1", 回调());
        等("失败");
        api.卡密登录("K9", 回调());
        等("失败");
        api.解绑账号("c", "p", 回调());
        等("成功");
        api.卡密登录("K1", 回调());
        // The second callback argument is the Date-header time of this reply, which no later
        // response has overwritten yet.
        assertEquals(等("成功")[1], api.get服务器时间());
    }

    @Test
    public void 公告与更新() throws Exception
    {
        api.读取公告(回调());
        assertTrue(等("成功")[0].toString().contains("Welcome"));
        api.检查更新(1, 回调());
        assertEquals(2, ((u7248u672cu6570u636eu7c7b) 等("发现更新")[0]).版本);
        api.检查更新(2, 回调());
        等("没有更新");
    }

    @Test
    public void 签名() throws Exception
    {
        api.setSign(true);
        api.setServerPublicKey(服务.get(1));
        api.读取公告(回调());
        等("成功");
        api.setServerPublicKey(Base64.getEncoder().encodeToString(java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded()));
        api.读取公告(回调());
        assertEquals("签名验证失败", 等("失败")[0]);
    }

    /** The README's example: address, name, password. */
    public static void main(String[] a) throws Exception
    {
        API api = new APIImpl("demo");
        api.setHttpUrl(a[0]);
        api.注册账号(a[1], a[2], null, 回调());
        if (q.take()[0].equals("注册成功"))
        {
            api.登录账号(a[1], a[2], 回调());
            q.take();
        }
        System.out.println(api.get原始数据());
        System.exit(0);
    }
}
