/*
 * Binds the leaderboard fragment layout, rooted in a CoordinatorLayout, to nine required views
 * exposed as public final fields. The inflate overloads create the layout and pass its root to
 * bind, which finds each view by id and stops with an exception naming the first id not found.
 * Otherwise bind builds the binding through the private constructor, so every field of a returned
 * binding is set.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final ConstraintLayout cvTitle;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final AppCompatTextView tvTimelinessTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and unchecked; bind calls it only after finding all nine views.
   */
  private FragmentLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull MaterialCardView cardHeader,
      @NonNull ConstraintLayout cvTitle, @NonNull FloatingActionButton fabSearch,
      @NonNull FrameLayout mask, @NonNull RecyclerView rvLeaderboard, @NonNull AppBarLayout topBar,
      @NonNull AppCompatTextView tvTimelinessTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.cardHeader = cardHeader;
    this.cvTitle = cvTitle;
    this.fabSearch = fabSearch;
    this.mask = mask;
    this.rvLeaderboard = rvLeaderboard;
    this.topBar = topBar;
    this.tvTimelinessTip = tvTimelinessTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root typed as CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only shapes the root's layout params,
    // and addView attaches it. A null parent with attachToParent true throws NullPointerException
    // at addView, and bind below runs only after attaching.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block, with id holding the id just tried, so
    // the first missing view in lookup order is the one named.
    missingId: {
      id = R.id.btn_refresh;
      MaterialButton btnRefresh = ViewUtils.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.card_header;
      MaterialCardView cardHeader = ViewUtils.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.cv_title;
      ConstraintLayout cvTitle = ViewUtils.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewUtils.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.mask;
      FrameLayout mask = ViewUtils.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewUtils.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = ViewUtils.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_timeliness_tip;
      AppCompatTextView tvTimelinessTip = ViewUtils.findChildViewById(rootView, id);
      if (tvTimelinessTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a CoordinatorLayout fails
      // this cast with ClassCastException.
      return new FragmentLeaderboardBinding((CoordinatorLayout) rootView, btnRefresh, cardHeader,
          cvTitle, fabSearch, mask, rvLeaderboard, topBar, tvTimelinessTip, tvTitle);
    }
    // Converts the id to its package:type/entry resource name so the message identifies the
    // missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
