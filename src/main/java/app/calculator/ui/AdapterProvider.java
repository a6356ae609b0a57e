package app.calculator.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterProvider extends Lambda implements Function0 {

    public AdapterProvider(CalculatorDialog calculator, int index) {
        super(0);
        this.index = index;
        this.calculator = calculator;
    }

    public final int index;

    public final CalculatorDialog calculator;

    @Override
    public final Object invoke() {
        // Index 0 yields a ConditionSetAdapter, and any other value a CalculatorResultAdapter.
        switch (index) {
            case 0: {
                return new ConditionSetAdapter(calculator);
            }
            default: {
                return new CalculatorResultAdapter(calculator);
            }
        }
    }
}
