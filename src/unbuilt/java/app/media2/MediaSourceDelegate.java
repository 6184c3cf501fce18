package app.media2;

import functions.OneArgFunction;

/**
 * Joins MediaEventListener and OneArgFunction into one type without adding members.
 */
public interface MediaSourceDelegate extends MediaEventListener, OneArgFunction {
}
