package i1;

import androidx.viewbinding.ViewBinding;

/**
 * androidx.viewbinding.ViewBinding under its compiled name. It adds nothing to the real interface.
 */
public interface a_2 extends ViewBinding {
}
