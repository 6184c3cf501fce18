/*
 * Builds one static k0.b_2 per ControlIconRenderer constant, once at class initialization, from
 * i0_2.M with a fixed integer key, that renderer and false.
 */
package com.telriro.videoplayer;

import s3.i0_2;

// 控件图标的可组合 lambda 实例
public abstract class ComposableCache {

        public static final k0.b_2 arrowBackLambda = i0_2.M(-1877607079, ControlIconRenderer.arrowBackIcon, false);
        public static final k0.b_2 secondaryLambda = i0_2.M(-2065568630, ControlIconRenderer.secondaryIcon, false);
        public static final k0.b_2 nextLambda = i0_2.M(-1370543495, ControlIconRenderer.nextIcon, false);
}
