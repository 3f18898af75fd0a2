/*
 * Builds HTTPS pieces from the platform's defaults: one lazily created X509 trust manager backed
 * by the system CA store, a TLS socket factory using it, and OkHttp's hostname verifier.
 */
package com.zalnero.base.http

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * HTTPS配置：证书与主机名按系统默认的方式校验
 */
object SSLSocketClient {

    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * 系统信任的证书
     */
    fun getTrustManager(): X509TrustManager = defaultTrustManager

    fun getSSLSocketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is presented; the same trust manager
        // instance backs both this factory and getTrustManager().
        context.init(null, arrayOf(defaultTrustManager), null)
        return context.socketFactory
    }

    /**
     * 按证书中的主机名校验
     */
    fun getHostnameVerifier(): HostnameVerifier = OkHostnameVerifier
}
