package app.model;

import java.util.ArrayList;
import java.util.List;

import app.db.entity.HistoryEntity;
import v7.e_2;

public final class HistoryWithEpisodes {
    public final HistoryEntity history;
    public final List episodes;

    /**
     * The list is kept by reference, so later changes to it alter equals and hashCode results.
     */
    public HistoryWithEpisodes(HistoryEntity history, ArrayList episodes) {
        this.history = history;
        this.episodes = episodes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryWithEpisodes)) {
            return false;
        }
        HistoryWithEpisodes other = (HistoryWithEpisodes) o;
        HistoryEntity otherHistory = other.history;
        if (!e_2.Q(this.history, otherHistory)) {
            return false;
        }
        if (!e_2.Q(episodes, other.episodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null history or episodes list throws here. Example: hashes 3 and 4 give 3*31+4 = 97.
        int result = history.hashCode() * 31;
        return episodes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HistoryWithEpisodes(history=" + history + ", episodes=" + episodes + ")";
    }
}
