package history

import com.telriro.anime.presentation.screen.history.HistoryViewModel

class ClearHistoryAction(
    private val viewModel: HistoryViewModel,
    private val name: String,
) {

    /** Deletes the history row whose detail_url is name. */
    suspend fun run() {
        viewModel.roomRepository.deleteHistory(name)
    }
}
