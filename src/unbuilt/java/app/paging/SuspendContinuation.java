/*
 * Continuation step that, when resumed, stores the result and calls the flow mapper's emit again,
 * passing itself as the continuation.
 */
package app.paging;

import app.feed.FlowMapper;
import continuation.ContinuationHandle;
import coroutines.ContinuationStep;

public final class SuspendContinuation extends ContinuationStep {
    public final FlowMapper block;
    public Object result;
    public int label;

    public SuspendContinuation(FlowMapper flowMapper, ContinuationHandle continuation) {
        super(continuation);
        this.block = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.block.emit(null, this);
    }
}
