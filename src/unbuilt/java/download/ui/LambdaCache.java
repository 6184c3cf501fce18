/*
 * Two shared composable lambdas, built once when the class loads. Each wraps one ActionLambda
 * instance under a fixed key, with the last flag false.
 */
package download.ui;

import composable.ComposableLambda;
import compose.ComposeLambdas;

public abstract class LambdaCache {
    public static final ComposableLambda firstLambda = ComposeLambdas.lambdaInstance(737533008, ActionLambda.firstInstance, false);
    public static final ComposableLambda secondLambda = ComposeLambdas.lambdaInstance(431898479, ActionLambda.secondInstance, false);
}
