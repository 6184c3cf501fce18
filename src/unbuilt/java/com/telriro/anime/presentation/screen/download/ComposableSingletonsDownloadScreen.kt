package com.telriro.anime.presentation.screen.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telriro.anime.domain.model.Download
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.util.Resource

/**
 * Each lambda is built once with this object and shared by every caller.
 */
object `ComposableSingletons$DownloadScreenKt` {
    /**
     * Shows the loading indicator whatever resource value it receives.
     */
    internal val lambda_1 =
        composableLambdaInstance(
            key = 242377071,
            tracked = false,
            block = @Composable { it: Resource<List<Download>> ->
                LoadingIndicator()
            },
        ) as Function3<Resource<List<Download>>, Composer, Int, Unit>

    /**
     * Draws nothing for any resource value.
     */
    internal val lambda_2 =
        composableLambdaInstance(
            key = -419212402,
            tracked = false,
            block = @Composable { it: Resource<List<Download>> -> },
        ) as Function3<Resource<List<Download>>, Composer, Int, Unit>
}
