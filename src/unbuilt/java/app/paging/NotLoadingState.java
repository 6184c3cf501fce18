/*
 * Load state for no active load, compared and hashed by the end-of-pagination flag alone, so any
 * two instances with the same flag are equal.
 */
package app.paging;

public final class NotLoadingState extends LoadState {
    /**
     * Shared instances for both flag values: true here and false in NOT_LOADING_INCOMPLETE.
     */
    public static final NotLoadingState NOT_LOADING_END = new NotLoadingState(true);
    public static final NotLoadingState NOT_LOADING_INCOMPLETE = new NotLoadingState(false);

    public NotLoadingState(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NotLoadingState) && this.endOfPaginationReached == ((NotLoadingState) obj).endOfPaginationReached;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "NotLoading(endOfPaginationReached=" + this.endOfPaginationReached + ')';
    }
}
