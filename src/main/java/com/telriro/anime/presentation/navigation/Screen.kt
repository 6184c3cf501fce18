/*
 * Holds the route string for each destination. Plain routes are fixed text. Three routes declare
 * path placeholders, and their passUrl helpers fill those placeholders in with real values.
 */
package com.telriro.anime.presentation.navigation

import android.net.Uri
import com.telriro.anime.util.SourceMode

/**
 * 应用内各页面的路由
 */
sealed class Screen(val route: String) {
    object WeekScreen : Screen("week_screen")
    object HomeScreen : Screen("home_screen")
    object FavouriteScreen : Screen("favourite_screen")
    object HistoryScreen : Screen("history_screen")
    object DownloadScreen : Screen("download_screen")
    object SearchScreen : Screen("search_screen")

    /**
     * passUrl percent-encodes the URL so its slashes stay inside one path segment; for example,
     * a/b becomes a%2Fb. It writes the mode by its enum name to match the placeholder.
     */
    object AnimeDetailScreen : Screen("anime_detail_screen/{detailUrl}/{sourceMode}") {
        fun passUrl(detailUrl: String, mode: SourceMode): String =
            "anime_detail_screen/${Uri.encode(detailUrl)}/${mode.name}"
    }

    object VideoPlayScreen : Screen("video_play_screen/{episodeUrl}/{sourceMode}") {
        fun passUrl(episodeUrl: String, mode: SourceMode): String =
            "video_play_screen/${Uri.encode(episodeUrl)}/${mode.name}"
    }

    object DownloadDetailScreen : Screen("download_detail_screen/{detailUrl}/{title}") {
        fun passUrl(detailUrl: String, title: String): String =
            "download_detail_screen/${Uri.encode(detailUrl)}/${Uri.encode(title)}"
    }
}
