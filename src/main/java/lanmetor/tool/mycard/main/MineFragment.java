/*
 * Builds the "mine" page: onCreateView inflates the binding into a field, and onViewCreated wires
 * clicks, tooltips, insets and two view-model observers, then shows the login state and starts a
 * profile load. The fragment registers itself as an observer of the host activity's lifecycle, so
 * each activity ON_START calls reloadData(false), which launches a stats refresh coroutine;
 * onDestroyView unregisters it. Every coroutine launch and the enabled state of the reload, match
 * and chart buttons depend on LoginManager.isLoggedIn().
 */
package lanmetor.tool.mycard.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;

import app.duel.ui.ActivityViewModelProvider;
import app.duel.ui.DuelViewModel;
import app.duel.ui.LiveDataObserver;
import app.duel.ui.MineClickListener;
import app.duel.ui.MineInsetsListener;
import app.duel.ui.ProfileLoadCoroutine;
import app.duel.ui.StatsRefreshCoroutine;
import app.duel2.DuelListPrefs;
import app.login.LoginManager;
import app.mycard.main.DispatchLambda;
import app.ui.ClickHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.theme.SwitchingProvider;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.FragmentMineBinding;

public final class MineFragment extends Fragment implements LifecycleEventObserver {

    /**
     * Kotlin lazy: the provider runs on the first getViewModel call, not in the constructor, and
     * later calls reuse the same result.
     */
    public final Lazy viewModelLazy;
    public FragmentMineBinding binding;
    public boolean isRefreshing;
    public boolean hasLoaded;

    public MineFragment() {
        super();

        this.viewModelLazy = LazyKt.lazy(new ActivityViewModelProvider(2, this));
    }


