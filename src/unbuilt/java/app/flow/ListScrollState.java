package app.flow;

/**
 * The scroll calls take a continuation, so they can only be awaited from a coroutine.
 */
public interface ListScrollState {
    boolean isScrollInProgress();

    float getCurrentOffset();

    Object scrollBy(float f, coroutines.Continuation continuation);

    Object scrollToItem(int i, coroutines.Continuation continuation);

    interaction.Interactions getInteractions();

}
