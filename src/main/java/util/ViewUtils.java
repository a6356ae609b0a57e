package util;

import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import lanmetor.tool.mycard.App;

/**
 * View helpers of the app, with androidx.viewbinding's findChildViewById.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * ViewBindings.findChildViewById: the first view with the id among the root's children and
     * their descendants, not the root itself.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Animates the next layout change of root, when it is a ViewGroup. Kotlin default-argument
     * form: bit 0 of mask = no transition given (an AutoTransition is used), bit 2 = no target
     * given (the transition covers every view); a null transition also means AutoTransition.
     */
    public static void beginDelayedTransition(View root, Transition transition, View target, int mask) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        if ((mask & 1) != 0 || transition == null) {
            transition = new AutoTransition();
        }
        if ((mask & 4) == 0 && target != null) {
            transition.addTarget(target);
        }
        TransitionManager.beginDelayedTransition((ViewGroup) root, transition);
    }

    /**
     * An exposed dropdown over the string array: see Extensions.setDropdownItems.
     */
    public static void setupDropdownMenu(AutoCompleteTextView view, int arrayRes, boolean fillFirst, Function1 onItemSelected) {
        String[] items = App.getInstance().getResources().getStringArray(arrayRes);
        Extensions.setDropdownItems(view, Arrays.asList(items), fillFirst, onItemSelected);
    }
}
