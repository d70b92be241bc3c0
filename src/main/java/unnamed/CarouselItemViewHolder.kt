package unnamed

import android.view.View

class CarouselItemViewHolder(itemView: View) : BaseViewHolder(itemView)
