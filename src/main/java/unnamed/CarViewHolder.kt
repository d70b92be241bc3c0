/*
 * RecyclerView row holder that looks up its title, description and car image views once, when it
 * is built, and fills them from a CarSetting each time bind is called.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R

class CarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val carImage: ImageView = itemView.findViewById(R.id.img_car)
    private val description: TextView = itemView.findViewById(R.id.tv_description)
    private val title: TextView = itemView.findViewById(R.id.tv_title)

    /**
     * Every reuse of the row overwrites all three views, and item.image must be a drawable
     * resource id.
     */
    fun bind(item: CarSetting) {
        title.text = item.title
        description.text = item.description
        carImage.setImageResource(item.image)
    }
}
