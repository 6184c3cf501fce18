/*
 * Binds a resize option and its index to a click callback, and forwards both when it is invoked
 * with no arguments.
 */
package com.telriro.anime.presentation.screen.videoplay

import com.telriro.videoplayer.ResizeMode

internal class ResizeItemClick(
    private val onResizeClick: (Int, Pair<String, ResizeMode>) -> Unit,
    private val index: Int,
    private val resize: Pair<String, ResizeMode>,
) : () -> Unit {
    override fun invoke() = onResizeClick(index, resize)
}
