package base;

import androidx.fragment.app.z_2;

/**
 * The base of the app's plain screens (the settings): an AppCompat activity.
 */
public abstract class BaseActivity extends z_2 {
}
