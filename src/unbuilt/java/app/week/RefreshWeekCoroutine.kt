/*
 * A suspending extension that passes its Int argument straight to the repository's refresh.
 */
package app.week

import app.parse.WeekRepository

suspend fun WeekRepository.refreshWeek(toInt: Int) {
    this.refresh(toInt)
}
