package app.input;

import android.content.Context;

import java.util.List;

import android.widget.ArrayAdapter;

/**
 * The suggestions of the input dialog's text field (DispatchAction kind 2).
 */
public final class SuggestionAdapter extends ArrayAdapter<Object> {
    @SuppressWarnings("unchecked")
    public SuggestionAdapter(Context context, List<?> values) {
        super(context, android.R.layout.simple_dropdown_item_1line, (List<Object>) values);
    }
}
