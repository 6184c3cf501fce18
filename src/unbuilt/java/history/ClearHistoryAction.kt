package history

import app.storage.QueryCallable
import com.telriro.anime.presentation.screen.history.HistoryViewModel
import com.telriro.videoplayer.VideoPlayerCore
import g3.d0_2
import kotlinx.coroutines.CoroutineScope
import repository.HistoryRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One instance holds one run. invoke builds a fresh copy through create, so a run's label never
 * leaks into another call with the same viewModel and name.
 */
class ClearHistoryAction(val viewModel: HistoryViewModel, val name: String, completion: Continuation<Any?>?):
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as ClearHistoryAction).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<Any?>):
            Continuation<Any?> {
        return ClearHistoryAction(viewModel, name, completion)
    }

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when(label) {
            0 -> {
                VideoPlayerCore.throwOnFailure(result)
                val db = viewModel.repository
                // The label moves to 1 before the call. If the call suspends, the resume enters
                // branch 1 and does not run the query a second time.
                label = 1
                val dao = (db as HistoryRepositoryImpl).dao
                if (g3.h_2.c(dao.database as d0_2, QueryCallable(dao, 8, name), this) === suspended) return suspended
            }
            // After a resume, result holds the query's outcome. throwOnFailure rethrows a failed
            // outcome here instead of completing normally.
            1 -> VideoPlayerCore.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }
}
