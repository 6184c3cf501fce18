/*
 * Playback clock in microseconds. It keeps a stored position plus the wall time since startedAtMs,
 * scaled by the playback speed while running. start records the elapsed-realtime start point.
 * setPositionUs and setPlaybackSpeed fold elapsed time into the stored position so that later
 * readings count from the change.
 */
package media.playback;

import android.os.SystemClock;

import player.PlaybackParameters;
import timing.ElapsedRealtimeSource;

public final class StopwatchClock implements Clock {
    public long accumulatedUs;
    public PlaybackParameters playbackSpeed;
    /**
     * When this is false, getPositionUs returns the stored position unchanged.
     */
    public boolean running;
    public long startedAtMs;
    public final TimeSource timeSource;

    public StopwatchClock(ElapsedRealtimeSource timeSource) {
        this.timeSource = timeSource;
        this.playbackSpeed = PlaybackParameters.DEFAULT;
    }

    @Override
    public final PlaybackParameters getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    @Override
    public final void setPlaybackSpeed(PlaybackParameters playbackParameters) {
        if (this.running) {
            // Any time elapsed at the old speed is saved into accumulatedUs first, so the new
            // speed applies only from this moment.
            setPositionUs(getPositionUs());
        }
        this.playbackSpeed = playbackParameters;
    }

    public final void setPositionUs(long j) {
        this.accumulatedUs = j;
        if (this.running) {
            // Resetting the start point means the next reading counts only time that passes after
            // this new position was set.
            this.startedAtMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final long getPositionUs() {
        long j = this.accumulatedUs;
        if (this.running) {
            long elapsedRealtimeMs = SystemClock.elapsedRealtime() - this.startedAtMs;
            PlaybackParameters playbackParameters = this.playbackSpeed;
            // Elapsed milliseconds times the speed in thousandths gives microseconds. For example,
            // 200 ms at speed 1.5 adds 200 × 1500 = 300000 µs. At speed 1.0, the value comes from
            // TimeUtil.scaleDuration instead.
            j += playbackParameters.speed == 1.0f ? TimeUtil.scaleDuration(elapsedRealtimeMs) : elapsedRealtimeMs * Math.round(playbackParameters.speed * 1000.0f);
        }
        return j;
    }

    public final void start() {
        if (!this.running) {
            // Calling start while already running keeps the original start point, so repeated
            // calls do not lose elapsed time.
            this.startedAtMs = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }
}
