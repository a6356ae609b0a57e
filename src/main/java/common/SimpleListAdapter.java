package common;

import android.content.Context;

import java.util.List;

import uikit.DropdownAdapter;

/**
 * {@link DropdownAdapter} under the name SwitchingProvider builds it by.
 */
public final class SimpleListAdapter extends DropdownAdapter {
    public SimpleListAdapter(Context context, List items) {
        super(context, items);
    }
}
