package app.week

import com.telriro.anime.presentation.screen.week.WeekViewModel

suspend fun WeekViewModel.loadWeek() {
    // If loadWeek throws, week keeps its previous value.
    week.value = weekSource.loadWeek()
}
