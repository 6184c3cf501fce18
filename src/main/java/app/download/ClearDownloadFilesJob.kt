package app.download

import android.content.Context
import com.telriro.anime.presentation.screen.download.DownloadViewModel
import java.io.File

class ClearDownloadFilesJob(
    private val context: Context,
    private val folderName: String,
    private val viewModel: DownloadViewModel,
    private val detailUrl: String
) {
    suspend fun run() {
        val externalFilesDir = context.getExternalFilesDir("download/$folderName")
        // The folder is removed with every file in it; with no external storage the table is
        // still cleared.
        externalFilesDir?.path?.let { File(it).deleteRecursively() }
        viewModel.downloadRepository.deleteDownload(detailUrl)
    }
}
