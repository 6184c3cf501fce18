/*
 * Singleton holding the selected mode and a changed flag, which are written only through
 * updateSource and setSourceChange.
 */
package com.telriro.anime.util

import com.telriro.anime.data.remote.source.AnimeSource
import com.telriro.anime.data.remote.source.YhdmSource

/**
 * 持有当前番剧源
 */
object SourceHolder {
    /** 当前源，MainScreen 每次重组时更新 */
    var currentSourceMode: SourceMode = SourceMode.Yhdm
        private set

    /** 源被用户切换后为 true，首页据此重新加载 */
    var isSourceChange: Boolean = false
        private set

    fun updateSource(mode: SourceMode) {
        currentSourceMode = mode
    }

    fun setSourceChange(change: Boolean) {
        isSourceChange = change
    }

    fun getCurrentSource(): AnimeSource = getSource(currentSourceMode)

    /**
     * The when must cover every SourceMode constant, so adding one to the enum fails to compile
     * until it is mapped here.
     */
    fun getSource(mode: SourceMode): AnimeSource =
        when (mode) {
            SourceMode.Yhdm -> YhdmSource
        }
}
