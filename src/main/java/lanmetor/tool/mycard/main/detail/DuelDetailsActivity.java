package lanmetor.tool.mycard.main.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TooltipCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.duel.detail.DuelActionClickListener;
import app.duel.detail.DuelDetailViewModel;
import app.duel.detail.DuelDetailsLazyFactory;
import app.duel.detail.DuelRefreshCoroutine;
import app.duel.detail.DuelTickRunnable;
import app.duel.detail.HistoryClickListener;
import app.duel.detail.PlayerInfoAnimatorListener;
import app.duel.detail.PlayerInfoLoadCoroutineKt;
import app.duel.detail.RankTextUpdater;
import app.duel.detail.TagAdapter;
import app.duel.ui.FollowClickListener;
import app.player.store.PlayerPrefs;
import app.player.store.PlayerRepository;
import app.ui.TagActionHandler;
import common.UiUtils;
import common.Utils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.Duel;
import model.Player;
import util.Extensions;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ActivityDuelDetailsBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerInfoBinding;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

/**
 * One duel: both players' arena info, tags, follow and history buttons, the elapsed time while it
 * runs and, once it has ended, the result: both players reloaded and their rank change animated.
 * It is bound to DuelMonitorService (DuelServiceConnection), whose player repository loads the
 * players and whose manager says when the duel ends. Extras: "example.extra.DUEL" (the duel),
 * "example.extra.DIRECT_SPECTATE" (spectate at once and close), "example.extra.SHOW_RESULT".
 */
public final class DuelDetailsActivity extends AppCompatActivity {

    /** The duel shown; replaced by the manager's copy when the duel ends. */
    public Duel duel;

    /** The monitor service's player repository, set once bound. */
    public PlayerRepository playerRepository;

    /** Started: the elapsed time ticks and missing players are loaded. */
    public boolean isActive;

    /** Resumed: loaded players are shown (else it waits in refreshState). */
    public boolean isReady;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final RefreshState refreshState = new RefreshState();

    public final Lazy<Object> behaviorLazy = LazyKt.lazy(new DuelDetailsLazyFactory(this, 0));
    public final Lazy<Object> bindingLazy = LazyKt.lazy(new DuelDetailsLazyFactory(this, 1));
    public final Lazy<Object> connectionLazy = LazyKt.lazy(new DuelDetailsLazyFactory(this, 2));

    private final DuelTickRunnable ticker = new DuelTickRunnable(this, 1);

    /** Whether the result is shown (the players were reloaded after the end). */
    private boolean resultShown;

    public static final class RefreshState {
        /** Players were loaded while the screen was not ready. */
        public boolean pending;
    }

    /** Set in onCreate from bindingLazy. */
    public ActivityDuelDetailsBinding binding;

    public LayoutPlayerInfoBinding getPlayerBinding(int index) {
        return index == 0 ? binding.playerInfo1 : binding.playerInfo2;
    }

