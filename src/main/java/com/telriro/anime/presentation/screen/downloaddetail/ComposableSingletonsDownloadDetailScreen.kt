/*
 * Keeps a single shared instance of each composable lambda for a resource of download-detail
 * lists, so every call site reuses the same object.
 */
package com.telriro.anime.presentation.screen.downloaddetail

import androidx.compose.runtime.Composable
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.util.Resource

object `ComposableSingletons$DownloadDetailScreenKt` {
    internal val loading: @Composable (Resource<List<DownloadDetail>>) -> Unit = {
        LoadingIndicator()
    }

    /**
     * It draws nothing and ignores the resource, so a failure shows no message.
     */
    internal val failure: @Composable (Resource<List<DownloadDetail>>) -> Unit = {}
}
