/*
 * Contract for scrollable list state: scroll status, offset, suspending scroll calls and
 * interactions.
 */
package app.flow;

public interface ListScrollState {
    boolean isScrollInProgress();

    float getCurrentOffset();

    Object scrollBy(float delta, coroutines.Continuation continuation);

    Object scrollToItem(int index, coroutines.Continuation continuation);

    interaction.Interactions getInteractions();

}
