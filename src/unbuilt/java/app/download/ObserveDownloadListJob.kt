package app.download

import app.feed.MappedFlow
import app.history.DownloadTableCallable
import app.repository.DownloadRepositoryImpl
import app.ui.StateCollector
import com.telriro.anime.presentation.screen.download.DownloadViewModel
import g3.g0_2
import g3.h_2

class ObserveDownloadListJob(
    private val viewModel: DownloadViewModel,
) {
    suspend fun run() {
        // Throws ClassCastException if the repository is any other implementation.
        val downloadDao = (viewModel.downloadRepository as DownloadRepositoryImpl).downloadDao
        val query = g0_2.a(0, "SELECT * FROM download_table ORDER BY created_at DESC")
        // The query reads only download_table; listing the detail table as well makes detail
        // changes re-run it.
        val tables = arrayOf("download_detail_table", "download_table")
        val rows = h_2.a(downloadDao.db, true, tables, DownloadTableCallable(downloadDao, query, 1))
        // Watches both download tables and hands every change to the view model
        MappedFlow(rows, 6).collect(StateCollector(6, viewModel))
    }
}
