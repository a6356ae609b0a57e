package app.duel2;

import android.widget.EditText;

import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;

/**
 * {@link CriteriaEditor} under the name the duel-list filter dialog uses (bind, showCriteria).
 */
public class DuelFilterPanel extends CriteriaEditor {
    public DuelFilterPanel(LayoutPlayerCriteriaEditorBinding[] playerEditors, EditText pushDelayInput) {
        super(playerEditors, pushDelayInput);
    }
}
