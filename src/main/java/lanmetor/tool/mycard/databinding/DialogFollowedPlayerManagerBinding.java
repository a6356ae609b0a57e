/*
 * Maps the dialog_followed_player_manager layout to typed view references. inflate builds the view
 * tree unattached and then calls bind, which finds the four required children by id in a fixed
 * order and passes them, together with the cast root, to the private constructor. The first child
 * that is missing ends the search and throws a NullPointerException with that id's resource name,
 * so any binding that is returned has every field set.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import lanmetor.tool.mycard.R;

/**
 * Binding for dialog_followed_player_manager: the followed players as a dropdown, the name input
 * with its follow button, and the unfollow-all button.
 */
public final class DialogFollowedPlayerManagerBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts its argument to LinearLayout, so a root of another type fails
   * with ClassCastException even when all four children exist.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFollowPlayer;

  @NonNull
  public final MaterialButton btnUnfollowAll;

  @NonNull
  public final TextInputEditText etPlayerName;

  @NonNull
  public final AutoCompleteTextView menuFollowedPlayer;

  private DialogFollowedPlayerManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFollowPlayer, @NonNull MaterialButton btnUnfollowAll,
      @NonNull TextInputEditText etPlayerName, @NonNull AutoCompleteTextView menuFollowedPlayer) {
    this.rootView = rootView;
    this.btnFollowPlayer = btnFollowPlayer;
    this.btnUnfollowAll = btnUnfollowAll;
    this.etPlayerName = etPlayerName;
    this.menuFollowedPlayer = menuFollowedPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowedPlayerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, so bind receives the layout root; a given parent only supplies the
   * root's LayoutParams. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogFollowedPlayerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_followed_player_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowedPlayerManagerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was not found.
    // For example, if et_player_name is absent, btn_follow_player and btn_unfollow_all were found
    // first, and the message names et_player_name.
    missingId: {
      id = R.id.btn_follow_player;
      MaterialButton btnFollowPlayer = rootView.findViewById(id);
      if (btnFollowPlayer == null) {
        break missingId;
      }

      id = R.id.btn_unfollow_all;
      MaterialButton btnUnfollowAll = rootView.findViewById(id);
      if (btnUnfollowAll == null) {
        break missingId;
      }

      id = R.id.et_player_name;
      TextInputEditText etPlayerName = rootView.findViewById(id);
      if (etPlayerName == null) {
        break missingId;
      }

      id = R.id.menu_followed_player;
      AutoCompleteTextView menuFollowedPlayer = rootView.findViewById(id);
      if (menuFollowedPlayer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new DialogFollowedPlayerManagerBinding((LinearLayout) rootView, btnFollowPlayer,
          btnUnfollowAll, etPlayerName, menuFollowedPlayer);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
