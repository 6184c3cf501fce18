/*
 * Selectable sources; SourceHolder.getSource maps each constant to its AnimeSource.
 */
package com.telriro.anime.util

/** 番剧源 */
enum class SourceMode {
    Yhdm,
}
