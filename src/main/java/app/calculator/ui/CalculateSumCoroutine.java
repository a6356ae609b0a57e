/*
 * Sums the probabilities of every condition set held by a CalculatorDialog, written as a coroutine
 * body. create builds a fresh instance bound to the same dialog and stores the scope, and invoke
 * creates one and runs invokeSuspend straight away. invokeSuspend walks the dialog's
 * conditionSets, logs each as JSON, asks it to compute its probability and adds any non-null
 * result to the dialog's resultProbability.
 */
package app.calculator.ui;

import android.util.Log;

import java.math.BigDecimal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import util.Results;
import lanmetor.tool.mycard.util.PrintLog;

public final class CalculateSumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public CalculateSumCoroutine(CalculatorDialog calculator, Continuation continuation) {
        super(2, continuation);
        this.calculator = calculator;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CalculateSumCoroutine coroutine = new CalculateSumCoroutine(calculator, continuation);
        coroutine.coroutineScope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CalculateSumCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any set is touched.
        ResultKt.throwOnFailure(result);
        CalculatorDialog calculator = this.calculator;

        Object outcome;
        try {
            // Adds onto the current resultProbability without resetting it, so whatever value the
            // dialog holds at launch is the starting total. If a set throws, the loop stops there,
            // the sets already added stay in the total, and the error becomes a failure result
            // instead of propagating.
            for (ConditionSet set : calculator.conditionSets) {
                // Debug log of the condition set as JSON
                Json json = Json.Default;
                PrintLog.printLog(Log.DEBUG, json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(ConditionSet.class)), set));

                set.calculateProbability();

                BigDecimal probability = set.probability;
                // A set whose probability is still null after calculation is skipped rather than
                // counted as zero.
                if (probability != null) {
                    calculator.resultProbability = calculator.resultProbability.add(probability);
                }
            }

            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }

        return Results.box(outcome);
    }

    public final CalculatorDialog calculator;

    public Object coroutineScope;
}
