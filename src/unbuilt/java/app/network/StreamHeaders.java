package app.network;

import androidx.activity.result.c_2;

import java.util.Map;

import k8.f_2;

/**
 * Headers for streaming data
 */
public abstract class StreamHeaders {
    /**
     * "bytes=0-" requests the whole resource, starting from its first byte.
     */
    public static final Map DEFAULT_HEADERS = c_2.F(new f_2("Range", "bytes=0-"));
}
