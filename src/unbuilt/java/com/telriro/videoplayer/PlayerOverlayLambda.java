/*
 * Packages a call to PlayerComposables.ProgressPanel as a two-argument function object. The
 * constructor copies all twenty panel arguments and two int flag words into final fields. g0 then
 * casts its first argument to the composer and unboxes and discards the second. It forwards the
 * stored values unchanged and returns k8.n_2.a.
 */
package com.telriro.videoplayer;

/**
 * Holds a snapshot of every ProgressPanel argument. Re-running it redraws with these captured
 * values, not with the current player state.
 */
public final class PlayerOverlayLambda extends x8.j_2 implements w8.e_2 {
    public final o0.p_2 modifier;

    public final long sliderColor;

    public final boolean isFullScreen;

    public final long duration;

    public final long position;

    public final float progress;

    public final float bufferedProgress;

    public final boolean compact;

    public final boolean isPlaying;

    /**
     * ProgressPanel receives this toggle, and this class never calls pausePlayback itself.
     */
    public final PlaybackToggle playbackToggle;

    public final w8.c_2 onSeekChanged;

    public final w8.c_2 onSeekFinished;

    public final w8.a_2 onInteractionStart;

    public final w8.a_2 onFullScreenClick;

    public final String leftLabel;

    public final String rightLabel;

    public final w8.a_2 onLeftClick;

    public final w8.a_2 onRightClick;

    public final w8.a_2 onEpisodesClick;

    public final w8.a_2 onTrailingClick;

    /**
     * Passed on as changed | 1, so the lowest bit always reaches ProgressPanel set: for example, 6
     * becomes 7, while 7 stays 7.
     */
    public final int changed;

    public final int defaultFlags;

    public PlayerOverlayLambda(o0.p_2 modifier, long sliderColor, boolean isFullScreen, long duration, long position, float progress,
                               float bufferedProgress, boolean compact, boolean isPlaying, PlaybackToggle playbackToggle,
                               w8.c_2 onSeekChanged, w8.c_2 onSeekFinished, w8.a_2 onInteractionStart,
                               w8.a_2 onFullScreenClick, String leftLabel, String rightLabel, w8.a_2 onLeftClick,
                               w8.a_2 onRightClick, w8.a_2 onEpisodesClick, w8.a_2 onTrailingClick, int changed, int defaultFlags) {
        // The 2 matches the two parameters of g0, just as the other lambdas pass 0 for n() and 1
        // for j().
        super(2);
        this.modifier = modifier;
        this.sliderColor = sliderColor;
        this.isFullScreen = isFullScreen;
        this.duration = duration;
        this.position = position;
        this.progress = progress;
        this.bufferedProgress = bufferedProgress;
        this.compact = compact;
        this.isPlaying = isPlaying;
        this.playbackToggle = playbackToggle;
        this.onSeekChanged = onSeekChanged;
        this.onSeekFinished = onSeekFinished;
        this.onInteractionStart = onInteractionStart;
        this.onFullScreenClick = onFullScreenClick;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
        this.onEpisodesClick = onEpisodesClick;
        this.onTrailingClick = onTrailingClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The incoming int is ignored. changed is passed with 1 or-ed in and defaultFlags unchanged,
     * both through b0_2.y. Because the fields are final, callers must build a new lambda to show a
     * new position or progress.
     */
    @Override
    public final Object g0(Object obj, Object obj2) {
        // A first argument of any other type makes this cast throw ClassCastException before
        // ProgressPanel runs.
        d0.k_2 composer = (d0.k_2) obj;
        ((Number) obj2).intValue();
        // Arguments must follow ProgressPanel's parameter order exactly. duration and position are
        // both long, and progress and bufferedProgress are both float, so swapping either pair
        // still compiles but shows the wrong values.
        PlayerComposables.ProgressPanel(modifier, sliderColor, isFullScreen, duration, position, progress, bufferedProgress, compact, isPlaying, playbackToggle, onSeekChanged, onSeekFinished, onInteractionStart, onFullScreenClick, leftLabel, rightLabel, onLeftClick, onRightClick, onEpisodesClick, onTrailingClick, composer, h9.b0_2.y(changed | 1), h9.b0_2.y(defaultFlags));
        return k8.n_2.a;
    }
}
