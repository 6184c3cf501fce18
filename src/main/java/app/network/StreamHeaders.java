/*
 * Range header asking for the whole resource starting at byte zero.
 */
package app.network;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Headers for streaming data
 */
public abstract class StreamHeaders {
    public static final Map<String, String> DEFAULT_HEADERS = MapsKt.mapOf(new Pair<>("Range", "bytes=0-"));
}
