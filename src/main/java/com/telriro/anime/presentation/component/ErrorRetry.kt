/*
 * Places the error message above a retry button in a centred column; the button calls onRetry. A
 * null message shows as empty text, so the button still appears when the resource carries no
 * message. The default modifier fills the screen, and a modifier passed by the caller replaces it
 * completely.
 */
package com.telriro.anime.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telriro.anime.R

/** 加载失败：错误信息与重试按钮 */
@Composable
fun ErrorRetry(
    message: String?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier.fillMaxSize(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message.orEmpty())
        TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}
