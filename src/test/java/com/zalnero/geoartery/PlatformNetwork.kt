package com.zalnero.geoartery

import org.junit.rules.ExternalResource
import server.camera.CameraPlatform
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore

/**
 * The device's network as it reaches the camera platform, whose stand-in ([CameraPlatform]) runs on
 * this machine: the device's proxy setting sends the platform's address through the stand-in's
 * tunnel (everything else as before), and the stand-in's certificate joins the device's trusted
 * certificates (a copy of the default trust store plus it). With a [proxy] (HOST:PORT) the
 * platform's address goes through that one instead, and no stand-in starts. The app's HTTPS client
 * takes both settings when it is first built, so this starts before it (in a test, a rule ordered
 * before the sign-in); [close] puts the previous settings back and stops the stand-in.
 */
class PlatformNetwork(private val proxy: String? = null) : ExternalResource(), AutoCloseable {
    var platform: CameraPlatform? = null
        private set
    private val selector = ProxySelector.getDefault()
    private val trust = TRUST.associateWith { System.getProperty(it) }
    private val store = File.createTempFile("device-trust", ".ks")

    fun start(): PlatformNetwork {
        val tunnel = listOf(Proxy(Proxy.Type.HTTP, proxy?.let { InetSocketAddress(it.substringBeforeLast(':'), it.substringAfterLast(':').toInt()) }
            ?: InetSocketAddress(InetAddress.getLoopbackAddress(), CameraPlatform.start().also { platform = it }.tunnelPort())))
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == CameraPlatform.HOST && uri.port == CameraPlatform.PORT) tunnel else selector?.select(uri) ?: listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {
                selector?.connectFailed(uri, address, e)
            }
        })
        val platform = platform ?: return this
        // the default trust store (javax.net.ssl.trustStore, else the JDK's jssecacerts or cacerts) and the platform's certificate;
        // under Robolectric Conscrypt answers the app's TrustManagerFactory and fills it from the JDK's, which reads these properties
        val security = File(System.getProperty("java.home"), "lib/security")
        val default = trust[TRUST[0]]?.let(::File) ?: File(security, "jssecacerts").takeIf { it.exists() } ?: File(security, "cacerts")
        val keys = KeyStore.getInstance(default, trust[TRUST[1]]?.toCharArray())
        keys.setCertificateEntry("camera-platform", platform.certificate())
        store.outputStream().use { keys.store(it, PASSWORD.toCharArray()) }
        listOf(store.path, PASSWORD, keys.type).forEachIndexed { i, value -> System.setProperty(TRUST[i], value) }
        return this
    }

    override fun close() {
        ProxySelector.setDefault(selector)
        trust.forEach { (name, value) -> if (value == null) System.clearProperty(name) else System.setProperty(name, value) }
        store.delete()
        platform?.stop()
    }

    override fun before() {
        start()
    }

    override fun after() = close()

    private companion object {
        val TRUST = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
        const val PASSWORD = "changeit"
    }
}
