package history

import com.telriro.anime.presentation.screen.history.HistoryViewModel
import com.telriro.anime.util.SuccessResource

class HistoryObserver(
    private val viewModel: HistoryViewModel,
) {

    /**
     * Collects the history newest-updated first and replaces historyList with each emission, so
     * a delete or a new play shows without a reload.
     */
    suspend fun run() {
        viewModel.roomRepository.getAllHistory().collect {
            viewModel.historyList.value = SuccessResource(it)
        }
    }
}
