/*
 * Binds the fragment's ranked entries list into leaderboard rows. Each row gets its points, its
 * rank number and colour, its name, a follow star, the first tag, rounded corners at the list
 * ends, and a divider where the next entry drops below a hundred-point mark. The list, the
 * first-load flag and the refresh delay all live on the fragment and are read on every bind, so
 * the list must not change size between a change notice and the bind that follows it. A payload
 * bind refreshes only the tag, while a full bind rewrites every part of a row, because rows are
 * recycled.
 */
package app.duel.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Arrays;
import java.util.List;

import app.player.store.PlayerPrefs;
import common.UiUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import model.RankEntry;
import util.AppUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemLeaderboardBinding;

public final class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LeaderboardFragment fragment;

    /**
     * ColorStateList for ranks 4 to 10, built on first use by the factory given code 1.
     */
    public final Lazy midRankColors;

    /**
     * ColorStateList for rank 11 onward, built on first use by the factory given code 2.
     */
    public final Lazy lowRankColors;

    public LeaderboardAdapter(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
        this.midRankColors = LazyKt.lazy(new LeaderboardLazyFactory(leaderboardFragment, 1));
        this.lowRankColors = LazyKt.lazy(new LeaderboardLazyFactory(leaderboardFragment, 2));
    }

    /**
     * Accepts only the star button and throws IllegalStateException for any other view; the
     * tooltip follows the activated state, so that state must be set first.
     */
    public static void applyFollowLabel(View view) {
        if (view.getId() != R.id.ib_star) {
            throw new IllegalStateException("Check failed.");
        }
        Context context = App.getInstance();
        CharSequence text = context.getText(view.isActivated() ? R.string.unfollow : R.string.follow);
        Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
        TooltipCompat.setTooltipText(view, text);
    }

    /**
     * Shows only the first saved tag for the name; with no tags the tag view is hidden.
     */
    public static void bindTags(ItemLeaderboardBinding binding, String name) {
        List<String> tags = PlayerPrefs.getTags(name);
        if (!tags.isEmpty()) {
            View tvTag = binding.tvTag;
            Intrinsics.checkNotNullExpressionValue(tvTag, "binding.tvTag");
            tvTag.setVisibility(View.VISIBLE);
            binding.tvTag.setText(tags.get(0));
            return;
        }
        View tvTag = binding.tvTag;
        Intrinsics.checkNotNullExpressionValue(tvTag, "binding.tvTag");
        tvTag.setVisibility(View.GONE);
    }

    @Override
    public final int getItemCount() {
        return this.fragment.entries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int rankColor;
        float topLeft;
        float topRight;
        float bottomLeft;
        float bottomRight;
        ItemLeaderboardBinding binding = ((LeaderboardViewHolder) holder).binding;
        // Binding writes the 1-based rank back into the entry, so ranks follow list order rather
        // than any stored value.
        this.fragment.entries.get(position).rank = position + 1;
        TextView tvPt = binding.tvPt;
        // Two decimals in the default locale, so 1234.5 shows as "1234.50".
        String ptText = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.fragment.entries.get(position).points)}, 1));
        Intrinsics.checkNotNullExpressionValue(ptText, "format(format, *args)");
        tvPt.setText(ptText);
        TextView tvRankText = binding.tvRank;
        String rankText = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(position + 1)}, 1));
        Intrinsics.checkNotNullExpressionValue(rankText, "format(format, *args)");
        tvRankText.setText(rankText);
        binding.tvName.setText(this.fragment.entries.get(position).name);
        TextView tvRank = binding.tvRank;
        if (position == 0) {
            rankColor = App.getInstance().getColor(R.color.color_champion);
        } else if (position == 1) {
            rankColor = App.getInstance().getColor(R.color.color_second);
        } else if (position == 2) {
            rankColor = App.getInstance().getColor(R.color.color_third);
        } else {
            // Ranks past third keep their current colour here, and that colour is then replaced by
            // a lazy colour list below.
            rankColor = tvRank.getCurrentTextColor();
        }
        tvRank.setTextColor(rankColor);
        // Every rank is bold; only the colour source differs.
        if (position >= 0 && position < 3) {
            binding.tvRank.setTypeface(null, Typeface.BOLD);
        } else {
            // Positions 3 to 9 are ranks 4 to 10 and take the mid colours; position 10 and up take
            // the low colours.
            if (3 <= position && position < 10) {
                binding.tvRank.setTypeface(null, Typeface.BOLD);
                binding.tvRank.setTextColor((ColorStateList) this.midRankColors.getValue());
            } else {
                binding.tvRank.setTypeface(null, Typeface.BOLD);
                binding.tvRank.setTextColor((ColorStateList) this.lowRankColors.getValue());
            }
        }
        // Must run before applyFollowLabel, which reads the activated state to pick the follow or
        // unfollow tooltip.
        binding.ibStar.setActivated(PlayerPrefs.isFollowed(this.fragment.entries.get(position).name));
        ImageButton ibStar = binding.ibStar;
        Intrinsics.checkNotNullExpressionValue(ibStar, "ibStar");
        LeaderboardAdapter.applyFollowLabel(ibStar);
        View maskTop = binding.maskTop;
        Intrinsics.checkNotNullExpressionValue(maskTop, "holder.binding.maskTop");
        // The top mask is hidden on the first row and the bottom mask on the last, leaving the
        // rounded ends exposed.
        maskTop.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        View maskBott = binding.maskBott;
        Intrinsics.checkNotNullExpressionValue(maskBott, "holder.binding.maskBott");
        maskBott.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
        // Round the top corners of the first row and the bottom corners of the last row.
        if (position == 0) {
            // 16 dp is turned into pixels, so a density of 2.75 gives 44 px. In a one-entry list
            // this first branch wins, so only the top corners are rounded.
            topLeft = UiUtils.systemDisplayMetrics().density * 16;
            topRight = UiUtils.systemDisplayMetrics().density * 16;
            bottomLeft = 0.0f;
            bottomRight = 0.0f;
        } else if (position == getItemCount() - 1) {
            bottomLeft = UiUtils.systemDisplayMetrics().density * 16;
            bottomRight = UiUtils.systemDisplayMetrics().density * 16;
            topLeft = 0.0f;
            topRight = 0.0f;
        } else {
            topLeft = 0.0f;
            topRight = 0.0f;
            bottomLeft = 0.0f;
            bottomRight = 0.0f;
        }
        // Each holder owns its background. All four corner sizes are set on every bind, so a
        // recycled end row returns to square corners in the middle of the list.
        Lazy lazyBackground = ((LeaderboardViewHolder) holder).lazyBackground;
        MaterialShapeDrawable background = (MaterialShapeDrawable) lazyBackground.getValue();
        ShapeAppearanceModel.Builder shapeBuilder = background.getShapeAppearanceModel().toBuilder();
        shapeBuilder.setTopLeftCornerSize(topLeft);
        shapeBuilder.setTopRightCornerSize(topRight);
        shapeBuilder.setBottomLeftCornerSize(bottomLeft);
        shapeBuilder.setBottomRightCornerSize(bottomRight);
        background.setShapeAppearanceModel(shapeBuilder.build());
        LeaderboardAdapter.bindTags(binding, this.fragment.entries.get(position).name);
        RankEntry nextEntry = CollectionsKt.getOrNull(this.fragment.entries, position + 1);
        // Past the end of the list getOrNull gives null, and MAX_VALUE then keeps the last row
        // from ever showing a divider.
        float nextPoints = nextEntry != null ? nextEntry.points : Float.MAX_VALUE;
        // Show a milestone divider when the next entry drops below this entry's hundred mark.
        int milestone = (int) (this.fragment.entries.get(position).points / 100) * 100;
        if (nextPoints < milestone) {
            View tvDpMilestone = binding.tvDpMilestone;
            Intrinsics.checkNotNullExpressionValue(tvDpMilestone, "binding.tvDpMilestone");
            tvDpMilestone.setVisibility(View.VISIBLE);
            View dividerMilestone = binding.dividerMilestone;
            Intrinsics.checkNotNullExpressionValue(dividerMilestone, "binding.dividerMilestone");
            dividerMilestone.setVisibility(View.VISIBLE);
            View maskBottom = binding.maskBott;
            Intrinsics.checkNotNullExpressionValue(maskBottom, "binding.maskBott");
            // The bottom mask is shown with the divider, even where an earlier step in this bind
            // hid it.
            maskBottom.setVisibility(View.VISIBLE);
            binding.tvDpMilestone.setText(AppUtils.formatString(R.string.format_dp, Integer.valueOf(milestone)));
        } else {
            View tvDpMilestone = binding.tvDpMilestone;
            Intrinsics.checkNotNullExpressionValue(tvDpMilestone, "binding.tvDpMilestone");
            tvDpMilestone.setVisibility(View.GONE);
            View dividerMilestone = binding.dividerMilestone;
            Intrinsics.checkNotNullExpressionValue(dividerMilestone, "binding.dividerMilestone");
            dividerMilestone.setVisibility(View.GONE);
        }
        // On first load rows enter in a stagger with an offset of (delay + p) * p; with a 50 ms
        // delay, position 3 starts after 159 ms and position 0 at once.
        if (this.fragment.isFirstLoad) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.mtrl_item_ease_enter);
            long offset = position;
            loadAnimation.setStartOffset((this.fragment.refreshDelayMs + offset) * offset);
            holder.itemView.startAnimation(loadAnimation);
            if (position == 0) {
                // Only the first row posts the end-of-first-load runnable, after refreshDelayMs,
                // so the rows do not queue it again and again.
                holder.itemView.postDelayed(new FirstLoadEndRunnable(10, this.fragment), this.fragment.refreshDelayMs);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        // Any non-empty payload, whatever it holds, rebinds only the tag; an empty payload falls
        // through to the full bind.
        if (!list.isEmpty()) {
            LeaderboardViewHolder leaderboardViewHolder = (LeaderboardViewHolder) holder;
            RankEntry rankEntry = this.fragment.entries.get(position);
            LeaderboardAdapter.bindTags(leaderboardViewHolder.binding, rankEntry.name);
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView adds the holder's view to the parent
        // itself.
        ItemLeaderboardBinding binding = ItemLeaderboardBinding.inflate(this.fragment.getLayoutInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new LeaderboardViewHolder(this, binding);
    }
}
