package app.duel.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.player.store.PlayerPrefs;
import common.BaseBottomSheetDialog;
import common.UiUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.PlayerInfo;
import util.AppUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.LayoutPlayerInfoBinding;

/**
 * A player's details in a bottom sheet: name, follow star, history button, rank, DP, stats and win
 * rate. The player comes through {@link #getViewModel()}: a row given whole (ObserveUpdateCoroutine)
 * or a name that is then looked up (SearchQueryCoroutine).
 */
public final class DetailsFragment extends BaseBottomSheetDialog<LayoutPlayerInfoBinding> {

    /** The activity's view model, which tells the leaderboard of follow changes. */
    public final Lazy<DuelViewModel> activityViewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(DuelViewModel.class));

    private PlayerDetailsViewModel viewModel;

    public PlayerDetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PlayerDetailsViewModel.class);
        }
        return viewModel;
    }

    /** The shown player's name. */
    public MutableLiveData<String> playerName() {
        return new MutableLiveData<>(getViewModel().playerName);
    }

    /** Labels the star by its activated (followed) state. */
    public void updateFollowButton(View button) {
        LeaderboardAdapter.applyFollowLabel(button);
    }

    @Override
    public void initViews(BottomSheetDialog dialog) {
        LayoutPlayerInfoBinding binding = getBinding();
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        binding.getRoot().setPadding(padding, padding, padding, padding);
        binding.rvTags.setVisibility(View.GONE);
        binding.ibStar.setOnClickListener(new PlayerDetailsClickListener(this, 0));
        binding.ibHistory.setOnClickListener(new PlayerDetailsClickListener(this, 1));
        showPlayer(getViewModel().player.getValue());
        getViewModel().player.observe(this, this::showPlayer);
    }

    /** Shows the name at once and the numbers once the record is there. */
    private void showPlayer(PlayerInfo player) {
        LayoutPlayerInfoBinding binding = getBinding();
        String name = getViewModel().playerName;
        binding.tvPlayerName.setText(name);
        binding.ibStar.setActivated(name != null && PlayerPrefs.isFollowed(name));
        updateFollowButton(binding.ibStar);
        binding.ibStar.setEnabled(name != null);
        binding.ibHistory.setEnabled(name != null);
        if (player == null) {
            return;
        }
        binding.tvRank.setText(String.valueOf(player.rank));
        binding.tvDp.setText(String.valueOf((int) player.points));
        binding.tvStats.setText(AppUtils.formatString(R.string.format_stats,
                player.wins, player.losses, player.draws, player.total));
        binding.tvWinRate.setText(UiUtils.formatPercent(player.winRate));
    }
}
