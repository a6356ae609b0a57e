/*
 * Validates each player's rank, followed and tag inputs from a CriteriaEditor, writes them into
 * the two PlayerCriteria objects, and combines them with the push delay into a DuelFilterCriteria
 * passed to onConfirmed. Each failed check shows a short toast and returns without calling back.
 * The rank loop writes each player's fields as it goes, so an invalid range on a later player
 * leaves earlier players already updated. Only a new criterion (existingCriteria null) is checked
 * for duplicates, and only when allowUnlimited is false.
 */
package app.duel2;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.filter.DuelFilterCriteria;
import app.filter.DuelPushManager;
import app.filter.PlayerCriteria;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import model.Duel;
import util.AppUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;

public final class CriteriaConfirmListener implements View.OnClickListener {
    public final PlayerCriteria[] playerCriteria;
    public final CriteriaEditor editor;
    /**
     * When true, a criterion with no player constraint and no delay is accepted, and no duplicate
     * check is made.
     */
    public final boolean allowUnlimited;
    public final DuelFilterCriteria existingCriteria;
    public final Function1 onConfirmed;

    @Override
    public void onClick(View v) {
        // Zero means no validation error; a non-zero value is the string resource to toast after
        // the loop.
        int messageRes = 0;
        Iterator iterator = Duel.PLAYER_INDICES.iterator();
        while (iterator.hasNext()) {
            int i = (Integer) iterator.next();
            PlayerCriteria criteria = playerCriteria[i];
            LayoutPlayerCriteriaEditorBinding playerEditor = editor.playerEditors[i];
            // Empty or non-numeric text gives null, which is treated as an open bound.
            Integer rankStart = StringsKt.toIntOrNull(playerEditor.etRankStart.getText().toString());
            Integer rankEnd = StringsKt.toIntOrNull(playerEditor.etRankEnd.getText().toString());
            // For example, start 5 with end 3 is rejected, while start 3 with an empty end passes.
            if (rankStart != null && rankEnd != null && rankEnd < rankStart) {
                messageRes = R.string.invalid_rank_range;
                break;
            }
            if ((rankStart != null && rankStart == 0) || (rankEnd != null && rankEnd == 0)) {
                messageRes = R.string.prompt_rank_zero;
                break;
            }
            // The editor shows an open bound as an empty field: an empty field, or a start of 1,
            // leaves that bound open (-1).
            criteria.rankStart = rankStart != null && rankStart > 1 ? rankStart : -1;
            criteria.rankEnd = rankEnd != null ? rankEnd : -1;
            criteria.requireFollowed = playerEditor.swRequireFollowedPlayer.isChecked();
            String tag = playerEditor.menuTag.getText().toString();
            // An empty tag field leaves no required tag.
            criteria.requiredTag = tag.length() > 0 ? tag : null;
        }
        if (messageRes != 0) {
            AppUtils.toast(Toast.LENGTH_SHORT, messageRes);
            return;
        }
        // A zero hash code is taken to mean that player has no constraint, so that player's
        // criterion is left out of the result below.
        boolean playerOneSet = playerCriteria[0].hashCode() != 0;
        boolean playerTwoSet = playerCriteria[1].hashCode() != 0;
        Integer delay = StringsKt.toIntOrNull(editor.pushDelayInput.getText().toString());
        int delayVal = delay != null ? delay : 0;
        // Example: both players unconstrained and an empty delay field give delayVal 0, so the
        // criterion is rejected as unlimited unless allowUnlimited is set.
        if (!(allowUnlimited || delayVal > 0 || playerOneSet || playerTwoSet)) {
            AppUtils.toast(Toast.LENGTH_SHORT, R.string.unlimited_criteria);
            return;
        }
        // When editing, the existing object is changed in place; otherwise a fresh one is built.
        DuelFilterCriteria finalCriteria = existingCriteria != null ? existingCriteria : new DuelFilterCriteria(0, null, null, 15);
        finalCriteria.onePlayerCriteria = playerOneSet ? playerCriteria[0] : null;
        finalCriteria.theOtherPlayerCriteria = playerTwoSet ? playerCriteria[1] : null;
        finalCriteria.pushDelayInMinute = delayVal;
        if (!allowUnlimited && existingCriteria == null) {
            ArrayList<DuelFilterCriteria> criteriaList = DuelPushManager.getCriteria();
            // Relies on DuelFilterCriteria equality, so a new criterion equal to a stored one is
            // refused.
            if (criteriaList.stream().anyMatch(it -> Objects.equals(it, finalCriteria))) {
                AppUtils.toast(Toast.LENGTH_SHORT, R.string.criteria_existed);
                return;
            }
        }
        onConfirmed.invoke(finalCriteria);
    }

    public CriteriaConfirmListener(PlayerCriteria[] playerCriteria, CriteriaEditor editor, boolean allowUnlimited, DuelFilterCriteria existingCriteria, Function1 onConfirmed) {
        this.playerCriteria = playerCriteria;
        this.editor = editor;
        this.allowUnlimited = allowUnlimited;
        this.existingCriteria = existingCriteria;
        this.onConfirmed = onConfirmed;
    }
}
