/*
 * Draws a Material 3 bottom bar with one item per NavigationBarPaths entry. The item whose route
 * matches the current back stack destination is highlighted, and tapping an item navigates to its
 * route. The height and window insets depend on orientation, so the bar clears the system
 * navigation bar and, in landscape, the display cutout.
 */
package com.telriro.anime.presentation.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import com.telriro.anime.R

@Composable
fun NavigationBar(
    navController: NavController,
) {
    // Bar height plus the system navigation bar inset
    val navigationBarModifier = Modifier
        .height(
            dimensionResource(R.dimen.navigation_bar_height) +
                    WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        )

    val configuration = LocalConfiguration.current
    // In landscape the bar is inset by the display cutout so items avoid it. In portrait no window
    // insets are applied here, because the bottom system inset is already added to the height and
    // to each item.
    val insets = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        WindowInsets.displayCutout
    } else {
        WindowInsets(left = 0.dp)
    }

    NavigationBar(
        modifier = navigationBarModifier,
        windowInsets = insets
    ) {
        // Read as state so the bar recomposes and re-checks selection whenever the back stack
        // changes.
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = navBackStackEntry?.destination
        NavigationBarPaths.values().forEach { navigationBarPath ->
            val itemModifier = Modifier.navigationBarsPadding()
            // Checks the destination and all its parent graphs, so an entry stays selected while
            // any destination nested under its route is shown.
            val isSelected =
                currentDestination?.hierarchy?.any {
                    it.route == navigationBarPath.route
                } == true
            NavigationBarItem(
                selected = isSelected,
                onClick = {
                    navController.navigate(navigationBarPath.route) {
                        // Popping to the graph's start destination keeps tab switches from piling
                        // up on the back stack, and saveState keeps the popped entries' state so
                        // it can be restored later.
                        popUpTo(
                            navController.graph.findStartDestination().id
                        ) {
                            saveState = true
                        }
                        // Tapping the entry that is already current does not push a second copy of
                        // it.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = navigationBarPath.icon,
                modifier = itemModifier
            )
        }
    }
}
