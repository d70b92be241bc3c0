/*
 * Recycler adapter that shows each JSON object in purposes as one text row. Each row shows the
 * object's name field, and the text and any compound drawables are tinted with colorHex. purposes
 * must be set before the list asks for its item count, since getItemCount reads its length
 * directly. Rows are inflated from one fixed layout in onCreateViewHolder and filled in
 * onBindViewHolder.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurposeItemAdapter extends RecyclerView.Adapter {

    public JSONArray purposes;

    public String colorHex;

    @Override
    public final int getItemCount() {
        return purposes.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PurposeViewHolder holder = (PurposeViewHolder) viewHolder;
        // Marks the holder as not recyclable, so a bound row keeps its own view instead of
        // returning to the shared pool.
        holder.setIsRecyclable(false);
        final TextView purposeItem = holder.nameView;

        try {
            final JSONObject purposesObject = purposes.
                    getJSONObject(holder.getAdapterPosition());
            purposeItem.setText(purposesObject.getString("name"));
            // parseColor throws IllegalArgumentException for a string it cannot parse, such as one
            // without a leading #. That error, a missing name key or a null colorHex all fall to
            // the catch below and leave the row partly filled.
            purposeItem.setTextColor(Color.parseColor(colorHex));

            for (Drawable drawable : purposeItem.getCompoundDrawables()) {
                if (null != drawable) {
                    // SRC_IN keeps each drawable's shape but replaces its colours with the same
                    // colour as the text.
                    drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorHex),
                            PorterDuff.Mode.SRC_IN));
                }
            }
        } catch (Exception ex) {
            ViewHelpers.logError(ex, new StringBuilder("error while rendering purpose items in Vendor detail screen "), 6, "OneTrust");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View purposeView = ViewHelpers.inflate(parent, R.layout.ot_tv_vendor_details_purpose_item, parent,
                false);
        return new PurposeViewHolder(purposeView);
    }

    public static final class PurposeViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public PurposeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_vd_purpose_item);
        }
    }
}
