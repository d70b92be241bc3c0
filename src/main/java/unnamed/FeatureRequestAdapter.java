/*
 * Binds feature request items to list rows for an Android adapter view. getCount asks dataSource
 * for the item count. getView reads the item straight from dataSource.model.items by position,
 * inflates or reuses a row with its FeatureRequestViewHolder stored in the view tag, and fills in
 * the title, status, counts, date and voted state. Clicks go out through listeners: the vote
 * button gets a new FeatureRequestVoteListener on each bind, and a row click sends its position to
 * clickListener. dataSource and clickListener are public fields that must be set before getCount
 * or getView runs.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.instabug.featuresrequest.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class FeatureRequestAdapter extends BaseAdapter {
    public FeatureRequestsController dataSource;
    public ItemClickListener3 clickListener;

    @Override
    public final int getCount() {
        return dataSource.getItemsCount();
    }

    @Override
    public final  Object getItem(final  int position) {
        // Returns the boxed position, not the model item.
        return position;
    }

    @Override
    public final  long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View view;
        final FeatureRequestViewHolder viewHolder;
        // A null convertView means there is no recycled row to reuse, so a row is inflated and its
        // holder is stored in the tag for later reuse through getTag.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_fr_feature_request_item, parent, false);
            viewHolder = new FeatureRequestViewHolder(view, clickListener);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            // Reuse relies on every row built here carrying a FeatureRequestViewHolder tag.
            viewHolder = (FeatureRequestViewHolder) view.getTag();
        }
        // The item is read from dataSource.model.items rather than through getItem, so
        // getItemsCount must not exceed that list's size, or this get throws
        // IndexOutOfBoundsException.
        final com.instabug.featuresrequest.models.b featureRequest = dataSource.model.items.get(position);
        final String title = featureRequest.x();

        if (viewHolder.titleTextView != null) {
            // The title is parsed as HTML in compact mode, so markup in it is rendered rather than
            // shown as text.
            viewHolder.titleTextView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        }

        final View itemView = viewHolder.itemView;
        final View voteImageView = viewHolder.voteButton;
        final TextView status = viewHolder.statusTextView;

        // Status
        if (status != null && voteImageView != null) {
            switch (featureRequest.w()) {
                case Planned:
                    status.setText(R.string.ib_feature_rq_status_planned);
                    FeatureRequestViewHolder.applyStatusColor(featureRequest, viewHolder, itemView.getContext(), R.color.ib_fr_color_planned);
                    voteImageView.setEnabled(true);
                    break;
                case InProgress:
                    status.setText(R.string.ib_feature_rq_status_inprogress);
                    FeatureRequestViewHolder.applyStatusColor(featureRequest, viewHolder, itemView.getContext(), R.color.ib_fr_color_in_progress);
                    voteImageView.setEnabled(true);
                    break;
                case Open:
                    status.setText(R.string.ib_feature_rq_status_open);
                    FeatureRequestViewHolder.applyStatusColor(featureRequest, viewHolder, itemView.getContext(), R.color.ib_fr_color_opened);
                    voteImageView.setEnabled(true);
                    break;
                case Completed:
                    status.setText(R.string.ib_feature_rq_status_completed);
                    FeatureRequestViewHolder.applyStatusColor(featureRequest, viewHolder, itemView.getContext(), R.color.ib_fr_color_completed);
                    voteImageView.setEnabled(false);
                    break;
                case MaybeLater:
                    status.setText(R.string.ib_feature_rq_status_maybe_later);
                    FeatureRequestViewHolder.applyStatusColor(featureRequest, viewHolder, itemView.getContext(), R.color.ib_fr_color_maybe_later);
                    voteImageView.setEnabled(true);
                    break;
                default:
                    break;
            }
        }


        // Vote
        final int votes = featureRequest.h();
        if (viewHolder.votesCountTextView != null) {
            // The count goes from int to String and back through Integer.parseInt before
            // formatting. For 1234567 in a locale that groups by three digits, the result is
            // "1,234,567", because the separator is forced to a comma.
            final String text = String.valueOf(votes);

            final DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            final DecimalFormatSymbols decimalFormatSymbols = myFormatter.getDecimalFormatSymbols();

            // Only the grouping separator is overridden; the decimal sign and the grouping size
            // still come from the default locale.
            decimalFormatSymbols.setGroupingSeparator(',');
            myFormatter.setDecimalFormatSymbols(decimalFormatSymbols);

            final String formattedString = myFormatter.format(Integer.parseInt(text));
            viewHolder.votesCountTextView.setText(formattedString);
        }

        // Comments count
        final int commentsCount = featureRequest.t();
        if (viewHolder.commentsCountTextView != null) {
            // Same comma-grouped formatting as the vote count, applied to the comment count.
            final String text = String.valueOf(commentsCount);

            final DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            final DecimalFormatSymbols decimalFormatSymbols = myFormatter.getDecimalFormatSymbols();

            decimalFormatSymbols.setGroupingSeparator(',');
            myFormatter.setDecimalFormatSymbols(decimalFormatSymbols);

            final String formattedString = myFormatter.format(Integer.parseInt(text));
            viewHolder.commentsCountTextView.setText(formattedString);
        }

        // Date
        final long timeStamp = featureRequest.n();
        if (viewHolder.dateTextView != null) {
            // TimeAgoFormatter turns the timestamp into relative text using the row's context.
            viewHolder.dateTextView.setText(TimeAgoFormatter.format(itemView.getContext(), timeStamp));
        }

        // Voted
        final boolean isVoted = featureRequest.A();
        viewHolder.setVoted(isVoted);

        // vote listener
        if (voteImageView != null) {
            // A fresh listener is attached on each bind, so the vote acts on this item and not on
            // the one the recycled row showed earlier.
            voteImageView.setOnClickListener(new FeatureRequestVoteListener(viewHolder, featureRequest));
        }

        // The listener captures position at bind time. The click casts clickListener to
        // FeatureRequestClickHandler, so any other ItemClickListener3 fails with
        // ClassCastException.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The f and g calls bracket the handler; g sits in finally so it runs even when
                // the handler throws.
                com.dynatrace.android.callback.a_2.f(v);
                try {
                    ((FeatureRequestClickHandler) clickListener).onFeatureRequestClicked(position);
                } finally {
                    com.dynatrace.android.callback.a_2.g();
                }
            }
        });

        return view;
    }
}
