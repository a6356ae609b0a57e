package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * FragmentActivity under its compiled name; j() is getSupportFragmentManager(). It extends
 * AppCompatActivity, the FragmentActivity every screen of the app is, so that the app's activities
 * can all be z_2.
 */
public class z_2 extends AppCompatActivity {

    public z_2() {
        super();
    }

    public z_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** getSupportFragmentManager() */
    public final FragmentManager j() {
        return getSupportFragmentManager();
    }
}
