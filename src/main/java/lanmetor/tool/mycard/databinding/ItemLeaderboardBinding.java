/*
 * Holds typed references to the views of one leaderboard row, whose root is a ConstraintLayout.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both routes end in bind, which looks up each required child by id and
 * hands them all to the private constructor. A binding is created only when all ten lookups
 * succeed, so every public field is set and none changes afterwards. A failed lookup ends bind
 * with an exception naming the missing id.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.ViewUtils;

import com.google.android.material.divider.MaterialDivider;

import lanmetor.tool.mycard.R;

public final class ItemLeaderboardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout rather than
   * the plain View that ViewBinding declares, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerMilestone;

  @NonNull
  public final ImageButton ibStar;

  @NonNull
  public final LinearLayout llRankContainer;

  @NonNull
  public final View maskBott;

  @NonNull
  public final View maskTop;

  @NonNull
  public final TextView tvDpMilestone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTag;

  private ItemLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerMilestone, @NonNull ImageButton ibStar,
      @NonNull LinearLayout llRankContainer, @NonNull View maskBott, @NonNull View maskTop,
      @NonNull TextView tvDpMilestone, @NonNull TextView tvName, @NonNull TextView tvPt,
      @NonNull TextView tvRank, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.dividerMilestone = dividerMilestone;
    this.ibStar = ibStar;
    this.llRankContainer = llRankContainer;
    this.maskBott = maskBott;
    this.maskTop = maskTop;
    this.tvDpMilestone = tvDpMilestone;
    this.tvName = tvName;
    this.tvPt = tvPt;
    this.tvRank = tvRank;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // not attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout params are generated for that parent type. Attaching
    // happens separately below, and a true flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a required child is missing the root is already in
    // the parent at the moment the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a null result breaks out with id holding exactly that
    // view's id. The lookups run in this fixed order, so if several views are missing only the
    // first in this order is reported.
    missingId: {
      id = R.id.divider_milestone;
      MaterialDivider dividerMilestone = ViewUtils.findChildViewById(rootView, id);
      if (dividerMilestone == null) {
        break missingId;
      }

      id = R.id.ib_star;
      ImageButton ibStar = ViewUtils.findChildViewById(rootView, id);
      if (ibStar == null) {
        break missingId;
      }

      id = R.id.ll_rank_container;
      LinearLayout llRankContainer = ViewUtils.findChildViewById(rootView, id);
      if (llRankContainer == null) {
        break missingId;
      }

      id = R.id.mask_bott;
      View maskBott = ViewUtils.findChildViewById(rootView, id);
      if (maskBott == null) {
        break missingId;
      }

      id = R.id.mask_top;
      View maskTop = ViewUtils.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      id = R.id.tv_dp_milestone;
      TextView tvDpMilestone = ViewUtils.findChildViewById(rootView, id);
      if (tvDpMilestone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = ViewUtils.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewUtils.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewUtils.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new ItemLeaderboardBinding((ConstraintLayout) rootView, dividerMilestone, ibStar,
          llRankContainer, maskBott, maskTop, tvDpMilestone, tvName, tvPt, tvRank, tvTag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tv_pt is reported by name rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
