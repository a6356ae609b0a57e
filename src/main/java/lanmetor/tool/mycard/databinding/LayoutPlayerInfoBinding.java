/*
 * Collects typed references to the fifteen child views of a player information panel laid out in a
 * ConstraintLayout. Callers inflate the layout with either inflate overload or pass an existing
 * view to bind. All paths go through bind, which finds every child by id in a fixed order and
 * passes them to the private constructor. The binding is built only when every lookup succeeds, so
 * each field is non-null afterwards; the first missing id ends bind with an exception naming it.
 * The class only holds references; filling the texts, tags and buttons is done by whoever holds
 * the binding.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import util.ViewUtils;

import lanmetor.tool.mycard.R;

public final class LayoutPlayerInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout rather than the plain View declared by
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a constraint anchor that draws nothing, yet bind still requires it, so removing
   * it from the layout makes bind throw even though nothing visible is lost.
   */
  @NonNull
  public final Guideline glCenterHorizontal;

  @NonNull
  public final ImageButton ibHistory;

  @NonNull
  public final ImageButton ibStar;

  /**
   * Only the RecyclerView is stored; this class sets no adapter or layout manager on it, so those
   * must be supplied before it can show items.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvDp;

  @NonNull
  public final TextView tvDpDelta;

  @NonNull
  public final TextView tvLabelDp;

  @NonNull
  public final TextView tvLabelRank;

  @NonNull
  public final TextView tvLabelStats;

  @NonNull
  public final TextView tvLabelWinRate;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankDelta;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final TextView tvWinRate;

  private LayoutPlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenterHorizontal, @NonNull ImageButton ibHistory,
      @NonNull ImageButton ibStar, @NonNull RecyclerView rvTags, @NonNull TextView tvDp,
      @NonNull TextView tvDpDelta, @NonNull TextView tvLabelDp, @NonNull TextView tvLabelRank,
      @NonNull TextView tvLabelStats, @NonNull TextView tvLabelWinRate,
      @NonNull TextView tvPlayerName, @NonNull TextView tvRank, @NonNull TextView tvRankDelta,
      @NonNull TextView tvStats, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.glCenterHorizontal = glCenterHorizontal;
    this.ibHistory = ibHistory;
    this.ibStar = ibStar;
    this.rvTags = rvTags;
    this.tvDp = tvDp;
    this.tvDpDelta = tvDpDelta;
    this.tvLabelDp = tvLabelDp;
    this.tvLabelRank = tvLabelRank;
    this.tvLabelStats = tvLabelStats;
    this.tvLabelWinRate = tvLabelWinRate;
    this.tvPlayerName = tvPlayerName;
    this.tvRank = tvRank;
    this.tvRankDelta = tvRankDelta;
    this.tvStats = tvStats;
    this.tvWinRate = tvWinRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, if given, is used for layout params, and
    // attaching is done in the next step only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in this order, each setting id first. When all are found the block ends
    // in the return below, so the code after the block runs only after a break, with id holding
    // the first missing view's id.
    missingId: {
      id = R.id.gl_center_horizontal;
      Guideline glCenterHorizontal = ViewUtils.findChildViewById(rootView, id);
      if (glCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.ib_history;
      ImageButton ibHistory = ViewUtils.findChildViewById(rootView, id);
      if (ibHistory == null) {
        break missingId;
      }

      id = R.id.ib_star;
      ImageButton ibStar = ViewUtils.findChildViewById(rootView, id);
      if (ibStar == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewUtils.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_dp;
      TextView tvDp = ViewUtils.findChildViewById(rootView, id);
      if (tvDp == null) {
        break missingId;
      }

      id = R.id.tv_dp_delta;
      TextView tvDpDelta = ViewUtils.findChildViewById(rootView, id);
      if (tvDpDelta == null) {
        break missingId;
      }

      id = R.id.tv_label_dp;
      TextView tvLabelDp = ViewUtils.findChildViewById(rootView, id);
      if (tvLabelDp == null) {
        break missingId;
      }

      id = R.id.tv_label_rank;
      TextView tvLabelRank = ViewUtils.findChildViewById(rootView, id);
      if (tvLabelRank == null) {
        break missingId;
      }

      id = R.id.tv_label_stats;
      TextView tvLabelStats = ViewUtils.findChildViewById(rootView, id);
      if (tvLabelStats == null) {
        break missingId;
      }

      id = R.id.tv_label_win_rate;
      TextView tvLabelWinRate = ViewUtils.findChildViewById(rootView, id);
      if (tvLabelWinRate == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewUtils.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewUtils.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_delta;
      TextView tvRankDelta = ViewUtils.findChildViewById(rootView, id);
      if (tvRankDelta == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      TextView tvStats = ViewUtils.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewUtils.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new LayoutPlayerInfoBinding((ConstraintLayout) rootView, glCenterHorizontal, ibHistory,
          ibStar, rvTags, tvDp, tvDpDelta, tvLabelDp, tvLabelRank, tvLabelStats, tvLabelWinRate,
          tvPlayerName, tvRank, tvRankDelta, tvStats, tvWinRate);
    }
    // Reached only through a break; the message uses the resource name from getResourceName, so
    // the missing view is identified by name, for example tv_win_rate, rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
