/*
 * Builds the settings rows from a copy of DuelPushManager's criteria. The constructor and
 * refresh() load and copy them, onCreateViewHolder inflates a row with the lazily made inflater,
 * and onBindViewHolder fills it with the preview text and the switch state. Row clicks are wired
 * once in CriteriaViewHolder, and a caller that changes the criteria calls refresh() before
 * notifying, so the item count matches. preview reads context, so it works only after the adapter
 * is attached to a RecyclerView.
 */
package app.duel2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.filter.DuelFilterCriteria;
import app.filter.DuelPushManager;
import app.filter.PlayerCriteria;
import kotlin.Lazy;
import kotlin.LazyKt;
import ui.theme.SwitchingProvider;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemPushCriteriaBinding;

/**
 * The list of push criteria in the settings: one row (item_push_criteria) per saved criteria with
 * a preview, an on/off switch, and edit and delete buttons. The list is a copy of the saved
 * criteria that refresh() renews. host and context come from the RecyclerView it is attached to.
 */
public class PushCriteriaAdapter extends RecyclerView.Adapter<CriteriaViewHolder> {
    /**
     * Both stay null until onAttachedToRecyclerView runs.
     */
    public View host;
    public Context context;
    public List<DuelFilterCriteria> criteriaList = new ArrayList<>();
    /**
     * Made on first use by SwitchingProvider kind 24; onCreateViewHolder casts it to
     * LayoutInflater.
     */
    public final Lazy inflaterLazy = LazyKt.lazy(new SwitchingProvider(24, this));

    public PushCriteriaAdapter() {
        refresh();
    }

    public void refresh() {
        // ensureCriteriaLoaded runs before getCriteria() is read; the new ArrayList keeps later
        // changes to the manager's list out of the adapter until the next refresh.
        DuelPushManager.ensureCriteriaLoaded();
        criteriaList = new ArrayList<>(DuelPushManager.getCriteria());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        host = recyclerView;
        context = recyclerView.getContext();
    }

    @Override
    public CriteriaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) inflaterLazy.getValue();
        return new CriteriaViewHolder(this, ItemPushCriteriaBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(CriteriaViewHolder holder, int position) {
        DuelFilterCriteria criteria = criteriaList.get(position);
        ItemPushCriteriaBinding binding = holder.binding;
        binding.tvCriteriaPreview.setText(preview(criteria));
        // A recycled row may have been expanded, so each bound row is reset to four lines,
        // unactivated, with its buttons hidden.
        binding.tvCriteriaPreview.setMaxLines(4);
        binding.tvCriteriaPreview.setActivated(false);
        binding.flBtnContainer.setVisibility(View.GONE);
        binding.swEnabled.setChecked(criteria.isEnabled);
    }

    @Override
    public int getItemCount() {
        return criteriaList.size();
    }

    /**
     * The delay on the first line, then one line per player condition.
     */
    public String preview(DuelFilterCriteria criteria) {
        StringBuilder text = new StringBuilder();
        text.append(criteria.pushDelayInMinute > 0
                ? context.getString(R.string.format_criteria_delay, criteria.pushDelayInMinute)
                : context.getString(R.string.criteria_no_delay));
        appendPlayer(text, R.string.player_1, criteria.onePlayerCriteria);
        appendPlayer(text, R.string.player_2, criteria.theOtherPlayerCriteria);
        return text.toString();
    }

    private void appendPlayer(StringBuilder text, int label, PlayerCriteria player) {
        ArrayList<String> parts = new ArrayList<>();
        if (player != null) {
            // -1 marks an open end: rankStart -1 with rankEnd 100 fills the rank format with "1"
            // and "100", rankStart 5 with rankEnd -1 with "5" and "∞"; both -1 add no rank part.
            if (player.rankStart != -1 || player.rankEnd != -1) {
                parts.add(context.getString(R.string.format_criteria_rank,
                        player.rankStart == -1 ? "1" : String.valueOf(player.rankStart),
                        player.rankEnd == -1 ? "∞" : String.valueOf(player.rankEnd)));
            }
            if (player.requireFollowed) {
                parts.add(context.getString(R.string.criteria_followed));
            }
            if (player.requiredTag != null) {
                parts.add(context.getString(R.string.format_criteria_tag, player.requiredTag));
            }
        }
        // With no parts the player reads as any player; otherwise rank, followed and tag are
        // joined by commas, each player on a new line after the delay.
        String condition = parts.isEmpty() ? context.getString(R.string.any_player) : String.join(", ", parts);
        text.append('\n').append(context.getString(R.string.format_criteria_player, context.getString(label), condition));
    }
}
