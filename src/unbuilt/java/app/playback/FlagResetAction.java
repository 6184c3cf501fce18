/*
 * Sets one boolean state in VideoPlayerState to false when invoked through n(), which calls
 * reset() and returns k8.n_2.a.
 */
package app.playback;

import com.telriro.videoplayer.PlayerStateHolder;
import com.telriro.videoplayer.VideoPlayerState;

/**
 * Clears one of the player's boolean flags, chosen by {@code kind}.
 */
public final class FlagResetAction extends x8.j_2 implements w8.a_2 {
    public final int kind;
    public final PlayerStateHolder state;

    public FlagResetAction(PlayerStateHolder state, int kind) {
        super(0);
        this.kind  = kind;
        this.state = state;
    }

    /**
     * kind 0 clears isSpeedMenuShown, 1 clears isSettingsShown, and any other value clears
     * isDraggingVolume; the holder must be a VideoPlayerState, or the cast throws
     * ClassCastException.
     */
    public final void reset() {
        switch (kind) {
            case 0:
                ((VideoPlayerState) state).isSpeedMenuShown.setValue(Boolean.FALSE);
                return;
            case 1:
                ((VideoPlayerState) state).isSettingsShown.setValue(Boolean.FALSE);
                return;
            default:
                ((VideoPlayerState) state).isDraggingVolume.setValue(Boolean.FALSE);
                return;
        }
    }

    /**
     * Every branch calls the same reset(), which does the kind dispatch itself.
     */
    @Override
    public final Object n() {
        k8.n_2 unit = k8.n_2.a;
        switch (kind) {
            case 0:
                reset();
                return unit;
            case 1:
                reset();
                return unit;
            default:
                reset();
                return unit;
        }
    }
}
