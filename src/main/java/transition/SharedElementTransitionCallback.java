package transition;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

/**
 * com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
 * under another invented name.
 */
public class SharedElementTransitionCallback extends MaterialContainerTransformSharedElementCallback {
}
