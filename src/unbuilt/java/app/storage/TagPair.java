/*
 * Holds a tag that Preconditions requires to be non-null and a label that is stored unchecked.
 */
package app.storage;

import v7.Preconditions;

public final class TagPair {

    public final String tag;
    public final String label;

    public TagPair(String tag, String label) {
        Preconditions.checkNotNull(tag, "tag");
        this.tag = tag;
        this.label = label;
    }
}
