package app.mycard.main;

import android.view.View;

import lanmetor.tool.mycard.databinding.FragmentMineBinding;
import lanmetor.tool.mycard.main.MineFragment;

/**
 * An R8 group of the app's one-argument lambdas (LiveData observers); kind picks the body.
 * <ul>
 * <li>24 (the "mine" page's binding): the update flag shows or hides the updates badge.</li>
 * <li>25 (the "mine" page): new stats of the logged-in player reload the page's stats.</li>
 * </ul>
 */
public final class DispatchLambda extends x4.h_2 implements w4.l_2 {
    public final int kind;
    public final Object captured;

    public DispatchLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object n(Object value) {
        switch (kind) {
            case 24:
                ((FragmentMineBinding) captured).tvUpdatesBadge.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return kotlin.Unit.INSTANCE;
            case 25:
                if (value != null) {
                    ((MineFragment) captured).reloadData(false);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no DispatchLambda kind " + kind);
        }
    }
}
