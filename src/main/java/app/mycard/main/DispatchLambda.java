package app.mycard.main;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import app.duel2.CriteriaEditor;
import app.duel2.CriteriaEditorDialog;
import app.filter.DuelFilterCriteria;
import app.ui.AppProvider;
import lanmetor.tool.mycard.databinding.DialogCriteriaEditorBinding;

/**
 * An R8 group of the app's one-argument lambdas; kind decides what target is and what the
 * argument means. Kind 18 builds an object serializer's descriptor (no annotations); kind 29
 * applies the preset criteria picked in the criteria editor (AppProvider kind 26).
 */
public final class DispatchLambda extends x4.h_2 implements w4.l_2 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object n(Object arg) {
        switch (kind) {
            case 18:
                ((ClassSerialDescriptorBuilder) arg).setAnnotations(Collections.emptyList());
                return m4.o_2.a;
            case 29: {
                CriteriaEditorDialog dialog = (CriteriaEditorDialog) target;
                DuelFilterCriteria preset = ((DuelFilterCriteria[]) AppProvider.appStore.h())[(Integer) arg];
                ((CriteriaEditor) dialog.editorHelperLazy.getValue()).showCriteria(preset);
                ((DialogCriteriaEditorBinding) dialog.getBinding()).etPushDelay.setText(
                        preset.pushDelayInMinute != 0 ? String.valueOf(preset.pushDelayInMinute) : null);
                return m4.o_2.a;
            }
            default:
                throw new IllegalArgumentException("no lambda of kind " + kind);
        }
    }
}
