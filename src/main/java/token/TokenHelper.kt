/*
 * Derives a login key from the package's first signing certificate: it Base64-encodes the
 * certificate and then takes a SHA-256 of the package name and that string.
 */
package token

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

/**
 * The key the app logs in to the house-ads server with: a hash of the app's signing certificate
 * and package name.
 */
object TokenHelper {
    /** The first signing certificate of the package, Base64-encoded; "" when it has none. */
    fun getSignature(context: Context, packageName: String): String {
        val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        // Only the first signer is used; a missing signing info or an empty signer array both end
        // here.
        val signer = info.signingInfo?.apkContentsSigners?.firstOrNull() ?: return ""
        // NO_WRAP keeps the whole encoding on one line, so the same certificate always gives the
        // same string to hash.
        return Base64.encodeToString(signer.toByteArray(), Base64.NO_WRAP)
    }

    /** SHA-256 of "packageName:signature", in lower-case hex. */
    fun hashSignature(signature: String, packageName: String): String =
        MessageDigest.getInstance("SHA-256").digest("$packageName:$signature".toByteArray())
            .joinToString("") { "%02x".format(it) }
}
