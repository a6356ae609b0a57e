/*
 * Kotlin one-argument function that writes a number into a RoomDialog's room settings, chosen by
 * kind: 0 sets life points, 1 the hand count, and any other value the draw count. invoke unboxes
 * the argument as a Number, passes its int value to applyValue, then returns Unit as Kotlin
 * callers expect.
 */
package app.calculator.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueSetterLambda extends Lambda implements Function1 {
    public final int kind;
    public final RoomDialog owner;

    public final void applyValue(int value) {
        int kind = this.kind;
        RoomDialog dialog = this.owner;
        switch (kind) {
            case 0:
                dialog.room.lifePoints = value;
                return;
            case 1:
                dialog.room.handCount = value;
                return;
            default:
                dialog.room.drawCount = value;
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // An argument that is not a Number fails the cast, and a fractional value is
                // truncated by intValue.
                int lifePoints = ((Number) value).intValue();
                applyValue(lifePoints);
                break;
            case 1:
                int handCount = ((Number) value).intValue();
                applyValue(handCount);
                break;
            default:
                int drawCount = ((Number) value).intValue();
                applyValue(drawCount);
                break;
        }
        return unit;
    }

    public ValueSetterLambda(RoomDialog owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
