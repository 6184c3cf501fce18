/*
 * Pairs one history row with every episode row that shares its history_id, so a Room query can
 * load both as one object. The history is read from the query's own columns and the episodes
 * through a relation lookup. Equality, hashing and the text form all use both fields.
 */
package app.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;
import java.util.Objects;

import app.db.entity.EpisodeEntity;
import app.db.entity.HistoryEntity;

public final class HistoryWithEpisodes {
    @Embedded
    public final HistoryEntity history;
    /**
     * Room fills this list from episode rows whose history_id matches the embedded history's
     * history_id column.
     */
    @Relation(parentColumn = "history_id", entityColumn = "history_id")
    public final List<EpisodeEntity> episodes;

    public HistoryWithEpisodes(HistoryEntity history, List<EpisodeEntity> episodes) {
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
        if (!Objects.equals(this.history, other.history)) {
            return false;
        }
        if (!Objects.equals(episodes, other.episodes)) {
            return false;
        }
        return true;
    }

    /**
     * Gives 31 times the history's hash plus the episode list's hash, the same fields equals
     * compares, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        int result = history.hashCode() * 31;
        return episodes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HistoryWithEpisodes(history=" + history + ", episodes=" + episodes + ")";
    }
}
