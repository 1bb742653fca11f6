/*
 * Enables TLS 1.2 on OkHttp connections on Android versions below Lollipop MR1 (API 22).
 * enableTls12 builds a TLS 1.2 SSLContext backed by the platform's default trust manager. It wraps
 * that context's factory in Tls12SocketFactory, which passes each socket creation to the delegate
 * and then adds TLS 1.2 to the socket's enabled protocols. On newer versions, or if setup throws,
 * the builder keeps its default factory.
 */
package com.priterix.iniaplikasiskinya.data.service.api

import android.os.Build

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.TlsVersion

@Suppress("CustomX509TrustManager")
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    companion object {
        /**
         * Built once, on first use, from the default TrustManagerFactory initialised with a null
         * KeyStore, which uses the system's trusted certificates; first throws if no
         * X509TrustManager is present.
         */
        private val trustManager: X509TrustManager by lazy {
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(null as KeyStore?)
            }.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

        @JvmStatic
        fun OkHttpClient.Builder.enableTls12() = apply {
            // Only older Android versions need TLS 1.2 enabled explicitly
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    sslSocketFactory(
                        Tls12SocketFactory(
                            SSLContext.getInstance(
                                TlsVersion.TLS_1_2.javaName()
                            ).apply {
                                init(null, arrayOf(trustManager), null)
                            }.socketFactory
                        ), trustManager
                    )
                } catch (e: Exception) {
                    // Keep the builder's default socket factory
                }
            }
        }
    }

    private fun patchForTls12(socket: Socket): Socket {
        return (socket as? SSLSocket)?.apply {
            // The += builds a new array with TLS 1.2 appended and assigns it back; a socket that
            // is not an SSLSocket is returned unchanged.
            enabledProtocols += TlsVersion.TLS_1_2.javaName()
        } ?: socket
    }

    /**
     * Cipher suites come straight from the delegate; only the enabled protocols are changed.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        patchForTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        patchForTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(
        address: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): Socket =
        patchForTls12(delegate.createSocket(address, port, localAddress, localPort))
}
