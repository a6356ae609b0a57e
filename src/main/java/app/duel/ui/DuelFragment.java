/*
 * Shows the duel list screen. onCreateView inflates the binding, and onViewCreated wires the list,
 * the buttons and the observers of the view model's LiveData. onDestroyView drops the monitor
 * status observers and pending delayed work while monitoring is on. The view model is built lazily
 * by ActivityViewModelProvider and read only through getViewModel, so whichever lifecycle method
 * first calls it creates it. setTopBarCollapsed switches between a header card showing the last
 * update time and the plain title, and moves the list's top padding to match.
 */
package app.duel.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.skydoves.balloon.Balloon;

import app.websocket2.DuelStatusRanges;
import common.UiUtils;
import common.Utils;
import handler.LooperHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import recycler.RecyclerCallback;
import ui.theme.SwitchingProvider;
import util.AppUtils;
import util.ViewUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.FragmentDuelBinding;

/**
 * Duel list screen. The view model and state are created on first access, and both DuelUiObserver
 * instances are bound to this fragment, with kinds 0 and 1.
 */
public final class DuelFragment extends Fragment {

    /**
     * Assigned in onCreateView; onViewCreated and setTopBarCollapsed read views through it, so
     * they must run after that.
     */
    public FragmentDuelBinding binding;

    public final Lazy viewModelLazy = LazyKt.lazy(new ActivityViewModelProvider(0, this));
    public final Lazy adapterLazy = LazyKt.lazy(new SwitchingProvider(16, this));
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Its pending callbacks and messages are removed in onDestroyView, but only on the path where
     * monitoring is true.
     */
    public final LooperHandler delayedHandler = new LooperHandler(this, Looper.getMainLooper(),1);
    public boolean hasPendingRefresh = false;
    public Balloon tipBalloon;
    public final DuelUiObserver promptObserver = new DuelUiObserver(this, 0);
    public final DuelUiObserver controllerObserver = new DuelUiObserver(this, 1);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        requireActivity().setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDuelBinding.inflate(inflater,container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // When monitoring is false or null, the method returns here. The monitorStatus observers
        // and delayedHandler messages are then left as they are.
        if (!Boolean.TRUE.equals(getViewModel().monitoring.getValue())) return;
        MutableLiveData<Integer> monitorStatus = getViewModel().monitorStatus;
        monitorStatus.removeObservers(getViewLifecycleOwner());
        IntRange range = DuelStatusRanges.runningRange;
        Integer status = monitorStatus.getValue();
        // A null status gives false, so the value is kept. A status inside
        // DuelStatusRanges.runningRange becomes DuelMonitor.IDLE.
        boolean inRunningRange = status != null && range.contains(status);
        // Only a state inside the running range is replaced
        if (inRunningRange) monitorStatus.setValue(DuelMonitor.IDLE);
        delayedHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView rvDuel = binding.rvDuel;
        AppBarLayout topBar = binding.topBar;
        // A mutable int holder starting at -1. It is handed to InsetsListener along with the list
        // and the top bar.
        Ref.IntRef insetsRecord = new Ref.IntRef();
        insetsRecord.element = -1;
        rvDuel.setOnApplyWindowInsetsListener(new InsetsListener(rvDuel, topBar, insetsRecord, rvDuel, this));
        rvDuel.addOnScrollListener(new RecyclerCallback(2, this));
        binding.fabConfig.setOnClickListener(new DuelClickListener(this, 0));
        // Each stream is observed with the view lifecycle owner, so delivery stops when the view
        // is destroyed. DuelStateFunction kinds 0 to 3 handle bottom padding, network
        // availability, monitoring and filter changes in that order.
        getViewModel().bottomPadding.observe(getViewLifecycleOwner(), new LiveDataObserver(0, new DuelStateFunction(this, 0)));
        getViewModel().networkAvailable.observe(getViewLifecycleOwner(), new LiveDataObserver(0, new DuelStateFunction(this, 1)));
        binding.btnClearAll.setOnClickListener(new DuelClickListener(this, 1));
        getViewModel().monitoring.observe(getViewLifecycleOwner(), new LiveDataObserver(0, new DuelStateFunction(this, 2)));
        getViewModel().filterChanged.observe(getViewLifecycleOwner(), new LiveDataObserver(0, new DuelStateFunction(this, 3)));
        // Posting runs DuelUiRunnable kind 10 on the main looper after onViewCreated has returned,
        // not inline.
        mainHandler.post(new DuelUiRunnable(10, this));
        binding.tvTitle.setOnClickListener(new DuelClickListener(this, 2));
        binding.btnFilter.setOnClickListener(new DuelClickListener(this, 3));
        TooltipCompat.setTooltipText(binding.btnFilter, App.getInstance().getText(R.string.filter_and_sort));
        // Besides the tooltip text, a long press on the filter button is also handled by
        // FilterLongClickListener.
        binding.btnFilter.setOnLongClickListener(new FilterLongClickListener(this));
    }

    /**
     * Last state applied by setTopBarCollapsed; starts false, so a first call with false does
     * nothing.
     */
    public boolean isTopBarCollapsed = false;

    public final void setTopBarCollapsed(boolean collapsed){
        // A call with the state already applied returns early, so the transition and padding work
        // run only on a real change.
        if (collapsed==isTopBarCollapsed) return;
        isTopBarCollapsed = collapsed;
        // Started on the top bar before any visibility change below.
        ViewUtils.beginDelayedTransition(binding.topBar, null, null, 7);
        if (isTopBarCollapsed) {
            binding.cardHeader.setVisibility(View.VISIBLE);
            // PaddingRunnable runs once, just before the header card's next draw, after its new
            // layout is measured.
            OneShotPreDrawListener.add(binding.cardHeader, new PaddingRunnable(binding.cardHeader, this, 1));
            // The update text is written only when lastUpdateTime is above 0 and the duel list is
            // non-empty. Otherwise tvTimelinessTip keeps whatever it showed before.
            if (getViewModel().binder.manager.lastUpdateTime>0&&!getViewModel().binder.manager.duels.isEmpty()){
                binding.tvTimelinessTip.setText(AppUtils.formatString(R.string.format_last_update_time,
                        Utils.formatTime(getViewModel().binder.manager.lastUpdateTime)));
            }
            return;
        }
        binding.cardHeader.setVisibility(View.GONE);
        // When expanded, the list's top padding is set to the bottom edge of cvTitle; the left,
        // right and bottom padding are kept.
        binding.rvDuel.setPadding( binding.rvDuel.getPaddingLeft(),  binding.cvTitle.getBottom(),
                 binding.rvDuel.getPaddingRight(),  binding.rvDuel.getPaddingBottom());
    }

    public final DuelViewModel getViewModel(){
        return (DuelViewModel) viewModelLazy.getValue();
    }

}
