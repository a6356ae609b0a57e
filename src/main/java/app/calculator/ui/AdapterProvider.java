/*
 * A Kotlin no-argument function object that builds one of the calculator dialog's list adapters
 * for owner each time it is invoked. This lets the dialog create the adapter lazily; kind fixes at
 * construction which adapter it builds.
 */
package app.calculator.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterProvider extends Lambda implements Function0 {

    public AdapterProvider(CalculatorDialog owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;

    public final CalculatorDialog owner;

    @Override
    public final Object invoke() {
        // Kind 0 yields a ConditionSetAdapter, and any other value a CalculatorResultAdapter.
        switch (kind) {
            case 0: {
                return new ConditionSetAdapter(owner);
            }
            default: {
                return new CalculatorResultAdapter(owner);
            }
        }
    }
}
