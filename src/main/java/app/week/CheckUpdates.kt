/*
 * Checks a release feed for a newer build. It fetches JSON, stores the first asset's download link
 * and the release notes on the view model, then clears the loading flag and sets the new-version
 * flag from a name comparison. A toast reports no update or any failure.
 */
package app.week

import android.content.Context
import android.widget.Toast
import app.network.HttpClient
import com.telriro.anime.R
import com.telriro.anime.presentation.screen.week.WeekViewModel
import com.telriro.anime.util.getPreferences
import org.json.JSONObject

suspend fun WeekViewModel.checkUpdates(
    context: Context
) {
    // Any failure, including network errors, missing JSON fields or an empty assets array, lands
    // in the catch, which only clears loading and shows a toast.
    try {

        // The release-check address is a setting; its default is the resource release_check_url.
        val response = HttpClient.get(
            getPreferences(context).getString("releaseCheckUrl", null)
                ?: context.getString(R.string.release_check_url)
        )
        val jsonObject = JSONObject(response)
        val version = jsonObject.getString("name")
        // versionName can be null; then the comparison below is always true and any release counts
        // as new.
        val currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Only the first asset's download link is used.
        val url =
            jsonObject.getJSONArray("assets").getJSONObject(0).getString("browser_download_url")

        // This is the last field read; a missing name, assets or body throws before apkUrl or any
        // flag is changed.
        val contentBody = jsonObject.getString("body")

        // The URL and notes are stored even when no newer version exists.
        apkUrl = url
        apkContentBody = contentBody

        // Any release name other than the installed version counts as a new version
        val hasNewVersion = version != currentVersion
        isLoadingApk.value = false
        isHaveNewApk.value = hasNewVersion
        if (!hasNewVersion) {
            Toast.makeText(
                context, context.getString(R.string.no_new_version), Toast.LENGTH_SHORT
            ).show()
        }
    } catch (e: Exception) {
        isLoadingApk.value = false
        Toast.makeText(
            context, context.getString(R.string.check_updates_failed), Toast.LENGTH_SHORT
        ).show()
    }
}
