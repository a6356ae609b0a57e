/*
 * Builds the values that LeaderboardFragment and LeaderboardViewHolder create lazily, choosing by
 * kind. Kind 0 makes the stroked surface shape for a row background. Kinds 1 and 2 make text color
 * lists, and kind 3 creates the LeaderboardAdapter. Any other kind returns the "players" shared
 * preferences. Kinds 0, 1, 2 and the preferences case read the owner's context or activity, so
 * they must run while the fragment is attached.
 */
package app.duel.ui;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import common.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

public final class LeaderboardLazyFactory extends Lambda implements Function0 {

    public final int kind;
    public final LeaderboardFragment owner;

    /**
     * Only kind 1 gets textColorPrimary. Kind 2 falls into the default and gets textColorTertiary,
     * like any other kind.
     */
    public final ColorStateList createTextColors() {
        switch (kind) {
            case 1:
                return owner.requireContext().getColorStateList(
                        UiUtils.resolveAttr(owner.requireContext(), android.R.attr.textColorPrimary));
            default:
                return owner.requireContext().getColorStateList(
                        UiUtils.resolveAttr(owner.requireContext(), android.R.attr.textColorTertiary));
        }
    }

    @Override
    public final Object invoke() {
        switch(kind){
            case 0: {
                ShapeAppearanceModel shapeModel = new ShapeAppearanceModel();
                MaterialShapeDrawable drawable = new MaterialShapeDrawable(shapeModel);
                // Stroke color comes from a color resource; the fill below is the theme's
                // colorSurface resolved against the activity.
                drawable.setStrokeColor(owner.requireActivity().getColorStateList(R.color.material_on_surface_stroke));
                ColorStateList color = ColorStateList.valueOf(App.getInstance().getColor
                        (UiUtils.resolveAttr(owner.requireActivity(),R.attr.colorSurface)));
                drawable.setFillColor(color);
                // One dp converted to pixels by the screen density. For example, a density of 2.0
                // gives a 2 px stroke.
                float stroke = (float)1 * App.getInstance().getResources().getDisplayMetrics().density;
                drawable.setStrokeWidth(stroke);
                return drawable;
            }
            case 1:
                return createTextColors();
            case 2:
                return createTextColors();
            case 3:
                return new LeaderboardAdapter(owner);
            default:
                // The "players" preferences hold the player search history.
                return owner.requireActivity().getSharedPreferences("players", Context.MODE_PRIVATE);
        }
    }

    public LeaderboardLazyFactory(LeaderboardFragment fragment, int kind){
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.owner = fragment;
    }
}
