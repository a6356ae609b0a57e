/*
 * Binds the item_card_condition layout, a FrameLayout root with a divider, a delete button and
 * three text views, to typed public fields. inflate inflates the layout without attaching it,
 * optionally adds the root to parent, and then calls bind. bind looks up the five children in a
 * fixed order and builds the binding only when all are present. The first missing id stops the
 * call with a NullPointerException that carries its resource name.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

@SuppressWarnings("ALL")
public final class ItemCardConditionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialDivider dividerTop;

  @NonNull
  public final AppCompatImageButton ibDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOrdinal;

  @NonNull
  public final TextView tvRemark;

  /**
   * The three TextView parameters are positional and share a type, so the order in bind's return
   * call must match this one. Otherwise, for example, the ordinal view would land in
   * tvDescription.
   */
  private ItemCardConditionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialDivider dividerTop, @NonNull AppCompatImageButton ibDelete,
      @NonNull TextView tvDescription, @NonNull TextView tvOrdinal, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.ibDelete = ibDelete;
    this.tvDescription = tvDescription;
    this.tvOrdinal = tvOrdinal;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root itself. parent only supplies layout
    // params until the explicit addView on the next lines, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardConditionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order divider_top, ib_delete, tv_description, tv_ordinal, tv_remark. If,
    // say, tv_ordinal and tv_remark are both missing, only tv_ordinal is reported, because the
    // break happens at the first null.
    missingId: {
      id = R.id.divider_top;
      MaterialDivider dividerTop = ViewUtils.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      AppCompatImageButton ibDelete = ViewUtils.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewUtils.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ordinal;
      TextView tvOrdinal = ViewUtils.findChildViewById(rootView, id);
      if (tvOrdinal == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewUtils.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new ItemCardConditionBinding((FrameLayout) rootView, dividerTop, ibDelete,
          tvDescription, tvOrdinal, tvRemark);
    }
    // Turns the id kept by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
