package criteria;

import android.widget.EditText;

import app.duel2.CriteriaEditor;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;

/**
 * {@link app.duel2.CriteriaEditor} under the name SwitchingProvider builds it by; one editor
 * serves both the push-criteria editor and the duel-list filter.
 */
public final class CriteriaEditorViews extends CriteriaEditor {
    public CriteriaEditorViews(LayoutPlayerCriteriaEditorBinding[] playerEditors, EditText pushDelayInput) {
        super(playerEditors, pushDelayInput);
    }
}
