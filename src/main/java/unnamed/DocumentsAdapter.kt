/*
 * Shows a nullable list of nullable documents in a RecyclerView. Each row is inflated from
 * document_item and checked for six required child views. Only the date and title views go into
 * the binding. Binding fills the title and a formatted date, and a tap hands that row's document
 * to listener. A null list yields zero rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.maintenance.feature.customercomchannel.models.DocumentUi
import androidx.viewbinding.ViewBindings
import unnamed.DateUtils4 as LocalDateFormatter

class DocumentsAdapter(
    private val documents: List<DocumentUi?>?,
    private val listener: (DocumentUi?) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {
    /**
     * Returning 0 for a null list means onBindViewHolder never runs with null documents.
     */
    override fun getItemCount(): Int = documents?.size ?: 0

    inner class DocumentViewHolder(val binding: DocumentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.document_item, parent, false)
        // Every view of the item layout is required; the first missing one is reported
        var missingId = R.id.cardDoc
        /**
         * missingId is advanced just before each lookup. For example, if chevron is absent, the
         * card and date were found and missingId holds chevron when the throw is reached.
         */
        if ((ViewBindings.findChildViewById(view, R.id.cardDoc) as CardView?) != null) {
            missingId = R.id.card_doc_date
            val cardDocDate = ViewBindings.findChildViewById(view, R.id.card_doc_date) as TextView?
            if (cardDocDate != null) {
                missingId = R.id.chevron
                if ((ViewBindings.findChildViewById(view, R.id.chevron) as ImageView?) != null) {
                    missingId = R.id.guideline
                    if ((ViewBindings.findChildViewById(view, R.id.guideline) as Guideline?) != null) {
                        missingId = R.id.pdfImage
                        if ((ViewBindings.findChildViewById(view, R.id.pdfImage) as ImageView?) != null) {
                            missingId = R.id.title_card_doc
                            val titleCardDoc = ViewBindings.findChildViewById(view, R.id.title_card_doc) as TextView?
                            if (titleCardDoc != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                val binding = DocumentItemBinding(view as ConstraintLayout, cardDocDate, titleCardDoc)
                                return DocumentViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        /**
         * getResourceName gives the full package:type/entry name, so the failing view is easy to
         * locate.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // A null element shows an empty title and date but still receives a click listener.
        val document = documents?.get(position)
        with(holder.binding) {
            titleCardDoc.text = document?.documentName
            // A missing date writes an empty string, which clears any text left over from a
            // recycled row.
            cardDocDate.text = document?.localDate?.let { LocalDateFormatter.formatToDefaultLocalDate(it) } ?: ""
        }
        // Each bind replaces the row's listener, so a tap always reports the document bound most
        // recently, possibly null.
        holder.itemView.setOnClickListener {
            listener(document)
        }
    }
}
