/*
 * Integer range with value equality. The constructor requires 0 <= start <= end, so an empty range
 * such as Interval(3, 3) is allowed.
 */
package app.flow;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (start < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only end < start fails; equal ends pass, as in Interval(3, 3).
        if (end < start) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) other;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is start * 31 + end. For example, (1,
        // 2) hashes to 33, matching equals on both fields.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return androidx.activity.b_2.m(sb, this.end, ')');
    }
}
