package ling.android.u64cdu4f5c;

import javax.net.ssl.*;

import okhttp3.tls.*;

/** 构造OKhttp所需的证书 */
public class okhttp
{
    /** 服务器的自签名证书（PEM） */
    public static class u8bc1u4e66u56fau5b9au6570u636e
    {
        public String 证书;

        public u8bc1u4e66u56fau5b9au6570u636e(String 证书)
        {
            this.证书 = 证书;
        }
    }

    /** 只信任该证书的SSLSocketFactory与X509TrustManager */
    public static class u81eau7b7eu540du8bc1u4e66u96c6
    {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;

        public u81eau7b7eu540du8bc1u4e66u96c6(u8bc1u4e66u56fau5b9au6570u636e 证书)
        {
            HandshakeCertificates h = new HandshakeCertificates.Builder().addTrustedCertificate(Certificates.decodeCertificatePem(证书.证书)).build();
            sslSocketFactory = h.sslSocketFactory();
            trustManager = h.trustManager();
        }
    }
}