    public DuelDetailViewModel getViewModel() {
        return new ViewModelProvider(this).get(DuelDetailViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Duel extra = (Duel) getIntent().getSerializableExtra("example.extra.DUEL");
        if (extra == null) {
            finish();
            return;
        }
        duel = extra;
        DuelDetailViewModel viewModel = getViewModel();
        if (viewModel.duel == null) {
            // The baseline that the rank change is measured against.
            viewModel.duel = new Duel(extra.id, extra.index, extra.player1Name, extra.player2Name,
                    extra.startTime, extra.player1, extra.player2);
        }
        binding = (ActivityDuelDetailsBinding) bindingLazy.getValue();
        setContentView(binding.getRoot());
        for (int i = 0; i < 2; i++) {
            LayoutPlayerInfoBinding player = getPlayerBinding(i);
            String name = duel.getPlayerName(i);
            player.ibHistory.setOnClickListener(new HistoryClickListener(this, i));
            player.ibStar.setOnClickListener(new FollowClickListener(name, player.ibStar, this, 1));
            TagAdapter tags = new TagAdapter(name);
            tags.itemClickListener = tags.tagCallback = new TagActionHandler(5, this);
            player.rvTags.setAdapter(tags);
            bindPlayerInfo(i);
        }
        onFollowChanged();
        binding.btnSpectate.setOnClickListener(new DuelActionClickListener(this, 0));
        binding.getRoot().setOnClickListener(new DuelActionClickListener(this, 1));
        ((BottomSheetBehavior<View>) behaviorLazy.getValue()).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        updateDuelInfo();
        if (getIntent().getBooleanExtra("example.extra.DIRECT_SPECTATE", false)) {
            Extensions.openDuel(duel, this);
            handler.post(new DuelTickRunnable(this, 0));
            return;
        }
        bindService(new Intent(this, DuelMonitorService.class),
                (ServiceConnection) connectionLazy.getValue(), Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
        handler.removeCallbacks(ticker);
        handler.post(ticker);
        if (playerRepository != null) {
            for (int i = 0; i < 2; i++) {
                if (duel.getPlayerInfo(i) == null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DuelRefreshCoroutine(this, i, null));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isReady = true;
        if (refreshState.pending) {
            refreshState.pending = false;
            showPlayerInfo();
        }
    }

    @Override
    protected void onPause() {
        isReady = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        isActive = false;
        handler.removeCallbacks(ticker);
        super.onStop();
    }

    /** The duel's times: how long it has run, or its start, end and duration once ended. */
    public void updateDuelInfo() {
        Duel duel = this.duel;
        if (duel.endTime != -1L) {
            binding.tvStatus.setText(duel.startTime == -1L ? getString(R.string.duel_is_ended)
                    : getString(R.string.format_duel_duration, Utils.formatTime(duel.startTime),
                    Utils.formatTime(duel.endTime), Utils.formatDuration(duel.endTime - duel.startTime)));
        } else if (duel.startTime != -1L) {
            updateElapsedTime();
        }
    }

    public void updateElapsedTime() {
        binding.tvStatus.setText(Utils.formatDuration(System.currentTimeMillis() - duel.startTime));
    }

    /** The duel has ended: its times, then both players reloaded and their rank change. */
    public void showResult() {
        if (resultShown) {
            return;
        }
        resultShown = true;
        updateDuelInfo();
        binding.tvPrompt.setText(R.string.duel_is_ended);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPlayerInfoBlock(this));
    }

    /** Both players' rank moves from the baseline to the reloaded rank, then the info is shown. */
    public void showPlayerInfo() {
        DuelDetailViewModel viewModel = getViewModel();
        for (int i = 0; i < 2; i++) {
            Player now = duel.getPlayerInfo(i);
            Player base = viewModel.duel.getPlayerInfo(i);
            if (now == null || base == null) {
                showPlayerInfo(i);
                continue;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800L);
            animator.addUpdateListener(new RankTextUpdater(base.rank, now.rank - base.rank, animator, getPlayerBinding(i).tvRank));
            animator.addListener(new PlayerInfoAnimatorListener(getPlayerBinding(i), this, i, now.rank));
            animator.start();
        }
    }

    /** Shows player index's info, once the rank animation (if any) is over. */
    public void showPlayerInfo(int index) {
        bindPlayerInfo(index);
    }

    /** Shows player index's info; the first info shown is also the baseline of the result. */
    public void bindPlayerInfo(int index) {
        LayoutPlayerInfoBinding binding = getPlayerBinding(index);
        binding.tvPlayerName.setText(duel.getPlayerName(index));
        Player player = duel.getPlayerInfo(index);
        if (player == null) {
            return;
        }
        Duel baseline = getViewModel().duel;
        if (baseline.getPlayerInfo(index) == null) {
            if (index == 0) {
                baseline.player1 = player;
            } else {
                baseline.player2 = player;
            }
        }
        int rankDelta = getViewModel().rankDeltas[index];
        binding.tvRank.setText(String.valueOf(player.rank));
        binding.tvRankDelta.setText(rankDelta == 0 ? null : (rankDelta > 0 ? "+" : "") + rankDelta);
        binding.tvDp.setText(UiUtils.formatNumber(player.points));
        Player base = getViewModel().duel.getPlayerInfo(index);
        float dpDelta = resultShown && base != null ? player.points - base.points : 0f;
        binding.tvDpDelta.setText(dpDelta == 0f ? null : (dpDelta > 0 ? "+" : "") + UiUtils.formatNumber(dpDelta));
        binding.tvStats.setText(getString(R.string.format_stats, player.wins, player.losses, player.draws, player.total));
        binding.tvWinRate.setText(UiUtils.formatPercent(player.winRate));
    }

    /** A player was followed or unfollowed: the stars follow. */
    public void onFollowChanged() {
        for (int i = 0; i < 2; i++) {
            View star = getPlayerBinding(i).ibStar;
            star.setActivated(PlayerPrefs.INSTANCE.isFollowed(duel.getPlayerName(i)));
            TooltipCompat.setTooltipText(star, getText(star.isActivated() ? R.string.unfollow : R.string.follow));
        }
    }

    /** The launch block {@code { loadPlayerInfo() }} (PlayerInfoLoadCoroutine.kt). */
    public static final class LoadPlayerInfoBlock implements Function2<Object, Object, Object>, SuspendFunction {
        public final DuelDetailsActivity activity;

        public LoadPlayerInfoBlock(DuelDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object completion) {
            return PlayerInfoLoadCoroutineKt.loadPlayerInfo(activity, (Continuation<? super kotlin.Unit>) completion);
        }
    }
}
