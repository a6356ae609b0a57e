package s;

import androidx.constraintlayout.solver.widgets.Helper;

/**
 * androidx.constraintlayout.core.widgets.VirtualLayout under its compiled name. constraintlayout
 * 1.1.3, the version served, has no VirtualLayout; its helper widget base, Helper, stands in.
 * The code only names it as a parameter type.
 */
public class h_2 extends Helper {
}
