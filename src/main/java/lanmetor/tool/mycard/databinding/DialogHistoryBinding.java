/*
 * Gives typed access to the eleven required children of the dialog_history layout. inflate builds
 * the tree without attaching it and passes it to bind. bind searches the whole tree for each id in
 * a fixed order and builds the binding only after every view is found. The first missing id aborts
 * the search and is reported by name in a NullPointerException. No field is ever null in a
 * returned instance.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

import lanmetor.tool.mycard.R;

/**
 * Binding for dialog_history: title and buttons, the DP chart with its progress bar, and the
 * container of the selected record.
 */
public final class DialogHistoryBinding implements ViewBinding {
  /**
   * The object getRoot returns. bind casts the view it was given to ConstraintLayout, so a root of
   * another type fails with ClassCastException after the eleven lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton ibClose;

  @NonNull
  public final MaterialButton ibOpenInBrowser;

  /**
   * A chart view from the MPAndroidChart library. bind only finds it and sets no data on it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ContentLoadingProgressBar progress;

  /**
   * Found by id inside the tree rather than being the root, although both are ConstraintLayouts.
   * The text views below are searched in the whole tree from rootView, not only inside this
   * container.
   */
  @NonNull
  public final ConstraintLayout recordContainer;

  @NonNull
  public final TextView tvDp;

  @NonNull
  public final TextView tvDpChanges;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVsPlayerName;

  @NonNull
  public final TextView tvWinLogo;

  private DialogHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton ibClose,
      @NonNull MaterialButton ibOpenInBrowser, @NonNull LineChart lineChart,
      @NonNull ContentLoadingProgressBar progress, @NonNull ConstraintLayout recordContainer,
      @NonNull TextView tvDp, @NonNull TextView tvDpChanges, @NonNull TextView tvPlayerName,
      @NonNull TextView tvTime, @NonNull TextView tvVsPlayerName, @NonNull TextView tvWinLogo) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ibOpenInBrowser = ibOpenInBrowser;
    this.lineChart = lineChart;
    this.progress = progress;
    this.recordContainer = recordContainer;
    this.tvDp = tvDp;
    this.tvDpChanges = tvDpChanges;
    this.tvPlayerName = tvPlayerName;
    this.tvTime = tvTime;
    this.tvVsPlayerName = tvVsPlayerName;
    this.tvWinLogo = tvWinLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, so bind receives the layout root; a given parent only supplies the
   * root's LayoutParams. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path with id unchanged. For example,
    // if every view up to tv_dp_changes is found but tv_player_name is not, the message names
    // tv_player_name and the last three ids are never searched.
    missingId: {
      id = R.id.ib_close;
      MaterialButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_open_in_browser;
      MaterialButton ibOpenInBrowser = rootView.findViewById(id);
      if (ibOpenInBrowser == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // findViewById is generic, so the declared type decides the cast. A view that has the id
      // line_chart but another type fails here with ClassCastException instead of being reported
      // as missing.
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.record_container;
      ConstraintLayout recordContainer = rootView.findViewById(id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.tv_dp;
      TextView tvDp = rootView.findViewById(id);
      if (tvDp == null) {
        break missingId;
      }

      id = R.id.tv_dp_changes;
      TextView tvDpChanges = rootView.findViewById(id);
      if (tvDpChanges == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vs_player_name;
      TextView tvVsPlayerName = rootView.findViewById(id);
      if (tvVsPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_win_logo;
      TextView tvWinLogo = rootView.findViewById(id);
      if (tvWinLogo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new DialogHistoryBinding((ConstraintLayout) rootView, ibClose, ibOpenInBrowser,
          lineChart, progress, recordContainer, tvDp, tvDpChanges, tvPlayerName, tvTime,
          tvVsPlayerName, tvWinLogo);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
