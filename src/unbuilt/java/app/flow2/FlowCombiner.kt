/*
 * Provides one flow type whose collection is chosen by an opcode: combine an array of flows, emit
 * one stored value, or run a stored block against a collector. The subject's type depends on the
 * opcode, so the casts hold only when construction pairs them correctly. The one-argument
 * constructor always selects block mode.
 */
package app.flow2

import androidx.lifecycle.t0_2
import app.paging.CombineTransform
import coroutineutil.CoroutineFunctions
import flowinternal.CombineBlock
import flowinternal.FlowScopeJob
import flowinternal.ScopedCollector
import flows.DataCollector
import flows.DataFlow
import functions.TwoArgFunction
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowCombiner : DataFlow {
    val opcode: Int
    val subject: Any?

    constructor(opcode: Int, arg: Any?) {
        this.opcode = opcode
        this.subject = arg
    }

    constructor(arg: TwoArgFunction) {
        this.opcode = 2
        this.subject = arg
    }

    override suspend fun collect(collector: DataCollector) {
        when (this.opcode) {
            // combines every flow of the stored array into one
            0 -> {
                val flows = this.subject as Array<DataFlow>
                val arrayFactory = t0_2(8, flows)
                val transform = CombineTransform(1, null)
                val block = CombineBlock(null, arrayFactory, transform, collector, flows)
                // The combine block starts immediately in a scope coroutine built on the caller's
                // continuation, so collect resumes only when that coroutine completes.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = FlowScopeJob(continuation, continuation.context)
                    CoroutineFunctions.startUndispatched(coroutine, coroutine, block)
                }
            }
            // emits the single stored value
            1 -> collector.emit(this.subject)
            // runs the stored block against a collector bound to the current context
            else -> {
                // Every opcode other than 0 and 1 lands here and casts the subject to a function.
                val scope = ScopedCollector(collector, coroutineContext)
                try {
                    (this.subject as TwoArgFunction).invoke(scope)
                } finally {
                    // Release runs even when the block throws, so the scoped collector is never
                    // left bound.
                    scope.release()
                }
            }
        }
    }
}
