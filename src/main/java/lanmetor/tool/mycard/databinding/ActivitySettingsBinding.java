/*
 * Gives typed access to the eleven named children of the settings layout. bind looks each id up in
 * a fixed order. The first one not found stops the search and is reported by resource name in a
 * NullPointerException, so later ids are not checked. Both inflate overloads end in bind, and a
 * binding exists only when every view was found. The root is cast to CoordinatorLayout only after
 * all lookups.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup btgManager;

  @NonNull
  public final MaterialButton btnAddCriteria;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnManageFollowed;

  @NonNull
  public final MaterialButton btnManageTags;

  @NonNull
  public final RelativeLayout criteriaContainer;

  @NonNull
  public final RecyclerView rvCriteria;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial swDisableNotifications;

  @NonNull
  public final SwitchMaterial swPinFollowedDuels;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every field is set from a lookup in bind that has already passed its null check.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButtonToggleGroup btgManager, @NonNull MaterialButton btnAddCriteria,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnManageFollowed,
      @NonNull MaterialButton btnManageTags, @NonNull RelativeLayout criteriaContainer,
      @NonNull RecyclerView rvCriteria, @NonNull NestedScrollView scrollView,
      @NonNull SwitchMaterial swDisableNotifications, @NonNull SwitchMaterial swPinFollowedDuels,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btgManager = btgManager;
    this.btnAddCriteria = btnAddCriteria;
    this.btnClose = btnClose;
    this.btnManageFollowed = btnManageFollowed;
    this.btnManageTags = btnManageTags;
    this.criteriaContainer = criteriaContainer;
    this.rvCriteria = rvCriteria;
    this.scrollView = scrollView;
    this.swDisableNotifications = swDisableNotifications;
    this.swPinFollowedDuels = swPinFollowedDuels;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root manually; a parent, when given, still supplies
    // layout params. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id whose view was missing.
    int id;
    // Labeled block: a failed lookup breaks to the error path and skips the return.
    missingId: {
      id = R.id.btg_manager;
      MaterialButtonToggleGroup btgManager = ViewUtils.findChildViewById(rootView, id);
      if (btgManager == null) {
        break missingId;
      }

      id = R.id.btn_add_criteria;
      MaterialButton btnAddCriteria = ViewUtils.findChildViewById(rootView, id);
      if (btnAddCriteria == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewUtils.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manage_followed;
      MaterialButton btnManageFollowed = ViewUtils.findChildViewById(rootView, id);
      if (btnManageFollowed == null) {
        break missingId;
      }

      id = R.id.btn_manage_tags;
      MaterialButton btnManageTags = ViewUtils.findChildViewById(rootView, id);
      if (btnManageTags == null) {
        break missingId;
      }

      id = R.id.criteria_container;
      RelativeLayout criteriaContainer = ViewUtils.findChildViewById(rootView, id);
      if (criteriaContainer == null) {
        break missingId;
      }

      id = R.id.rv_criteria;
      RecyclerView rvCriteria = ViewUtils.findChildViewById(rootView, id);
      if (rvCriteria == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewUtils.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_disable_notifications;
      SwitchMaterial swDisableNotifications = ViewUtils.findChildViewById(rootView, id);
      if (swDisableNotifications == null) {
        break missingId;
      }

      id = R.id.sw_pin_followed_duels;
      SwitchMaterial swPinFollowedDuels = ViewUtils.findChildViewById(rootView, id);
      if (swPinFollowedDuels == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast to CoordinatorLayout happens
      // here and fails with ClassCastException for another root type.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, btgManager, btnAddCriteria,
          btnClose, btnManageFollowed, btnManageTags, criteriaContainer, rvCriteria, scrollView,
          swDisableNotifications, swPinFollowedDuels, tvTitle);
    }
    // getResourceName turns the missing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
