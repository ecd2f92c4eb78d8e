// Stand-in for the SDK's backend server, JDK only, data in memory; see README.md.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.security.*;
import java.util.*;

public class Backend
{
    static Properties p = new Properties();
    static Map<String, String[]> users = new HashMap<>();
    static Map<String, String> keys = new HashMap<>();
    static Signature sign;

    public static void main(String[] a) throws Exception
    {
        p.load(new FileReader("stubs/backend.properties"));
        for (int i = 1; i < a.length; i++)
            keys.put(a[i], "");
        KeyPair kp = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        sign = Signature.getInstance("SHA256withRSA");
        sign.initSign(kp.getPrivate());
        HttpServer s = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(a[0])), 0);
        System.out.println("http://localhost:" + s.getAddress().getPort() + "\n" + Base64.getEncoder().encodeToString(kp.getPublic().getEncoded()));
        s.createContext("/", Backend::handle);
        s.start();
    }

    static void handle(HttpExchange x) throws IOException
    {
        Map<String, String> f = new HashMap<>();
        for (String kv : new String(x.getRequestBody().readAllBytes()).split("&"))
            f.put(kv.split("=")[0], URLDecoder.decode(kv.split("=", 2)[1], "UTF-8"));
        byte[] b = answer(x.getRequestURI().getPath(), f).getBytes("UTF-8");
        try
        {
            sign.update(b);
            x.getResponseHeaders().add("Sign", Base64.getEncoder().encodeToString(sign.sign()));
        }
        catch (SignatureException e)
        {
            throw new IOException(e);
        }
        x.sendResponseHeaders(200, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    static String answer(String path, Map<String, String> f)
    {
        String u = f.get("user"), k = f.get("card"), bound = keys.get(k);
        String[] acc = users.get(u);
        boolean free = "".equals(bound);
        if (!p.getProperty("xm_id").equals(f.get("xm_id")) || path.matches("/(login|pass|card/use|user/unbind)") && (acc == null || !acc[1].equals(f.get("pass"))))
            return no("wrong project or password");
        switch (path)
        {
            case "/reg":
                if (u == null || u.isEmpty() || acc != null || k != null && !free)
                    return no("name taken or key refused");
                users.put(u, new String[] {"" + users.size(), f.get("pass"), f.getOrDefault("data", "")});
                return bind(k, u);
            case "/login":
                return ok("user_id", acc[0], "data", acc[2]);
            case "/pass":
                acc[1] = f.get("updatePass");
                return ok();
            case "/card/use":
                return free ? bind(k, u) : no("key refused");
            case "/card/login":
                return bound == null ? no("key refused") : ok();
            case "/card/unbind":
                return bound == null || free ? no("key refused") : bind(k, "");
            case "/user/unbind":
                if (!keys.containsValue(u))
                    return no("no card key");
                keys.replaceAll((c, v) -> v.equals(u) ? "" : v);
                return ok();
            case "/update":
                return ok("version", p.getProperty("version"), "url", p.getProperty("url"), "notes", p.getProperty("notes"));
            case "/notice":
                return ok("notice", p.getProperty("notice"));
        }
        return no("unknown path");
    }

    static String bind(String k, String u)
    {
        if (k != null)
            keys.put(k, u);
        return ok();
    }

    static String ok(String... kv)
    {
        String s = "{\"code\":200,\"msg\":\"ok\"";
        for (int i = 0; i < kv.length; i += 2)
            s += ",\"" + kv[i] + "\":\"" + kv[i + 1].replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        return s + "}";
    }

    static String no(String msg)
    {
        return "{\"code\":400,\"msg\":\"" + msg + "\"}";
    }
}
