/*
 * Sets or flips one shared boolean state holder, and the id given at construction picks which
 * write happens. Every branch of n() runs invoke() and returns k8.n_2.a, so the returned object
 * never depends on the id. invoke() writes FALSE for ids 0, 4, 5, 7, 8, 10 and 12 and for any id
 * outside 0–15. It writes TRUE for 1, 3, 6, 9 and 13, negates the current value for 2 and 11, and
 * routes 14 and 15 through Components.setState with true and false.
 */
package app.ui.main;

import app.common.Components;

import d0.i1_2;

public final class BooleanAction extends x8.j_2 implements w8.a_2 {
    /**
     * Selects the branch in invoke(); it is fixed at construction, so one instance always performs
     * the same write.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The constructor stores this reference as given, so writes made here reach every holder of
     * the same state object.
     */
    public final i1_2 $flag;

    /**
     * Neither argument is checked; a null state holder fails only when invoke() first calls
     * setValue, with a NullPointerException.
     */
    public /* synthetic */ BooleanAction(i1_2 mutableState, int i) {
        super(0);
        this.$r8$classId = i;
        this.$flag = mutableState;
    }

    public final void invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$flag.setValue(Boolean.FALSE);
                break;
            case 1:
                this.$flag.setValue(Boolean.TRUE);
                break;
            case 2:
                // A toggle reads the current value and casts it to Boolean, so a null or
                // non-Boolean value in the holder throws here. Example: TRUE becomes FALSE, and
                // FALSE becomes TRUE.
                i1_2 mutableState = this.$flag;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 3:
                this.$flag.setValue(Boolean.TRUE);
                break;
            case 4:
                this.$flag.setValue(Boolean.FALSE);
                break;
            case 5:
                this.$flag.setValue(Boolean.FALSE);
                break;
            case 6:
                this.$flag.setValue(Boolean.TRUE);
                break;
            case 7:
                this.$flag.setValue(Boolean.FALSE);
                break;
            case 8:
                this.$flag.setValue(Boolean.FALSE);
                break;
            case 9:
                this.$flag.setValue(Boolean.TRUE);
                break;
            case 10:
                this.$flag.setValue(Boolean.FALSE);
                break;
            case 11:
                i1_2 mutableState2 = this.$flag;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                break;
            case 12:
                this.$flag.setValue(Boolean.FALSE);
                break;
            case 13:
                this.$flag.setValue(Boolean.TRUE);
                break;
            case 14:
                Components.setState(this.$flag, true);
                break;
            case 15:
                Components.setState(this.$flag, false);
                break;
            // Any id not listed, including negative ones, falls back to writing FALSE.
            default:
                this.$flag.setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final Object n() {
        k8.n_2 unit = k8.n_2.a;
        switch (this.$r8$classId) {
            case 0:
                invoke();
                return unit;
            case 1:
                invoke();
                return unit;
            case 2:
                invoke();
                return unit;
            case 3:
                invoke();
                return unit;
            case 4:
                invoke();
                return unit;
            case 5:
                invoke();
                return unit;
            case 6:
                invoke();
                return unit;
            case 7:
                invoke();
                return unit;
            case 8:
                invoke();
                return unit;
            case 9:
                invoke();
                return unit;
            case 10:
                invoke();
                return unit;
            case 11:
                invoke();
                return unit;
            case 12:
                invoke();
                return unit;
            case 13:
                invoke();
                return unit;
            case 14:
                invoke();
                return unit;
            case 15:
                invoke();
                return unit;
            default:
                invoke();
                return unit;
        }
    }
}
