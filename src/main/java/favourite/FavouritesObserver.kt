/*
 * Keeps a FavouriteViewModel's state in step with the repository's favourites flow; run suspends
 * until that flow ends or its coroutine is cancelled.
 */
package favourite

import com.telriro.anime.presentation.screen.favourite.FavouriteViewModel
import com.telriro.anime.util.SuccessResource

class FavouritesObserver(
    private val viewModel: FavouriteViewModel,
) {

    /** Collects the favourites and replaces the view model's state with each emission. */
    suspend fun run() {
        viewModel.roomRepository.getAllFavourites().collect {
            viewModel._state.value = SuccessResource(it)
        }
    }
}
