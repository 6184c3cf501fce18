package p8

import com.telriro.videoplayer.VideoPlayerCore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class b_2(value: Any?, completion: Continuation<Any?>?, receiver: Function2<Any?, Any?, Any?>):
    RestrictedContinuationImpl(completion as Continuation<Any?>) {
    val v: Any? = value
    val u: Function2<Any?, Any?, Any?> = receiver

    var t = 0

    override fun invokeSuspend(result: Any?): Any? {
        when(t) {
            0 -> {
                // The state moves to 1 before u runs. A resume then returns u's result, and any
                // later resume throws.
                t = 1
                VideoPlayerCore.throwOnFailure(result)
                val continuation = u
                return continuation.invoke(v, this)
            }
            1 -> {
                t = 2
                VideoPlayerCore.throwOnFailure(result)
                // The result passes through unchanged once any failure inside it has been
                // rethrown.
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
