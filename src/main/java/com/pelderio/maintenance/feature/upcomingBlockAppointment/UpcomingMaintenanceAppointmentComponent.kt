/*
 * Custom ConstraintLayout that shows one upcoming maintenance appointment, with a date title, a
 * description and an optional payment block for package prices. Its own layout is inflated and
 * added as a child when the component is built. loadData fills the title and description and hides
 * the payment block, and displayPrice shows the block with either a single price or a price range.
 * setToggleView sets visibility for the expanded or collapsed state. All three methods change
 * clPayment, so the one called last decides whether the block is shown.
 */
package com.pelderio.maintenance.feature.upcomingBlockAppointment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dacia.mydacia.one.fr.R
import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import unnamed.CurrencyFormatter
import unnamed.FixedPricesUI as FixedPricesUi
import unnamed.LayoutUpcomingMaintenanceAppointmentComponentBinding
import unnamed.UpcomingBlockMaintenancePriceWording
import unnamed.UpcomingBlockMaintenanceUi as UpcomingMaintenanceItem
import unnamed.BindingViews as ViewFinder

class UpcomingMaintenanceAppointmentComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent, so it gets its layout params, but it is not
     * attached then; addView adds it afterwards as the single child.
     */
    private val binding: LayoutUpcomingMaintenanceAppointmentComponentBinding =
        createBinding(LayoutInflater.from(context).inflate(
            R.layout.layout_upcoming_maintenance_appointment_component,
            this,
            false
        ).also(::addView))

    /**
     * It uses the same pattern as the dialog: missingId is updated before each lookup, and
     * cl_header_title is only checked for presence.
     */
    private fun createBinding(view: View): LayoutUpcomingMaintenanceAppointmentComponentBinding {
        return view.let {
            // Bind the layout's views, failing on the first required one that is missing
            var missingId = R.id.cl_header_title
            if (ViewFinder.find<ConstraintLayout>(R.id.cl_header_title, it) != null) {
                missingId = R.id.cl_payment
                val clPayment = ViewFinder.find<ConstraintLayout>(R.id.cl_payment, it)
                if (clPayment != null) {
                    missingId = R.id.iv_expand_toggle
                    val ivExpandToggle = ViewFinder.find<ImageView>(R.id.iv_expand_toggle, it)
                    if (ivExpandToggle != null) {
                        missingId = R.id.tv_description
                        val tvDescription = ViewFinder.find<TextView>(R.id.tv_description, it)
                        if (tvDescription != null) {
                            missingId = R.id.tv_payment_amount_max
                            val tvPaymentAmountMax = ViewFinder.find<TextView>(R.id.tv_payment_amount_max, it)
                            if (tvPaymentAmountMax != null) {
                                missingId = R.id.tv_payment_amount_min
                                val tvPaymentAmountMin = ViewFinder.find<TextView>(R.id.tv_payment_amount_min, it)
                                if (tvPaymentAmountMin != null) {
                                    missingId = R.id.tv_payment_amount_to
                                    val tvPaymentAmountTo = ViewFinder.find<TextView>(R.id.tv_payment_amount_to, it)
                                    if (tvPaymentAmountTo != null) {
                                        missingId = R.id.tv_payment_amount_ttc
                                        val tvPaymentAmountTtc =
                                            ViewFinder.find<TextView>(R.id.tv_payment_amount_ttc, it)
                                        if (tvPaymentAmountTtc != null) {
                                            missingId = R.id.tv_payment_title
                                            val tvPaymentTitle = ViewFinder.find<TextView>(R.id.tv_payment_title, it)
                                            if (tvPaymentTitle != null) {
                                                missingId = R.id.tv_title
                                                val tvTitle = ViewFinder.find<TextView>(R.id.tv_title, it)
                                                if (tvTitle != null) {
                                                    // The inflated root must be a ConstraintLayout or
                                                    // this cast throws ClassCastException.
                                                    return LayoutUpcomingMaintenanceAppointmentComponentBinding(
                                                        it as ConstraintLayout, clPayment, ivExpandToggle,
                                                        tvDescription, tvPaymentAmountMax, tvPaymentAmountMin,
                                                        tvPaymentAmountTo, tvPaymentAmountTtc, tvPaymentTitle,
                                                        tvTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if tv_payment_title is absent, missingId still holds
            // R.id.tv_payment_title and the message names it.
            val resourceName = it.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    companion object {
        /**
         * This is compared as a string to nbForfait, and the value "1" selects the single-package
         * display.
         */
        private const val MULTI_PACKAGE_NB = "1"
    }

    fun displayPrice(
        fixedPrice: FixedPricesUi,
        wording: UpcomingBlockMaintenancePriceWording,
        local: CountryLocaleConfig
    ) {
        binding.clPayment.visibility = View.VISIBLE
        // The comparison is on strings, so "1" gives a single card and "3" gives a range, while
        // "01" or " 1" also takes the range branch.
        val isSingleCard = fixedPrice.nbForfait == MULTI_PACKAGE_NB
        binding.run {
            if (isSingleCard) {
                // If nbForfait is "1", minPrice is 89 and toCurrencySymbol returns "€", the title
                // becomes "1 " followed by cardAvailablePackage and the amount becomes "89€", with
                // no space before the symbol.
                tvPaymentTitle.text = "${fixedPrice.nbForfait} ${wording.cardAvailablePackage}"
                tvPaymentAmountMin.text =
                    "${fixedPrice.minPrice}${CurrencyFormatter.toCurrencySymbol(fixedPrice.priceCurrency, local)}"
                tvPaymentAmountTo.isVisible = false
                tvPaymentAmountMax.isVisible = false

            } else {
                // These views are made visible again because an earlier single-price call may have
                // hidden them.
                tvPaymentAmountTo.isVisible = true
                tvPaymentAmountMax.isVisible = true
                tvPaymentTitle.text = "${fixedPrice.nbForfait} ${wording.multiCardAvailablePackage}"
                tvPaymentAmountMin.text =
                    "${fixedPrice.minPrice}${CurrencyFormatter.toCurrencySymbol(fixedPrice.priceCurrency, local)}"
                tvPaymentAmountTo.text = wording.priceTo.toString()
                tvPaymentAmountMax.text =
                    "${fixedPrice.maxPrice}${CurrencyFormatter.toCurrencySymbol(fixedPrice.priceCurrency, local)}"
            }

            // The tax label is set in both branches.
            tvPaymentAmountTtc.text = wording.priceTTC.toString()

        }

    }

    fun loadData(item: UpcomingMaintenanceItem) = with(binding) {
        // Only the first character is title-cased, so "mardi 4 mars" becomes "Mardi 4 mars"; a
        // null date sets null text, which TextView shows as empty.
        tvTitle.text = item.date?.replaceFirstChar { it.titlecase() }
        tvDescription.text = item.labelsText?.trim()
        // Because this hides the payment block, displayPrice has to be called after loadData for
        // the prices to stay visible.
        clPayment.isGone = true
    }

    /**
     * The payment block is shown only when both flags are true; with isOpen true and
     * isProposalOpen false the description shows but the payment stays hidden, and with isOpen
     * false both are hidden.
     */
    fun setToggleView(isOpen: Boolean, isProposalOpen: Boolean) {
        with(binding) {
            tvDescription.isVisible = isOpen
            clPayment.isVisible = isOpen && isProposalOpen
            ivExpandToggle.setImageResource(
                if (isOpen)
                    R.drawable.ic_chevron_up_black_16dp
                else
                    R.drawable.ic_chevron_down_black_16dp
            )

        }

    }

}
