/*
 * Binds the duel fragment layout, whose root is a CoordinatorLayout, to twelve required child
 * views held in public final fields. The inflate overloads build the layout and delegate to bind.
 * bind looks up each view by id in a fixed order and throws naming the first missing id; otherwise
 * it casts the root and calls the private constructor. Because construction goes only through
 * bind, every field of a returned binding refers to a view found under that root.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

public final class FragmentDuelBinding implements ViewBinding {
  /**
   * Stored with its concrete type so getRoot can return CoordinatorLayout instead of View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnClearAll;

  @NonNull
  public final MaterialButton btnController;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final LinearLayoutCompat connectivityPrompt;

  @NonNull
  public final ConstraintLayout cvTitle;

  @NonNull
  public final ExtendedFloatingActionButton fabConfig;

  @NonNull
  public final RecyclerView rvDuel;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvTimelinessTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns fields without checks; bind is the sole caller and only calls it once all twelve views
   * were found.
   */
  private FragmentDuelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnClearAll, @NonNull MaterialButton btnController,
      @NonNull MaterialButton btnFilter, @NonNull MaterialCardView cardHeader,
      @NonNull LinearLayoutCompat connectivityPrompt, @NonNull ConstraintLayout cvTitle,
      @NonNull ExtendedFloatingActionButton fabConfig, @NonNull RecyclerView rvDuel,
      @NonNull AppBarLayout topBar, @NonNull TextView tvPrompt,
      @NonNull AppCompatTextView tvTimelinessTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnController = btnController;
    this.btnFilter = btnFilter;
    this.cardHeader = cardHeader;
    this.connectivityPrompt = connectivityPrompt;
    this.cvTitle = cvTitle;
    this.fabConfig = fabConfig;
    this.rvDuel = rvDuel;
    this.topBar = topBar;
    this.tvPrompt = tvPrompt;
    this.tvTimelinessTip = tvTimelinessTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only informs the root's layout params, and
    // addView below does the attaching. Calling with a null parent and attachToParent true ends in
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_duel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDuelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup jumps past the return to the throw, and id keeps the value
    // of the failed lookup.
    missingId: {
      // Lookup order decides which missing view is reported: if btn_clear_all and tv_prompt are
      // both absent, the message names btn_clear_all.
      id = R.id.btn_clear_all;
      MaterialButton btnClearAll = ViewUtils.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_controller;
      MaterialButton btnController = ViewUtils.findChildViewById(rootView, id);
      if (btnController == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      MaterialButton btnFilter = ViewUtils.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.card_header;
      MaterialCardView cardHeader = ViewUtils.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.connectivity_prompt;
      LinearLayoutCompat connectivityPrompt = ViewUtils.findChildViewById(rootView, id);
      if (connectivityPrompt == null) {
        break missingId;
      }

      id = R.id.cv_title;
      ConstraintLayout cvTitle = ViewUtils.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.fab_config;
      ExtendedFloatingActionButton fabConfig = ViewUtils.findChildViewById(rootView, id);
      if (fabConfig == null) {
        break missingId;
      }

      id = R.id.rv_duel;
      RecyclerView rvDuel = ViewUtils.findChildViewById(rootView, id);
      if (rvDuel == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = ViewUtils.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewUtils.findChildViewById(rootView, id);
      if (tvPrompt == null) {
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

      // Only reached when no break fired; the cast requires a CoordinatorLayout root and otherwise
      // throws ClassCastException.
      return new FragmentDuelBinding((CoordinatorLayout) rootView, btnClearAll, btnController,
          btnFilter, cardHeader, connectivityPrompt, cvTitle, fabConfig, rvDuel, topBar, tvPrompt,
          tvTimelinessTip, tvTitle);
    }
    // The id's resource name, not its integer value, goes into the message, and throwing here
    // keeps a partly bound instance from escaping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
