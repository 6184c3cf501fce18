/*
 * Shows a crash log string as small, full-screen text that scrolls vertically. The safe-drawing
 * padding is applied before the scroll modifier, so the visible area stays clear of system bars
 * and cutouts. The medium padding comes after the scroll modifier, so it scrolls along with the
 * text.
 */
package com.telriro.anime.presentation.screen.crash

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.telriro.anime.R

/** CrashActivity's content: the crash log as scrollable text. */
@Composable
fun CrashScreen(crashLog: String) {
    Text(
        text = crashLog,
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.medium_padding)),
    )
}
