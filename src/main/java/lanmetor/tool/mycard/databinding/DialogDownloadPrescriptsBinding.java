/*
 * Gives typed references to the views of the download-prescripts dialog layout: two buttons, a
 * LinearLayout container, a linear progress indicator, a scroll view and two text views. inflate
 * builds R.layout.dialog_download_prescripts and passes its root to bind. bind looks up the seven
 * ids in turn and constructs the binding only when every one is present. Otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

public final class DialogDownloadPrescriptsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnDownload;

  public final MaterialButton btnOpenInBrowser;

  public final LinearLayout container;

  public final LinearProgressIndicator progressIndicator;

  public final NestedScrollView scrollView;

  public final TextView tvTitle;

  public final TextView tvUpdateHistory;

  private DialogDownloadPrescriptsBinding(ConstraintLayout rootView,
      MaterialButton btnDownload, MaterialButton btnOpenInBrowser,
      LinearLayout container, LinearProgressIndicator progressIndicator,
      NestedScrollView scrollView, TextView tvTitle,
      TextView tvUpdateHistory) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnOpenInBrowser = btnOpenInBrowser;
    this.container = container;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvUpdateHistory = tvUpdateHistory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogDownloadPrescriptsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDownloadPrescriptsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's own root. A given parent
    // only supplies layout params, unless attachToParent also adds the view to it.
    View root = inflater.inflate(R.layout.dialog_download_prescripts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDownloadPrescriptsBinding bind(View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Example: if btn_download and btn_open_in_browser are present but container is absent, id
    // holds R.id.container when the block is left. The message then names container, and the four
    // later ids are never looked up.
    missingId: {
      id = R.id.btn_download;
      MaterialButton btnDownload = ViewUtils.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_open_in_browser;
      MaterialButton btnOpenInBrowser = ViewUtils.findChildViewById(rootView, id);
      if (btnOpenInBrowser == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewUtils.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewUtils.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewUtils.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_history;
      TextView tvUpdateHistory = ViewUtils.findChildViewById(rootView, id);
      if (tvUpdateHistory == null) {
        break missingId;
      }

      // Reached only with all seven views found. The cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogDownloadPrescriptsBinding((ConstraintLayout) rootView, btnDownload,
          btnOpenInBrowser, container, progressIndicator, scrollView, tvTitle, tvUpdateHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
