package app.input;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The drop-down of an input's suggestions, filtered by what is typed. */
public final class SuggestionAdapter extends ArrayAdapter<String> {

    public SuggestionAdapter(Context context, List<String> suggestions) {
        super(context, android.R.layout.simple_dropdown_item_1line, suggestions);
    }
}
