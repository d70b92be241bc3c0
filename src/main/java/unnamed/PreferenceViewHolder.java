/*
 * Holds one preference row for a RecyclerView, caching child views by id so repeated lookups skip
 * findViewById, and keeping the row's original background and title text colors.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {
	public ColorStateList titleColors;

	public boolean dividerAllowed;

	public final SparseArray<View> viewCache = new SparseArray<>(4);

	public final Drawable background;

	public boolean selectable;

	/**
	 * Five ids are looked up up front; a missing one is stored as null, which findCachedViewById
	 * treats as a miss and searches for again.
	 */
	public PreferenceViewHolder(View view) {
		super(view);
		TextView title = (TextView) view.findViewById(android.R.id.title);
		this.viewCache.put(android.R.id.title, title);
		this.viewCache.put(android.R.id.summary, view.findViewById(android.R.id.summary));
		this.viewCache.put(android.R.id.icon, view.findViewById(android.R.id.icon));
		this.viewCache.put(R.id.icon_frame, view.findViewById(R.id.icon_frame));
		this.viewCache.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
		this.background = view.getBackground();
		// titleColors stays null when the row has no title view.
		if (title != null) {
			this.titleColors = title.getTextColors();
		}
	}

	public final View findCachedViewById(int id) {
		View view = this.viewCache.get(id);
		if (view != null) {
			return view;
		}
		view = this.itemView.findViewById(id);
		if (view != null) {
			this.viewCache.put(id, view);
		}
		return view;
	}
}
