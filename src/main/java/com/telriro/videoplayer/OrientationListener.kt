/*
 * Follows the device's physical rotation while the player is ready and switches the activity
 * between landscape and reverse landscape. Sensor angles near 270 pick landscape, and angles near
 * 90 pick reverse landscape. lastOrientation remembers the side last chosen, so repeated readings
 * in one band make no new request.
 */
package com.telriro.videoplayer

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.view.OrientationEventListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrientationListener(private val playerState: VideoPlayerState, context: Context) :
    OrientationEventListener(context) {
    private val activity = playerState.context as Activity
    /**
     * Starts at 270, so landscape readings are ignored until a reverse-landscape reading has been
     * seen.
     */
    private var lastOrientation = 270

    override fun onOrientationChanged(orientation: Int) {
        // OrientationEventListener reports -1 when the device lies flat and has no usable angle.
        if (!playerState.isReady.value || orientation == -1) return
        val scope = playerState.scope
        // Each band spans nine degrees either side of its target; for example, 275 matches, while
        // 280 falls to else and changes nothing.
        val isLandscape = orientation in 261..279
        val isReverseLandscape = orientation in 81..99
        when {
            isLandscape -> {
                if (lastOrientation == 270) return
                lastOrientation = 270
                scope.launch {
                    // The request is applied only after this 300 ms wait in the player's scope.
                    delay(300)
                    activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                }
            }

            isReverseLandscape -> {
                if (lastOrientation == 90) return
                lastOrientation = 90
                scope.launch {
                    delay(300)
                    activity.requestedOrientation = SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
            }

            else -> {}
        }
    }
}
