/*
 * Holds typed references to thirteen views of the dialog_calculator layout, so callers reach them
 * as fields instead of looking each one up by id. Both inflate overloads end in bind, which can
 * also be called on a root that is already inflated. bind checks the ids one by one in a fixed
 * order and stops at the first absent one, so a layout missing several views reports only the
 * earliest in that order. Once built, an instance never changes; it does not follow the lifecycle
 * of its views.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import lanmetor.tool.mycard.R;

/**
 * Binding for dialog_calculator, rooted at a NestedScrollView: the condition-set chips, deck and
 * hand size inputs, the hand's card conditions, the results and their sum, and the buttons.
 */
public final class DialogCalculatorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCalculate;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final MaterialButton btnNew;

  @NonNull
  public final MaterialButton btnPlusOne;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnViewExample;

  /**
   * A TextInputEditText, so the hand size comes back as text, not as a number.
   */
  @NonNull
  public final TextInputEditText etHandCardsCount;

  /**
   * A MaterialAutoCompleteTextView, the view Material uses for exposed dropdown menus; the chosen
   * entry is read back as its text.
   */
  @NonNull
  public final MaterialAutoCompleteTextView menuDeckCardCount;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final RecyclerView rvHandCards;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvSum;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; no field
   * is ever null.
   */
  private DialogCalculatorBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCalculate, @NonNull MaterialButton btnDetails,
      @NonNull MaterialButton btnMinusOne, @NonNull MaterialButton btnNew,
      @NonNull MaterialButton btnPlusOne, @NonNull MaterialButton btnReset,
      @NonNull MaterialButton btnViewExample, @NonNull TextInputEditText etHandCardsCount,
      @NonNull MaterialAutoCompleteTextView menuDeckCardCount, @NonNull RecyclerView rvConditions,
      @NonNull RecyclerView rvHandCards, @NonNull RecyclerView rvResult, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnDetails = btnDetails;
    this.btnMinusOne = btnMinusOne;
    this.btnNew = btnNew;
    this.btnPlusOne = btnPlusOne;
    this.btnReset = btnReset;
    this.btnViewExample = btnViewExample;
    this.etHandCardsCount = etHandCardsCount;
    this.menuDeckCardCount = menuDeckCardCount;
    this.rvConditions = rvConditions;
    this.rvHandCards = rvHandCards;
    this.rvResult = rvResult;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, so setting it as content shows the whole
    // layout.
    return rootView;
  }

  @NonNull
  public static DialogCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, so bind receives the layout root; a given parent only supplies the
   * root's LayoutParams. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflater.inflate because with true it would return the
    // parent instead of the layout root that bind needs. The root is therefore attached separately
    // below.
    View root = inflater.inflate(R.layout.dialog_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculatorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // Any break jumps past the return to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_calculate;
      MaterialButton btnCalculate = rootView.findViewById(id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_details;
      MaterialButton btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_minus_one;
      MaterialButton btnMinusOne = rootView.findViewById(id);
      if (btnMinusOne == null) {
        break missingId;
      }

      id = R.id.btn_new;
      MaterialButton btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_plus_one;
      MaterialButton btnPlusOne = rootView.findViewById(id);
      if (btnPlusOne == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_view_example;
      MaterialButton btnViewExample = rootView.findViewById(id);
      if (btnViewExample == null) {
        break missingId;
      }

      id = R.id.et_hand_cards_count;
      TextInputEditText etHandCardsCount = rootView.findViewById(id);
      if (etHandCardsCount == null) {
        break missingId;
      }

      id = R.id.menu_deck_card_count;
      MaterialAutoCompleteTextView menuDeckCardCount = rootView.findViewById(id);
      if (menuDeckCardCount == null) {
        break missingId;
      }

      id = R.id.rv_conditions;
      RecyclerView rvConditions = rootView.findViewById(id);
      if (rvConditions == null) {
        break missingId;
      }

      id = R.id.rv_hand_cards;
      RecyclerView rvHandCards = rootView.findViewById(id);
      if (rvHandCards == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView. Any other root type
      // fails here with a ClassCastException, not with the missing-view error.
      return new DialogCalculatorBinding((NestedScrollView) rootView, btnCalculate, btnDetails,
          btnMinusOne, btnNew, btnPlusOne, btnReset, btnViewExample, etHandCardsCount,
          menuDeckCardCount, rvConditions, rvHandCards, rvResult, tvSum);
    }
    // getResourceName gives the qualified "package:id/name" form, for example ending in id/tv_sum
    // when the sum view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