    /**
     * Launches in the fragment's lifecycle scope, not the view's, so the job is cancelled only
     * when the fragment itself is destroyed; when logged out nothing is launched.
     */
    public static final void fetchDuelsIfLoggedIn(MineFragment fragment) {
        if (LoginManager.isLoggedIn()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileLoadCoroutine(fragment, null));
        }
    }


    /**
     * Requires binding to be set first, which onCreateView does. Login state is read once, so every control
     * below reflects the same value.
     */
    public static final void refreshUi(MineFragment fragment) {
        FragmentMineBinding viewBinding = fragment.binding;
        boolean loggedIn = LoginManager.isLoggedIn();
        viewBinding.btnLogInOut.setActivated(loggedIn);
        viewBinding.btnReload.setEnabled(loggedIn);
        viewBinding.btnMatch.setEnabled(loggedIn);
        viewBinding.btnChart.setEnabled(loggedIn);
        if (!loggedIn) {
            View tvName = viewBinding.tvName;
            // GONE, so the name takes no layout space.
            tvName.setVisibility(View.GONE);
            TextView btnLogInOut = viewBinding.btnLogInOut;
            String logInText = App.getInstance().getString(R.string.log_in_to_mycard);
            btnLogInOut.setText(logInText);
            ViewGroup clInfoContainer = viewBinding.clInfoContainer;
            int childCount = clInfoContainer.getChildCount();
            // With six children, indices 1, 3 and 5 are reset if they are TextViews, while indices
            // 0, 2 and 4 keep their text.
            for (int i = 0; i < childCount; i++) {
                View childAt = clInfoContainer.getChildAt(i);
                // Every second child text is reset to the loading placeholder
                if (i % 2 != 0 && childAt instanceof TextView) {
                    TextView valueView = (TextView) childAt;
                    CharSequence loadingText = App.getInstance().getText(R.string.loading);
                    valueView.setText(loadingText);
                }
            }
            TextView tvPlayerName = viewBinding.tvPlayerName;
            CharSequence loginHint = App.getInstance().getText(R.string.pls_login);
            tvPlayerName.setText(loginHint);
            viewBinding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round);
        } else {
            // When logged in, only the button text changes; name visibility, info values and
            // avatar are not touched here.
            TextView btnLogInOut = viewBinding.btnLogInOut;
            String logOutText = App.getInstance().getString(R.string.log_out);
            btnLogInOut.setText(logOutText);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        requireActivity().getLifecycle().removeObserver(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on onCreateView having stored the binding.
        FragmentMineBinding viewBinding = binding;
        TextView itemSetAsHome;

        viewBinding.btnReload.setCheckable(false);
        viewBinding.btnLogInOut.setOnClickListener(new ClickHandler(this, 5, new SwitchingProvider(18, this)));
        viewBinding.btnReload.setOnClickListener(new MineClickListener(this, 0));
        MaterialButton btnReload = viewBinding.btnReload;
        CharSequence reloadText = App.getInstance().getText(R.string.reload);
        TooltipCompat.setTooltipText(btnReload, reloadText);
        NestedScrollView root = viewBinding.getRoot();
        MineInsetsListener insetsListener = new MineInsetsListener(root, this);
        root.setOnApplyWindowInsetsListener(insetsListener);
        viewBinding.btnMatch.setOnClickListener(new MineClickListener(this, 1));
        viewBinding.btnChart.setOnClickListener(new MineClickListener(this, 2));
        MaterialButton btnChart = viewBinding.btnChart;
        CharSequence historyText = App.getInstance().getText(R.string.duel_history);
        TooltipCompat.setTooltipText(btnChart, historyText);
        // The item offers the opposite of the saved "mine_as_home" flag, which defaults to false
        // when unset.
        if (DuelListPrefs.getPreferences().getBoolean("mine_as_home", false)) {
            itemSetAsHome = viewBinding.itemSetAsHome;
            itemSetAsHome.setText(R.string.cancel_set_as_home);
        } else {
            itemSetAsHome = viewBinding.itemSetAsHome;
            itemSetAsHome.setText(R.string.set_as_home);
        }
        viewBinding.itemSetAsHome.setOnClickListener(new ClickHandler(this, 6, viewBinding));
        viewBinding.itemCalculator.setOnClickListener(new MineClickListener(this, 3));
        viewBinding.itemRoomAssistant.setOnClickListener(new MineClickListener(this, 4));
        viewBinding.itemDownloadPrescripts.setOnClickListener(new MineClickListener(this, 5));
        viewBinding.itemVersionInfo.setOnClickListener(new MineClickListener(this, 6));
        // Observers are tied to the view lifecycle owner, so they are dropped with the view and
        // registered again on the next onViewCreated.
        getViewModel().hasUpdate.observe(getViewLifecycleOwner(), new LiveDataObserver(3, new DispatchLambda(24, viewBinding)));
        viewBinding.itemFeedback.setOnClickListener(new MineClickListener(this, 7));
        getViewModel().stats.observe(getViewLifecycleOwner(), new LiveDataObserver(3, new DispatchLambda(25, this)));
        // The page shows the login state at once and reloads the stats whenever the activity starts
        // (onStateChanged); onDestroyView removes the observer again.
        refreshUi(this);
        fetchDuelsIfLoggedIn(this);
        // If the activity is already started, LifecycleRegistry brings the new observer up to the
        // current state at once, so ON_START arrives and reloadData(false) runs right after this
        // call as well.
        requireActivity().getLifecycle().addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_START) {
            reloadData(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMineBinding fragmentMineBinding;
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentMineBinding = FragmentMineBinding.inflate(inflater, container, false);
        // Stored before returning, because onViewCreated and refreshUi read this field rather than
        // a parameter.
        this.binding = fragmentMineBinding;
        View root = fragmentMineBinding.getRoot();
        return root;
    }

    public final DuelViewModel getViewModel() {
        return (DuelViewModel) viewModelLazy.getValue();
    }

    /**
     * The force flag is handed to StatsRefreshCoroutine unchanged; when logged out the method
     * returns without launching anything.
     */
    public final void reloadData(boolean force) {
        if (!LoginManager.isLoggedIn()) {
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatsRefreshCoroutine(this, force, null));
    }
}
