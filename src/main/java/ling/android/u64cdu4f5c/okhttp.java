/*
 * Wraps PEM certificate text and decodes it into OkHttp HandshakeCertificates that trust only that
 * certificate, for APIImpl's pinned client. Decoding happens in the constructor, so malformed PEM
 * fails at set证书链.
 */
package ling.android.u64cdu4f5c;

import okhttp3.tls.*;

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

    /** 只信任该证书 */
    public static class u81eau7b7eu540du8bc1u4e66u96c6
    {
        public HandshakeCertificates 证书;

        public u81eau7b7eu540du8bc1u4e66u96c6(u8bc1u4e66u56fau5b9au6570u636e 数据)
        {
            证书 = new HandshakeCertificates.Builder().addTrustedCertificate(Certificates.decodeCertificatePem(数据.证书)).build();
        }
    }
}
