package app.download

import com.telriro.anime.presentation.screen.download.DownloadViewModel
import com.telriro.anime.util.SuccessResource

class ObserveDownloadListJob(
    private val viewModel: DownloadViewModel,
) {
    suspend fun run() {
        // Watches both download tables (newest download first) and hands every change to the view model
        viewModel.downloadRepository.getAllDownloads().collect {
            viewModel.downloadList.value = SuccessResource(it)
        }
    }
}
