/*
 * Shares one ScrollOffsetState between two callbacks: a scroll consumer that keeps valueState
 * within 0..maxValueState, and a graphics-layer block that reads that value.
 */
package app.player.ui;

import base.Unit;

import functions.OneArgFunction;

import internal.KotlinLambda;

/*
 * Tag 0 consumes a scroll delta, keeping the fractional rest; any other tag
 * offsets a graphics layer by the scroll value.
 */
public final class OffsetLambda extends KotlinLambda implements OneArgFunction {

    public final int tag;
    public final ScrollOffsetState owner;

    public OffsetLambda(ScrollOffsetState owner, int tag) {
        super(1);
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int tag = this.tag;
        ScrollOffsetState owner = this.owner;

        switch (tag) {
            case 0: {
                float delta = ((Number) arg).floatValue();
                // The accumulator carries the sub-integer remainder. Value 10, delta 2.6 and
                // remainder 0 give 12.6, which rounds to 13, so the value becomes 13 and the
                // remainder -0.4.
                float target = owner.valueState.getIntValue() + delta + owner.accumulator;
                float clamped = mathutil.MathUtils.coerceIn(target, 0.0f, owner.maxValueState.getIntValue());
                int changed = (target == clamped ? 1 : 0) ^ 1;
                runtime.MutableIntState valueState = owner.valueState;
                float consumed = clamped - valueState.getIntValue();
                int consumedInt = com.telriro.videoplayer.VideoPlayerCore.roundToInt(consumed);
                valueState.setIntValue(valueState.getIntValue() + consumedInt);
                owner.accumulator = consumed - consumedInt;
                // Unclamped calls report the full delta. When clamped at 0 or the max, only the
                // part actually applied is reported.
                return changed != 0 ? consumed : delta;
            }

            default: {
                graphics.GraphicsLayerScope graphicsLayer = (graphics.GraphicsLayerScope) arg;
                kt.Checks.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Moves the layer by 70% of the scroll value, so 100 gives 70.
                graphicsLayer.translationY = owner.valueState.getIntValue() * 0.7f;
                return Unit.INSTANCE;
            }
        }
    }
}
