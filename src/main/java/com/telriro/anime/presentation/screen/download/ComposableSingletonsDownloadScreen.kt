/*
 * Holds two composable lambdas that take a resource of download lists; loading shows
 * LoadingIndicator, and neither lambda reads its argument.
 */
package com.telriro.anime.presentation.screen.download

import androidx.compose.runtime.Composable
import com.telriro.anime.domain.model.Download
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.util.Resource

object `ComposableSingletons$DownloadScreenKt` {
    internal val loading: @Composable (Resource<List<Download>>) -> Unit = {
        LoadingIndicator()
    }

    /**
     * Its body is empty, so a failed resource leaves this slot blank.
     */
    internal val failure: @Composable (Resource<List<Download>>) -> Unit = {}
}
