package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import lanmetor.tool.mycard.R;

/**
 * Binding for dialog_card_colletion_editor (spelt as the class): the collection name with
 * suggestions, its card count and the confirm button.
 */
public final class DialogCardColletionEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextInputEditText etCountInput;

  @NonNull
  public final MaterialAutoCompleteTextView etNameInput;

  private DialogCardColletionEditorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPositive, @NonNull TextInputEditText etCountInput,
      @NonNull MaterialAutoCompleteTextView etNameInput) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.etCountInput = etCountInput;
    this.etNameInput = etNameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardColletionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, so bind receives the layout root; a given parent only supplies the
   * root's LayoutParams. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogCardColletionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_card_colletion_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardColletionEditorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btn_positive;
      MaterialButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_count_input;
      TextInputEditText etCountInput = rootView.findViewById(id);
      if (etCountInput == null) {
        break missingId;
      }

      id = R.id.et_name_input;
      MaterialAutoCompleteTextView etNameInput = rootView.findViewById(id);
      if (etNameInput == null) {
        break missingId;
      }

      return new DialogCardColletionEditorBinding((LinearLayout) rootView, btnPositive,
          etCountInput, etNameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
