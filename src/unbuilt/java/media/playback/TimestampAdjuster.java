/*
 * Maps stream timestamps onto an output timeline by adding an offset. The offset is fixed by the
 * first timestamp adjusted after a reset. unwrapTimestamp first extends 33-bit 90 kHz values
 * across wraparounds and then converts them to microseconds. All public methods synchronize on the
 * instance.
 */
package media.playback;

public final class TimestampAdjuster {
    public long firstTimestampUs;
    public long offsetUs;
    public long lastTimestampUs;
    /**
     * Per-thread first timestamp, read only when firstTimestampUs holds the marker checked in
     * adjust.
     */
    public final ThreadLocal threadOffset = new ThreadLocal();

    public TimestampAdjuster(long j) {
        reset(j);
    }

    public final synchronized long adjust(long j) {
        // The value -9223372036854775807 is passed through unchanged. The same value marks an
        // unset offset or last timestamp.
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.offsetUs == -9223372036854775807L) {
            long j2 = this.firstTimestampUs;
            // This marker value means the first timestamp is taken from the current thread.
            if (j2 == 9223372036854775806L) {
                Long l = (Long) this.threadOffset.get();
                j2 = l.longValue();
            }
            this.offsetUs = j2 - j;
            // Wakes any thread waiting on this object's monitor, now that the offset is fixed.
            notifyAll();
        }
        this.lastTimestampUs = j;
        return j + this.offsetUs;
    }

    public final synchronized long unwrapTimestamp(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j2 = this.lastTimestampUs;
        if (j2 != -9223372036854775807L) {
            // Picks the 33-bit wraparound of the 90 kHz timestamp that lies closest to the last one.
            long j3 = (j2 * 90000) / 1000000;
            long j4 = ((4294967296L + j3) / 8589934592L) - 1;
            long j5 = (8589934592L * j4) + j;
            long j6 = ((j4 + 1) * 8589934592L) + j;
            if (Math.abs(j5 - j3) < Math.abs(j6 - j3)) {
                j = j5;
            } else {
                j = j6;
            }
        }
        // Converts 90 kHz ticks to microseconds. For example, 90000 ticks become 1000000 µs.
        return adjust((j * 1000000) / 90000);
    }

    public final synchronized long getFirstTimestampUs() {
        long j;
        j = this.firstTimestampUs;
        // Neither marker is a real timestamp, so both are reported as the unset value.
        if (j == Long.MAX_VALUE || j == 9223372036854775806L) {
            j = -9223372036854775807L;
        }
        return j;
    }

    public final synchronized void reset(long j) {
        this.firstTimestampUs = j;
        // Long.MAX_VALUE fixes the offset at 0, so timestamps pass through unshifted. Any other
        // value leaves the offset unset until the next adjust call.
        this.offsetUs = j == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastTimestampUs = -9223372036854775807L;
    }
}
