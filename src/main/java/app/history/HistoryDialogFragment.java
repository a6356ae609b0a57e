/*
 * Shows one player's duel history in a bottom sheet: a dp line chart, a header with the player's
 * name, and buttons to close or open the profile. The view model, both theme colors and the
 * preferences are created lazily on first use. initViews sets up the chart and the listeners, then
 * observes records and selectedIndex. The records observer draws the chart and sets a selection,
 * and the selection observer fills in the record details. A chart tap writes back into
 * selectedIndex, which closes the loop.
 */
package app.history;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.skydoves.balloon.Balloon;

import app.duel.ui.LiveDataObserver;
import app.ui.AppProvider;
import app.ui.ViewModelProducer;
import common.BaseBottomSheetDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogHistoryBinding;

public final class HistoryDialogFragment extends BaseBottomSheetDialog<DialogHistoryBinding> {
    /**
     * Both colors are resolved through requireActivity on their first getValue, so they can only
     * be read while the dialog is attached. The primary color is ThemeColorLambda type 1 and the
     * error color is type 0.
     */
    public final Lazy errorColorLazy;
    public final Lazy primaryColorLazy;

    public final Lazy viewModelLazy;

    public final Lazy preferencesLazy;

    /**
     * Set by the selection observer when it first shows the tip. It is not cleared after
     * dismissal, so later selections find it and only dismiss it.
     */
    public Balloon balloon;

    public HistoryDialogFragment() {
        ViewModelProducer viewModelInitializer = new ViewModelProducer(this, 4);
        this.viewModelLazy = LazyKt.lazy(viewModelInitializer);
        this.primaryColorLazy = LazyKt.lazy(new ThemeColorLambda(this, 1));
        this.errorColorLazy = LazyKt.lazy(new ThemeColorLambda(this, 0));
        this.preferencesLazy = LazyKt.lazy(AppProvider.historyPrefs);
    }

    @Override
    public final void initViews(BottomSheetDialog dialog) {
        DialogHistoryBinding binding = getBinding();
        LineChart lineChart = binding.lineChart;
        Description description = new Description();
        String chartDesc = App.getInstance().getString(R.string.chart_desc);
        Intrinsics.checkNotNullExpressionValue(chartDesc, "app.getString(this)");
        description.setText(chartDesc);
        description.setTextSize(10.0f);
        lineChart.setDescription(description);
        lineChart.getAxisRight().setEnabled(false);
        com.github.mikephil.charting.components.XAxis xAxis = lineChart.getXAxis();
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);
        // Tapping a point writes its x minus 1 into selectedIndex, which the selection observer
        // maps back to a record.
        lineChart.setOnChartValueSelectedListener(new ChartValueListener(this));
        lineChart.getLegend().setForm(com.github.mikephil.charting.components.Legend.LegendForm.CIRCLE);
        lineChart.setDoubleTapToZoomEnabled(false);
        HistoryViewModel viewModel = getViewModel();
        // Launched in the view model's scope, so it is cancelled when the view model is cleared,
        // not when this dialog's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateDeliverer(viewModel, null));
        binding.ibClose.setOnClickListener(new HistoryClickListener(this, 0));
        TextView textView = binding.tvPlayerName;
        SpannableStringBuilder buffer = new SpannableStringBuilder();
        int primaryColor = getPrimaryColor();
        // getPlayerName throws while the name is unassigned, so the name must reach the view model
        // before initViews runs. The exclusive-exclusive span keeps the primary color on the name
        // only, not on the text appended after it.
        buffer.append(getViewModel().getPlayerName(), new ForegroundColorSpan(primaryColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence historyText = App.getInstance().getText(R.string.format_history);
        Intrinsics.checkNotNullExpressionValue(historyText, "app.getText(this)");
        buffer.append(historyText);
        textView.setText(new SpannedString(buffer));
        MaterialButton materialButton = binding.ibOpenInBrowser;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.ibOpenInBrowser");
        CharSequence openInBrowserText = App.getInstance().getText(R.string.open_in_browser);
        Intrinsics.checkNotNullExpressionValue(openInBrowserText, "app.getText(this)");
        TooltipCompat.setTooltipText(materialButton, openInBrowserText);
        binding.ibOpenInBrowser.setOnClickListener(new HistoryClickListener(this, 1));
        // The records observer is registered first. When records arrive, it sets selectedIndex,
        // which then runs the selection observer registered below. Both observers follow this
        // dialog's lifecycle.
        MutableLiveData records = getViewModel().records;
        HistoryObserverLambda recordsObserver = new HistoryObserverLambda(this, 0);
        records.observe(this, new LiveDataObserver(6, recordsObserver));
        MutableLiveData selectedIndex = getViewModel().selectedIndex;
        HistoryObserverLambda selectionObserver = new HistoryObserverLambda(this, 1);
        selectedIndex.observe(this, new LiveDataObserver(6, selectionObserver));
    }

    public final int getPrimaryColor() {
        return ((Number) this.primaryColorLazy.getValue()).intValue();
    }

    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Rejects a null name, then launches LifecycleStateWaiter, which hands the name to the view
     * model once the dialog is created.
     */
    public final void setPlayerName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleStateWaiter(this, name, null));
    }
}
