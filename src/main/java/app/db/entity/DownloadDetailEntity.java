/*
 * Immutable Room row for download_detail_table. The constructor checks the four string fields with
 * Preconditions.checkNotNull and then assigns all eleven columns. equals, hashCode and toString
 * each walk those same eleven fields in declaration order. Equality includes the generated
 * downloadDetailId, so an instance built for insert with id 0 never equals the row Room reads back
 * with its assigned id.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.telriro.anime.util.Preconditions;

@Entity(tableName = "download_detail_table")
public final class DownloadDetailEntity {
    /**
     * With autoGenerate on a long key, Room treats 0 as unset on insert and assigns a fresh id, so
     * new rows should be built with 0 here.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "download_detail_id")
    public final long downloadDetailId;

    /**
     * Shares its column name with DownloadEntity's primary key, but this Entity annotation
     * declares no foreign key, so Room does not enforce that a matching download row exists or
     * cascade deletes.
     */
    @ColumnInfo(name = "download_id")
    public final long downloadId;

    /**
     * Fields without ColumnInfo, such as this one and path, map to a column named exactly after
     * the field, so renaming the field renames the column.
     */
    public final String title;

    @ColumnInfo(name = "img_url")
    public final String imgUrl;

    @ColumnInfo(name = "drama_number")
    public final int dramaNumber;

    @ColumnInfo(name = "download_url")
    public final String downloadUrl;

    public final String path;

    @ColumnInfo(name = "download_size")
    public final long downloadSize;

    @ColumnInfo(name = "total_size")
    public final long totalSize;

    @ColumnInfo(name = "file_size")
    public final long fileSize;

    @ColumnInfo(name = "created_at")
    public final long createdAt;

    public DownloadDetailEntity(
            long downloadDetailId,
            long downloadId,
            String title,
            String imgUrl,
            int dramaNumber,
            String downloadUrl,
            String path,
            long downloadSize,
            long totalSize,
            long fileSize,
            long createdAt) {
        // Only the four reference fields are checked, and before any assignment; the long and int
        // fields are stored as given, including zero or negative values.
        Preconditions.checkNotNull(title, "title");
        Preconditions.checkNotNull(imgUrl, "imgUrl");
        Preconditions.checkNotNull(downloadUrl, "downloadUrl");
        Preconditions.checkNotNull(path, "path");
        this.downloadDetailId = downloadDetailId;
        this.downloadId = downloadId;
        this.title = title;
        this.imgUrl = imgUrl;
        this.dramaNumber = dramaNumber;
        this.downloadUrl = downloadUrl;
        this.path = path;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        this.fileSize = fileSize;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadDetailEntity)) {
            return false;
        }

        DownloadDetailEntity other = (DownloadDetailEntity) o;

        // Fields are compared in declaration order and the first mismatch returns false;
        // primitives use == while strings go through Preconditions.equal.
        if (downloadDetailId != other.downloadDetailId) {
            return false;
        }
        if (downloadId != other.downloadId) {
            return false;
        }
        if (!Preconditions.equal(title, other.title)) {
            return false;
        }
        if (!Preconditions.equal(imgUrl, other.imgUrl)) {
            return false;
        }
        if (dramaNumber != other.dramaNumber) {
            return false;
        }
        if (!Preconditions.equal(downloadUrl, other.downloadUrl)) {
            return false;
        }
        if (!Preconditions.equal(path, other.path)) {
            return false;
        }
        if (downloadSize != other.downloadSize) {
            return false;
        }
        if (totalSize != other.totalSize) {
            return false;
        }
        if (fileSize != other.fileSize) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as 31 * previous + fieldHash, with int overflow wrapping;
        // for downloadDetailId 1 and downloadId 2 the value is 1 after the first step and 31 * 1 +
        // 2 = 33 after the second.
        int _hash = 0;
        _hash = 31 * _hash + Long.hashCode(downloadDetailId);
        _hash = 31 * _hash + Long.hashCode(downloadId);
        // String hashes are taken directly, which relies on the constructor's checks having kept
        // these four fields non-null.
        _hash = 31 * _hash + title.hashCode();
        _hash = 31 * _hash + imgUrl.hashCode();
        _hash = 31 * _hash + Integer.hashCode(dramaNumber);
        _hash = 31 * _hash + downloadUrl.hashCode();
        _hash = 31 * _hash + path.hashCode();
        _hash = 31 * _hash + Long.hashCode(downloadSize);
        _hash = 31 * _hash + Long.hashCode(totalSize);
        _hash = 31 * _hash + Long.hashCode(fileSize);
        _hash = 31 * _hash + Long.hashCode(createdAt);
        return _hash;
    }

    @Override
    public String toString() {
        // Produces text like DownloadDetailEntity(downloadDetailId=1, downloadId=2, title=...,
        // ...), listing fields in the same order as equals and hashCode.
        StringBuilder _sb = new StringBuilder();
        _sb.append("DownloadDetailEntity(");
        _sb.append("downloadDetailId=");
        _sb.append(this.downloadDetailId);
        _sb.append(", ");
        _sb.append("downloadId=");
        _sb.append(this.downloadId);
        _sb.append(", ");
        _sb.append("title=");
        _sb.append(this.title);
        _sb.append(", ");
        _sb.append("imgUrl=");
        _sb.append(this.imgUrl);
        _sb.append(", ");
        _sb.append("dramaNumber=");
        _sb.append(this.dramaNumber);
        _sb.append(", ");
        _sb.append("downloadUrl=");
        _sb.append(this.downloadUrl);
        _sb.append(", ");
        _sb.append("path=");
        _sb.append(this.path);
        _sb.append(", ");
        _sb.append("downloadSize=");
        _sb.append(this.downloadSize);
        _sb.append(", ");
        _sb.append("totalSize=");
        _sb.append(this.totalSize);
        _sb.append(", ");
        _sb.append("fileSize=");
        _sb.append(this.fileSize);
        _sb.append(", ");
        _sb.append("createdAt=");
        _sb.append(this.createdAt);
        _sb.append(")");
        return _sb.toString();
    }
}
