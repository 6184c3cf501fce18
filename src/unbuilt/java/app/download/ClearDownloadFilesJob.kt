package app.download

import android.content.Context
import app.repository.DownloadRepositoryImpl
import app.storage.QueryCallable
import com.telriro.anime.presentation.screen.download.DownloadViewModel
import g3.h_2
import java.io.File

class ClearDownloadFilesJob(
    private val context: Context,
    private val folderName: String,
    private val viewModel: DownloadViewModel,
    private val table: String
) {
    suspend fun run() {
        val externalFilesDir = context.getExternalFilesDir("download/$folderName")
        // File.delete removes only an empty directory, so a folder still holding files stays; with
        // no external storage the table is still cleared.
        externalFilesDir?.path?.let { File(it).delete() }
        val downloadDao = (viewModel.downloadRepository as DownloadRepositoryImpl).downloadDao
        h_2.c(downloadDao.db, QueryCallable(downloadDao, 2, table))
    }
}
