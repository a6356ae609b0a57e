/*
 * Binds the views of the fragment_mine layout to typed public fields so callers can reach them
 * without looking each one up by hand. You get an instance from inflate, which inflates the layout
 * and passes its root to bind, or by calling bind on a root that is already inflated. bind looks
 * up 28 child views by id in a fixed order, and it calls the private constructor only after every
 * lookup has returned a view, so each public field is non-null. The first id that cannot be found
 * ends the call with a NullPointerException naming that resource, and no partial binding is
 * returned.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps the view references
 * found when bind ran; it holds the views themselves, not their text or state.
 */
@SuppressWarnings("ALL")
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnChart;

  @NonNull
  public final MaterialButton btnLogInOut;

  @NonNull
  public final MaterialButton btnMatch;

  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final ConstraintLayout clInfoContainer;

  @NonNull
  public final MaterialCardView cvInfoContainer;

  @NonNull
  public final AppCompatTextView itemCalculator;

  @NonNull
  public final AppCompatTextView itemDownloadPrescripts;

  @NonNull
  public final AppCompatTextView itemFeedback;

  @NonNull
  public final AppCompatTextView itemRoomAssistant;

  @NonNull
  public final AppCompatTextView itemSetAsHome;

  /**
   * Unlike the other item_ entries this one is a LinearLayout, so a caller must treat it as a
   * container rather than set text on it.
   */
  @NonNull
  public final LinearLayout itemVersionInfo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLabelDp;

  @NonNull
  public final TextView tvLabelExp;

  @NonNull
  public final TextView tvLabelMemberSince;

  @NonNull
  public final TextView tvLabelRank;

  @NonNull
  public final TextView tvLabelStats;

  @NonNull
  public final TextView tvLabelWinRate;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final TextView tvUpdatesBadge;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Only bind can call this constructor. Adding a view means adding a field, a parameter, an
   * assignment here and a lookup in bind, and keeping the argument order in bind's return call in
   * step with this signature. Many parameters share the type TextView, so swapping two of them
   * would still compile but would wire the wrong view to a field.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnChart,
      @NonNull MaterialButton btnLogInOut, @NonNull MaterialButton btnMatch,
      @NonNull MaterialButton btnReload, @NonNull ConstraintLayout clInfoContainer,
      @NonNull MaterialCardView cvInfoContainer, @NonNull AppCompatTextView itemCalculator,
      @NonNull AppCompatTextView itemDownloadPrescripts, @NonNull AppCompatTextView itemFeedback,
      @NonNull AppCompatTextView itemRoomAssistant, @NonNull AppCompatTextView itemSetAsHome,
      @NonNull LinearLayout itemVersionInfo, @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvExp, @NonNull TextView tvLabelDp, @NonNull TextView tvLabelExp,
      @NonNull TextView tvLabelMemberSince, @NonNull TextView tvLabelRank,
      @NonNull TextView tvLabelStats, @NonNull TextView tvLabelWinRate,
      @NonNull TextView tvMemberSince, @NonNull TextView tvName, @NonNull TextView tvPlayerName,
      @NonNull TextView tvPt, @NonNull TextView tvRank, @NonNull TextView tvStats,
      @NonNull TextView tvUpdatesBadge, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.btnChart = btnChart;
    this.btnLogInOut = btnLogInOut;
    this.btnMatch = btnMatch;
    this.btnReload = btnReload;
    this.clInfoContainer = clInfoContainer;
    this.cvInfoContainer = cvInfoContainer;
    this.itemCalculator = itemCalculator;
    this.itemDownloadPrescripts = itemDownloadPrescripts;
    this.itemFeedback = itemFeedback;
    this.itemRoomAssistant = itemRoomAssistant;
    this.itemSetAsHome = itemSetAsHome;
    this.itemVersionInfo = itemVersionInfo;
    this.ivAvatar = ivAvatar;
    this.tvExp = tvExp;
    this.tvLabelDp = tvLabelDp;
    this.tvLabelExp = tvLabelExp;
    this.tvLabelMemberSince = tvLabelMemberSince;
    this.tvLabelRank = tvLabelRank;
    this.tvLabelStats = tvLabelStats;
    this.tvLabelWinRate = tvLabelWinRate;
    this.tvMemberSince = tvMemberSince;
    this.tvName = tvName;
    this.tvPlayerName = tvPlayerName;
    this.tvPt = tvPt;
    this.tvRank = tvRank;
    this.tvStats = tvStats;
    this.tvUpdatesBadge = tvUpdatesBadge;
    this.tvWinRate = tvWinRate;
  }

  /**
   * Returns the exact object that was passed to bind, already cast, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, which
    // matters if the root is later added to a container by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attachToParent is true, so parent is used
    // only to build fitting layout params. With true the inflater would return parent instead of
    // the layout root, and bind would then look for the views under the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_mine layout. Its children are checked first, and only
   * when every lookup succeeds is rootView cast to NestedScrollView, which throws
   * ClassCastException if the root is of another type.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if btn_chart is found but btn_log_in_out is not, the second check breaks with id
    // equal to R.id.btn_log_in_out, and btn_match and the views after it are never looked up.
    missingId: {
      id = R.id.btn_chart;
      // A null result counts as a missing view. This same pattern repeats for each of the 28 ids
      // below.
      MaterialButton btnChart = ViewUtils.findChildViewById(rootView, id);
      if (btnChart == null) {
        break missingId;
      }

      id = R.id.btn_log_in_out;
      MaterialButton btnLogInOut = ViewUtils.findChildViewById(rootView, id);
      if (btnLogInOut == null) {
        break missingId;
      }

      id = R.id.btn_match;
      MaterialButton btnMatch = ViewUtils.findChildViewById(rootView, id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      MaterialButton btnReload = ViewUtils.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.cl_info_container;
      ConstraintLayout clInfoContainer = ViewUtils.findChildViewById(rootView, id);
      if (clInfoContainer == null) {
        break missingId;
      }

      id = R.id.cv_info_container;
      MaterialCardView cvInfoContainer = ViewUtils.findChildViewById(rootView, id);
      if (cvInfoContainer == null) {
        break missingId;
      }

      id = R.id.item_calculator;
      AppCompatTextView itemCalculator = ViewUtils.findChildViewById(rootView, id);
      if (itemCalculator == null) {
        break missingId;
      }

      id = R.id.item_download_prescripts;
      AppCompatTextView itemDownloadPrescripts = ViewUtils.findChildViewById(rootView, id);
      if (itemDownloadPrescripts == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      AppCompatTextView itemFeedback = ViewUtils.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_room_assistant;
      AppCompatTextView itemRoomAssistant = ViewUtils.findChildViewById(rootView, id);
      if (itemRoomAssistant == null) {
        break missingId;
      }

      id = R.id.item_set_as_home;
      AppCompatTextView itemSetAsHome = ViewUtils.findChildViewById(rootView, id);
      if (itemSetAsHome == null) {
        break missingId;
      }

      // The declared type must match the view in the layout, because a view of another class here
      // would fail at runtime rather than at compile time.
      id = R.id.item_version_info;
      LinearLayout itemVersionInfo = ViewUtils.findChildViewById(rootView, id);
      if (itemVersionInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewUtils.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewUtils.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_label_dp;
      TextView tvLabelDp = ViewUtils.findChildViewById(rootView, id);
      if (tvLabelDp == null) {
        break missingId;
      }

      id = R.id.tv_label_exp;
      TextView tvLabelExp = ViewUtils.findChildViewById(rootView, id);
      if (tvLabelExp == null) {
        break missingId;
      }

      id = R.id.tv_label_member_since;
      TextView tvLabelMemberSince = ViewUtils.findChildViewById(rootView, id);
      if (tvLabelMemberSince == null) {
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

      id = R.id.tv_member_since;
      TextView tvMemberSince = ViewUtils.findChildViewById(rootView, id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewUtils.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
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

      id = R.id.tv_stats;
      TextView tvStats = ViewUtils.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tv_updates_badge;
      TextView tvUpdatesBadge = ViewUtils.findChildViewById(rootView, id);
      if (tvUpdatesBadge == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means every local is non-null and
      // control reaches the return, skipping the throw after the block.
      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewUtils.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly.
      return new FragmentMineBinding((NestedScrollView) rootView, btnChart, btnLogInOut, btnMatch,
          btnReload, clInfoContainer, cvInfoContainer, itemCalculator, itemDownloadPrescripts,
          itemFeedback, itemRoomAssistant, itemSetAsHome, itemVersionInfo, ivAvatar, tvExp,
          tvLabelDp, tvLabelExp, tvLabelMemberSince, tvLabelRank, tvLabelStats, tvLabelWinRate,
          tvMemberSince, tvName, tvPlayerName, tvPt, tvRank, tvStats, tvUpdatesBadge, tvWinRate);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tv_win_rate yields a message ending in ":id/tv_win_rate".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this binding fails here, at bind time, and never hands out a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
