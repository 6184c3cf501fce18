/*
 * Read-only list view whose size and indexing treat leading and trailing placeholder counts as
 * null slots around the loaded items.
 */
package app.paging;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.b_2;
import collections.IndexedList;

/**
 * An immutable snapshot of loaded items between leading and trailing placeholders; placeholder positions
 * return null. */
public final class ItemSnapshotList extends IndexedList {
    public final int placeholdersBefore;
    public final int placeholdersAfter;
    public final List items;

    public ItemSnapshotList(int placeholdersBefore, int placeholdersAfter, ArrayList items) {
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
        this.items = items;
    }

    /** Returns the size of this snapshot, including leading and trailing placeholders. */
    @Override
    public final int getSize() {
        return items.size() + placeholdersBefore + placeholdersAfter;
    }

    @Override
    public final Object get(int i) {
        Object item = null;
        int before = this.placeholdersBefore;
        // Indices from 0 up to placeholdersBefore fall in the leading placeholders.
        if (i >= 0 && i < before) {
            return null;
        }
        List items = this.items;
        // With 2 before, 3 items and 1 after, the size is 6: indices 0 and 1 give null, 2 to 4
        // give items 0 to 2, and 5 gives null.
        if (i < items.size() + before && before <= i) {
            item = items.get(i - before);
        } else {
            int end = items.size() + before;
            // A negative index or one of at least size throws; an index in the trailing range
            // leaves item null.
            if (i >= getSize() || end > i) {
                throw new IndexOutOfBoundsException(b_2.p("Illegal attempt to access index ", i, " in ItemSnapshotList of size ").append(getSize()).toString());
            }
        }
        return item;
    }
}
