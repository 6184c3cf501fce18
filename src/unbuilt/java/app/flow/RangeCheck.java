/*
 * Condition checked lazily: each isMet reads the interval held in the shared reference at that
 * moment and asks the owner whether the index lies in it.
 */
package app.flow;

public final class RangeCheck implements layout.Condition {
    public final IntervalOwner owner;
    public final lambdas.ObjectRef state;
    public final int index;

    public RangeCheck(IntervalOwner owner, lambdas.ObjectRef state, int index) {
        this.owner = owner;
        this.state = state;
        this.index = index;
    }

    @Override
    public final boolean isMet() {
        return this.owner.isInRange((Interval) this.state.element, this.index);
    }
}
