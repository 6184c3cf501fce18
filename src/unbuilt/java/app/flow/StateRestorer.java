package app.flow;

import java.util.Map;

public final class StateRestorer extends lambdas.KotlinLambda implements functions.OneArgFunction {
    public final int tag;
    public final saveable.SaveableRegistry callback;

    public StateRestorer(saveable.SaveableRegistry callback, int tag) {
        super(1);
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int tag = this.tag;
        saveable.SaveableRegistry callback = this.callback;

        switch (tag) {
            case 0: {
                util.Common.checkNotNull(value, "it");
                // With no registry every value counts as saveable. Otherwise the registry decides.
                if (callback != null) {
                    return Boolean.valueOf(callback.canBeSaved(value));
                } else {
                    return Boolean.TRUE;
                }
            }
            default: {
                // The restored value must be a non-null map. The new store keeps the same registry
                // for later saves.
                Map map = (Map) value;
                util.Common.checkNotNull(map, "restored");
                return new SaveableStateStore(callback, map);
            }
        }
    }
}
