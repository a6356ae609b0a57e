/*
 * Gives typed access to the four required children of the dialog_match layout. inflate builds the
 * view tree unattached and passes it to bind. bind finds the children by id in a fixed order and
 * then calls the private constructor, so a returned binding has every field set. The first missing
 * id ends the search with a NullPointerException naming it.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

import lanmetor.tool.mycard.R;

/**
 * Binding for dialog_match: the elapsed time, the athletic stat, the progress indicator and the
 * cancel button.
 */
public final class DialogMatchBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts its argument to LinearLayout, so a root of another type fails
   * with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvAthleticRate;

  @NonNull
  public final TextView tvElapsedTime;

  private DialogMatchBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvAthleticRate,
      @NonNull TextView tvElapsedTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressIndicator = progressIndicator;
    this.tvAthleticRate = tvAthleticRate;
    this.tvElapsedTime = tvElapsedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, so bind receives the layout root; a given parent only supplies the
   * root's LayoutParams. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id unchanged. For example, if only
    // btn_cancel is found, the message names progress_indicator and the last two ids are never
    // searched.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // The generic findViewById casts to the declared type, so a view with this id but another
      // type throws ClassCastException here instead of being reported as missing.
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_athletic_rate;
      TextView tvAthleticRate = rootView.findViewById(id);
      if (tvAthleticRate == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time;
      TextView tvElapsedTime = rootView.findViewById(id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new DialogMatchBinding((LinearLayout) rootView, btnCancel, progressIndicator,
          tvAthleticRate, tvElapsedTime);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
