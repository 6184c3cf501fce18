/*
 * Installs a drag detector on the player's input scope. Its drag handler receives the audio
 * manager and the window attributes. The start and drag callbacks are built from the same r_2 and
 * q_2 holders, so they share one gesture state. The start, end and drag callbacks are then passed
 * to m.b0_2.c.
 */
package com.telriro.videoplayer

import d1.f0_2
import d1.u0_2
import x8.q_2
import x8.r_2
import x8.s_2
import x8.t_2

class WindowSetupTask(private val scope: f0_2, private val host: PlayerHost) {
    suspend fun invokeSuspend() {
        // Throws ClassCastException if scope is not a u0_2.
        val inputScope = scope as u0_2
        val mutableState = r_2()
        val mutableState2 = r_2()
        val mutableValue = q_2()
        val mutableValue2 = q_2()
        val mutableValue3 = q_2()
        val mutableRef = s_2()
        val mutableRef2 = t_2()
        val mutableState3 = r_2()
        // 12dp 对应的像素值
        val slopPx = inputScope.density * 12
        // host must be a VideoPlayerState, or this cast throws.
        val state = host as VideoPlayerState
        val audioManager =
            state.audioManager
        // The attributes object is read once here and shared with the drag handler.
        val attributes = state.window.attributes
        val onDragStart = app.compose.lambdas.GestureLambda(
            mutableState,
            mutableState2,
            mutableValue,
            mutableValue2,
            mutableValue3,
            5
        )
        // The end callback gets only the first q_2 holder, which the start and drag callbacks also
        // hold.
        val onDragEnd = ResetGestureStateAction(mutableValue, host)
        val onDrag = VolumeBrightnessGestureHandler(mutableState,
            mutableState2,
            mutableValue,
            mutableValue2,
            mutableValue3,
            inputScope,
            slopPx,
            mutableRef2,
            host,
            attributes,
            mutableState3,
            mutableRef,
            audioManager)
        m.b0_2.c(inputScope, onDragStart, onDragEnd, onDrag, 4)
    }
}
