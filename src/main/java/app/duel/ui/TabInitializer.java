package app.duel.ui;

import android.content.res.ColorStateList;

import common.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lanmetor.tool.mycard.App;
import shape.OutlineDrawable;
import shape.ShapeBuilder;
import shape.ShapeModel;
import lanmetor.tool.mycard.R;

/**
 * Lazy value factory chosen by kind: 0 gives an outlined row background, 1 and 2 give text colors,
 * 3 gives the adapter, and any other kind gives the "players" preferences.
 */
public final class TabInitializer extends Lambda implements Function0 {

    public final int kind;
    public final LeaderboardFragment owner;

    public final ColorStateList createTextColors() {
        // Only kind 1 gets primary text colors. Kind 2 falls to the default and gets tertiary.
        switch (kind) {
            case 1:
                return owner.P().getColorStateList(
                        UiUtils.resolveAttr(owner.P(), android.R.attr.textColorPrimary));
            default:
                return owner.P().getColorStateList(
                        UiUtils.resolveAttr(owner.P(), android.R.attr.textColorTertiary));
        }
    }

    @Override
    public final Object invoke() {
        switch(kind){
            case 0: {
                ShapeModel m = new ShapeModel(new ShapeBuilder());
                OutlineDrawable drawable = new OutlineDrawable(m);
                drawable.setStrokeColor(owner.O().getColorStateList(R.color.material_on_surface_stroke));
                ColorStateList color = ColorStateList.valueOf(App.getInstance().getColor
                        (UiUtils.resolveAttr(owner.O(),R.attr.colorSurface)));
                drawable.setFillColor(color);
                // One dp in pixels, for example 2.75 px at density 2.75.
                float stroke = (float)1 * App.getInstance().getResources().getDisplayMetrics().density;
                // Writing the state field directly does not trigger a redraw, hence the
                // invalidate.
                drawable.state.strokeWidth = stroke;
                drawable.invalidateSelf();
                return drawable;
            }
            case 1:
                return createTextColors();
            case 2:
                return createTextColors();
            case 3:
                return new LeaderboardAdapter(owner);
            default:
                // Mode 0 is private to the app.
                return owner.O().getSharedPreferences("players",0);
        }
    }

    public TabInitializer(LeaderboardFragment f, int i){
        super(0);
        this.kind = i;
        this.owner = f;
    }
}
