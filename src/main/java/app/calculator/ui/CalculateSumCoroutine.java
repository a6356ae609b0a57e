package app.calculator.ui;

import java.math.BigDecimal;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;

import app.util.AppLog;

public final class CalculateSumCoroutine extends r4.g_2 implements w4.p_2 {

    public CalculateSumCoroutine(CalculatorDialog calculator, p4.d_2 continuation) {
        super(2, continuation);
        this.calculator = calculator;
    }

    @Override
    public final p4.d_2 a(Object value, p4.d_2 continuation) {
        // Each invocation gets a fresh instance that holds its own scope.
        CalculateSumCoroutine coroutine = new CalculateSumCoroutine(calculator, continuation);
        coroutine.coroutineScope = value;
        return coroutine;
    }

    @Override
    public final Object l(Object v1, Object v2) {
        return ((CalculateSumCoroutine) a(v1, (p4.d_2) v2)).c(Unit.INSTANCE);
    }

    @Override
    public final Object c(Object result) {
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
        CalculatorDialog calculator = this.calculator;

        Object doResume;
        try {
            // Adds onto the current resultProbability, which is not reset here. Sets with no
            // probability after calculation add nothing.
            for (ConditionSet condition : (ArrayList<ConditionSet>) calculator.conditionSets) {
                // Debug log of the condition set as JSON
                l5.b_2 json = l5.b_2.d;
                AppLog.log(3, json.b(SerializersKt.serializer(json.b, Reflection.typeOf(ConditionSet.class)), condition));

                // Must run before probability is read below, or a stale or null value would be
                // summed.
                condition.calculateProbability();

                BigDecimal unbox = condition.probability;
                if (unbox != null) {
                    BigDecimal resultSum1 = calculator.resultProbability;
                    // BigDecimal addition is exact, so summing never rounds.
                    BigDecimal add = resultSum1.add(unbox);
                    calculator.resultProbability = add;
                }
            }

            doResume = Unit.INSTANCE;
        } catch (Throwable e) {
            doResume = ResultKt.createFailure(e);
        }

        return new m4.h_2(doResume);
    }

    public final CalculatorDialog calculator;

    public Object coroutineScope;
}
