/*
 * Routes a drawable's invalidate, schedule and unschedule callbacks to one target chosen by kind,
 * casting target to the type that kind expects. Kind 1 forwards to the ForwardingDrawable's own
 * self methods and kind 0 passes calls on unchanged. Other kinds turn invalidation into a tick
 * bump on the painter and run scheduling through the shared main handler.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import graphics.ForwardingDrawable;

import imaging.DrawableStatePainter;
import imaging.PainterHandlers;

/**
 * Drawable callback whose target depends on kind: 0 is another callback,
 * 1 is a drawable, any other value is a painter whose scheduling goes through a handler.
 */
public final class CallbackDispatcher implements Drawable.Callback {
    public final int kind;
    /**
     * For kind 0 this must be a Callback or null, for kind 1 a ForwardingDrawable, and otherwise a
     * DrawableStatePainter; a wrong type fails with ClassCastException at the first callback.
     */
    public final Object target;
    public CallbackDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable d) {
        switch (kind){
            case 0: {
                // Kind 0 forwards invalidation like scheduling; a null target makes it a no-op.
                final Callback callback = (Callback) target;
                if(callback != null)
                {
                    callback.invalidateDrawable(d);
                }
                break;
            }
            case 1:
                ((ForwardingDrawable) target).invalidateSelf();
                break;
            default:
            {
                DrawableStatePainter painter = (DrawableStatePainter) target;
                // Reads the tick, adds one and writes it back, so each invalidation leaves a new
                // value in invalidateTick.
                int tick = ((Number) painter.invalidateTick.getValue()).intValue() + 1;
                painter.invalidateTick.setValue(tick);
                break;

            }
        }
    }

    @Override
    public final void scheduleDrawable(Drawable d, Runnable what, long when) {
        switch (kind){
            case 1:
                ((ForwardingDrawable) target).scheduleSelf(what, when);
                break;
            case 0: {
                final Callback callback = (Callback) target;
                if(callback != null)
                {
                    callback.scheduleDrawable(d, what, when);
                }
                break;
            }
            default:
            {
                Handler handler = (Handler) PainterHandlers.mainHandler.getValue();
                // when comes from Drawable scheduling, which uses the uptime clock that postAtTime
                // expects.
                handler.postAtTime(what, when);
                break;

            }
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable d, Runnable what) {
        switch (kind){
            case 1:
                ((ForwardingDrawable) target).unscheduleSelf(what);
                break;
            case 0: {
                final Callback callback = (Callback) target;
                if(callback != null)
                {
                    callback.unscheduleDrawable(d, what);
                }
                break;
            }
            default:
            {
                Handler handler = (Handler) PainterHandlers.mainHandler.getValue();
                // removeCallbacks drops every pending post of this runnable on the handler, not
                // only the one scheduled through this drawable.
                handler.removeCallbacks(what);
                break;

            }
        }
    }
}
