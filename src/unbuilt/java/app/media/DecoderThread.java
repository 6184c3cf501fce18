/*
 * Runs a SimpleDecoder on its own named thread, calling decodeNext until it returns false.
 */
package app.media;

import c6.SimpleDecoder;

/** Decoder worker thread. */
public final class DecoderThread extends Thread {
    public final SimpleDecoder decoder;



    public DecoderThread(SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");

        this.decoder = decoder;
    }

    @Override
    public void run() {
        // Throws NullPointerException at once if decoder is null.
        decoder.getClass();
        try {
            while (decoder.decodeNext()) {}
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
