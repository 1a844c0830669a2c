/*
 * Decorates an SSLSocketFactory. Every createSocket overload delegates to the wrapped factory and
 * then runs the socket through enableTls12, so SSL sockets permit only TLSv1.2. Cipher suite
 * queries pass straight through to the delegate. The companion also offers a lazily built default
 * X509TrustManager, which the factory itself does not use.
 */
package app.tls

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Wraps another factory and limits every socket it creates to TLSv1.2. */
class TlsSocketFactory(@JvmField val delegate: SSLSocketFactory) : SSLSocketFactory() {
    companion object {
        /**
         * Calling init with a null KeyStore selects the default trust store. first throws
         * NoSuchElementException if no manager is an X509TrustManager.
         */
        private fun getDefaultTrustManager(): X509TrustManager {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(null as KeyStore?)
            return tmf.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }
        
        /**
         * Built on first access and cached afterwards. Kotlin's default lazy is synchronized, so
         * concurrent first reads build it only once.
         */
        @JvmField
        val trustManager: Lazy<X509TrustManager> = lazy { getDefaultTrustManager() }
        
        @JvmStatic
        fun enableTls12(socket: Socket?) {
            // Null and non-SSL sockets are returned untouched. For SSL sockets the enabled list is
            // replaced, not extended, so every other protocol is turned off.
            if (socket is SSLSocket) {
                socket.enabledProtocols = arrayOf("TLSv1.2")
            }
        }
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers over an existing socket, with autoClose forwarded unchanged to the delegate.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        val socket = delegate.createSocket(s, host, port, autoClose)
        enableTls12(socket)
        return socket
    }

    override fun createSocket(host: String, port: Int): Socket {
        val socket = delegate.createSocket(host, port)
        enableTls12(socket)
        return socket
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        val socket = delegate.createSocket(host, port, localHost, localPort)
        enableTls12(socket)
        return socket
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        val socket = delegate.createSocket(host, port)
        enableTls12(socket)
        return socket
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        val socket = delegate.createSocket(address, port, localAddress, localPort)
        enableTls12(socket)
        return socket
    }
}
