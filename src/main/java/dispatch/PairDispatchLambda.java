package dispatch;

import app.mycard.main.MainLambda;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument lambda group under an invented name; it is app.mycard.main.MainLambda,
 * made with the same (target, kind, captured), and hands every call to it.
 */
public final class PairDispatchLambda implements Function1 {

    public final MainLambda lambda;

    public PairDispatchLambda(Object target, int kind, Object captured) {
        this.lambda = new MainLambda(target, kind, captured);
    }

    @Override
    public Object invoke(Object arg) {
        return lambda.invoke(arg);
    }
}
