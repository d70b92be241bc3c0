/*
 * Shows communication consent preferences as RecyclerView rows with yes/no radio buttons. In
 * global mode there is a single row whose consent is derived from the whole data list; otherwise
 * there is one row per preference. Assigning data recomputes the global preference when in global
 * mode, then refreshes every row. A radio click writes the chosen consent into the bound
 * preference object and passes that object to the listener.
 */
package com.accenture.bradeza.features.notifsettings.communications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R
import com.pelderio.personrepo.models.CommunicationPreference

import kotlin.properties.Delegates

import unnamed.getOrKey

class CommunicationPreferencesAdapter(
  private val layoutInflater: android.view.LayoutInflater,
  private val wording: Map<String, String>,
  private val isGlobal: Boolean,
  private val listener: CommunicationPreferencesAdapter.OnValueChangedListener?
) : RecyclerView.Adapter<CommunicationPreferencesAdapter.ViewHolder>() {

  /**
   * Receives the preference object just changed by a radio click, and whether it came from the
   * global row.
   */
  interface OnValueChangedListener {
    fun onValueChanged(preference: CommunicationPreference, isGlobal: Boolean);
  }

  /**
   * Set only by the data observer in global mode. The initial empty list does not fire the
   * observer, so this stays uninitialized until data is first assigned.
   */
  lateinit var globalPreference: CommunicationPreference

  var data: List<CommunicationPreference> by Delegates.observable(
      ArrayList<CommunicationPreference>()) { _, _, _ ->

    if (isGlobal) {
      // Any YES wins, then all UNDEFINED, else NO: [NO, YES] gives YES, [UNDEFINED, UNDEFINED]
      // gives UNDEFINED, [NO, UNDEFINED] gives NO, and an empty list gives UNDEFINED.
      val globalPreferenceValue =
          when {
            hasAtLeaseOneYesChoice(data) -> CommunicationPreference.Consent.YES
            isAllActiveChannelsAreUndefined(data) -> CommunicationPreference.Consent.UNDEFINED
            else -> CommunicationPreference.Consent.NO

          }
      globalPreference =
          CommunicationPreference(
              type = "GLOBAL",
              value = globalPreferenceValue,
              displayValue = wording.getOrKey("optin_global"))
    }

    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    // Global mode always reports exactly one row, whatever the size of data.
    return if (isGlobal) 1 else data.size
  }

  override fun getItemViewType(position: Int): Int =
      if (isGlobal) RECYCLER_VIEW_TYPE_GLOBAL else RECYCLER_VIEW_TYPE_NOT_GLOBAL

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int
  ) {
    // && binds tighter than ||, so non-global rows always bind, while the global row binds only
    // once globalPreference has been set.
    if (!isGlobal || position == 0 && ::globalPreference.isInitialized) {
      holder.bindData(
          if (isGlobal) globalPreference else data[position],
          isGlobal)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    return ViewHolder(
        if (viewType == RECYCLER_VIEW_TYPE_NOT_GLOBAL) {
          layoutInflater.inflate(R.layout.cell_communication_one_row_non_global, parent, false)
        } else {
          layoutInflater.inflate(R.layout.cell_communication_one_row_global, parent, false)
        }, listener,
        wording)
  }

  private fun hasAtLeaseOneYesChoice(data: List<CommunicationPreference>) =
      data.any { it.value == CommunicationPreference.Consent.YES }

  private fun isAllActiveChannelsAreUndefined(data: List<CommunicationPreference>) =
      data.all {
        it.value == CommunicationPreference.Consent.UNDEFINED
      }

  class ViewHolder(
    val view: View,
    private val listener: OnValueChangedListener?,
    private val wording: Map<String, String>
  ) :
      RecyclerView.ViewHolder(view) {

    private val yesButton: AppCompatRadioButton = view.findViewById(R.id.radio_button_popin_sign_up_yes)
    private val noButton: AppCompatRadioButton = view.findViewById(R.id.radio_button_popin_sign_up_no)

    private fun handleIconAndTextWhenIsGlobal(preference: CommunicationPreference) {
      val icon = view.findViewById<ImageView>(com.instabug.all.R.id.icon)
      val label = view.findViewById<TextView>(R.id.label)
      when (preference.type) {
        "POSTAL_ADD" -> icon.setImageResource(R.drawable.ic_communication_mail)
        "SMS" -> icon.setImageResource(R.drawable.ic_communication_sms)
        "PHONE" -> icon.setImageResource(R.drawable.ic_communication_phone)
        else -> icon.setImageResource(R.drawable.ic_communication_email)
      }
      // Falls back to the raw type string when displayValue is null or blank.
      label.text =
          if (preference.displayValue.isNullOrBlank()) preference.type else preference.displayValue
    }

    private fun setRadioButtonsWording() {
      noButton.text = wording.getOrKey("generic_no")
      yesButton.text = wording.getOrKey("generic_yes")
    }

    fun bindData(
      communicationPreference: CommunicationPreference,
      isGlobal: Boolean
    ) {
      // Only non-global rows get a type-specific icon and a label here.
      if (!isGlobal) {
        handleIconAndTextWhenIsGlobal(communicationPreference)
      }

      // An UNDEFINED value leaves both buttons unchecked.
      yesButton.isChecked = communicationPreference.value == CommunicationPreference.Consent.YES
      noButton.isChecked = communicationPreference.value == CommunicationPreference.Consent.NO

      setRadioButtonsWording()

      // Mutates the bound preference in place, so the adapter's data or globalPreference already
      // holds the new value when the listener is called.
      val onClick: ((View) -> Unit) = {
        when (it.id) {
          yesButton.id -> communicationPreference.value = CommunicationPreference.Consent.YES
          noButton.id -> communicationPreference.value = CommunicationPreference.Consent.NO
        }
        listener?.onValueChanged(communicationPreference, isGlobal)
      }

      // Replaced on every bind, so a recycled holder reports clicks for the preference it
      // currently shows.
      yesButton.setOnClickListener(onClick)
      noButton.setOnClickListener(onClick)
    }
  }

  companion object {
    /**
     * Returned by getItemViewType and used in onCreateViewHolder to pick between the global and
     * non-global row layouts.
     */
    private const val RECYCLER_VIEW_TYPE_GLOBAL = 0
    private const val RECYCLER_VIEW_TYPE_NOT_GLOBAL = 1
  }
}
