/*
 * Turns the dialog_criteria_editor layout into typed view references. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id and passes them to the private
 * constructor, so an instance exists only when every lookup found a view. The two player sections
 * are not kept as plain views: each found view goes through
 * LayoutPlayerCriteriaEditorBinding.bind, and the resulting nested bindings are stored. A missing
 * view stops the lookups at that point, so later ids are never checked, and raises a
 * NullPointerException naming the resource.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

/**
 * Binding for dialog_criteria_editor, rooted at a NestedScrollView. Like the duel-list filter, it
 * holds two included player editors, bound as nested bindings.
 */
public final class DialogCriteriaEditorBinding implements ViewBinding {
  /**
   * The object getRoot returns. bind casts the view it was given to NestedScrollView, so a root of
   * any other type fails with ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnDiscard;

  /**
   * Holds a nested binding built from the card_player_1 view, not the view itself; cardPlayer2 is
   * built the same way from card_player_2.
   */
  @NonNull
  public final LayoutPlayerCriteriaEditorBinding cardPlayer1;

  @NonNull
  public final LayoutPlayerCriteriaEditorBinding cardPlayer2;

  @NonNull
  public final TextInputEditText etPushDelay;

  @NonNull
  public final AutoCompleteTextView menuPresetCriteria;

  @NonNull
  public final TextInputLayout tilPreset;

  private DialogCriteriaEditorBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnDiscard,
      @NonNull LayoutPlayerCriteriaEditorBinding cardPlayer1,
      @NonNull LayoutPlayerCriteriaEditorBinding cardPlayer2,
      @NonNull TextInputEditText etPushDelay, @NonNull AutoCompleteTextView menuPresetCriteria,
      @NonNull TextInputLayout tilPreset) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDiscard = btnDiscard;
    this.cardPlayer1 = cardPlayer1;
    this.cardPlayer2 = cardPlayer2;
    this.etPushDelay = etPushDelay;
    this.menuPresetCriteria = menuPresetCriteria;
    this.tilPreset = tilPreset;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCriteriaEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, so bind receives the layout root; a given parent only supplies the
   * root's LayoutParams. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogCriteriaEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_criteria_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCriteriaEditorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, and id still
    // holds the id that failed. For example, if btn_confirm is found but btn_discard is not, the
    // message names btn_discard.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      MaterialButton btnDiscard = rootView.findViewById(id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.card_player_1;
      View cardPlayer1 = rootView.findViewById(id);
      if (cardPlayer1 == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found and before the remaining lookups,
      // so whatever it does with that view happens before et_push_delay and the later ids are
      // checked.
      LayoutPlayerCriteriaEditorBinding binding_cardPlayer1 =
          LayoutPlayerCriteriaEditorBinding.bind(cardPlayer1);

      id = R.id.card_player_2;
      View cardPlayer2 = rootView.findViewById(id);
      if (cardPlayer2 == null) {
        break missingId;
      }
      LayoutPlayerCriteriaEditorBinding binding_cardPlayer2 =
          LayoutPlayerCriteriaEditorBinding.bind(cardPlayer2);

      id = R.id.et_push_delay;
      TextInputEditText etPushDelay = rootView.findViewById(id);
      if (etPushDelay == null) {
        break missingId;
      }

      id = R.id.menu_preset_criteria;
      AutoCompleteTextView menuPresetCriteria = rootView.findViewById(id);
      if (menuPresetCriteria == null) {
        break missingId;
      }

      id = R.id.til_preset;
      TextInputLayout tilPreset = rootView.findViewById(id);
      if (tilPreset == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new DialogCriteriaEditorBinding((NestedScrollView) rootView, btnConfirm, btnDiscard,
          binding_cardPlayer1, binding_cardPlayer2, etPushDelay, menuPresetCriteria, tilPreset);
    }
    // getResourceName turns the failed int id into its full package:type/entry name for the
    // message, so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
