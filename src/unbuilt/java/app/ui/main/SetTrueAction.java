/*
 * Calls a(0) on the state holder cast to z0.b_2, then sets a shared boolean to TRUE and returns
 * k8.n_2.a. All four branches of the nested switches perform these same two steps, so $r8$classId
 * has no effect.
 */
package app.ui.main;

import d0.i1_2;

public final class SetTrueAction extends x8.j_2 implements w8.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final i1_2 $flag;
    public final z0.a_2 $state;

    public /* synthetic */ SetTrueAction(z0.a_2 stateHolder, i1_2 mutableState, int i) {
        super(0);
        this.$r8$classId = i;
        this.$state = stateHolder;
        this.$flag = mutableState;
    }

    @Override
    public final Object n() {
        k8.n_2 unit = k8.n_2.a;
        z0.a_2 stateHolder = this.$state;
        i1_2 mutableState = this.$flag;
        switch (this.$r8$classId) {
            case 0:
                switch (this.$r8$classId) {
                    case 0:
                        ((z0.b_2) stateHolder).a(0);
                        // The flag is set after a(0), so if a(0) throws, the flag keeps its old
                        // value.
                        mutableState.setValue(Boolean.TRUE);
                        break;
                    default:
                        ((z0.b_2) stateHolder).a(0);
                        mutableState.setValue(Boolean.TRUE);
                        break;
                }
                return unit;
            default:
                switch (this.$r8$classId) {
                    case 0:
                        ((z0.b_2) stateHolder).a(0);
                        mutableState.setValue(Boolean.TRUE);
                        break;
                    default:
                        ((z0.b_2) stateHolder).a(0);
                        mutableState.setValue(Boolean.TRUE);
                        break;
                }
                return unit;
        }
    }
}
