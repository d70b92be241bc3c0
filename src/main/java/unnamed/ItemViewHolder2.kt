/*
 * An open RecyclerView view holder that only wraps its item view, for subclasses to extend.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
