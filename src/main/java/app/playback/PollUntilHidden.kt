/*
 * Suspends until a show/hide transition rests hidden, returning at once if it already does;
 * otherwise it keeps looping and can be cancelled at each delay.
 */
package app.playback

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

internal suspend fun pollUntilHidden(state: MutableTransitionState<Boolean>) {
    // Checks every 100 ms until the transition has settled in the hidden state.
    while (true) {
        // Both must hold: idle alone may mean the transition settled in the shown state.
        if (state.isIdle && !state.currentState) {
            return
        }
        delay(100L)
    }
}
