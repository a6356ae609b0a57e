package u2;

import model.PageFilter;
import shape.AppEvents;

/**
 * The change notifier under its compiled name; see {@link AppEvents}.
 */
public final class e_2 extends AppEvents {
    private e_2() {
    }

    /** {@link AppEvents#notifyChange} */
    public static void h(int code) {
        notifyChange(code);
    }

    /** {@link AppEvents#notifyDuelChange} */
    public static void i(int code, PageFilter duel) {
        notifyDuelChange(code, duel);
    }
}
