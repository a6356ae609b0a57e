package transition;

import android.transition.AutoTransition;

/**
 * The default transition of the app's delayed-transition helper: android.transition.AutoTransition
 * under an invented name.
 */
public class DefaultTransition extends AutoTransition {
}
