package dispatch;

import app.mycard.main.MainLambda;

/**
 * The app's one-argument lambda group under an invented name; it is app.mycard.main.MainLambda,
 * made with the same (target, kind, captured), and hands every call to it.
 */
public final class PairDispatchLambda implements w4.l_2 {

    public final MainLambda lambda;

    public PairDispatchLambda(Object target, int kind, Object captured) {
        this.lambda = new MainLambda(target, kind, captured);
    }

    @Override
    public Object n(Object arg) {
        return lambda.n(arg);
    }
}
