/*
 * Reacts to the history dialog's two LiveData values: type 0 redraws the dp chart from the record
 * list, and any other type fills the detail panel for the selected index. Both paths index the
 * reversed record list, so reversed position i is plotted at x = i + 1 and is selected as index i,
 * matching ChartValueListener's x minus 1. After drawing, type 0 sets selectedIndex, which drives
 * the other path. The panel path can also show a one-time tip balloon on the opponent's name.
 */
package app.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chart.ChartFillFormatter;
import app.model.DuelRecord;
import app.ui.BalloonOptions;
import app.ui.ClickHandler;
import app.util.TimeUtils;
import common.IntEnums;
import common.Utils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import util.AppUtils;
import util.ViewUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

public final class HistoryObserverLambda extends Lambda implements Function1 {
    public final int type;
    public final HistoryDialogFragment owner;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // 0 observes the loaded records, any other type the selected record index
        switch (type) {
            case 0: {
                List list = (List) obj;
                View rootView = owner.getBinding().getRoot().getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root.rootView");
                // Starts a transition on the root view before the visibility changes below, so the
                // chart and progress bar swap with an animation instead of at once.
                ViewUtils.beginDelayedTransition(rootView, null, null, 7);
                View view = owner.getBinding().lineChart;
                Intrinsics.checkNotNullExpressionValue(view, "binding.lineChart");
                // A null list means the records are not loaded. The chart then turns INVISIBLE and
                // keeps its layout space; otherwise it is VISIBLE.
                view.setVisibility(list == null ? View.INVISIBLE : View.VISIBLE);
                ContentLoadingProgressBar progress = owner.getBinding().progress;
                if (list == null) {
                    progress.show();
                } else {
                    progress.hide();
                }
                if (list != null) {
                    // Plots the list back to front. For records [a, b, c] the reversed view is [c,
                    // b, a], so c gets x = 1, b gets x = 2 and a gets x = 3. asReversed gives a
                    // view over the list, not a copy.
                    List reversed = CollectionsKt.asReversed(list);
                    ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(reversed, 10));
                    Iterator iterator = reversed.iterator();
                    int count = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        int idx = count + 1;
                        // count turns negative only after passing Integer.MAX_VALUE, and then the
                        // index overflow is raised instead of plotting a wrapped x.
                        if (count < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DuelRecord record = (DuelRecord) next;
                        // The y value is the viewed player's dp after the duel. It is player1's if
                        // player1's name equals the viewed name and player2's otherwise, so a
                        // record where neither name matches plots player2's dp.
                        float dp = Intrinsics.areEqual(record.player1Name, owner.getViewModel().getPlayerName()) ? record.player1Dp : record.player2Dp;
                        entries.add(new Entry(count + 1.0f, dp));
                        count = idx;
                    }
                    String legend = App.getInstance().getString(R.string.chart_legend_desc);
                    Intrinsics.checkNotNullExpressionValue(legend, "app.getString(this)");
                    LineDataSet dataSet = new LineDataSet(entries, legend);
                    dataSet.setDrawIcons(false);
                    // Dashes of 10 on and 5 off with no phase. The legend form and the highlight
                    // line below use the same pattern, so all three match.
                    dataSet.enableDashedLine(10.0f, 5.0f, 0.0f);
                    int lineColor = owner.getPrimaryColor();
                    // setColor and setCircleColor replace the color lists, so the dataset always
                    // holds exactly one color, the primary one.
                    dataSet.setColor(lineColor);
                    int circleColor = owner.getPrimaryColor();
                    dataSet.setCircleColor(circleColor);
                    dataSet.setLineWidth(1.0f);
                    dataSet.setCircleRadius(3.0f);
                    dataSet.setDrawCircleHole(false);
                    dataSet.setFormLineWidth(1.0f);
                    dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f));
                    dataSet.setFormSize(15.0f);
                    dataSet.setValueTextSize(9.0f);
                    dataSet.enableDashedHighlightLine(10.0f, 5.0f, 0.0f);
                    dataSet.setHighlightLineWidth(1.5f);
                    dataSet.setDrawFilled(true);
                    dataSet.setFillFormatter(new ChartFillFormatter(owner));
                    Context context = owner.requireContext();
                    dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.bg_chart_area_gradient));
                    // Fill alpha is on a 0 to 255 scale, so 35 keeps the gradient faint, about 14%
                    // opaque.
                    dataSet.setFillAlpha(35);
                    ArrayList dataSets = new ArrayList();
                    dataSets.add(dataSet);
                    LineData data = new LineData(dataSets);
                    // setData replaces the previous data, and invalidate makes the chart redraw
                    // with it.
                    owner.getBinding().lineChart.setData(data);
                    owner.getBinding().lineChart.invalidate();
                    // Selects the last reversed position, which is list element 0, drawn at the
                    // rightmost x: three records set 2. An empty list sets -1, for which the
                    // selection path finds no record, so the panel stays as it was.
                    owner.getViewModel().selectedIndex.setValue(Integer.valueOf(list.size() - 1));
                    return unit;
                }
                return unit;
            }
            default: {
                Integer index = (Integer) obj;
                // A null index or a missing record leaves the panel unchanged. getOrNull turns an
                // index outside the reversed list, such as -1, into null instead of throwing.
                if (index != null) {
                    List list = (List) owner.getViewModel().records.getValue();
                    DuelRecord record;
                    if (list != null) {
                        List reversed = CollectionsKt.asReversed(list);
                        record = (DuelRecord) CollectionsKt.getOrNull(reversed, index.intValue());
                    } else {
                        record = null;
                    }
                    if (record != null) {
                        View rootView = owner.getBinding().getRoot().getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root.rootView");
                        // Animates the panel's appearance and its text changes. This path only
                        // ever makes the container VISIBLE and never hides it.
                        ViewUtils.beginDelayedTransition(rootView, null, null, 7);
                        View container = owner.getBinding().recordContainer;
                        Intrinsics.checkNotNullExpressionValue(container, "binding.recordContainer");
                        if (container.getVisibility() != View.VISIBLE) {
                            View recordContainer = owner.getBinding().recordContainer;
                            Intrinsics.checkNotNullExpressionValue(recordContainer, "binding.recordContainer");
                            recordContainer.setVisibility(View.VISIBLE);
                        }
                        // A win means the record's winner name equals the viewed name. Any other
                        // winner, including a null one, counts as a loss.
                        boolean isWin = Intrinsics.areEqual(record.winnerName, owner.getViewModel().getPlayerName());
                        String opponentName = record.player1Name;
                        // viewedIsPlayer1 is true when the viewed player is player1. It picks which
                        // side's dp and dp change are shown, and which name is the opponent.
                        boolean viewedIsPlayer1 = Intrinsics.areEqual(owner.getViewModel().getPlayerName(), opponentName);
                        // Wins use a fixed color literal and losses use the theme's error color.
                        // The same tint is applied to the win badge, the dp badge and the dp
                        // change text.
                        ColorStateList tint = ColorStateList.valueOf(isWin ? -12657531 : ((Number) owner.errorColorLazy.getValue()).intValue());
                        Intrinsics.checkNotNullExpressionValue(tint, "if (win) {\n             \u2026rColor)\n                }");
                        owner.getBinding().tvWinLogo.setBackgroundTintList(tint);
                        owner.getBinding().tvDp.setBackgroundTintList(tint);
                        TextView dpView = owner.getBinding().tvDp;
                        float dpAfter = viewedIsPlayer1 ? record.player1Dp : record.player2Dp;
                        dpView.setText(AppUtils.formatString(R.string.format_dp, String.valueOf((int) dpAfter)));
                        owner.getBinding().tvDpChanges.setTextColor(tint);
                        // The change is after minus before for the viewed side, cut toward zero by
                        // the int cast. For example, 1523.0 after 1500.0 gives 23, shown as "+23",
                        // and a difference of -7.6 shows as -7. Zero also gets a plus sign.
                        int dpChange = (int) (viewedIsPlayer1 ? record.player1Dp - record.player1DpBefore : record.player2Dp - record.player2DpBefore);
                        TextView dpChangesView = owner.getBinding().tvDpChanges;
                        SpannableStringBuilder buffer = new SpannableStringBuilder();
                        buffer.append(AppUtils.formatString(R.string.format_dp, dpChange >= 0 ? "+" + dpChange : String.valueOf(dpChange)), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The first-win text is added only to wins flagged firstWin. It is
                        // appended after the bold span, so only the dp change is bold.
                        if (record.firstWin && isWin) {
                            CharSequence firstWinText = App.getInstance().getText(R.string.first_win);
                            Intrinsics.checkNotNullExpressionValue(firstWinText, "app.getText(this)");
                            buffer.append(firstWinText);
                        }
                        dpChangesView.setText(new SpannedString(buffer));
                        long startMillis = TimeUtils.parseTime(record.startTime);
                        long endMillis = TimeUtils.parseTime(record.endTime);
                        // Fills the duration format with the start time, the end time, and end
                        // minus start in milliseconds.
                        owner.getBinding().tvTime.setText(AppUtils.formatString(R.string.format_duel_duration, Utils.formatTime(startMillis), Utils.formatTime(endMillis), Utils.formatDuration(endMillis - startMillis)));
                        if (isWin) {
                            owner.getBinding().tvWinLogo.setText(R.string.win);
                        } else {
                            owner.getBinding().tvWinLogo.setText(R.string.lose);
                        }
                        // opponentName began as player1's name. It switches to player2's name when
                        // the viewed player is player1; otherwise player1 stays the opponent.
                        if (viewedIsPlayer1) {
                            opponentName = record.player2Name;
                        }
                        TextView vsPlayerNameView = owner.getBinding().tvVsPlayerName;
                        SpannableStringBuilder vsBuffer = new SpannableStringBuilder();
                        vsBuffer.append(AppUtils.getText(R.string.versus, "app.getText(this)"), new StyleSpan(Typeface.ITALIC), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        vsBuffer.append(" ");
                        vsBuffer.append(opponentName, new ForegroundColorSpan(owner.getPrimaryColor()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        vsPlayerNameView.setText(new SpannedString(vsBuffer));
                        // The listener is replaced on every selection, so it always carries the
                        // opponent of the record currently shown.
                        owner.getBinding().tvVsPlayerName.setOnClickListener(new ClickHandler(owner, 8, opponentName));
                        // The tip appears only while the "show-balloon" preference is true, and it
                        // counts as true when the key is absent.
                        if (((SharedPreferences) owner.preferencesLazy.getValue()).getBoolean("show-balloon", true)) {
                            Balloon shownBalloon = owner.balloon;
                            // Only the first selection during the dialog's life creates the
                            // balloon. owner.balloon is never cleared here, so each later
                            // selection just dismisses it and returns, and the tip does not
                            // reappear.
                            if (shownBalloon != null) {
                                shownBalloon.dismiss();
                                return unit;
                            }
                            Context context = owner.requireContext();
                            BalloonOptions balloonBuilder = new BalloonOptions(context);
                            balloonBuilder.widthRatio = 0.8f;
                            balloonBuilder.resetDefaultWidth();
                            String label = context.getString(R.string.tip_show_player_info);
                            Intrinsics.checkNotNullExpressionValue(label, "context.getString(value)");
                            balloonBuilder.text = label;
                            balloonBuilder.textSize = 12.0f;
                            balloonBuilder.arrowPositionRule = 2;
                            // The arrow is 10dp converted to pixels with the system display
                            // metrics and then rounded: at density 2.0 that gives 20 px. The
                            // radius below converts 8dp the same way but stays a float.
                            float arrowSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
                            balloonBuilder.arrowSize = MathKt.roundToInt(arrowSizePx);
                            balloonBuilder.arrowPosition = 0.5f;
                            balloonBuilder.applyDefaultPadding();
                            balloonBuilder.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, Resources.getSystem().getDisplayMetrics());
                            balloonBuilder.backgroundColor = owner.getPrimaryColor();
                            IntEnums.checkNotNullParameter(2, "value");
                            balloonBuilder.style = 2;
                            balloonBuilder.lifecycleOwner = owner;
                            Balloon balloon = new Balloon(context, balloonBuilder);
                            // Stored before showing, so the next selection finds it and dismisses
                            // it instead of creating another.
                            owner.balloon = balloon;
                            TextView anchor = owner.getBinding().tvVsPlayerName;
                            Intrinsics.checkNotNullExpressionValue(anchor, "binding.tvVsPlayerName");
                            balloon.showAlignBottom(anchor);
                            return unit;
                        }
                        return unit;
                    }
                    return unit;
                }
                return unit;
            }
        }
    }

    public HistoryObserverLambda(HistoryDialogFragment owner, int type) {
        super(1);
        this.type = type;
        this.owner = owner;
    }
}
