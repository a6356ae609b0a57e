package transition;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

/**
 * com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
 * under an invented name.
 */
public class ContainerCallback extends MaterialContainerTransformSharedElementCallback {
}
