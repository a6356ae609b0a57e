/*
 * Holds direct references to each view of the custom-room dialog layout, so callers can read and
 * set its text fields, dropdown menus, switches and buttons without their own id lookups. An
 * instance comes only from inflate or bind. inflate builds the tree from
 * R.layout.dialog_custom_room and hands its root to bind, which looks up each required id under
 * that root and passes the results to the private constructor. That constructor is reached only
 * after every lookup succeeded, so each public field of an instance is non-null. An instance holds
 * no state beyond these final references.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The fields are final
 * and set once, so an instance always points at the tree it was bound to, and a freshly inflated
 * layout needs a new binding.
 */
public final class DialogCustomRoomBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it receives to ConstraintLayout, so the
   * layout's root must be one, or construction fails with a ClassCastException after all lookups
   * have passed.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnCopy;

  public final MaterialButton btnGo;

  /**
   * Each text input and menu is bound on its own id, apart from the TextInputLayout fields below.
   * The layout must therefore give both the wrapper and the input an id for bind to succeed.
   */
  public final TextInputEditText etDuration;

  public final TextInputEditText etLp;

  public final TextInputEditText etPassword;

  public final TextInputEditText etPerDraw;

  public final TextInputEditText etPort;

  public final TextInputEditText etStartDraw;

  public final TextInputEditText etUsername;

  public final MaterialAutoCompleteTextView menuCardPool;

  public final MaterialAutoCompleteTextView menuHostName;

  public final MaterialAutoCompleteTextView menuMode;

  public final MaterialAutoCompleteTextView menuRule;

  public final NestedScrollView scrollView;

  public final SwitchMaterial swNoCheck;

  public final SwitchMaterial swNoFlList;

  public final SwitchMaterial swNoShuffle;

  public final TextInputLayout tilCardPool;

  public final TextInputLayout tilDraw;

  public final TextInputLayout tilHost;

  public final TextInputLayout tilLp;

  public final TextInputLayout tilMode;

  public final TextInputLayout tilPassword;

  public final TextInputLayout tilPort;

  public final TextInputLayout tilRule;

  public final TextInputLayout tilStartDraw;

  public final TextInputLayout tilTurnDuration;

  public final TextInputLayout tilUsername;

  public final TextView tvRemark;

  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null
   * here. Many parameters share a type, so the order in bind's call must match this list exactly:
   * a swap would still compile but wire the wrong views to the fields.
   */
  private DialogCustomRoomBinding(ConstraintLayout rootView,
      MaterialButton btnCopy, MaterialButton btnGo,
      TextInputEditText etDuration, TextInputEditText etLp,
      TextInputEditText etPassword, TextInputEditText etPerDraw,
      TextInputEditText etPort, TextInputEditText etStartDraw,
      TextInputEditText etUsername,
      MaterialAutoCompleteTextView menuCardPool,
      MaterialAutoCompleteTextView menuHostName,
      MaterialAutoCompleteTextView menuMode,
      MaterialAutoCompleteTextView menuRule, NestedScrollView scrollView,
      SwitchMaterial swNoCheck, SwitchMaterial swNoFlList,
      SwitchMaterial swNoShuffle, TextInputLayout tilCardPool,
      TextInputLayout tilDraw, TextInputLayout tilHost,
      TextInputLayout tilLp, TextInputLayout tilMode,
      TextInputLayout tilPassword, TextInputLayout tilPort,
      TextInputLayout tilRule, TextInputLayout tilStartDraw,
      TextInputLayout tilTurnDuration, TextInputLayout tilUsername,
      TextView tvRemark, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnGo = btnGo;
    this.etDuration = etDuration;
    this.etLp = etLp;
    this.etPassword = etPassword;
    this.etPerDraw = etPerDraw;
    this.etPort = etPort;
    this.etStartDraw = etStartDraw;
    this.etUsername = etUsername;
    this.menuCardPool = menuCardPool;
    this.menuHostName = menuHostName;
    this.menuMode = menuMode;
    this.menuRule = menuRule;
    this.scrollView = scrollView;
    this.swNoCheck = swNoCheck;
    this.swNoFlList = swNoFlList;
    this.swNoShuffle = swNoShuffle;
    this.tilCardPool = tilCardPool;
    this.tilDraw = tilDraw;
    this.tilHost = tilHost;
    this.tilLp = tilLp;
    this.tilMode = tilMode;
    this.tilPassword = tilPassword;
    this.tilPort = tilPort;
    this.tilRule = tilRule;
    this.tilStartDraw = tilStartDraw;
    this.tilTurnDuration = tilTurnDuration;
    this.tilUsername = tilUsername;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, now typed as ConstraintLayout.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With no container, the inflater has nothing to
   * build layout parameters for the root from, so the root's XML layout attributes are not applied
   * until the caller adds it somewhere.
   */
  public static DialogCustomRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCustomRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand below. Passing parent still
    // lets the inflater create layout params for the root, while the value returned stays the
    // layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_custom_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The single-argument overload passes false, so it never reaches this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated, whether by inflate above or elsewhere.
   * It never returns null: the caller either gets a fully wired binding or a NullPointerException
   * that names an absent id.
   */
  public static DialogCustomRoomBinding bind(View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Ids are tried in the fixed order written below, and the block is left at the first null, so
    // later ids are never searched. If both btn_go and tv_title are absent, only btn_go is
    // reported.
    missingId: {
      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewUtils.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_go;
      MaterialButton btnGo = ViewUtils.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.et_duration;
      TextInputEditText etDuration = ViewUtils.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_lp;
      TextInputEditText etLp = ViewUtils.findChildViewById(rootView, id);
      if (etLp == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewUtils.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_per_draw;
      TextInputEditText etPerDraw = ViewUtils.findChildViewById(rootView, id);
      if (etPerDraw == null) {
        break missingId;
      }

      id = R.id.et_port;
      TextInputEditText etPort = ViewUtils.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_start_draw;
      TextInputEditText etStartDraw = ViewUtils.findChildViewById(rootView, id);
      if (etStartDraw == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = ViewUtils.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.menu_card_pool;
      MaterialAutoCompleteTextView menuCardPool = ViewUtils.findChildViewById(rootView, id);
      if (menuCardPool == null) {
        break missingId;
      }

      id = R.id.menu_host_name;
      MaterialAutoCompleteTextView menuHostName = ViewUtils.findChildViewById(rootView, id);
      if (menuHostName == null) {
        break missingId;
      }

      id = R.id.menu_mode;
      MaterialAutoCompleteTextView menuMode = ViewUtils.findChildViewById(rootView, id);
      if (menuMode == null) {
        break missingId;
      }

      id = R.id.menu_rule;
      MaterialAutoCompleteTextView menuRule = ViewUtils.findChildViewById(rootView, id);
      if (menuRule == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewUtils.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_no_check;
      SwitchMaterial swNoCheck = ViewUtils.findChildViewById(rootView, id);
      if (swNoCheck == null) {
        break missingId;
      }

      id = R.id.sw_no_fl_list;
      SwitchMaterial swNoFlList = ViewUtils.findChildViewById(rootView, id);
      if (swNoFlList == null) {
        break missingId;
      }

      id = R.id.sw_no_shuffle;
      SwitchMaterial swNoShuffle = ViewUtils.findChildViewById(rootView, id);
      if (swNoShuffle == null) {
        break missingId;
      }

      id = R.id.til_card_pool;
      TextInputLayout tilCardPool = ViewUtils.findChildViewById(rootView, id);
      if (tilCardPool == null) {
        break missingId;
      }

      id = R.id.til_draw;
      TextInputLayout tilDraw = ViewUtils.findChildViewById(rootView, id);
      if (tilDraw == null) {
        break missingId;
      }

      id = R.id.til_host;
      TextInputLayout tilHost = ViewUtils.findChildViewById(rootView, id);
      if (tilHost == null) {
        break missingId;
      }

      id = R.id.til_lp;
      TextInputLayout tilLp = ViewUtils.findChildViewById(rootView, id);
      if (tilLp == null) {
        break missingId;
      }

      id = R.id.til_mode;
      TextInputLayout tilMode = ViewUtils.findChildViewById(rootView, id);
      if (tilMode == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewUtils.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_port;
      TextInputLayout tilPort = ViewUtils.findChildViewById(rootView, id);
      if (tilPort == null) {
        break missingId;
      }

      id = R.id.til_rule;
      TextInputLayout tilRule = ViewUtils.findChildViewById(rootView, id);
      if (tilRule == null) {
        break missingId;
      }

      id = R.id.til_start_draw;
      TextInputLayout tilStartDraw = ViewUtils.findChildViewById(rootView, id);
      if (tilStartDraw == null) {
        break missingId;
      }

      id = R.id.til_turn_duration;
      TextInputLayout tilTurnDuration = ViewUtils.findChildViewById(rootView, id);
      if (tilTurnDuration == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = ViewUtils.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewUtils.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned a view. The root itself is not looked up by id,
      // only cast, so its type is checked just here.
      return new DialogCustomRoomBinding((ConstraintLayout) rootView, btnCopy, btnGo, etDuration,
          etLp, etPassword, etPerDraw, etPort, etStartDraw, etUsername, menuCardPool, menuHostName,
          menuMode, menuRule, scrollView, swNoCheck, swNoFlList, swNoShuffle, tilCardPool, tilDraw,
          tilHost, tilLp, tilMode, tilPassword, tilPort, tilRule, tilStartDraw, tilTurnDuration,
          tilUsername, tvRemark, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if btn_copy
    // was found but btn_go was not, this gives "lanmetor.tool.mycard:id/btn_go".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no catch. No binding object exists yet at
    // this point, so nothing half-built escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
