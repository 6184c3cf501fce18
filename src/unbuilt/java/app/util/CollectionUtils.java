package app.util;

import com.telriro.videoplayer.VideoPlayerCore;

import java.util.Collection;

import v7.e_2;

public abstract class CollectionUtils extends VideoPlayerCore {

    // Size of a collection, or 10 for any other iterable.
    public static int sizeOf(Iterable iterable) {
        e_2.f0(iterable, "<this>");
        // Other iterables are never traversed; they report 10 whatever their real length.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

}
