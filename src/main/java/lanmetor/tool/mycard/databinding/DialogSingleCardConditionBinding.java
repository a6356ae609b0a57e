/*
 * Binds the views of the single-card condition dialog layout to typed final fields so callers
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up seventeen required views by id in a fixed order and only then calls
 * the private constructor. A missing view stops binding with an exception naming its resource id,
 * so a returned instance always has every field set, and the root must be a ConstraintLayout
 * because bind casts it.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

public final class DialogSingleCardConditionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final LinearLayout containerAnyCard;

  @NonNull
  public final ConstraintLayout containerAnyInCollection;

  @NonNull
  public final FrameLayout containerSpecCard;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final AppCompatImageButton ibEditCollection;

  @NonNull
  public final AppCompatImageButton ibInvert1;

  @NonNull
  public final AppCompatImageButton ibInvert2;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextView tvAnyCard;

  @NonNull
  public final TextView tvCaption2;

  @NonNull
  public final TextView tvCollectionCardCount;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this only after every
   * lookup returned non-null; the constructor itself checks nothing.
   */
  private DialogSingleCardConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull LinearLayout containerAnyCard,
      @NonNull ConstraintLayout containerAnyInCollection,
      @NonNull FrameLayout containerSpecCard, @NonNull TextInputEditText etRemark,
      @NonNull AppCompatImageButton ibEditCollection, @NonNull AppCompatImageButton ibInvert1,
      @NonNull AppCompatImageButton ibInvert2, @NonNull TextInputLayout tilRemark,
      @NonNull TextView tvAnyCard, @NonNull TextView tvCaption2,
      @NonNull TextView tvCollectionCardCount, @NonNull TextView tvCollectionName,
      @NonNull TextView tvDescription1, @NonNull TextView tvDescription2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.containerAnyCard = containerAnyCard;
    this.containerAnyInCollection = containerAnyInCollection;
    this.containerSpecCard = containerSpecCard;
    this.etRemark = etRemark;
    this.ibEditCollection = ibEditCollection;
    this.ibInvert1 = ibInvert1;
    this.ibInvert2 = ibInvert2;
    this.tilRemark = tilRemark;
    this.tvAnyCard = tvAnyCard;
    this.tvCaption2 = tvCaption2;
    this.tvCollectionCardCount = tvCollectionCardCount;
    this.tvCollectionName = tvCollectionName;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, leaving the caller to
   * place the returned root.
   */
  @NonNull
  public static DialogSingleCardConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleCardConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is still used to build the
    // root's layout params, and attaching is done separately below. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_single_card_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static DialogSingleCardConditionBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block used as an early exit: any null lookup breaks to the throw after the block,
    // and only a run with no break reaches the return inside it.
    missingId: {
      // Lookups go in this fixed order and stop at the first miss, so with btn_ok and tv_title
      // both absent only btn_ok is reported.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewUtils.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewUtils.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.container_any_card;
      LinearLayout containerAnyCard = ViewUtils.findChildViewById(rootView, id);
      if (containerAnyCard == null) {
        break missingId;
      }

      id = R.id.container_any_in_collection;
      ConstraintLayout containerAnyInCollection = ViewUtils.findChildViewById(rootView, id);
      if (containerAnyInCollection == null) {
        break missingId;
      }

      id = R.id.container_spec_card;
      FrameLayout containerSpecCard = ViewUtils.findChildViewById(rootView, id);
      if (containerSpecCard == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = ViewUtils.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ib_edit_collection;
      AppCompatImageButton ibEditCollection = ViewUtils.findChildViewById(rootView, id);
      if (ibEditCollection == null) {
        break missingId;
      }

      id = R.id.ib_invert_1;
      AppCompatImageButton ibInvert1 = ViewUtils.findChildViewById(rootView, id);
      if (ibInvert1 == null) {
        break missingId;
      }

      id = R.id.ib_invert_2;
      AppCompatImageButton ibInvert2 = ViewUtils.findChildViewById(rootView, id);
      if (ibInvert2 == null) {
        break missingId;
      }

      id = R.id.til_remark;
      TextInputLayout tilRemark = ViewUtils.findChildViewById(rootView, id);
      if (tilRemark == null) {
        break missingId;
      }

      id = R.id.tv_any_card;
      TextView tvAnyCard = ViewUtils.findChildViewById(rootView, id);
      if (tvAnyCard == null) {
        break missingId;
      }

      id = R.id.tv_caption_2;
      TextView tvCaption2 = ViewUtils.findChildViewById(rootView, id);
      if (tvCaption2 == null) {
        break missingId;
      }

      id = R.id.tv_collection_card_count;
      TextView tvCollectionCardCount = ViewUtils.findChildViewById(rootView, id);
      if (tvCollectionCardCount == null) {
        break missingId;
      }

      id = R.id.tv_collection_name;
      TextView tvCollectionName = ViewUtils.findChildViewById(rootView, id);
      if (tvCollectionName == null) {
        break missingId;
      }

      id = R.id.tv_description_1;
      TextView tvDescription1 = ViewUtils.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription2 = ViewUtils.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DialogSingleCardConditionBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          containerAnyCard, containerAnyInCollection, containerSpecCard, etRemark,
          ibEditCollection, ibInvert1, ibInvert2, tilRemark, tvAnyCard, tvCaption2,
          tvCollectionCardCount, tvCollectionName, tvDescription1, tvDescription2, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, which says more in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partially filled binding is ever returned to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
