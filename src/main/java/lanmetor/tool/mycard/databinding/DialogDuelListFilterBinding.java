/*
 * Wraps the duel-list filter dialog layout, whose root is a NestedScrollView, with one field per
 * required view. Two of these fields are nested bindings for the repeated player-criteria
 * sections. inflate builds R.layout.dialog_duel_list_filter and hands its root to bind, which
 * checks each id in order. The views found at card_player_1 and card_player_2 are bound again
 * through LayoutPlayerCriteriaEditorBinding, so callers reach each player's inner views through a
 * separate object. An absent id ends bind with a NullPointerException naming it; otherwise every
 * field is non-null.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

public final class DialogDuelListFilterBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final MaterialButton btnConfirm;

  public final MaterialButton btnDiscard;

  /**
   * Held as a binding rather than a View, built from the view found at card_player_1. cardPlayer2
   * is built the same way from card_player_2, so the two sections are separate objects even though
   * they share one binding class.
   */
  public final LayoutPlayerCriteriaEditorBinding cardPlayer1;

  public final LayoutPlayerCriteriaEditorBinding cardPlayer2;

  public final TextInputEditText etDuelDuration;

  public final TextInputEditText etKeyword;

  public final MaterialButton ibClose;

  public final AutoCompleteTextView menuOrder;

  public final AutoCompleteTextView menuSortBy;

  public final TextInputLayout tilDuelDuration;

  public final TextInputLayout tilKeyword;

  /**
   * Unlike the other til fields, this one is a LinearLayout, so TextInputLayout methods are not
   * available on it.
   */
  public final LinearLayout tilSortAndOrder;

  public final TextView tvTitle;

  private DialogDuelListFilterBinding(NestedScrollView rootView,
      MaterialButton btnConfirm, MaterialButton btnDiscard,
      LayoutPlayerCriteriaEditorBinding cardPlayer1,
      LayoutPlayerCriteriaEditorBinding cardPlayer2,
      TextInputEditText etDuelDuration, TextInputEditText etKeyword,
      MaterialButton ibClose, AutoCompleteTextView menuOrder,
      AutoCompleteTextView menuSortBy, TextInputLayout tilDuelDuration,
      TextInputLayout tilKeyword, LinearLayout tilSortAndOrder,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDiscard = btnDiscard;
    this.cardPlayer1 = cardPlayer1;
    this.cardPlayer2 = cardPlayer2;
    this.etDuelDuration = etDuelDuration;
    this.etKeyword = etKeyword;
    this.ibClose = ibClose;
    this.menuOrder = menuOrder;
    this.menuSortBy = menuSortBy;
    this.tilDuelDuration = tilDuelDuration;
    this.tilKeyword = tilKeyword;
    this.tilSortAndOrder = tilSortAndOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static DialogDuelListFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDuelListFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the NestedScrollView root is what reaches bind. The cast there
    // would fail if parent were passed on instead.
    View root = inflater.inflate(R.layout.dialog_duel_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDuelListFilterBinding bind(View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewUtils.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      MaterialButton btnDiscard = ViewUtils.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.card_player_1;
      // Looked up as a plain View, because only the nested bind below needs its concrete type.
      View cardPlayer1 = ViewUtils.findChildViewById(rootView, id);
      if (cardPlayer1 == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. If this nested bind throws, the exception
      // leaves this method unchanged and the later lookups never happen; its message comes from
      // the nested bind, not from the code at the end here.
      LayoutPlayerCriteriaEditorBinding binding_cardPlayer1 = LayoutPlayerCriteriaEditorBinding.bind(cardPlayer1);

      id = R.id.card_player_2;
      View cardPlayer2 = ViewUtils.findChildViewById(rootView, id);
      if (cardPlayer2 == null) {
        break missingId;
      }
      // The second section is bound separately, so a fault inside card_player_2 surfaces only
      // after card_player_1 and its inner views were bound.
      LayoutPlayerCriteriaEditorBinding binding_cardPlayer2 = LayoutPlayerCriteriaEditorBinding.bind(cardPlayer2);

      id = R.id.et_duel_duration;
      TextInputEditText etDuelDuration = ViewUtils.findChildViewById(rootView, id);
      if (etDuelDuration == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      TextInputEditText etKeyword = ViewUtils.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ib_close;
      MaterialButton ibClose = ViewUtils.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.menu_order;
      AutoCompleteTextView menuOrder = ViewUtils.findChildViewById(rootView, id);
      if (menuOrder == null) {
        break missingId;
      }

      id = R.id.menu_sort_by;
      AutoCompleteTextView menuSortBy = ViewUtils.findChildViewById(rootView, id);
      if (menuSortBy == null) {
        break missingId;
      }

      id = R.id.til_duel_duration;
      TextInputLayout tilDuelDuration = ViewUtils.findChildViewById(rootView, id);
      if (tilDuelDuration == null) {
        break missingId;
      }

      id = R.id.til_keyword;
      TextInputLayout tilKeyword = ViewUtils.findChildViewById(rootView, id);
      if (tilKeyword == null) {
        break missingId;
      }

      id = R.id.til_sort_and_order;
      LinearLayout tilSortAndOrder = ViewUtils.findChildViewById(rootView, id);
      if (tilSortAndOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the two nested bindings, not the raw views found at card_player_1
      // and card_player_2.
      return new DialogDuelListFilterBinding((NestedScrollView) rootView, btnConfirm, btnDiscard,
          binding_cardPlayer1, binding_cardPlayer2, etDuelDuration, etKeyword, ibClose, menuOrder,
          menuSortBy, tilDuelDuration, tilKeyword, tilSortAndOrder, tvTitle);
    }
    // id still holds the last id tried, which is the absent one. A failure inside a nested bind
    // never gets here, so this message only names ids of this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
