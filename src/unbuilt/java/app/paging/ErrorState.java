/*
 * Load state holding the Throwable of a failed load, always built with endOfPaginationReached
 * false. Two error states are equal when flag and error match.
 */
package app.paging;

import support.ObjectChecks;

public final class ErrorState extends LoadState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super(false);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ErrorState) {
            ErrorState errorState = (ErrorState) obj;
            if (this.endOfPaginationReached == errorState.endOfPaginationReached && ObjectChecks.areEqual(this.error, errorState.error)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag and the error's hash are combined, matching the two fields that equals
        // compares.
        return this.error.hashCode() + Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "Error(endOfPaginationReached=" + this.endOfPaginationReached + ", error=" + this.error + ')';
    }
}
