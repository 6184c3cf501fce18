/*
 * An IllegalArgumentException whose recorded stack trace leaves out the player class's frames.
 */
package app.player;

import com.telriro.videoplayer.VideoPlayerCore;

import java.util.ArrayList;

public final class FilteredStackException extends IllegalArgumentException {
    public static final String PLAYER_CLASS_NAME = VideoPlayerCore.class.getName();

    public FilteredStackException(String message) {
        super(message);
    }

    // Drops the player class's frames from the recorded stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // The parent call captures the trace first, and the remaining frames keep their order.
        // Only frames whose class name exactly equals PLAYER_CLASS_NAME are dropped, so frames
        // from nested classes of the player stay.
        super.fillInStackTrace();
        StackTraceElement[] stackTrace = getStackTrace();
        ArrayList<StackTraceElement> list = new ArrayList<>();
        for (StackTraceElement element : stackTrace) {
            if (!element.getClassName().equals(PLAYER_CLASS_NAME)) {
                list.add(element);
            }
        }
        setStackTrace(list.toArray(new StackTraceElement[0]));
        return this;
    }
}
