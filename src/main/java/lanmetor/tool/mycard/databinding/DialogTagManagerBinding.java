/*
 * Binds the tag manager dialog layout's nine required views to public final fields. The inflate
 * overloads create the layout and pass its root to bind, which looks each view up by id in field
 * order. It constructs the binding only when all are present; otherwise it throws with the missing
 * id's resource name. The root is cast to ConstraintLayout, so the layout must keep that root
 * type.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

public final class DialogTagManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddTag;

  @NonNull
  public final MaterialButton btnClearAll;

  @NonNull
  public final TextInputEditText etAddPlayer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AutoCompleteTextView menuTaggedPlayer;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextInputLayout tilAddPlayer;

  @NonNull
  public final TextInputLayout tilTaggedPlayer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, after all nine lookups succeeded, so no field is
   * null on a returned binding.
   */
  private DialogTagManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddTag, @NonNull MaterialButton btnClearAll,
      @NonNull TextInputEditText etAddPlayer, @NonNull LinearLayout linearLayout,
      @NonNull AutoCompleteTextView menuTaggedPlayer, @NonNull RecyclerView rvTagList,
      @NonNull TextInputLayout tilAddPlayer, @NonNull TextInputLayout tilTaggedPlayer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddTag = btnAddTag;
    this.btnClearAll = btnClearAll;
    this.etAddPlayer = etAddPlayer;
    this.linearLayout = linearLayout;
    this.menuTaggedPlayer = menuTaggedPlayer;
    this.rvTagList = rvTagList;
    this.tilAddPlayer = tilAddPlayer;
    this.tilTaggedPlayer = tilTaggedPlayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true the root is added by hand, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_tag_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagManagerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw, with id still set to the
    // view that was missing.
    missingId: {
      id = R.id.btn_add_tag;
      MaterialButton btnAddTag = ViewUtils.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

      id = R.id.btn_clear_all;
      MaterialButton btnClearAll = ViewUtils.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.et_add_player;
      TextInputEditText etAddPlayer = ViewUtils.findChildViewById(rootView, id);
      if (etAddPlayer == null) {
        break missingId;
      }

      // This id is camelCase unlike the others, so an error message for it ends in linearLayout
      // rather than a snake_case name.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewUtils.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menu_tagged_player;
      AutoCompleteTextView menuTaggedPlayer = ViewUtils.findChildViewById(rootView, id);
      if (menuTaggedPlayer == null) {
        break missingId;
      }

      id = R.id.rv_tag_list;
      RecyclerView rvTagList = ViewUtils.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.til_add_player;
      TextInputLayout tilAddPlayer = ViewUtils.findChildViewById(rootView, id);
      if (tilAddPlayer == null) {
        break missingId;
      }

      id = R.id.til_tagged_player;
      TextInputLayout tilTaggedPlayer = ViewUtils.findChildViewById(rootView, id);
      if (tilTaggedPlayer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all nine views found; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new DialogTagManagerBinding((ConstraintLayout) rootView, btnAddTag, btnClearAll,
          etAddPlayer, linearLayout, menuTaggedPlayer, rvTagList, tilAddPlayer, tilTaggedPlayer,
          tvTitle);
    }
    // Resolves the numeric id to its resource name so the exception says which view the layout
    // lacks; the first missing view in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
