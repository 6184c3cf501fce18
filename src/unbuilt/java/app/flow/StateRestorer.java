/*
 * One-argument function around an optional registry, chosen by tag. Tag 0 answers whether a
 * non-null value can be saved, and any other tag builds a store from a restored map.
 */
package app.flow;

import java.util.Map;

public final class StateRestorer extends lambdas.KotlinLambda implements functions.OneArgFunction {
    public final int tag;
    public final saveable.SaveableRegistry registry;

    public StateRestorer(saveable.SaveableRegistry registry, int tag) {
        super(1);
        this.tag = tag;
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object value) {
        int tag = this.tag;
        saveable.SaveableRegistry registry = this.registry;

        switch (tag) {
            case 0: {
                util.Common.checkNotNull(value, "it");
                // With no registry, every non-null value counts as saveable.
                if (registry != null) {
                    return Boolean.valueOf(registry.canBeSaved(value));
                } else {
                    return Boolean.TRUE;
                }
            }
            default: {
                Map map = (Map) value;
                util.Common.checkNotNull(map, "restored");
                // The registry, even when null, is passed on to the new store along with the
                // restored map.
                return new SaveableStateStore(registry, map);
            }
        }
    }
}
