/*
 * Turns a typed query into a suggestions Cursor and hands it to the host adapter. performFiltering
 * runs on the Filter's worker thread and queries the host only while its search view is showing.
 * publishResults then swaps the new cursor into the host.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class CursorFilter extends Filter {

    /**
     * Must be both a SuggestionCursorAdapter and a CursorHolder, since the methods cast it to each
     * of those types.
     */
    public CursorFilterHost host;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        return ((SuggestionCursorAdapter) this.host).convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        SuggestionCursorAdapter suggestionCursorAdapter = (SuggestionCursorAdapter) this.host;
        // A null query is treated as the empty string.
        if (charSequence == null) {
            charSequence = "";
        } else {
            suggestionCursorAdapter.getClass();
        }
        String query = charSequence.toString();
        View searchView = suggestionCursorAdapter.searchView;
        Cursor cursor;
        // Suggestions are only queried while the search view is shown
        if (searchView.getVisibility() == 0 && searchView.getWindowVisibility() == 0) {
            try {
                cursor = suggestionCursorAdapter.querySuggestions(suggestionCursorAdapter.searchable, query);
                if (cursor != null) {
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                cursor = null;
            }
        } else {
            cursor = null;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            // No cursor means a count of 0 and null values.
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorFilterHost cursorFilterHost = this.host;
        Cursor cursor = ((CursorHolder) cursorFilterHost).cursor;
        Object obj = filterResults.values;
        // Skipping null keeps the current cursor when the query was skipped or failed; skipping
        // the same cursor avoids replacing it with itself.
        if (obj != null && obj != cursor) {
            ((SuggestionCursorAdapter) cursorFilterHost).changeCursor((Cursor) obj);
        }
    }

    public interface CursorFilterHost {}
}
