package com.telriro.videoplayer

import d0.i1_2
import kotlinx.coroutines.delay
import app.screen.callbacks.e1_2
import x4.m1_2

class FlagResetTask(private val kind: Int, private val target: Any) {
    /**
     * Kind 0 treats target as VideoPlayerState; any other kind treats it as i1_2 and clears it
     * after 150 ms.
     */
    suspend fun runWith(receiver: e1_2, offset: Long) {
        when (kind) {
            0 -> {
                receiver.b()
                val state = target as VideoPlayerState
                // Only after a speed-up press: clears the flag and gives the toggle player half of this
                // player's s value, keeping its t.
                if (state.showSpeedUi.value) {
                    state.showSpeedUi.value = false
                    val player = state.player
                    player.B()
                    val speed = player.d.z.n.s / 2
                    val targetPlayer = state.playbackToggle.state.player
                    targetPlayer.B()
                    val playbackParameters = targetPlayer.d.z.n
                    targetPlayer.y(m1_2(speed, playbackParameters.t))
                }
            }

            else -> {
                receiver.b()
                delay(150L)
                (target as i1_2).value = false
            }
        }
    }
}
