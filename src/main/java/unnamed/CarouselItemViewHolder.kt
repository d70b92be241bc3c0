/*
 * A view holder for carousel items that adds nothing to ItemViewHolder2.
 */
package unnamed

import android.view.View

class CarouselItemViewHolder(itemView: View) : ItemViewHolder2(itemView)
