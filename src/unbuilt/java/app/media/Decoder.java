/*
 * Contract for a decoder that is fed input buffers, drained of output, flushed and released.
 */
package app.media;

import c6.DecoderInputBuffer;

public interface Decoder {

    Object dequeueInput();

    void queueInput(DecoderInputBuffer inputBuffer);

    Object dequeueOutput();

    void flush();

    void release();
}
