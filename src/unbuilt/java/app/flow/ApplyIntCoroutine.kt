/*
 * Suspends while the given list state scrolls to the item given by value.
 */
package app.flow

internal suspend fun applyIntCoroutine(
    list: ListScrollState,
    value: Int
) {
    list.scrollToItem(value)
}
