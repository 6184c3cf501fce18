/*
 * Runs a two-argument suspending block once, as a restricted continuation with no context of its
 * own. The first invokeSuspend calls block with receiver and this continuation and returns what
 * block returns. If block suspended instead, the next resume enters state 1 and returns the
 * resumed result.
 */
package p8

import com.telriro.videoplayer.VideoPlayerCore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class b_2(receiver: Any?, completion: Continuation<Any?>?, block: Function2<Any?, Any?, Any?>):
    RestrictedContinuationImpl(completion as Continuation<Any?>) {
    val receiver: Any? = receiver
    val block: Function2<Any?, Any?, Any?> = block

    /**
     * This is the resume state: 0 means block has not started, 1 means block's result is awaited,
     * and 2 means the result has been returned.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when(label) {
            0 -> {
                // The state moves to 1 before block runs. A resume then returns block's result, and any
                // later resume throws.
                label = 1
                VideoPlayerCore.throwOnFailure(result)
                return block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                VideoPlayerCore.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
