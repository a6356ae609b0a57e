/*
 * Gives typed access to the ten named children of the duel details layout; two of them are wrapped
 * in LayoutPlayerInfoBinding. bind looks each id up in turn, and the first one not found stops the
 * search and goes into a NullPointerException by resource name. Each player info view is passed to
 * LayoutPlayerInfoBinding.bind as soon as it is found, so anything that nested bind throws
 * surfaces before the later ids here are checked. Both inflate overloads end in bind.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import util.ViewUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.ui.MaterialButtonSpreadContainer;

public final class ActivityDuelDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout helper rather than a drawn view, yet it is required like the others.
   */
  @NonNull
  public final Barrier barrierBott;

  @NonNull
  public final MaterialButton btnSpectate;

  @NonNull
  public final MaterialButtonSpreadContainer containerBtnSpectate;

  @NonNull
  public final MaterialDivider dividerMedium;

  @NonNull
  public final MaterialDivider dividerTop;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * Binding of an included layout rather than a raw view; its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final LayoutPlayerInfoBinding playerInfo1;

  @NonNull
  public final LayoutPlayerInfoBinding playerInfo2;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private; bind is the only caller, and only after every lookup succeeded.
   */
  private ActivityDuelDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierBott, @NonNull MaterialButton btnSpectate,
      @NonNull MaterialButtonSpreadContainer containerBtnSpectate,
      @NonNull MaterialDivider dividerMedium, @NonNull MaterialDivider dividerTop,
      @NonNull ConstraintLayout infoContainer, @NonNull LayoutPlayerInfoBinding playerInfo1,
      @NonNull LayoutPlayerInfoBinding playerInfo2, @NonNull TextView tvPrompt,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.barrierBott = barrierBott;
    this.btnSpectate = btnSpectate;
    this.containerBtnSpectate = containerBtnSpectate;
    this.dividerMedium = dividerMedium;
    this.dividerTop = dividerTop;
    this.infoContainer = infoContainer;
    this.playerInfo1 = playerInfo1;
    this.playerInfo2 = playerInfo2;
    this.tvPrompt = tvPrompt;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root by hand; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_duel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuelDetailsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name the id that failed.
    int id;
    missingId: {
      id = R.id.barrier_bott;
      Barrier barrierBott = ViewUtils.findChildViewById(rootView, id);
      if (barrierBott == null) {
        break missingId;
      }

      id = R.id.btn_spectate;
      MaterialButton btnSpectate = ViewUtils.findChildViewById(rootView, id);
      if (btnSpectate == null) {
        break missingId;
      }

      id = R.id.container_btn_spectate;
      MaterialButtonSpreadContainer containerBtnSpectate = ViewUtils.findChildViewById(rootView, id);
      if (containerBtnSpectate == null) {
        break missingId;
      }

      id = R.id.divider_medium;
      MaterialDivider dividerMedium = ViewUtils.findChildViewById(rootView, id);
      if (dividerMedium == null) {
        break missingId;
      }

      id = R.id.divider_top;
      MaterialDivider dividerTop = ViewUtils.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewUtils.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.player_info_1;
      // Found as a plain View, since only its presence matters here; the nested bind below handles
      // its children.
      View playerInfo1 = ViewUtils.findChildViewById(rootView, id);
      if (playerInfo1 == null) {
        break missingId;
      }
      // Binds the include right away; any exception from the nested bind propagates from here,
      // before player_info_2 and later ids are looked up.
      LayoutPlayerInfoBinding binding_playerInfo1 = LayoutPlayerInfoBinding.bind(playerInfo1);

      id = R.id.player_info_2;
      View playerInfo2 = ViewUtils.findChildViewById(rootView, id);
      if (playerInfo2 == null) {
        break missingId;
      }
      // The second include is bound the same way, independently of the first.
      LayoutPlayerInfoBinding binding_playerInfo2 = LayoutPlayerInfoBinding.bind(playerInfo2);

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewUtils.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewUtils.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every lookup has succeeded.
      return new ActivityDuelDetailsBinding((CoordinatorLayout) rootView, barrierBott, btnSpectate,
          containerBtnSpectate, dividerMedium, dividerTop, infoContainer, binding_playerInfo1,
          binding_playerInfo2, tvPrompt, tvStatus);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
