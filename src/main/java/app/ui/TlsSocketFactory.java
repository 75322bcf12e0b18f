/*
 * SSLSocketFactory that delegates to a TLS context built on the platform's default trust manager.
 * Every socket it returns has its enabled protocols limited to TLS 1.1 and 1.2. Each createSocket
 * overload gets a socket from the delegate and passes it through enableTlsProtocols, while
 * cipher-suite queries go straight to the delegate.
 */
package app.ui;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketFactory extends SSLSocketFactory {
    private SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException
    {
        // Only the trust side is chosen here. The null key managers and null SecureRandom passed
        // to init leave those to the provider's defaults.
        TrustManager[] trustManagers = {defaultTrustManager()};

        // "TLS" names the protocol family; the versions actually enabled are set on each socket in
        // enableTlsProtocols.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagers, null);
        delegate = sslContext.getSocketFactory();
    }

    /**
     * Returns the default X509TrustManager.
     */
    public static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Anything other than exactly one X509TrustManager is rejected, and the cast below
            // depends on that check.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            // A GeneralSecurityException, such as no implementation for the default algorithm,
            // becomes an AssertionError with no message and no cause.
            throw new AssertionError();
        }
    }

    private static Socket enableTlsProtocols(Socket socket)
    {
        // A null socket or a non-SSL socket is returned as it is.
        if (socket != null && (socket instanceof SSLSocket)) {
            // setEnabledProtocols replaces the whole enabled list, so TLS 1.0 and TLS 1.3 are off
            // on these sockets even where the platform supports them. A protocol name the platform
            // does not support makes it throw IllegalArgumentException.
            SSLSocket sslSocket = (SSLSocket)socket;
            // This is where we can choose which TLS protocol(s) to add.
            sslSocket.setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }

        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException
    {
        return enableTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException
    {
        return enableTlsProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException
    {
        return enableTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException
    {
        return enableTlsProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException
    {
        // Layers TLS over an existing socket; autoClose decides whether closing the TLS socket
        // also closes the underlying one.
        return enableTlsProtocols(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final String[] getDefaultCipherSuites()
    {
        // Cipher suites are not narrowed; only the protocols are.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites()
    {
        return delegate.getSupportedCipherSuites();
    }
}
