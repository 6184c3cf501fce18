/*
 * Cursor moved with next(), giving the current entry's start and end times.
 */
package app.download3;

public interface SampleCursor {

    p4.c_2 EMPTY = new p4.c_2();

    long getStartTime();

    long getEndTime();

    boolean next();

}
