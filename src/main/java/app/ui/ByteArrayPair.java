/*
 * Holds two byte arrays in public fields, and also builds a scheme registry mapping "http" to port
 * 80 with a plain socket factory and "https" to port 443 with an SSL socket factory.
 */
package app.ui;

public final class ByteArrayPair {
    public byte[] first;
    public byte[] second;

    public ByteArrayPair() {
    }

    public static SchemeRegistry defaultSchemeRegistry() {
        SchemeRegistry registry = new SchemeRegistry();
        Scheme http = new Scheme("http", 80, new PlainSocketFactory());
        // Each scheme is keyed by its own name so lookups by name find it.
        registry.schemes.put(http.name, http);
        Scheme https = new Scheme("https", 443, SslSocketFactory.getSocketFactory());
        registry.schemes.put(https.name, https);
        return registry;
    }

    public ByteArrayPair(byte[] bArr, byte[] bArr2) {
        this.first = bArr;
        this.second = bArr2;
    }
}
