package app.model;

import java.util.ArrayList;
import java.util.List;

import app.db.entity.DownloadEntity;
import v7.e_2;

public final class DownloadWithDownloadDetails {
    public final DownloadEntity download;
    public final List downloadDetails;

    /**
     * The list is kept by reference, so later changes to it alter equals and hashCode results.
     */
    public DownloadWithDownloadDetails(DownloadEntity download, ArrayList downloadDetails) {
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
        DownloadEntity otherDownload = other.download;
        if (!e_2.Q(this.download, otherDownload)) {
            return false;
        }
        if (!e_2.Q(downloadDetails, other.downloadDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null download or list throws here. Example: hashes 2
        // and 5 give 2*31+5 = 67.
        int result = download.hashCode() * 31;
        return downloadDetails.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DownloadWithDownloadDetails(download=" + download + ", downloadDetails=" + downloadDetails + ")";
    }
}
