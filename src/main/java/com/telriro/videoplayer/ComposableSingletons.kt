/*
 * Holds two shared composable lambdas, a back arrow and a vertical-dots icon, each drawn with no
 * content description.
 */
package com.telriro.videoplayer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.rounded.ArrowBackIos

internal object ComposableSingletons {
    internal object VideoPlayerControlKt {
        /**
         * Declared var, so module code may swap either icon lambda.
         */
        internal var backIcon: @Composable () -> Unit = {
            Icon(Icons.Rounded.ArrowBackIos, null)
        }

        internal var moreIcon: @Composable () -> Unit = {
            Icon(Icons.Rounded.MoreVert, null)
        }
    }
}
