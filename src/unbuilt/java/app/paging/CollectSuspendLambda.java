/*
 * Suspend block that offers a paging collector's current generation number to its generation sink.
 * Each call to invoke builds a new instance bound to the given continuation and runs its body at
 * once, returning the unit value. The body reads generation when it runs, not when the block is
 * created.
 */
package app.paging;

import com.telriro.videoplayer.VideoPlayerCore;

import channels.ValueSink;
import continuation.ContinuationHandle;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Callback2;

public final class CollectSuspendLambda extends SuspendBlock implements Callback2 {
    public final PagingCollector viewModel;

    public CollectSuspendLambda(PagingCollector viewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new CollectSuspendLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps each run tied to its own continuation.
        CollectSuspendLambda collectLatestSuspendLambda = (CollectSuspendLambda) create(obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        collectLatestSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VideoPlayerCore.throwOnFailure(obj);
        PagingCollector pagingCollector = this.viewModel;
        ValueSink sink = pagingCollector.generationSink;
        // The boolean that offer returns is ignored, so a refused value is silently dropped.
        sink.offer(Integer.valueOf(pagingCollector.generation));
        return UnitValue.INSTANCE;
    }
}
