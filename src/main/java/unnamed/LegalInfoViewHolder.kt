/*
 * Holds the legal-info text view of a RecyclerView row, looked up once at construction, and copies
 * a LegalTextItem's legalText into it when bound.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R

class LegalInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val legalTextView: AppCompatTextView = itemView.findViewById(R.id.tv_order_legal_info)

    fun bindData(legalItem: LegalTextItem){
        with(legalItem){
            legalTextView.text = legalText
        }
    }
}
