/*
 * Gathers the constraint checks that apply to one task spec and turns each into a callback flow.
 * It combines those flows and feeds the changed combined values into a state reducer for the
 * owner.
 */
package app.flow2

import app.playback.sync.StateReducer
import app.storage.TaskSpec
import channels.OverflowPolicy
import constraints.ConstraintCheck
import constraints.TrackBlock
import coroutinecontext.EmptyContext
import coroutineutil.CoroutineFunctions
import flows.CallbackFlowSource
import flows.DataFlow
import trackers.ConstraintsTracker

class SpecFilter(val source: ConstraintsTracker, val spec: TaskSpec, val owner: SpecOwner) {

    suspend fun invokeSuspend() {
        val filtered = mutableListOf<ConstraintCheck>()
        val src = source.controllers
        for (item in src) {
            if (item.appliesTo(spec)) {
                filtered.add(item)
            }
        }
        val mapped = ArrayList<DataFlow>(filtered.size)
        for (obj in filtered) {
            // Each applicable check gets its own callback flow, which suspends senders when its
            // buffer is full.
            mapped.add(CallbackFlowSource(TrackBlock(obj, null), EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND))
        }
        val flowArray = mapped.toList().toTypedArray()
        val flow = FlowCombiner(0, flowArray)
        // Identical consecutive combined values are dropped, so the reducer sees only real
        // changes.
        val combined = CoroutineFunctions.distinctUntilChanged(flow)
        combined.collect(StateReducer(owner, 5, spec))
    }
}
