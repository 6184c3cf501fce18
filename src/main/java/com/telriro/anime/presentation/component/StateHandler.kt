/*
 * Sends a Resource to exactly one of three composable slots, chosen by its subtype. Each slot
 * receives the whole resource, so it can read the data or the message itself.
 */
package com.telriro.anime.presentation.component

import androidx.compose.runtime.Composable
import com.telriro.anime.util.ErrorResource
import com.telriro.anime.util.LoadingResource
import com.telriro.anime.util.Resource
import com.telriro.anime.util.SuccessResource

/** 按加载状态选择要显示的内容 */
@Composable
fun <T> StateHandler(
    resource: Resource<T>,
    onLoading: @Composable (Resource<T>) -> Unit,
    onFailure: @Composable (Resource<T>) -> Unit,
    onSuccess: @Composable (Resource<T>) -> Unit,
) {
    when (resource) {
        is LoadingResource -> onLoading(resource)
        is ErrorResource -> onFailure(resource)
        is SuccessResource -> onSuccess(resource)
    }
}
