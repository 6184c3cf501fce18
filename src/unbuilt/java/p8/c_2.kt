package p8

import com.telriro.videoplayer.VideoPlayerCore
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class c_2(
    completion: Continuation<Any?>?,
    context: CoroutineContext,
    receiver: Function2<Any?, Any?, Any?>,
    value: Any?
): ContinuationImpl(completion as Continuation<Any?>, context) {
    val w: Function2<Any?, Any?, Any?> = receiver
    val x: Any? = value

    var v = 0

    override fun invokeSuspend(result: Any?): Any? {
        when(v) {
            0 -> {
                // The state is set before w is invoked, so a resume goes straight to branch 1
                // instead of calling w again.
                v = 1
                VideoPlayerCore.throwOnFailure(result)
                val continuation = w
                return continuation.invoke(x, this)
            }
            // This is the second and last valid entry. The state becomes 2, so any further resume
            // throws.
            1 -> {
                v = 2
                VideoPlayerCore.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
