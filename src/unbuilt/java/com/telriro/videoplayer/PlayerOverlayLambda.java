package com.telriro.videoplayer;

/**
 * Holds a snapshot of every ProgressPanel argument. Re-running it redraws with these captured
 * values, not with the current player state.
 */
public final class PlayerOverlayLambda extends x8.j_2 implements w8.e_2 {
    public final o0.p_2 theme;

    public final long duration;

    public final boolean isLive;

    public final long positionMs;

    public final long bufferedMs;

    public final float brightness;

    public final float volume;

    public final boolean isLocked;

    public final boolean isFullscreen;

    public final PlaybackToggle playbackToggle;

    public final w8.c_2 onSeekChanged;

    public final w8.c_2 onSeekFinished;

    public final w8.a_2 onBack;

    public final w8.a_2 onSettings;

    public final String title;

    public final String subtitle;

    public final w8.a_2 onPrevious;

    public final w8.a_2 onNext;

    public final w8.a_2 onLock;

    public final w8.a_2 onFullscreen;

    public final int changed;

    public final int defaultFlags;

    public PlayerOverlayLambda(o0.p_2 theme, long duration, boolean isLive, long positionMs, long bufferedMs, float brightness,
                               float volume, boolean isLocked, boolean isFullscreen, PlaybackToggle playbackToggle,
                               w8.c_2 onSeekChanged, w8.c_2 onSeekFinished, w8.a_2 onBack,
                               w8.a_2 onSettings, String title, String subtitle, w8.a_2 onPrevious,
                               w8.a_2 onNext, w8.a_2 onLock, w8.a_2 onFullscreen, int changed, int defaultFlags) {
        super(2);
        this.theme = theme;
        this.duration = duration;
        this.isLive = isLive;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
        this.brightness = brightness;
        this.volume = volume;
        this.isLocked = isLocked;
        this.isFullscreen = isFullscreen;
        this.playbackToggle = playbackToggle;
        this.onSeekChanged = onSeekChanged;
        this.onSeekFinished = onSeekFinished;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onLock = onLock;
        this.onFullscreen = onFullscreen;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The incoming int is ignored. changed is passed with 1 or-ed in and defaultFlags unchanged,
     * both through b0_2.y. Because the fields are final, callers must build a new lambda to show a
     * new position, volume or brightness.
     */
    @Override
    public final Object g0(Object obj, Object obj2) {
        d0.k_2 composer = (d0.k_2) obj;
        ((Number) obj2).intValue();
        PlayerComposables.ProgressPanel(theme, duration, isLive, positionMs, bufferedMs, brightness, volume, isLocked, isFullscreen, playbackToggle, onSeekChanged, onSeekFinished, onBack, onSettings, title, subtitle, onPrevious, onNext, onLock, onFullscreen, composer, h9.b0_2.y(changed | 1), h9.b0_2.y(defaultFlags));
        return k8.n_2.a;
    }
}
