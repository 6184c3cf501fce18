/*
 * Load state for an active load, compared and hashed by its end-of-pagination flag alone.
 */
package app.paging;

public final class LoadingState extends LoadState {
    /**
     * Shared instance whose flag is false.
     */
    public static final LoadingState LOADING = new LoadingState(false);

    public LoadingState(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LoadingState) && this.endOfPaginationReached == ((LoadingState) obj).endOfPaginationReached;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ')';
    }
}
