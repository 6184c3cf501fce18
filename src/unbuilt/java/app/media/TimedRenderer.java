/*
 * Abstract subclass of e0_2 that holds a public time value and declares renderFrame for
 * subclasses.
 */
package app.media;

import g3.e0_2;

public abstract class TimedRenderer extends e0_2 {
    public long timeUs;

    public abstract void renderFrame();
}
