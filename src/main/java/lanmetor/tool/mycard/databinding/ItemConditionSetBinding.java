/*
 * Binds the item_condition_set layout, whose root is itself a Chip with no child views to look up.
 * inflate inflates the layout and passes the root to bind, which only casts it.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import lanmetor.tool.mycard.R;

@SuppressWarnings("ALL")
public final class ItemConditionSetBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemConditionSetBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionSetBinding bind(@NonNull View rootView) {
    // The only check made here, because there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Chip throws ClassCastException here.
    return new ItemConditionSetBinding((Chip) rootView);
  }
}
