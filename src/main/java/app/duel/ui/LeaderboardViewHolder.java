/*
 * Builds one leaderboard row. The constructor gives the row a ripple background over the stroked
 * surface shape from LeaderboardLazyFactory kind 0. Row clicks go to ClickHandler kind 4 and star
 * clicks go to FollowClickListener kind 0. Colors are resolved through the adapter fragment's
 * requireContext, so holders must be created while that fragment is attached.
 */
package app.duel.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;

import app.ui.ClickHandler;
import common.UiUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemLeaderboardBinding;

public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
    public final ItemLeaderboardBinding binding;

    /**
     * Each holder has its own lazy, so each row gets its own drawable. The constructor reads it at
     * once, so creation is not actually put off.
     */
    public final Lazy lazyBackground;

    public LeaderboardViewHolder(LeaderboardAdapter adapter, ItemLeaderboardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        lazyBackground = LazyKt.lazy(new LeaderboardLazyFactory(adapter.fragment,0));
        // The ripple uses colorSurfaceVariant with the shape as its content. With a null mask,
        // RippleDrawable masks the ripple against that content.
        binding.getRoot().setBackground
                (new RippleDrawable(ColorStateList.valueOf
                                (App.getInstance().getColor(UiUtils.resolveAttr(adapter.fragment.requireContext(), R.attr.colorSurfaceVariant))),
                        (MaterialShapeDrawable) lazyBackground.getValue(), null));
        binding.getRoot().setOnClickListener(new ClickHandler(adapter.fragment,4,this));
        // The argument order must match the casts in FollowClickListener kind 0: fragment, holder,
        // adapter.
        binding.ibStar.setOnClickListener(new FollowClickListener
                (adapter.fragment,this,adapter,0));
    }

}
