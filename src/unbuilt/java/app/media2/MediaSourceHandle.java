package app.media2;

import common.ComponentMarker;

/**
 * Joins MediaSource and ComponentMarker into one type without adding members.
 */
public interface MediaSourceHandle extends MediaSource, ComponentMarker {

}
