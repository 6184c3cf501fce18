package app.playback;

import com.telriro.videoplayer.PlayerStateHolder;
import com.telriro.videoplayer.ResizeMode;
import com.telriro.videoplayer.VideoPlayerState;

import d0.g1_2;
import d0.z2_2;

import x4.b2_2;
import x4.m1_2;

/**
 * Called when an option in a side sheet is chosen.
 * <ul>
 *   <li>kind 0: a playback speed; stores the index, shows its name (option 3 shows the generic label)
 *       and sets the player's speed while keeping its pitch</li>
 *   <li>other kinds: a resize mode; stores the index, shows its name, resets the idle time
 *       and applies the mode</li>
 * </ul>
 */
public final class SpeedSelectionHandler extends x8.j_2 implements w8.e_2 {
    public final int kind;
    public final PlayerStateHolder state;
    public final g1_2 store;

    public SpeedSelectionHandler(PlayerStateHolder state, g1_2 store, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.store = store;
    }

    /**
     * option.s must be a String. option.t must be a Number for kind 0 and a ResizeMode otherwise,
     * or the casts throw ClassCastException.
     */
    public final void select(int index, k8.f_2 option) {
        switch (this.kind) {
            case 0: {
                v7.e_2.f0(option, "<name for destructuring parameter 1>");
                String name = (String) option.s;
                final float speed = ((Number) option.t).floatValue();
                ((z2_2) this.store).k(index);
                // Position 3 always shows the fixed label instead of its own name. The speed still
                // comes from the option.
                if (index == 3) {
                    name = "倍速";
                }
                final VideoPlayerState playerState = (VideoPlayerState) this.state;
                v7.e_2.f0(name, "text");
                playerState.speedName.setValue(name);
                final b2_2 player = playerState.playbackToggle.owner.player;
                player.B();
                final m1_2 current = player.d.z.n;
                // A new m1_2 pairs the chosen speed with the current value's t, so only the speed
                // changes.
                player.y(new m1_2(speed, current.t));
                return;
            }
            default: {
                v7.e_2.f0(option, "<name for destructuring parameter 1>");
                final String name = (String) option.s;
                final int mode = ((ResizeMode) option.t).mode;
                ((z2_2) this.store).k(index);
                final VideoPlayerState playerState = (VideoPlayerState) this.state;
                v7.e_2.f0(name, "text");
                playerState.selectedScaleName.setValue(name);
                final VideoPlayerState target = playerState.playbackToggle.owner;
                // The idle time is cleared before the new mode is written.
                target.idleMs = 0L;
                // A new ResizeMode is built from the int instead of storing option.t itself.
                final ResizeMode resizeMode = new ResizeMode(mode);
                target.resizeMode.setValue(resizeMode);
                return;
            }
        }
    }

    @Override
    public final Object g0(Object o, Object o2) {
        k8.n_2 unit = k8.n_2.a;
        switch (this.kind) {
            case 0:
                select(((Number) o).intValue(), (k8.f_2) o2);
                return unit;
            default:
                select(((Number) o).intValue(), (k8.f_2) o2);
                return unit;
        }
    }
}
