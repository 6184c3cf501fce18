/*
 * Condition that always reports itself unmet.
 */
package app.flow;

public final class NeverEnabled implements layout.Condition {
    @Override
    public final boolean isMet() {
        return false;
    }
}
