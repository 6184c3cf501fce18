/*
 * Polls the player on a fixed interval and publishes the position, the seek fraction and the
 * buffered fraction into VideoPlayerState.
 */
package com.telriro.videoplayer

import kotlinx.coroutines.delay
import media.playback.z_2

class ProgressUpdateTask(private val viewModel: VideoPlayerState) {
    /**
     * Loops until the accumulated idleMs reaches timeoutMs, then cancels auto-hide and
     * returns.
     */
    suspend fun invokeSuspend() {
        while (true) {
            val viewModel = viewModel
            // When the duration is zero, the progress updates are skipped, which also avoids the
            // divisions below; the idle counter still advances.
            if (viewModel.duration.value.toLong() > 0L) {
                viewModel.position.value = viewModel.player.b()
                // position is refreshed even while the user scrubs; only the two fractions are
                // held back.
                if (!viewModel.isScrubbing.value) {
                    viewModel.seekFraction.value =
                        viewModel.position.value.toFloat() / viewModel.duration.value.toLong()
                    val player = viewModel.player
                    player.B()
                    val impl = player.d
                    // 根据播放器内部的播放信息计算已缓冲位置（毫秒）
                    val bufferedPosition = if (impl.a()) {
                        val info = impl.z
                        if (info.k == info.b) z_2.H(impl.z.q) else impl.s()
                    } else if (impl.z.a.p()) {
                        impl.B
                    } else {
                        val info = impl.z
                        if (info.k.d != info.b.d) {
                            z_2.H(info.a.n(impl.k(), impl.a, 0L).F)
                        } else {
                            var positionUs = info.q
                            if (impl.z.k.a()) {
                                val adInfo = impl.z
                                val period = adInfo.a.h(adInfo.k.a, impl.j)
                                val groupTimeUs = period.y.a(impl.z.k.b).s
                                positionUs = if (groupTimeUs == Long.MIN_VALUE) period.v else groupTimeUs
                            }
                            val current = impl.z
                            current.a.h(current.k.a, impl.j)
                            z_2.H(positionUs + impl.j.w)
                        }
                    }
                    // This divides by the same duration as seekFraction, so both fractions share
                    // one scale.
                    viewModel.bufferedProgress.value =
                        bufferedPosition.toFloat() / viewModel.duration.value.toLong()
                }
            }

            val viewModel2 = viewModel
            // If idleMs starts at 0 with updateIntervalMs 500 and timeoutMs 3000, the sixth pass
            // ends the loop.
            viewModel2.idleMs =
                viewModel2.idleMs + viewModel2.updateIntervalMs
            delay(viewModel2.updateIntervalMs)
            // The check comes after the delay, so the final interval is always slept before
            // cancelAutoHide runs.
            if (viewModel.idleMs >= viewModel.timeoutMs) {
                viewModel.cancelAutoHide()
                return
            }
        }
    }
}
