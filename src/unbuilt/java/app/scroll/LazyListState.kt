/*
 * A ScrollableState whose position starts from the given index and offset. Both scroll() and
 * dispatchRawDelta() hand over to scrollLogic, and scroll() does so only once the fling gate is
 * ready. The two canScroll properties read private snapshot states. Saver rebuilds the object from
 * scrollPosition alone.
 */
package app.scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * Scroll state built from an index and an offset.
 */
class LazyListState(
    initialIndex: Int,
    initialOffset: Int,
) : ScrollableState {

    val scrollPosition: ScrollInterval = ScrollInterval(initialIndex, initialOffset, 1)

    /**
     * neverEqualPolicy notifies readers on every write, even when the new value equals the old
     * one.
     */
    internal val scrollMode = mutableStateOf(internalNoOpScrollMode, neverEqualPolicy())
    val internalInteractionSource: MutableInteractionSource = MutableInteractionSource()
    var offset: Float = 0f
    val measurePassCount = mutableIntStateOf(0)
    var isActive: Boolean = true

    // Scroll deltas are accumulated into the pending offset.
    private val scrollLogic: ScrollableState = ScrollableState { delta ->
        offset += delta
        // Returning the full delta reports all of it as consumed.
        delta
    }
    val isEnabled: Boolean = true
    var lastIndex: Int = -1
    val pendingHandles = mutableVectorOf<LayoutHandle>()
    var isPending: Boolean = false
    var remeasureTarget: RemeasureTarget? = null
    val layoutModifier = ScrollLayoutModifier(this, 1)
    val fling: ReadyGate =
        ReadyGate()
    val callbackState = mutableStateOf(defaultCallback, neverEqualPolicy())
    val boundsInfo = ScrollBoundsInfo(1)
    val coordinator = ScrollCoordinator(1)

    init {
        // This runs during construction, before itemList, the two canScroll states and invalidator
        // below are assigned. Anything reached from ScrollCoordinator(this) that reads them at
        // this point sees null.
        ScrollCoordinator(this)
    }

    val itemList = ScrollItemList()

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    /**
     * Example: with offset 0, dispatchRawDelta(12.5f) leaves offset at 12.5 and returns 12.5. A
     * later call with -20f brings it to -7.5.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        return scrollLogic.dispatchRawDelta(delta)
    }

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        // A scroll block runs only after fling.awaitReady() returns.
        fling.awaitReady()
        // Compose's ScrollableState runs the block under a mutex. A new scroll cancels a running
        // one of equal or lower priority; otherwise the newer call is cancelled itself.
        scrollLogic.scroll(scrollPriority, block)
    }

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    /**
     * This is true only while a block passed to scroll() runs; dispatchRawDelta() alone never sets
     * it.
     */
    override val isScrollInProgress: Boolean
        get() = scrollLogic.isScrollInProgress

    /**
     * Like the other neverEqualPolicy states, each write notifies readers even if the value is
     * unchanged.
     */
    private val canScrollForwardState = mutableStateOf(false, neverEqualPolicy())

    private val canScrollBackwardState = mutableStateOf(false, neverEqualPolicy())

    val invalidator = ScrollInvalidator()

    companion object {

        // Only index and scrollOffset are saved: a saved [3, 120] restores with initialIndex 3 and
        // initialOffset 120. Every other field starts fresh.
        val Saver: Saver<LazyListState, *> = listSaver<LazyListState, Int>(
            save = { listOf(it.scrollPosition.index, it.scrollPosition.scrollOffset) },
            restore = {
                LazyListState(
                    initialIndex = it[0],
                    initialOffset = it[1],
                )
            },
        )
    }
}
