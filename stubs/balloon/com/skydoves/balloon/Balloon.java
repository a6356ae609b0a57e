// Stand-in for Balloon (com.github.skydoves:balloon), which is not served here. The project's
// copies of its builder and helpers (app/ui/BalloonOptions, BalloonAnimator,
// BalloonDismissListener, AutoDismissRunnable, BalloonLazyProvider) and the app use the members
// below, under the library's names.
// It is a PopupWindow holding a rounded bubble, in the options' background color, with the
// options' text and an arrow toward the anchor. showAlignBottom(anchor) shows it below the anchor.
// It closes on a click on it (when the options say so), a touch outside it, back, the end of the
// options' show duration, the destruction of the options' lifecycle owner, or dismiss(); each
// close calls the options' dismiss listener once.
package com.skydoves.balloon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.AutoDismissRunnable;
import app.ui.BalloonLazyProvider;
import app.ui.BalloonOptions;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class Balloon {
    /** The context the balloon was built with. */
    public final Context context;
    /** The options it was built from. */
    public final BalloonOptions builder;
    /** Its views; binding.balloon is the bubble, the view that animations run on. */
    public final BalloonLayoutBodyBinding binding;
    /** The window holding the bubble. */
    public final PopupWindow bodyWindow;
    /** The overlay window. The options have no overlay setting, so it is never shown. */
    public final PopupWindow overlayWindow;
    /** True while the bubble is shown. */
    public boolean isShowing;
    /** The main-thread handler that runs autoDismissRunnable. */
    public final Lazy<Handler> handler;
    /** Closes the balloon when the options' show duration ends. */
    public final Lazy<AutoDismissRunnable> autoDismissRunnable;

    private boolean destroyed;
    private View pendingAnchor;
    private Runnable pendingShow;

    /** The views of a balloon. */
    public static final class BalloonLayoutBodyBinding {
        /** The bubble: background and arrow, with the text inside. */
        public final FrameLayout balloon;

        BalloonLayoutBodyBinding(FrameLayout balloon) {
            this.balloon = balloon;
        }
    }

    @SuppressWarnings("unchecked")
    public Balloon(Context context, BalloonOptions options) {
        this.context = context;
        this.builder = options;
        this.handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
        this.autoDismissRunnable = (Lazy<AutoDismissRunnable>) (Lazy<?>) LazyKt.lazy(new BalloonLazyProvider(this, 0));

        Bubble bubble = new Bubble(context, options.backgroundColor, options.radius, options.arrowSize);
        bubble.setPadding(options.paddingLeft, options.paddingTop + options.arrowSize, options.paddingRight, options.paddingBottom);
        bubble.setAlpha(options.alpha);
        TextView text = new TextView(context);
        text.setText(options.text);
        text.setTextColor(options.textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
        text.setGravity(options.textGravity);
        text.setTypeface(text.getTypeface(), options.textStyle);
        bubble.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.binding = new BalloonLayoutBodyBinding(bubble);
        if (options.clickable) {
            bubble.setOnClickListener(v -> {
                if (options.dismissOnClick) {
                    dismiss();
                }
            });
        }

        this.bodyWindow = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bodyWindow.setOutsideTouchable(options.dismissOnTouchOutside);
        bodyWindow.setFocusable(options.focusable);
        // Every way the window closes comes through here, dismiss() included.
        bodyWindow.setOnDismissListener(this::onWindowDismissed);
        this.overlayWindow = new PopupWindow(new FrameLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The lifecycle owner is read as an Object so any type its field has can be checked.
        Object owner = options.lifecycleOwner;
        if (owner instanceof LifecycleOwner) {
            ((LifecycleOwner) owner).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed = true;
                    dismiss();
                }
            });
        }
    }

    /** Closes the balloon, or cancels a show still waiting for its anchor's layout. */
    public final void dismiss() {
        if (pendingShow != null) {
            pendingAnchor.removeCallbacks(pendingShow);
            pendingShow = null;
            pendingAnchor = null;
        }
        if (!isShowing) {
            return;
        }
        bodyWindow.dismiss();
    }

    /**
     * Shows the balloon below the anchor, centred on it as far as the window allows, with the
     * arrow on top. A balloon that is showing or whose lifecycle owner is destroyed does not show.
     * If the anchor is not laid out in a window yet, it shows once it is.
     */
    public final void showAlignBottom(View anchor) {
        if (isShowing || destroyed || pendingShow != null) {
            return;
        }
        if (anchor.isAttachedToWindow() && anchor.isLaidOut()) {
            showBelow(anchor);
            return;
        }
        pendingAnchor = anchor;
        pendingShow = () -> {
            pendingShow = null;
            pendingAnchor = null;
            if (!isShowing && !destroyed && anchor.isAttachedToWindow()) {
                showBelow(anchor);
            }
        };
        anchor.post(pendingShow);
    }

    private void showBelow(View anchor) {
        BalloonOptions options = builder;
        View root = anchor.getRootView();
        int windowWidth = root.getWidth() > 0 ? root.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int widthSpec;
        if (options.width != Integer.MIN_VALUE) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(Math.min(options.width, windowWidth), View.MeasureSpec.EXACTLY);
        } else if (options.widthRatio > 0f) {
            widthSpec = View.MeasureSpec.makeMeasureSpec((int) (windowWidth * options.widthRatio), View.MeasureSpec.EXACTLY);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(Math.min(options.maxWidth, windowWidth), View.MeasureSpec.AT_MOST);
        }
        Bubble bubble = (Bubble) binding.balloon;
        bubble.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int anchorCenter = location[0] + anchor.getWidth() / 2;
        int left = Math.max(0, Math.min(anchorCenter - width / 2, windowWidth - width));
        // Rule 2 points the arrow at the anchor's centre; otherwise it sits at arrowPosition of
        // the bubble's width.
        float arrowX = options.arrowPositionRule == 2 ? anchorCenter - left : width * options.arrowPosition;
        bubble.setArrowX(arrowX);

        bodyWindow.setWidth(width);
        bodyWindow.setHeight(height);
        bodyWindow.showAsDropDown(anchor, left - location[0], 0);
        isShowing = true;
        if (options.showDuration > 0L) {
            handler.getValue().postDelayed(autoDismissRunnable.getValue(), options.showDuration);
        }
    }

    private void onWindowDismissed() {
        View view = binding.balloon;
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
        view.clearAnimation();
        boolean wasShowing = isShowing;
        isShowing = false;
        overlayWindow.dismiss();
        handler.getValue().removeCallbacks(autoDismissRunnable.getValue());
        if (wasShowing && builder.listener != null) {
            builder.listener.onBalloonDismiss();
        }
    }

    /** A rounded rectangle with a triangular arrow on top, drawn behind its children. */
    private static final class Bubble extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF body = new RectF();
        private final float radius;
        private final int arrowSize;
        private float arrowX;

        Bubble(Context context, int color, float radius, int arrowSize) {
            super(context);
            this.radius = radius;
            this.arrowSize = arrowSize;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            setWillNotDraw(false);
        }

        // Keeps the arrow clear of the rounded corners.
        void setArrowX(float x) {
            float min = radius + arrowSize;
            float max = getMeasuredWidth() - radius - arrowSize;
            arrowX = min > max ? getMeasuredWidth() / 2f : Math.max(min, Math.min(x, max));
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            body.set(0f, arrowSize, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            canvas.drawPath(path, paint);
            if (arrowSize > 0) {
                path.reset();
                path.moveTo(arrowX - arrowSize, arrowSize + 1f);
                path.lineTo(arrowX, 0f);
                path.lineTo(arrowX + arrowSize, arrowSize + 1f);
                path.close();
                canvas.drawPath(path, paint);
            }
            super.onDraw(canvas);
        }
    }
}
