/*
 * A RecyclerView list adapter that shows invoices as two kinds of rows: year headers (view type 0)
 * and invoices with an amount (view type 1). DiffUtil treats two items as the same by id and as
 * unchanged by equality. onCreateViewHolder inflates the layout for each type and checks the
 * required child views by hand. onBindViewHolder casts the holder to match the item's subtype. An
 * invoice row's send-by-email label passes that invoice's id to the listener given to the
 * constructor.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import unnamed.InvoiceItemUiModel as InvoiceWordingUiModel
import unnamed.InvoiceReference as SubscriptionInvoiceViewType
import androidx.viewbinding.ViewBindings

class SubscriptionInvoiceAdapter(
    private val invoiceWordingUiModel: InvoiceWordingUiModel,
    private val sendInvoiceByEmailListener: (invoiceId: String) -> Unit
) :
    ListAdapter<SubscriptionInvoiceViewType, RecyclerView.ViewHolder>(ITEM_CALLBACK) {
    companion object {
        /**
         * Because identity is by id, an invoice whose id stays the same but whose fields change is
         * rebound in place rather than removed and inserted again.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<SubscriptionInvoiceViewType>() {
            override fun areItemsTheSame(
                oldItem: SubscriptionInvoiceViewType,
                newItem: SubscriptionInvoiceViewType
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SubscriptionInvoiceViewType,
                newItem: SubscriptionInvoiceViewType
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * These numbers must agree with onCreateViewHolder, where 1 builds an invoice row and any
     * other value builds a header.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SubscriptionInvoiceViewType.InvoiceYear -> 0
        is SubscriptionInvoiceViewType.InvoiceWithAmount -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder having been created for the same view type that
        // getItemViewType reported for this item.
        when (val item = getItem(position)) {
            is SubscriptionInvoiceViewType.InvoiceYear -> (holder as InvoiceHeaderViewHolder).bind(item)

            is SubscriptionInvoiceViewType.InvoiceWithAmount -> (holder as InvoiceItemViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 1 takes this branch. Every other type falls through to the header layout
        // below.
        if (viewType == 1) {
            val view = LayoutInflaterUtils.inflate(
                parent,
                R.layout.item_subscription_invoice,
                parent,
                false
            )
            // Id of the first required child view that is checked and may be missing
            var missingId = R.id.image_invoice_icon
            // Each step sets missingId before the next lookup, so the exception names the first
            // absent view. For example, if the date view is missing, the error reports
            // tv_invoice_date.
            if ((ViewBindings.findChildViewById(view, R.id.image_invoice_icon) as ImageView?) != null) {
                missingId = R.id.tv_invoice_amount
                val tvInvoiceAmount = ViewBindings.findChildViewById(view, R.id.tv_invoice_amount) as TextView?
                if (tvInvoiceAmount != null) {
                    missingId = R.id.tv_invoice_date
                    val tvInvoiceDate = ViewBindings.findChildViewById(view, R.id.tv_invoice_date) as TextView?
                    if (tvInvoiceDate != null) {
                        missingId = R.id.tv_send_invoice_by_email
                        val tvSendInvoiceByEmail =
                            ViewBindings.findChildViewById(view, R.id.tv_send_invoice_by_email) as TextView?
                        if (tvSendInvoiceByEmail != null) {
                            missingId = R.id.view_separator
                            // The icon and separator are only checked for presence. They are not
                            // passed into the binding.
                            if (ViewBindings.findChildViewById<android.view.View>(view, R.id.view_separator) != null) {
                                return InvoiceItemViewHolder(
                                    ItemSubscriptionInvoiceBinding(
                                        view as ConstraintLayout,
                                        tvInvoiceAmount,
                                        tvInvoiceDate,
                                        tvSendInvoiceByEmail
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Reached whenever any required view lookup above returned null.
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
            )
        }
        // A header row is inflated from its own layout, and a null result throws.
        val view = LayoutInflaterUtils.inflate(
            parent,
            R.layout.item_subscription_invoice_header,
            parent,
            false
        ) ?: throw NullPointerException("rootView")
        // The header's root is the text view itself, so it is passed as both the root and
        // tvInvoiceYear.
        val textView = view as TextView
        return InvoiceHeaderViewHolder(
            ItemSubscriptionInvoiceHeaderBinding(textView, textView)
        )
    }


    inner class InvoiceItemViewHolder(
        private val binding: ItemSubscriptionInvoiceBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SubscriptionInvoiceViewType.InvoiceWithAmount) {
            binding.tvInvoiceDate.text = model.invoiceDateLongStyleFormat
            binding.tvInvoiceAmount.text = model.amount
            // The send-by-email wording comes from the adapter's wording model and is the same on
            // every invoice row.
            binding.tvSendInvoiceByEmail.text = invoiceWordingUiModel.sendInvoiceByMail
            // Setting the listener on each bind replaces the previous one, so a recycled holder
            // always reports the id of the invoice it currently shows.
            binding.tvSendInvoiceByEmail.setOnClickListener {
                sendInvoiceByEmailListener(model.id)
            }
        }
    }

    inner class InvoiceHeaderViewHolder(private val binding: ItemSubscriptionInvoiceHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SubscriptionInvoiceViewType.InvoiceYear) {
            // A header row shows only the year text.
            binding.tvInvoiceYear.text = model.invoiceYear
        }
    }
}
