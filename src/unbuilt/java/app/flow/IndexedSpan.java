/*
 * Immutable span of slots with its content. It starts at a zero-based index and covers a positive
 * size; the constructor throws on anything else.
 */
package app.flow;

public final class IndexedSpan {
    public final int startIndex;
    public final int size;
    public final Object content;

    public IndexedSpan(int startIndex, int size, SpanContent content) {
        this.startIndex = startIndex;
        this.size = size;
        this.content = content;
        if (startIndex < 0) {
            throw new IllegalArgumentException(text.Strings.concat("startIndex should be >= 0, but was ", startIndex).toString());
        }
        // A size of zero is rejected, so every span covers at least one index.
        if (size <= 0) {
            throw new IllegalArgumentException(text.Strings.concat("size should be >0, but was ", size).toString());
        }
    }
}
