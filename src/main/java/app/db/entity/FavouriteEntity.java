/*
 * Immutable Room row for favourite_table, with the same column set as DownloadEntity but its own
 * table and key. The constructor checks all four string columns with Preconditions.checkNotNull
 * and then assigns all six fields. equals, hashCode and toString each visit the fields in
 * declaration order.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.telriro.anime.util.Preconditions;

@Entity(tableName = "favourite_table")
public final class FavouriteEntity {
    /**
     * Room assigns this id on insert when the value is 0, so callers creating a new favourite pass
     * 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "favourite_id")
    public final long favouriteId;

    public final String title;

    @ColumnInfo(name = "detail_url")
    public final String detailUrl;

    @ColumnInfo(name = "img_url")
    public final String imgUrl;

    public final String source;

    @ColumnInfo(name = "created_at")
    public final long createdAt;

    public FavouriteEntity(long favouriteId, String title, String detailUrl,
                           String imgUrl, String source, long createdAt) {
        // All four strings are checked before assignment; favouriteId and createdAt are taken as
        // given.
        Preconditions.checkNotNull(title, "title");
        Preconditions.checkNotNull(detailUrl, "detailUrl");
        Preconditions.checkNotNull(imgUrl, "imgUrl");
        Preconditions.checkNotNull(source, "source");
        this.favouriteId = favouriteId;
        this.title = title;
        this.detailUrl = detailUrl;
        this.imgUrl = imgUrl;
        this.source = source;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavouriteEntity)) {
            return false;
        }

        FavouriteEntity other = (FavouriteEntity) o;

        // Because the generated id is compared, a favourite built before insert does not equal the
        // same favourite read back.
        if (favouriteId != other.favouriteId) {
            return false;
        }
        if (!Preconditions.equal(title, other.title)) {
            return false;
        }
        if (!Preconditions.equal(detailUrl, other.detailUrl)) {
            return false;
        }
        if (!Preconditions.equal(imgUrl, other.imgUrl)) {
            return false;
        }
        if (!Preconditions.equal(source, other.source)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded as 31 * previous + hash, with wrap on overflow; favouriteId 2 gives
        // 2, and a title hash h then gives 62 + h.
        int _hash = 0;
        _hash = 31 * _hash + Long.hashCode(favouriteId);
        // Direct hashCode calls depend on these strings being non-null.
        _hash = 31 * _hash + title.hashCode();
        _hash = 31 * _hash + detailUrl.hashCode();
        _hash = 31 * _hash + imgUrl.hashCode();
        _hash = 31 * _hash + source.hashCode();
        _hash = 31 * _hash + Long.hashCode(createdAt);
        return _hash;
    }

    @Override
    public String toString() {
        // Text lists the six fields in declaration order, e.g. FavouriteEntity(favouriteId=2,
        // title=..., ...).
        StringBuilder _sb = new StringBuilder();
        _sb.append("FavouriteEntity(");
        _sb.append("favouriteId=");
        _sb.append(this.favouriteId);
        _sb.append(", ");
        _sb.append("title=");
        _sb.append(this.title);
        _sb.append(", ");
        _sb.append("detailUrl=");
        _sb.append(this.detailUrl);
        _sb.append(", ");
        _sb.append("imgUrl=");
        _sb.append(this.imgUrl);
        _sb.append(", ");
        _sb.append("source=");
        _sb.append(this.source);
        _sb.append(", ");
        _sb.append("createdAt=");
        _sb.append(this.createdAt);
        _sb.append(")");
        return _sb.toString();
    }
}
