/*
 * Zero-argument callback that passes each call on to the detail view model's retry.
 */
package com.telriro.anime.presentation.screen.animedetail

internal class AnimeDetailRetry(
    private val viewModel: AnimeDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.retry()
    }
}
