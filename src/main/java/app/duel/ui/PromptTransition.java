package app.duel.ui;

import android.transition.AutoTransition;

/**
 * The transition that shows or hides the connectivity prompt: fades and moves the views around
 * it.
 */
public class PromptTransition extends AutoTransition {
}
