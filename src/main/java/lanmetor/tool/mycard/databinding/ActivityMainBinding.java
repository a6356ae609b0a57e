/*
 * Gives typed access to the main layout, whose root CoordinatorLayout also serves as the container
 * field. bind checks four child ids in order and throws a NullPointerException naming the first
 * one not found. Both inflate overloads end in bind.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root: bind passes the cast root for both, so no separate id is looked up
   * for it.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View fakeNavigationBar;

  @NonNull
  public final LinearLayoutCompat navigationBar;

  @NonNull
  public final BottomNavigationView realNavigationBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind builds instances, after its lookups pass.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull View fakeNavigationBar,
      @NonNull LinearLayoutCompat navigationBar, @NonNull BottomNavigationView realNavigationBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.fakeNavigationBar = fakeNavigationBar;
    this.navigationBar = navigationBar;
    this.realNavigationBar = realNavigationBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.fake_navigation_bar;
      View fakeNavigationBar = ViewUtils.findChildViewById(rootView, id);
      if (fakeNavigationBar == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayoutCompat navigationBar = ViewUtils.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.real_navigation_bar;
      BottomNavigationView realNavigationBar = ViewUtils.findChildViewById(rootView, id);
      if (realNavigationBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field.
      return new ActivityMainBinding(container, container, fakeNavigationBar, navigationBar,
          realNavigationBar, viewPager);
    }
    // id still holds the last attempted lookup, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
