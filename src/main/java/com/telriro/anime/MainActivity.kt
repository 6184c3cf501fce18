/*
 * Hosts the app's Compose UI. The activity applies a Material theme and shows MainScreen.
 * MainScreen restores the saved anime source mode from preferences, pushes it into SourceHolder,
 * and passes navigation callbacks into AnimeNavHost. The source-mode state saves itself through a
 * custom mutation policy whose equality check writes any differing value to preferences. A bottom
 * navigation bar slides into view only while the current destination's route matches a
 * NavigationBarPaths entry.
 */
package com.telriro.anime

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.edit
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.telriro.anime.presentation.component.NavigationBar
import com.telriro.anime.presentation.component.NavigationBarPaths
import com.telriro.anime.presentation.navigation.AnimeNavHost
import com.telriro.anime.presentation.navigation.Screen
import com.telriro.anime.util.SourceHolder
import com.telriro.anime.util.SourceMode
import com.telriro.anime.util.getPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // The activity is passed down so AnimeNavHost screens can use it directly.
                MainScreen(activity = this)
            }
        }
    }
}

@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    activity: Activity,
) {
    val context = LocalContext.current
    var sourceMode by remember {
        mutableStateOf(
            getPreferences(context).getString("animeSourceMode", null)?.let {
                try {
                    SourceMode.valueOf(it)
                } catch (_: IllegalArgumentException) {
                    null
                }
            } ?: SourceMode.Yhdm,
            policy = object : SnapshotMutationPolicy<SourceMode> {
                // Compose calls equivalent when the state is assigned, so this check also does the
                // saving. Returning the real comparison keeps recomposition happening whenever the
                // value actually changes.
                override fun equivalent(a: SourceMode, b: SourceMode): Boolean {
                    val areEqual = a == b
                    // 值发生变化时，将新值存储至磁盘
                    if (!areEqual) {
                        getPreferences(context).edit {
                            putString("animeSourceMode", b.name)
                        }
                    }
                    return areEqual
                }
            },
        )
    }
    // This runs on every recomposition, so SourceHolder always follows the current state value,
    // including the one restored at startup.
    SourceHolder.updateSource(sourceMode)

    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = backStackEntry?.destination
    // This is keyed on backStackEntry, so it is recomputed after each navigation. Before the first
    // entry exists, the compared route is null.
    val shouldShowNavigationBar = remember(backStackEntry) {
        NavigationBarPaths.values().any {
            it.route == currentDestination?.route
        }
    }
    // The lambda is rebuilt whenever sourceMode changes. Assigning the state first saves the mode
    // through the policy. Then the change flag is set before SourceHolder receives the new mode.
    val onSourceChange = remember(sourceMode) {
        { mode: SourceMode ->
            sourceMode = mode
            SourceHolder.setSourceChange(true)
            SourceHolder.updateSource(mode)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Detail, player and download-detail routes are built with the Screen passUrl helpers. The
        // other screens use fixed routes. The web view's back action simply pops the back stack.
        AnimeNavHost(
            modifier = Modifier.align(Alignment.TopCenter).fillMaxSize(),
            navController = navController,
            // dependencies
            sourceMode = sourceMode,
            onSourceChange = onSourceChange,
            // callbacks
            onDetailClick = { detailUrl, mode ->
                navController.navigate(
                    Screen.AnimeDetailScreen.passUrl(detailUrl, mode)
                )
            },
            onVideoPlay = { episodeUrl, mode ->
                navController.navigate(
                    Screen.VideoPlayScreen.passUrl(episodeUrl, mode)
                )
            },
            onFavouriteClick = { navController.navigate(Screen.FavouriteScreen.route) },
            onHistoryClick = { navController.navigate(Screen.HistoryScreen.route) },
            onDownloadClick = { navController.navigate(Screen.DownloadScreen.route) },
            onDownloadDetailClick = { detailUrl, title ->
                navController.navigate(
                    Screen.DownloadDetailScreen.passUrl(detailUrl, title)
                )
            },
            onSearchClick = { navController.navigate(Screen.SearchScreen.route) },
            onWebViewBack = { navController.popBackStack() },
            activity = activity,
        )

        // Each slide offset is the bar's full height, so the bar enters from, and leaves fully
        // below, the bottom edge.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = shouldShowNavigationBar,
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            NavigationBar(navController)
        }
    }
}
