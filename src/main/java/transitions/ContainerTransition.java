package transitions;

import android.transition.AutoTransition;

/**
 * The transition the login dialog animates its loading state with: android.transition.AutoTransition
 * under an invented name.
 */
public class ContainerTransition extends AutoTransition {
}
