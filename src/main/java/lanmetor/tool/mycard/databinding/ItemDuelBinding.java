/*
 * Binds the item_duel layout, a ConstraintLayout root with player and rank text views, two
 * FlowLayout tag containers, a LeftTopPinView, a plain View and two image views, to typed fields.
 * inflate inflates the layout without attaching it, optionally adds it to parent, then hands the
 * root to bind. bind looks up the ten children in a fixed order and creates the binding only when
 * each lookup returns a view, so every public field is non-null. The first missing id aborts with
 * a NullPointerException naming that resource, and no binding is returned.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.ViewUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.ui.FlowLayout;
import lanmetor.tool.mycard.ui.LeftTopPinView;

@SuppressWarnings("ALL")
public final class ItemDuelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibWatch;

  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final LeftTopPinView pinContainer;

  /**
   * Typed as a plain View, so the layout may use any view class for ripple_view without this field
   * changing.
   */
  @NonNull
  public final View rippleView;

  /**
   * tagContainer1 and tagContainer2 are separate views under different ids; bind fills each one
   * from its own lookup.
   */
  @NonNull
  public final FlowLayout tagContainer1;

  @NonNull
  public final FlowLayout tagContainer2;

  @NonNull
  public final TextView tvPlayer1;

  @NonNull
  public final TextView tvPlayer2;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  /**
   * The five TextView-typed parameters, player then rank for sides 1 and 2, depend only on
   * position. Swapping arguments in bind's return call would compile but show data on the wrong
   * side.
   */
  private ItemDuelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibWatch,
      @NonNull AppCompatImageView ivVs, @NonNull LeftTopPinView pinContainer,
      @NonNull View rippleView, @NonNull FlowLayout tagContainer1,
      @NonNull FlowLayout tagContainer2, @NonNull TextView tvPlayer1, @NonNull TextView tvPlayer2,
      @NonNull TextView tvRank1, @NonNull TextView tvRank2) {
    this.rootView = rootView;
    this.ibWatch = ibWatch;
    this.ivVs = ivVs;
    this.pinContainer = pinContainer;
    this.rippleView = rippleView;
    this.tagContainer1 = tagContainer1;
    this.tagContainer2 = tagContainer2;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer2 = tvPlayer2;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the ConstraintLayout root. The separate addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_duel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported. If pin_container and tag_container2 are both
    // missing, the break at pin_container leaves id there, and the message names pin_container.
    missingId: {
      id = R.id.ib_watch;
      ImageButton ibWatch = ViewUtils.findChildViewById(rootView, id);
      if (ibWatch == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      AppCompatImageView ivVs = ViewUtils.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.pin_container;
      LeftTopPinView pinContainer = ViewUtils.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.ripple_view;
      // Any view with this id passes, because the local is typed as View and no further type is
      // required.
      View rippleView = ViewUtils.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tag_container1;
      FlowLayout tagContainer1 = ViewUtils.findChildViewById(rootView, id);
      if (tagContainer1 == null) {
        break missingId;
      }

      id = R.id.tag_container2;
      FlowLayout tagContainer2 = ViewUtils.findChildViewById(rootView, id);
      if (tagContainer2 == null) {
        break missingId;
      }

      id = R.id.tv_player_1;
      TextView tvPlayer1 = ViewUtils.findChildViewById(rootView, id);
      if (tvPlayer1 == null) {
        break missingId;
      }

      id = R.id.tv_player_2;
      TextView tvPlayer2 = ViewUtils.findChildViewById(rootView, id);
      if (tvPlayer2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_1;
      TextView tvRank1 = ViewUtils.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_2;
      TextView tvRank2 = ViewUtils.findChildViewById(rootView, id);
      if (tvRank2 == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemDuelBinding((ConstraintLayout) rootView, ibWatch, ivVs, pinContainer,
          rippleView, tagContainer1, tagContainer2, tvPlayer1, tvPlayer2, tvRank1, tvRank2);
    }
    // Converts the id left by the break into its resource name, such as one ending in
    // ":id/tv_rank_2", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
