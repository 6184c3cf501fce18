/*
 * Immutable key for cached media made of a non-empty key string, two non-null content sources and
 * a start/end pair in which at least one value must be zero. Equality compares all five fields,
 * and the hash folds in the same five.
 */
package app.media;

import android.text.TextUtils;

import java.util.Objects;

import v7.Preconditions;
import x4.ContentSource;
import q4.HashUtil;

public final class CacheKey {

    public final String cacheKey;

    public final ContentSource primarySource;

    public final ContentSource secondarySource;

    public final int startBit;

    public final int endBit;

    public CacheKey(
            String cacheKey,
            ContentSource primarySource,
            ContentSource secondarySource,
            int startBit,
            int endBit) {
        // Rejects the key when both startBit and endBit are non-zero: (0, 5) and (3, 0) pass, (3,
        // 5) fails.
        Preconditions.checkArgument(startBit == 0 || endBit == 0);
        if (TextUtils.isEmpty(cacheKey)) {
            throw new IllegalArgumentException();
        }
        this.cacheKey = cacheKey;
        this.primarySource = Objects.requireNonNull(primarySource);
        this.secondarySource = Objects.requireNonNull(secondarySource);
        this.startBit = startBit;
        this.endBit = endBit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return startBit == other.startBit
                && endBit == other.endBit
                && cacheKey.equals(other.cacheKey)
                && primarySource.equals(other.primarySource)
                && secondarySource.equals(other.secondarySource);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Worked example: startBit 0 and endBit 5 give 31*17+0 = 527, then 31*527+5 = 16342,
        // before the key string is mixed in.
        result = 31 * result + startBit;
        result = 31 * result + endBit;
        result = HashUtil.mix(cacheKey, 31 * result, 31);
        result = 31 * (result + primarySource.hashCode());
        return result + secondarySource.hashCode();
    }
}
