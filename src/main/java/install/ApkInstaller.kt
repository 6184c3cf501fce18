/*
 * Hands a downloaded APK to the system package installer through a content URI granted for
 * reading. The NEW_TASK flag lets a non-Activity context start it.
 */
package install

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ApkInstaller {
    /** Opens the system installer for the downloaded APK [file] (shared through the app's FileProvider). */
    fun install(context: Context, file: File) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths that
        // this provider declares.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
