/*
 * Wraps a two-argument suspending block in a continuation that carries the CoroutineContext it is
 * given. invokeSuspend starts block with receiver and this continuation. A resume after block
 * suspends returns the resumed value once VideoPlayerCore.throwOnFailure has seen it.
 */
package p8

import com.telriro.videoplayer.VideoPlayerCore
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class c_2(
    completion: Continuation<Any?>?,
    context: CoroutineContext,
    block: Function2<Any?, Any?, Any?>,
    receiver: Any?
): ContinuationImpl(completion as Continuation<Any?>, context) {
    val block: Function2<Any?, Any?, Any?> = block
    val receiver: Any? = receiver

    /**
     * The state moves from 0 to 1 when block starts and from 1 to 2 when its result is returned. A
     * call made in state 2 throws IllegalStateException.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when(label) {
            0 -> {
                // The state is set before block is invoked, so a resume goes straight to branch 1
                // instead of calling block again.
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
