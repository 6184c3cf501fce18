package history

import com.telriro.anime.presentation.screen.history.HistoryViewModel

class ClearHistoryAction(
    private val viewModel: HistoryViewModel,
    private val detailUrl: String,
) {

    /** Deletes the history row whose detail_url is detailUrl. */
    suspend fun run() {
        viewModel.roomRepository.deleteHistory(detailUrl)
    }
}
