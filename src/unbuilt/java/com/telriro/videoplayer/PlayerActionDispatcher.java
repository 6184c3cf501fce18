/*
 * Zero-argument callback that runs one of five fixed operations on a VideoPlayerState, chosen by
 * the actionId given at construction. n() sends every id into execute() and returns k8.n_2.a. The
 * host is cast to VideoPlayerState on each call, so any other PlayerHost fails with
 * ClassCastException.
 */
package com.telriro.videoplayer;

public final class PlayerActionDispatcher extends x8.j_2 implements w8.a_2 {
    public final int actionId;
    public final PlayerHost $this_invoke;

    public PlayerActionDispatcher(PlayerHost playerHost, int i) {
        super(0);
        this.actionId = i;
        this.$this_invoke = playerHost;
    }

    public final void execute() {
        int i = this.actionId;
        PlayerHost playerHost = this.$this_invoke;
        switch (i) {
            // Reads isFullScreen from the host but clears idleMs and writes the negated value on
            // the controller's own state object.
            case 0:
                VideoPlayerState videoPlayerState = (VideoPlayerState) playerHost;
                PlaybackToggle playbackController = videoPlayerState.playbackToggle;
                boolean booleanValue = ((Boolean) videoPlayerState.isFullScreen.getValue()).booleanValue();
                VideoPlayerState videoPlayerState2 = playbackController.state;
                videoPlayerState2.idleMs = 0;
                videoPlayerState2.isFullScreen.setValue(Boolean.valueOf(!booleanValue));
                return;
            case 1:
                new VideoPlayerStateAction(2, (VideoPlayerState) playerHost).n();
                return;
            case 2:
                // Ids 2, 3 and the default case each call cancelAutoHide before raising their
                // flag, so auto-hide is stopped before the lock or drag flag is set.
                VideoPlayerState videoPlayerState3 = (VideoPlayerState) playerHost;
                videoPlayerState3.cancelAutoHide();
                videoPlayerState3.isLocked.setValue(Boolean.TRUE);
                return;
            case 3:
                VideoPlayerState videoPlayerState4 = (VideoPlayerState) playerHost;
                videoPlayerState4.cancelAutoHide();
                videoPlayerState4.isDraggingBrightness.setValue(Boolean.TRUE);
                return;
            // The default covers every id outside 0 to 3, so 4 (volume drag) and any other value
            // land here.
            default:
                VideoPlayerState videoPlayerState5 = (VideoPlayerState) playerHost;
                videoPlayerState5.cancelAutoHide();
                videoPlayerState5.isDraggingVolume.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object n() {
        k8.n_2 unit = k8.n_2.a;
        // Every branch is identical, so the switch does not change which work runs; that choice is
        // made inside execute().
        switch (this.actionId) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            case 3:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
