package com.telriro.anime.presentation.screen.downloaddetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.util.Resource

/**
 * Both lambdas are single instances created with this object and reused wherever referenced.
 */
object `ComposableSingletons$DownloadDetailScreenKt` {
    /**
     * Ignores the resource argument and always shows the loading indicator.
     */
    internal val lambda_1 =
        composableLambdaInstance(
            key = -756379441,
            tracked = false,
            block = @Composable { it: Resource<List<DownloadDetail>> ->
                LoadingIndicator()
            },
        ) as Function3<Resource<List<DownloadDetail>>, Composer, Int, Unit>

    /**
     * Empty body: renders nothing for any detail resource.
     */
    internal val lambda_2 =
        composableLambdaInstance(
            key = -1062013970,
            tracked = false,
            block = @Composable { it: Resource<List<DownloadDetail>> -> },
        ) as Function3<Resource<List<DownloadDetail>>, Composer, Int, Unit>
}
