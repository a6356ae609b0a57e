/*
 * Binds the views of a card for editing player criteria, whose root is a MaterialCardView. Both
 * inflate overloads load the editor layout and hand the result to bind. bind requires all ten
 * child ids to be found before it builds the binding, and the first one missing stops it with an
 * exception naming that id. The binding only stores references and reads or writes no values
 * itself.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import util.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

public final class LayoutPlayerCriteriaEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MaterialCardView, so callers can use card methods on it without
   * casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final AppCompatEditText etRankEnd;

  @NonNull
  public final AppCompatEditText etRankStart;

  /**
   * A ConstraintLayout Group is a helper that is itself a view with an id, and the lookup treats
   * it like any other required child; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialButton ibExpand;

  @NonNull
  public final AutoCompleteTextView menuTag;

  @NonNull
  public final SwitchMaterial swRequireFollowedPlayer;

  @NonNull
  public final TextInputLayout tilTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so using anything beyond base View methods needs a cast by the caller.
   */
  @NonNull
  public final View view;

  private LayoutPlayerCriteriaEditorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnReset, @NonNull AppCompatEditText etRankEnd,
      @NonNull AppCompatEditText etRankStart, @NonNull Group group,
      @NonNull MaterialButton ibExpand, @NonNull AutoCompleteTextView menuTag,
      @NonNull SwitchMaterial swRequireFollowedPlayer, @NonNull TextInputLayout tilTag,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etRankEnd = etRankEnd;
    this.etRankStart = etRankStart;
    this.group = group;
    this.ibExpand = ibExpand;
    this.menuTag = menuTag;
    this.swRequireFollowedPlayer = swRequireFollowedPlayer;
    this.tilTag = tilTag;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerCriteriaEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerCriteriaEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, shapes the layout params, and
    // attaching is done afterwards only if asked; a true flag with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.layout_player_criteria_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerCriteriaEditorBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Ids are searched in this order, and each step overwrites id before its lookup. For example,
    // if both et_rank_start and tv_title were missing, id would hold et_rank_start when the break
    // fires, because it is looked up earlier, and that is the name reported.
    missingId: {
      id = R.id.btn_reset;
      MaterialButton btnReset = ViewUtils.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_rank_end;
      AppCompatEditText etRankEnd = ViewUtils.findChildViewById(rootView, id);
      if (etRankEnd == null) {
        break missingId;
      }

      id = R.id.et_rank_start;
      AppCompatEditText etRankStart = ViewUtils.findChildViewById(rootView, id);
      if (etRankStart == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewUtils.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ib_expand;
      MaterialButton ibExpand = ViewUtils.findChildViewById(rootView, id);
      if (ibExpand == null) {
        break missingId;
      }

      id = R.id.menu_tag;
      AutoCompleteTextView menuTag = ViewUtils.findChildViewById(rootView, id);
      if (menuTag == null) {
        break missingId;
      }

      id = R.id.sw_require_followed_player;
      SwitchMaterial swRequireFollowedPlayer = ViewUtils.findChildViewById(rootView, id);
      if (swRequireFollowedPlayer == null) {
        break missingId;
      }

      id = R.id.til_tag;
      TextInputLayout tilTag = ViewUtils.findChildViewById(rootView, id);
      if (tilTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; another root type throws
      // ClassCastException here after all ten lookups passed.
      return new LayoutPlayerCriteriaEditorBinding((MaterialCardView) rootView, btnReset,
          etRankEnd, etRankStart, group, ibExpand, menuTag, swRequireFollowedPlayer, tilTag,
          tvTitle, view);
    }
    // Only reached through a break; getResourceName turns the stored id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
