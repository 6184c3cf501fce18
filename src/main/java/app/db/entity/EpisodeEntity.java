/*
 * Immutable Room row for episode_table. The constructor checks name and episodeUrl with
 * Preconditions.checkNotNull and then assigns all six fields. equals, hashCode and toString cover
 * every field in declaration order, including the generated episodeId.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.telriro.anime.util.Preconditions;

@Entity(tableName = "episode_table")
public final class EpisodeEntity {
    /**
     * Passing 0 lets Room assign a new id on insert; any other value is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "episode_id")
    public final long episodeId;

    /**
     * Uses the same column name as HistoryEntity's primary key, but no foreign key is declared, so
     * Room neither checks nor cascades this link.
     */
    @ColumnInfo(name = "history_id")
    public final long historyId;

    public final String name;

    @ColumnInfo(name = "episode_url")
    public final String episodeUrl;

    @ColumnInfo(name = "last_position")
    public final long lastPosition;

    @ColumnInfo(name = "created_at")
    public final long createdAt;

    public EpisodeEntity(long episodeId, long historyId, String name,
                         String episodeUrl, long lastPosition, long createdAt) {
        // Only the two strings are checked; historyId, lastPosition and createdAt are stored
        // without range checks.
        Preconditions.checkNotNull(name, "name");
        Preconditions.checkNotNull(episodeUrl, "episodeUrl");
        this.episodeId = episodeId;
        this.historyId = historyId;
        this.name = name;
        this.episodeUrl = episodeUrl;
        this.lastPosition = lastPosition;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpisodeEntity)) {
            return false;
        }

        EpisodeEntity other = (EpisodeEntity) o;

        // Comparison stops at the first differing field, so equal rows must match on all six, the
        // ids included.
        if (episodeId != other.episodeId) {
            return false;
        }
        if (historyId != other.historyId) {
            return false;
        }
        if (!Preconditions.equal(name, other.name)) {
            return false;
        }
        if (!Preconditions.equal(episodeUrl, other.episodeUrl)) {
            return false;
        }
        if (lastPosition != other.lastPosition) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields as 31 * previous + hash; with episodeId 1 and historyId 3 the result after
        // two steps is 31 * 1 + 3 = 34.
        int _hash = 0;
        _hash = 31 * _hash + Long.hashCode(episodeId);
        _hash = 31 * _hash + Long.hashCode(historyId);
        // Calls hashCode on the strings directly, so they must be non-null, which the
        // constructor's checks are there to keep.
        _hash = 31 * _hash + name.hashCode();
        _hash = 31 * _hash + episodeUrl.hashCode();
        _hash = 31 * _hash + Long.hashCode(lastPosition);
        _hash = 31 * _hash + Long.hashCode(createdAt);
        return _hash;
    }

    @Override
    public String toString() {
        StringBuilder _sb = new StringBuilder();
        _sb.append("EpisodeEntity(");
        _sb.append("episodeId=");
        _sb.append(this.episodeId);
        _sb.append(", ");
        _sb.append("historyId=");
        _sb.append(this.historyId);
        _sb.append(", ");
        _sb.append("name=");
        _sb.append(this.name);
        _sb.append(", ");
        _sb.append("episodeUrl=");
        _sb.append(this.episodeUrl);
        _sb.append(", ");
        _sb.append("lastPosition=");
        _sb.append(this.lastPosition);
        _sb.append(", ");
        _sb.append("createdAt=");
        _sb.append(this.createdAt);
        _sb.append(")");
        return _sb.toString();
    }
}
