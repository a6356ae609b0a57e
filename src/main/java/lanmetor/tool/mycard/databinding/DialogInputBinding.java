/*
 * Gives typed access to the five required children of the dialog_input layout. inflate builds the
 * view tree and hands it to bind. bind finds each child by id in a fixed order and then constructs
 * the binding, so every field of a returned instance is set. The first id that cannot be found
 * ends the search with a NullPointerException naming it.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

/**
 * Binding for dialog_input: title, text input with suggestions, extra (negative) and confirm
 * buttons.
 */
public final class DialogInputBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts its argument to LinearLayout, so a root of another type fails
   * with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final MaterialAutoCompleteTextView etInput;

  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final TextView tvTitle;

  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull MaterialAutoCompleteTextView etInput,
      @NonNull TextInputLayout tilInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etInput = etInput;
    this.tilInput = tilInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root that bind
    // expects, and a given parent only supplies its LayoutParams. Attaching happens separately
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Holds the resource id of the current lookup so that the error path can name whichever one
    // failed.
    int id;
    // Each missing view breaks out of this block with id unchanged. For example, if et_input is
    // absent, the two buttons were found first and the message names et_input.
    missingId: {
      id = R.id.btn_negative;
      MaterialButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_input;
      MaterialAutoCompleteTextView etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.til_input;
      TextInputLayout tilInput = rootView.findViewById(id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInputBinding((LinearLayout) rootView, btnNegative, btnPositive, etInput,
          tilInput, tvTitle);
    }
    // getResourceName turns the failed int id into its package:type/entry name, and the exception
    // carries it, so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
