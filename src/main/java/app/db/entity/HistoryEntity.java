/*
 * Immutable Room row for history_table, keyed by a generated historyId and stamped with updatedAt.
 * The constructor checks the four strings with Preconditions.checkNotNull before assigning all six
 * fields. equals, hashCode and toString walk the fields in declaration order; here imgUrl precedes
 * detailUrl, unlike in FavouriteEntity.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.telriro.anime.util.Preconditions;

@Entity(tableName = "history_table")
public final class HistoryEntity {
    /**
     * Room generates this key when 0 is inserted. EpisodeEntity stores the same value under the
     * same column name.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "history_id")
    public final long historyId;

    public final String title;

    @ColumnInfo(name = "img_url")
    public final String imgUrl;

    @ColumnInfo(name = "detail_url")
    public final String detailUrl;

    public final String source;

    /**
     * Column named updated_at, where the other entities in this package use created_at.
     */
    @ColumnInfo(name = "updated_at")
    public final long updatedAt;

    public HistoryEntity(long historyId, String title, String imgUrl,
                         String detailUrl, String source, long updatedAt) {
        // All string columns are checked; historyId and updatedAt are stored as given.
        Preconditions.checkNotNull(title, "title");
        Preconditions.checkNotNull(imgUrl, "imgUrl");
        Preconditions.checkNotNull(detailUrl, "detailUrl");
        Preconditions.checkNotNull(source, "source");
        this.historyId = historyId;
        this.title = title;
        this.imgUrl = imgUrl;
        this.detailUrl = detailUrl;
        this.source = source;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryEntity)) {
            return false;
        }

        HistoryEntity other = (HistoryEntity) o;

        // Compared in declaration order, the id first; the first difference returns false.
        if (historyId != other.historyId) {
            return false;
        }
        if (!Preconditions.equal(title, other.title)) {
            return false;
        }
        if (!Preconditions.equal(imgUrl, other.imgUrl)) {
            return false;
        }
        if (!Preconditions.equal(detailUrl, other.detailUrl)) {
            return false;
        }
        if (!Preconditions.equal(source, other.source)) {
            return false;
        }
        if (updatedAt != other.updatedAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With historyId 1 and a title hash of 7, the fold gives 1 and then 31 * 1 + 7 = 38.
        int _hash = 0;
        _hash = 31 * _hash + Long.hashCode(historyId);
        // Direct calls rely on the constructor's non-null checks on these strings.
        _hash = 31 * _hash + title.hashCode();
        _hash = 31 * _hash + imgUrl.hashCode();
        _hash = 31 * _hash + detailUrl.hashCode();
        _hash = 31 * _hash + source.hashCode();
        _hash = 31 * _hash + Long.hashCode(updatedAt);
        return _hash;
    }

    @Override
    public String toString() {
        // Produces HistoryEntity(historyId=..., title=..., imgUrl=..., detailUrl=..., source=...,
        // updatedAt=...).
        StringBuilder _sb = new StringBuilder();
        _sb.append("HistoryEntity(");
        _sb.append("historyId=");
        _sb.append(this.historyId);
        _sb.append(", ");
        _sb.append("title=");
        _sb.append(this.title);
        _sb.append(", ");
        _sb.append("imgUrl=");
        _sb.append(this.imgUrl);
        _sb.append(", ");
        _sb.append("detailUrl=");
        _sb.append(this.detailUrl);
        _sb.append(", ");
        _sb.append("source=");
        _sb.append(this.source);
        _sb.append(", ");
        _sb.append("updatedAt=");
        _sb.append(this.updatedAt);
        _sb.append(")");
        return _sb.toString();
    }
}
