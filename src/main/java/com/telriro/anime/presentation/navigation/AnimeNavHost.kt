/*
 * Maps each Screen route to its screen composable inside a NavHost that starts at the home route.
 * Moving forward to detail, playback, search, favourites, history or downloads is not done here:
 * those events go to the caller's callbacks. Every back button here only pops this controller's
 * back stack. The current source mode comes in from the caller and reaches the home and week
 * screens, and a change of source goes back out through onSourceChange.
 */
package com.telriro.anime.presentation.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telriro.anime.presentation.screen.animedetail.AnimeDetailScreen
import com.telriro.anime.presentation.screen.download.DownloadScreen
import com.telriro.anime.presentation.screen.downloaddetail.DownloadDetailScreen
import com.telriro.anime.presentation.screen.favourite.FavouriteScreen
import com.telriro.anime.presentation.screen.history.HistoryScreen
import com.telriro.anime.presentation.screen.home.HomeScreen
import com.telriro.anime.presentation.screen.search.SearchScreen
import com.telriro.anime.presentation.screen.videoplay.VideoPlayScreen
import com.telriro.anime.presentation.screen.week.WeekScreen
import com.telriro.anime.util.SourceMode

/**
 * 应用的导航图，起始页为首页
 */
@Composable
fun AnimeNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    sourceMode: SourceMode,
    onSourceChange: (SourceMode) -> Unit,
    onDetailClick: (String, SourceMode) -> Unit,
    onVideoPlay: (String, SourceMode) -> Unit,
    onFavouriteClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onDownloadDetailClick: (String, String) -> Unit,
    onSearchClick: () -> Unit,
    onWebViewBack: () -> Unit,
    activity: Activity,
) {
    NavHost(
        modifier = modifier,
        navController = navController,
        startDestination = Screen.HomeScreen.route,
    ) {
        // Home is the only destination here that gets the source switcher and the entry points to
        // search, favourites, history and downloads.
        composable(Screen.HomeScreen.route) {
            HomeScreen(
                sourceMode = sourceMode,
                onSourceChange = onSourceChange,
                onDetailClick = onDetailClick,
                onSearchClick = onSearchClick,
                onFavouriteClick = onFavouriteClick,
                onHistoryClick = onHistoryClick,
                onDownloadClick = onDownloadClick,
            )
        }
        // WeekScreen gets only the source mode and the detail callback, with no back action.
        composable(Screen.WeekScreen.route) {
            WeekScreen(sourceMode = sourceMode, onDetailClick = onDetailClick)
        }
        composable(Screen.SearchScreen.route) {
            SearchScreen(onBackClick = { navController.popBackStack() }, onDetailClick = onDetailClick)
        }
        composable(Screen.FavouriteScreen.route) {
            FavouriteScreen(
                onBackClick = { navController.popBackStack() },
                onNavigateToAnimeDetail = onDetailClick,
            )
        }
        composable(Screen.HistoryScreen.route) {
            HistoryScreen(
                onBackClick = { navController.popBackStack() },
                onNavigateToAnimeDetail = onDetailClick,
                onNavigateToVideoPlay = onVideoPlay,
            )
        }
        composable(Screen.DownloadScreen.route) {
            DownloadScreen(
                onBackClick = { navController.popBackStack() },
                onNavigateToDownloadDetail = onDownloadDetailClick,
            )
        }
        // The detail, playback and download-detail routes declare path arguments, but these
        // composable lambdas ignore the back stack entry, so the screens receive no route values
        // as parameters.
        composable(Screen.AnimeDetailScreen.route) {
            AnimeDetailScreen(
                onBackClick = { navController.popBackStack() },
                onNavigateToVideoPlay = onVideoPlay,
                onNavigateToAnimeDetail = onDetailClick,
            )
        }
        // Only the playback screen receives the Activity, which is passed down unchanged from the
        // caller.
        composable(Screen.VideoPlayScreen.route) {
            VideoPlayScreen(activity = activity, onBackClick = { navController.popBackStack() })
        }
        composable(Screen.DownloadDetailScreen.route) {
            DownloadDetailScreen(onBackClick = { navController.popBackStack() }, onVideoPlay = onVideoPlay)
        }
    }
}
