package app.home

import com.telriro.anime.presentation.screen.home.HomeViewModel

class HomeStateCollector(
    private val viewModel: HomeViewModel,
) {

    /**
     * Fetches home data once and replaces homeState; a failed fetch sets the repository's
     * ErrorResource.
     */
    suspend fun run() {
        viewModel.homeState.value = viewModel.repository.getHomeData()
    }
}
