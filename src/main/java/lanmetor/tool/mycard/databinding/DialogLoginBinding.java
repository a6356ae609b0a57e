/*
 * Gives typed access to the dialog_login layout. inflate builds the view tree unattached and
 * passes it to bind. bind finds eight required children by id and casts the root once for
 * container and once for rootView, and only then calls the private constructor. A missing child
 * aborts with a NullPointerException naming its id, and a root of the wrong type aborts with
 * ClassCastException. Either way no binding is returned.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

/**
 * Binding for dialog_login. rootView and container hold the same ConstraintLayout object, whose
 * direct children are the title, the spinner, both input layouts and both buttons.
 */
public final class DialogLoginBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Not looked up: it is the bound root cast to ConstraintLayout, so changing it also changes the
   * view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A Material circular progress indicator. bind only finds it and changes nothing on it.
   */
  @NonNull
  public final CircularProgressIndicator cpiLoad;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDismiss,
      @NonNull MaterialButton btnLogin, @NonNull ConstraintLayout container,
      @NonNull CircularProgressIndicator cpiLoad, @NonNull TextInputEditText etPwd,
      @NonNull TextInputEditText etUsername, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilUsername, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnLogin = btnLogin;
    this.container = container;
    this.cpiLoad = cpiLoad;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, so bind receives the layout root; a given parent only supplies the
   * root's LayoutParams. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path with id unchanged. For example,
    // if btn_dismiss and btn_login are found but cpi_load is not, the message names cpi_load.
    missingId: {
      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root has already been cast for container by now, so a root of the wrong type fails
      // after btn_login and before cpi_load and the later ids are searched.
      id = R.id.cpi_load;
      CircularProgressIndicator cpiLoad = rootView.findViewById(id);
      if (cpiLoad == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      TextInputEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = rootView.findViewById(id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast for container already
      // succeeded. Reaching this line means all eight lookups returned a view.
      return new DialogLoginBinding((ConstraintLayout) rootView, btnDismiss, btnLogin, container,
          cpiLoad, etPwd, etUsername, tilPassword, tilUsername, tvTitle);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
