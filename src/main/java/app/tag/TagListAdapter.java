package app.tag;

import android.content.Context;

import java.util.List;

import uikit.DropdownAdapter;

/**
 * The tag manager's list of tagged players (its dropdown); TagActionHandler redraws it when a
 * player gets a first tag or loses the last one.
 */
public class TagListAdapter extends DropdownAdapter {
    public TagListAdapter(Context context, List<String> players) {
        super(context, players);
    }
}
