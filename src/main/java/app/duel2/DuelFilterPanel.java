package app.duel2;

import com.google.android.material.button.MaterialButton;

import app.filter.DuelFilterCriteria;
import kotlin.jvm.functions.Function1;

/**
 * The player criteria editor of a filter dialog (two LayoutPlayerCriteriaEditorBinding cards and
 * a duration field), as the duel list filter dialog uses it. {@link CriteriaEditor}, which
 * ui.theme.SwitchingProvider(21) builds, is this editor.
 */
public interface DuelFilterPanel {

    /**
     * Fills the editor from criteria (null: nothing set) and makes confirm check the input and hand
     * the resulting criteria to onConfirm; allowUnlimited accepts criteria with nothing set.
     */
    void bind(DuelFilterCriteria criteria, MaterialButton confirm, boolean allowUnlimited, Function1 onConfirm);

    /** Shows criteria (null: nothing set) in the editor. */
    void showCriteria(DuelFilterCriteria criteria);
}
