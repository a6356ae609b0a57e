/*
 * Gives typed access to the views of one push-criteria list item, whose root is a LinearLayout.
 * Both inflate overloads load the item layout and delegate to bind. bind resolves each of the six
 * required children by id and builds the binding through the private constructor. Any child that
 * cannot be found aborts bind with an exception carrying that child's resource name, so a returned
 * binding has every field set.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import lanmetor.tool.mycard.R;

public final class ItemPushCriteriaBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot gives callers that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialDivider dividerBott;

  @NonNull
  public final FrameLayout flBtnContainer;

  @NonNull
  public final SwitchMaterial swEnabled;

  @NonNull
  public final TextView tvCriteriaPreview;

  private ItemPushCriteriaBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnEdit, @NonNull MaterialDivider dividerBott,
      @NonNull FrameLayout flBtnContainer, @NonNull SwitchMaterial swEnabled,
      @NonNull TextView tvCriteriaPreview) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.dividerBott = dividerBott;
    this.flBtnContainer = flBtnContainer;
    this.swEnabled = swEnabled;
    this.tvCriteriaPreview = tvCriteriaPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout params are not applied; the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens in the next step only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_push_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushCriteriaBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the id just searched. The six
    // lookups run in this order, so btn_delete is checked first and is the one reported if it and
    // any later view are both missing.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewUtils.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewUtils.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.divider_bott;
      MaterialDivider dividerBott = ViewUtils.findChildViewById(rootView, id);
      if (dividerBott == null) {
        break missingId;
      }

      id = R.id.fl_btn_container;
      FrameLayout flBtnContainer = ViewUtils.findChildViewById(rootView, id);
      if (flBtnContainer == null) {
        break missingId;
      }

      id = R.id.sw_enabled;
      SwitchMaterial swEnabled = ViewUtils.findChildViewById(rootView, id);
      if (swEnabled == null) {
        break missingId;
      }

      id = R.id.tv_criteria_preview;
      TextView tvCriteriaPreview = ViewUtils.findChildViewById(rootView, id);
      if (tvCriteriaPreview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPushCriteriaBinding((LinearLayout) rootView, btnDelete, btnEdit, dividerBott,
          flBtnContainer, swEnabled, tvCriteriaPreview);
    }
    // Only reached via a break; the message names the missing view by its resource name instead of
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
