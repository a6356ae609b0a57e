package d3;

import io.ktor.util.StringValuesBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An R8 group of two-argument lambdas. Kind 3 is ktor's { name, values -> appendAll(name,
 * values) } on the captured headers builder.
 */
public final class k_2 implements Function2<String, List<String>, Unit> {

    public final int kind;
    public final Object captured;

    public k_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Unit invoke(String name, List<String> values) {
        ((StringValuesBuilder) captured).appendAll(name, values);
        return Unit.INSTANCE;
    }
}
