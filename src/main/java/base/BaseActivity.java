package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's plain screens (the settings): an AppCompat activity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
