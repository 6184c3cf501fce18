package app.media2;

import functions.NoArgFunction;

/**
 * Joins MediaEventListener and NoArgFunction into one type without adding members.
 */
public interface MediaSourceBinder extends MediaEventListener, NoArgFunction {
}
