/*
 * Lists the bottom bar entries, pairing each route from Screen with the icon drawn for it. The
 * declaration order sets the order of the items in the bar.
 */
package com.telriro.anime.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.telriro.anime.presentation.navigation.Screen

enum class NavigationBarPaths(
    val route: String,
    val icon: @Composable () -> Unit
) {
    RSlash(
        route = Screen.WeekScreen.route,
        icon = { Icon(Icons.Default.CalendarToday, "RSlash") }
    ),
    Home(
        route = Screen.HomeScreen.route,
        icon = { Icon(Icons.Default.Home, "Home") }
    )
}
