/*
 * Pairs one download row with every detail row whose download_id matches it, so a Room query can
 * return both as one object. Room fills the embedded entity from the query's own columns and runs
 * a second lookup for the list. Equality, hashing and text form cover both parts, so two results
 * compare equal only when the download and the whole ordered detail list match.
 */
package app.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;
import java.util.Objects;

import app.db.entity.DownloadDetailEntity;
import app.db.entity.DownloadEntity;

public final class DownloadWithDownloadDetails {
    @Embedded
    public final DownloadEntity download;
    /**
     * Room collects into this list each detail row whose download_id equals the download_id column
     * of the embedded row; the list is empty, not null, when none match.
     */
    @Relation(parentColumn = "download_id", entityColumn = "download_id")
    public final List<DownloadDetailEntity> downloadDetails;

    public DownloadWithDownloadDetails(DownloadEntity download, List<DownloadDetailEntity> downloadDetails) {
        this.download = download;
        this.downloadDetails = downloadDetails;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadWithDownloadDetails)) {
            return false;
        }
        DownloadWithDownloadDetails other = (DownloadWithDownloadDetails) o;
        if (!Objects.equals(this.download, other.download)) {
            return false;
        }
        if (!Objects.equals(downloadDetails, other.downloadDetails)) {
            return false;
        }
        return true;
    }

    /**
     * Gives 31 times the download's hash plus the list's hash. For example, hashes 2 and 5 give
     * 67. Both fields take part, matching equals.
     */
    @Override
    public final int hashCode() {
        int result = download.hashCode() * 31;
        return downloadDetails.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DownloadWithDownloadDetails(download=" + download + ", downloadDetails=" + downloadDetails + ")";
    }
}
