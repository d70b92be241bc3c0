/*
 * Filters a FilterAdapter on every text change. It hides the empty view, lowercases the query,
 * drops one leading plus sign, stores the filtered items and refreshes the list. It then shows the
 * empty view when nothing matched, and shows the clear button only when the text has non-blank
 * content. The other two TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher
{
    public final FilterAdapter filterAdapter;
    public SearchTextWatcher( final FilterAdapter filterAdapter )
    {
        this.filterAdapter = filterAdapter;
    }

    @Override
    public final void afterTextChanged( Editable _param )
    {
        //Stub
    }

    @Override
    public final void beforeTextChanged( CharSequence s, int start, int count, int after )
    {
        //Stub
    }

    @Override
    public final void onTextChanged( CharSequence charSequence, int start, int before, int count )
    {
        final String query = charSequence.toString();
        FilterAdapter adapter = filterAdapter;
        View emptyView = adapter.emptyView;
        // 8 is View.GONE and 0 is View.VISIBLE; hiding first means the view reappears only when
        // the new result is empty.
        emptyView.setVisibility( 8 );

        String normalQuery = query.toLowerCase();

        if ( normalQuery.length() > 0 && normalQuery.charAt( 0 ) == '+' ) {
            // For example "+Abc" is lowercased to "+abc" and then filtered as "abc"; only the
            // first plus sign is removed.
            normalQuery = normalQuery.substring( 1 );
        }

        adapter.filteredItems = adapter.filter( normalQuery );
        if ( adapter.filteredItems.size() == 0 ) emptyView.setVisibility( 0 );

        adapter.notifyDataSetChanged();
        // The blank check uses the raw text, so "   " hides the clear button even though the
        // spaces were still passed to filter.
        if ( charSequence.toString().trim().equals( "" ) ) {
            adapter.clearButton.setVisibility( 8 );
        } else {
            adapter.clearButton.setVisibility( 0 );
        }
    }
}
