/*
 * Abstract BaseAdInfo subclass that adds only DEFAULT_FLAGS, set to 0.
 */
package app.ads;

import base.BaseAdInfo;

public abstract class AdPlaybackBase extends BaseAdInfo {
  public static final int DEFAULT_FLAGS = 0;
}
