package app.calculator.ui;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class CalculatorViewModel extends ViewModel {

    public List conditions = n4.n_2.h;
    public int selectedIndex;
    public Condition edition;
    public w4.l_2 onEditionChanged;

    /**
     * Never returns null. An unset edition goes through a2("edition") and then the throw.
     */
    public final Condition getEdition() {
        Condition edition = this.edition;
        if (edition != null) {
            return edition;
        }
        n4.i_2.a2("edition");
        throw null;
    }
}
