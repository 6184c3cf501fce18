/*
 * One-argument function whose behaviour is fixed by the tag given at construction, and every
 * branch uses the stored no-arg source. Tag 0 finds a key's position in the index the source
 * returns. Tag 1 copies the source's timestamp into a new one. Tags 3 and 4 run the source for its
 * effect. Any other tag casts the argument to Throwable and runs the source.
 */
package app.flow;

public final class MultiLambda extends lambdas.KotlinLambda implements functions.OneArgFunction {
    public final int tag;
    public final functions.NoArgFunction source;

    public MultiLambda(functions.NoArgFunction source, int tag) {
        super(1);
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object invoke(Object needle) {
        core.Unit unit = core.Unit.INSTANCE;

        int tag = this.tag;
        functions.NoArgFunction source = this.source;

        switch (tag) {
            case 0: {
                util.Common.checkNotNull(needle, "needle");
                KeyIndex keys = (KeyIndex) source.invoke();
                int limit = keys.count();

                // The linear scan from index 0 returns the first match. For example, keys [a, b,
                // a] with needle a give 0, and a needle not present gives -1.
                for (int i = 0; i < limit; i++) {
                    if (util.Common.areEqual(keys.keyAt(i), needle)) {
                        return i;
                    }
                }

                return -1;
            }
            case 1: {
                util.Common.checkNotNull((metrics.Density) needle, "$this$magnifier");

                return new geometry.Timestamp(((geometry.Timestamp) source.invoke()).value);
            }
            case 3: {
                long offset = ((geometry.Timestamp) needle).value;
                source.invoke();
                return unit;
            }
            case 4: {
                // The source runs only when the flag is false; true does nothing.
                if (!(Boolean) needle) {
                    source.invoke();
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) needle;

                switch (tag) {
                    case 2: {
                        source.invoke();
                        break;
                    }
                    default: {
                        source.invoke();
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
