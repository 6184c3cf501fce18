/*
 * Clears a shared boolean state and then runs a wrapped zero-argument action, returning k8.n_2.a.
 * The outer switch and the nested switch on $r8$classId lead to the same two steps for every id,
 * so the id does not change behaviour.
 */
package app.ui.main;

import d0.i1_2;

public final class HideThenRunAction extends x8.j_2 implements w8.a_2 {
    public final /* synthetic */ int $r8$classId;
    /**
     * Run by n() only after the flag has been cleared.
     */
    public final w8.a_2 $action;
    public final i1_2 $flag;

    public /* synthetic */ HideThenRunAction(w8.a_2 zeroArgFunction, i1_2 mutableState, int i) {
        super(0);
        this.$r8$classId = i;
        this.$action = zeroArgFunction;
        this.$flag = mutableState;
    }

    @Override
    public final Object n() {
        k8.n_2 unit = k8.n_2.a;
        i1_2 mutableState = this.$flag;
        w8.a_2 zeroArgFunction = this.$action;
        switch (this.$r8$classId) {
            case 0:
                switch (this.$r8$classId) {
                    case 0:
                        // The flag is set to FALSE before the action runs, so the action already
                        // sees the cleared value; if the action throws, the flag stays FALSE.
                        mutableState.setValue(Boolean.FALSE);
                        zeroArgFunction.n();
                        break;
                    default:
                        mutableState.setValue(Boolean.FALSE);
                        zeroArgFunction.n();
                        break;
                }
                return unit;
            default:
                switch (this.$r8$classId) {
                    case 0:
                        mutableState.setValue(Boolean.FALSE);
                        zeroArgFunction.n();
                        break;
                    default:
                        mutableState.setValue(Boolean.FALSE);
                        zeroArgFunction.n();
                        break;
                }
                return unit;
        }
    }
}
