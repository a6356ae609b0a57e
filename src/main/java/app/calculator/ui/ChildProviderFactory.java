package app.calculator.ui;

public final class ChildProviderFactory extends x4.h_2 implements w4.a_2 {

    public ChildProviderFactory(CalculatorDialog calculator, int index) {
        super(0);
        this.index = index;
        this.calculator = calculator;
    }

    public final int index;

    public final CalculatorDialog calculator;

    @Override
    public final Object h() {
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
