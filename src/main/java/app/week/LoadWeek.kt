/*
 * Refreshes week with whatever Resource weekSource returns, replacing the previous value.
 */
package app.week

import com.telriro.anime.presentation.screen.week.WeekViewModel

suspend fun WeekViewModel.loadWeek() {
    // A failed fetch sets the repository's ErrorResource.
    week.value = weekSource.getWeekData()
}
