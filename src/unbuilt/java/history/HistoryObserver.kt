package history

import app.feed.q_2
import com.telriro.anime.presentation.screen.history.HistoryViewModel
import com.telriro.videoplayer.VideoPlayerCore
import dao.DaoCallable
import g3.d0_2
import g3.g0_2
import kotlinx.coroutines.CoroutineScope
import lambdas.CollectorLambda
import repository.HistoryRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class HistoryObserver(val viewModel: HistoryViewModel, completion: Continuation<Any?>?): SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as HistoryObserver).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return HistoryObserver(viewModel, completion)
    }

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when(label) {
            0 -> {
                VideoPlayerCore.throwOnFailure(result)
                val db = viewModel.repository
                label = 1
                val delegate = (db as HistoryRepositoryImpl).dao
                // The query takes no bind arguments and returns newest-updated rows first.
                val _statement = g0_2.a(0, "SELECT * FROM history_table ORDER BY updated_at DESC")
                // Both episode_table and history_table are named here, not only the table the
                // query selects from.
                val _result = g3.h_2.a(
                    delegate.database as d0_2, true, arrayOf("episode_table", "history_table"), DaoCallable(
                        delegate, _statement, 0)
                )
                val tempResult = q_2(_result, 9)
                // Label 1 is already set. If this step suspends, branch 1 picks up the value it
                // would have returned.
                if (tempResult === suspended) return suspended
                val inputArray = tempResult
                val qwq = CollectorLambda(9, viewModel)
                // The label moves to 2 before collection starts, so resuming after collection only
                // checks for failure and then finishes.
                label = 2
                if (inputArray.d(qwq, this) === suspended) return suspended
            }
            1 -> {
                VideoPlayerCore.throwOnFailure(result)
                // This branch is reached only when the step above suspended. result then stands in
                // for its return value.
                val inputArray = result as k9.h_2
                val qwq = CollectorLambda(9, viewModel)
                label = 2
                if (inputArray.d(qwq, this) === suspended) return suspended
            }
            2 -> VideoPlayerCore.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
