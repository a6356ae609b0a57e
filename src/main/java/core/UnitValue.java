package core;

import kotlin.Unit;

/**
 * kotlin.Unit under an invented name.
 */
public final class UnitValue {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
