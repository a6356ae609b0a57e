/*
 * Binds the item_calculator_result layout, a LinearLayout root holding a Chip and an ImageView, to
 * typed fields. inflate inflates the layout and passes its root to bind. bind looks up both
 * children by id and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

@SuppressWarnings("ALL")
public final class ItemCalculatorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipResult;

  @NonNull
  public final ImageView ivPlus;

  private ItemCalculatorResultBinding(@NonNull LinearLayout rootView, @NonNull Chip chipResult,
      @NonNull ImageView ivPlus) {
    this.rootView = rootView;
    this.chipResult = chipResult;
    this.ivPlus = ivPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root itself. Attaching to parent happens
    // separately below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_calculator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // chip_result is checked before iv_plus, so when both are missing the message names
    // chip_result.
    missingId: {
      id = R.id.chip_result;
      Chip chipResult = ViewUtils.findChildViewById(rootView, id);
      if (chipResult == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewUtils.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCalculatorResultBinding((LinearLayout) rootView, chipResult, ivPlus);
    }
    // The message uses the resource name of the id left by the break, for example one ending in
    // ":id/iv_plus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
