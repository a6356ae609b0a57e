package k1;

import androidx.viewpager2.widget.ViewPager2;

/**
 * androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback under its compiled name; {@code c} is
 * onPageSelected.
 */
public abstract class j_2 extends ViewPager2.OnPageChangeCallback {

    /**
     * onPageSelected: does nothing until a subclass overrides it.
     */
    public void c(int position) {
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }
}
