/*
 * Renders each consent as a row with a title, a description and a yes/no radio pair, and reports
 * each user choice through ConsentChangeListener. onCreateViewHolder builds the row binding by
 * hand from consent_item_layout, and onBindViewHolder hands each item to ConsentViewHolder.bind.
 * bind sets the checked button from the model's state before it starts listening for user changes.
 * DiffUtil compares whole models to decide which rows submitList redraws.
 */
package com.pelderio.consents.settings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import unnamed.ConsentItemBinding
import unnamed.ConsentUiModel
import androidx.viewbinding.ViewBindings

class ConsentsSettingsAdapter constructor(val listener: ConsentChangeListener) :
    ListAdapter<ConsentUiModel, ConsentsSettingsAdapter.ConsentViewHolder>(
        ConsentDiffCallback()
    ) {

    /**
     * Looks up each required child in turn and records its id before the lookup, so on failure
     * missingId names the first view not found. For example, a layout without
     * tv_consent_description reaches the throw with that id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.consent_item_layout, parent, false)
        // id of the first required child view that is not found
        var missingId = R.id.no_btn
        val noBtn = ViewBindings.findChildViewById(view, R.id.no_btn) as AppCompatRadioButton?
        if (noBtn != null) {
            missingId = R.id.radio_group_consent
            val radioGroup = ViewBindings.findChildViewById(view, R.id.radio_group_consent) as RadioGroup?
            if (radioGroup != null) {
                missingId = R.id.tv_consent_description
                val description = ViewBindings.findChildViewById(view, R.id.tv_consent_description) as TextView?
                if (description != null) {
                    missingId = R.id.tv_consent_title
                    val title = ViewBindings.findChildViewById(view, R.id.tv_consent_title) as TextView?
                    if (title != null) {
                        missingId = R.id.yes_btn
                        val yesBtn = ViewBindings.findChildViewById(view, R.id.yes_btn) as AppCompatRadioButton?
                        if (yesBtn != null) {
                            // Reached only when all five views exist. The root is cast to
                            // ConstraintLayout, so a layout with another root type fails here with
                            // a ClassCastException.
                            return ConsentViewHolder(
                                ConsentItemBinding(view as ConstraintLayout, noBtn, radioGroup, description, title, yesBtn)
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) =
        holder.bind(getItem(position))

    class ConsentDiffCallback : DiffUtil.ItemCallback<ConsentUiModel>() {
        // Both checks use full equality, so a change to any field makes DiffUtil treat the old and
        // new models as different items.
        override fun areItemsTheSame(oldItem: ConsentUiModel, newItem: ConsentUiModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ConsentUiModel, newItem: ConsentUiModel): Boolean {
            return oldItem == newItem
        }
    }

    inner class ConsentViewHolder(val binding: ConsentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(consentUi: ConsentUiModel) {
            binding.tvConsentTitle.text = consentUi.title
            binding.tvConsentDescription.text = consentUi.text
            consentUi.approveText.also {
                binding.yesBtn.text = it
            }
            consentUi.declineText.also {
                binding.noBtn.text = it
            }
            // The listener is removed before the check below. Otherwise a recycled row would still
            // hold the previous item's listener, and setting the state would report a change the
            // user never made, toggling an entry in the view model's change map.
            binding.radioGroupConsent.setOnCheckedChangeListener(null)
            consentUi.state.also {
                when (it) {
                    // Only true checks yes; any other value checks no.
                    true -> binding.radioGroupConsent.check(binding.yesBtn.id)
                    else -> binding.radioGroupConsent.check(binding.noBtn.id)
                }
            }
            // Reports the row's id with true for yes and false for no; an id that matches neither
            // button is ignored. The listener captures the consentUi of this bind, so a recycled
            // row reports its current item.
            binding.radioGroupConsent.setOnCheckedChangeListener { radioGroup, id ->
                when (id) {
                    binding.yesBtn.id -> listener.onChangeConsent(true, consentUi.id)
                    binding.noBtn.id -> listener.onChangeConsent(false, consentUi.id)
                }

            }

        }

    }

    /**
     * Receives only user-made choices, because bind attaches the listener after setting the state.
     * The fragment forwards each choice to the view model's change map.
     */
    interface ConsentChangeListener {
        fun onChangeConsent(isConsent: Boolean, id: String)
    }

}
