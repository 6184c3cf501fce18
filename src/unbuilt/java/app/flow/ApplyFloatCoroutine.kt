/*
 * Suspends while the given list state scrolls by the float amount in value.
 */
package app.flow

internal suspend fun applyFloatCoroutine(
    state: ListScrollState,
    value: Float
) {
    state.scrollBy(value)
}
