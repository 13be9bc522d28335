/*
 * Builds a list of handlers once per instance, keeping only those whose b() check passes, then
 * sends each SSLSocket call to the first handler whose a() accepts that socket, so list order sets
 * priority.
 */
package ee

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import fe.i_2
import fe.j_2
import fe.k_2
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

/**
 * Platform using Android-specific APIs.
 */
class a_2 : h_2() {

  @JvmField
  val d: List<k_2>
  companion object {
    @JvmField
    val e: Boolean = h_2.a_2.c() && Build.VERSION.SDK_INT >= 29
  }

  init {

    // The first entry joins only on SDK 29 or higher when h_2.a_2.c() holds, and it then wins any
    // socket it accepts.
    d = listOfNotNull<k_2>(
        if (h_2.a_2.c() && Build.VERSION.SDK_INT >= 29) fe.a_2() else null,
        j_2(fe.f_2.f),
        j_2(i_2.a),
        j_2(fe.g_2.a)
    ).filter { it.b() }
  }

  override fun f(socket: SSLSocket): String? {
    val adapter = d.firstOrNull { it.a(socket) }

    // Null when no handler accepts the socket.
    return adapter?.c(socket)
  }

  override fun b(trustManager: X509TrustManager): he.c_2 {
    // The constructor throws IllegalArgumentException for trust managers it cannot wrap, which
    // sends the call to the he.a_2 fallback.
    val extensions = try {
      X509TrustManagerExtensions(trustManager)
    } catch (e: IllegalArgumentException) {
      null
    }
    return extensions?.let { fe.b_2(trustManager, it) }
        ?: he.a_2(c(trustManager))
  }

  override fun d(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    val adapter = d.firstOrNull { it.a(sslSocket) }
    // With no matching handler the socket is left unconfigured, and no error is raised.
    adapter?.d(sslSocket, hostname, protocols)
  }

  @SuppressLint("NewApi")
  override fun h(hostname: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
  }
}
