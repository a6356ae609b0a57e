/*
 * Gives typed, non-null access to the views of the crash report layout. bind looks up the seven
 * required child ids in a fixed order and returns a binding only when every lookup finds a view.
 * The first missing view stops the search and throws a NullPointerException naming that id's
 * resource. Both inflate overloads end in bind, so every instance has passed the same checks.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import util.ViewUtils;
import lanmetor.tool.mycard.R;

public final class ActivityCrashReportBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to ConstraintLayout only
   * after all lookups succeed, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final MaterialButton btnRestart;

  @NonNull
  public final MaterialCardView cardAttachment;

  @NonNull
  public final TextView tvAttachName;

  @NonNull
  public final TextView tvCrashEmoji;

  @NonNull
  public final TextView tvCrashTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityCrashReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull MaterialButton btnFeedback,
      @NonNull MaterialButton btnRestart, @NonNull MaterialCardView cardAttachment,
      @NonNull TextView tvAttachName, @NonNull TextView tvCrashEmoji,
      @NonNull TextView tvCrashTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnFeedback = btnFeedback;
    this.btnRestart = btnRestart;
    this.cardAttachment = cardAttachment;
    this.tvAttachName = tvAttachName;
    this.tvCrashEmoji = tvCrashEmoji;
    this.tvCrashTitle = tvCrashTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so a given parent still supplies layout
    // params; passing true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_crash_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashReportBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks to the error path below and skips the return.
    missingId: {
      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = ViewUtils.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      MaterialButton btnFeedback = ViewUtils.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      MaterialButton btnRestart = ViewUtils.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.card_attachment;
      MaterialCardView cardAttachment = ViewUtils.findChildViewById(rootView, id);
      if (cardAttachment == null) {
        break missingId;
      }

      id = R.id.tv_attach_name;
      TextView tvAttachName = ViewUtils.findChildViewById(rootView, id);
      if (tvAttachName == null) {
        break missingId;
      }

      id = R.id.tv_crash_emoji;
      TextView tvCrashEmoji = ViewUtils.findChildViewById(rootView, id);
      if (tvCrashEmoji == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      TextView tvCrashTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvCrashTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityCrashReportBinding(((ConstraintLayout) rootView), btnDismiss, btnFeedback,
          btnRestart, cardAttachment, tvAttachName, tvCrashEmoji, tvCrashTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
