package app.duel2;

import android.view.View;
import android.widget.EditText;

import java.util.List;

import app.filter.DuelFilterCriteria;
import app.filter.PlayerCriteria;
import app.ui.AppProvider;
import app.ui.ClickHandler;
import kotlin.jvm.functions.Function1;
import util.Extensions;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;

/**
 * The two player cards and the delay field of a criteria editor (the push-criteria editor and the
 * duel-list filter). setup fills them from a criteria, or from nothing for a new one, and makes the
 * confirm button validate them and hand the result to onConfirmed.
 */
public class CriteriaEditor {
    public final LayoutPlayerCriteriaEditorBinding[] playerEditors;
    public final EditText pushDelayInput;
    /**
     * The player criteria being edited; the confirm listener writes the views into them.
     */
    public final PlayerCriteria[] playerCriteria = new PlayerCriteria[2];

    public CriteriaEditor(LayoutPlayerCriteriaEditorBinding[] playerEditors, EditText pushDelayInput) {
        this.playerEditors = playerEditors;
        this.pushDelayInput = pushDelayInput;
    }

    public void setup(DuelFilterCriteria criteria, View confirmButton, boolean allowUnlimited, Function1 onConfirmed) {
        List tags = (List) AppProvider.allTags.invoke();
        for (int i = 0; i <= 1; i++) {
            LayoutPlayerCriteriaEditorBinding editor = playerEditors[i];
            final int index = i;
            editor.tvTitle.setText(i == 0 ? R.string.player_1 : R.string.player_2);
            editor.ibExpand.setOnClickListener(new ClickHandler(editor, 9, editor));
            editor.btnReset.setOnClickListener(v -> {
                playerCriteria[index] = PlayerCriteria.copy(PlayerCriteria.DEFAULT);
                showPlayer(index);
            });
            Extensions.setDropdownItems(editor.menuTag, tags, false, null);
        }
        showCriteria(criteria);
        confirmButton.setOnClickListener(new CriteriaConfirmListener(playerCriteria, this, allowUnlimited, criteria, onConfirmed));
    }

    /**
     * Shows the player conditions of criteria (none: every field empty) and edits copies of them.
     */
    public void showCriteria(DuelFilterCriteria criteria) {
        PlayerCriteria one = criteria == null ? null : criteria.onePlayerCriteria;
        PlayerCriteria theOther = criteria == null ? null : criteria.theOtherPlayerCriteria;
        playerCriteria[0] = PlayerCriteria.copy(one != null ? one : PlayerCriteria.DEFAULT);
        playerCriteria[1] = PlayerCriteria.copy(theOther != null ? theOther : PlayerCriteria.DEFAULT);
        showPlayer(0);
        showPlayer(1);
    }

    private void showPlayer(int index) {
        PlayerCriteria criteria = playerCriteria[index];
        LayoutPlayerCriteriaEditorBinding editor = playerEditors[index];
        editor.etRankStart.setText(criteria.rankStart > 0 ? String.valueOf(criteria.rankStart) : null);
        editor.etRankEnd.setText(criteria.rankEnd > 0 ? String.valueOf(criteria.rankEnd) : null);
        editor.swRequireFollowedPlayer.setChecked(criteria.requireFollowed);
        editor.menuTag.setText(criteria.requiredTag, false);
        // A card with a condition starts open; an empty one stays as it is.
        if (criteria.hashCode() != 0) {
            setExpanded(editor, true);
        }
    }

    private static void setExpanded(LayoutPlayerCriteriaEditorBinding editor, boolean expanded) {
        editor.group.setVisibility(expanded ? View.VISIBLE : View.GONE);
        editor.ibExpand.setActivated(expanded);
    }
}
