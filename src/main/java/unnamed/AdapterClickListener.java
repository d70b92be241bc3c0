/*
 * Click listener that hands a view click to a static handler on one of two adapters' view holder
 * classes. It passes along the adapter, position and payload captured at construction, and the
 * kind field picks which handler runs.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClickListener implements View.OnClickListener
{
		public final int position;
		public final RecyclerView.Adapter adapter;
		public final Object payload;
		public final int kind;

		public AdapterClickListener(final RecyclerView.Adapter adapter, final int position, final Object payload, final int kind)
		{
				this.kind = kind;
				this.adapter = adapter;
				this.position = position;
				this.payload = payload;
		}

		@Override
		public void onClick(final View view)
		{
				final int kind = this.kind;
				final int position = this.position;
				final Object payload = this.payload;

				// kind selects which adapter type this listener was created for
				switch(kind)
				{
						case 0:
								ItemAdapter.ItemViewHolder.onItemClick((ItemAdapter)adapter, position, (ItemAdapter.ItemViewHolder)payload, view);
								break;

						// Any kind other than 0 lands here, so the payload must then be a
						// GiftCardUiItem or the cast throws ClassCastException.
						default:
								GiftCodeAdapter.GiftCodeViewHolder.onItemClick((GiftCodeAdapter)adapter, position, (GiftCardUiItem)payload, view);
								break;
				}
		}

}
