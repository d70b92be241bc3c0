/*
 * A custom ConstraintLayout inflates its data-bound layout in init, then handleLayout fills the
 * title and description and, for each active contact channel supplied, inflates a ViewStub whose
 * inflate listener sets the label, the yes/no texts and the starting answer. getChannels later
 * reads those yes/no radio buttons back into a new ContactChannels. It looks each one up by the
 * same id as its stub. handleLayout must run first; otherwise every present channel comes back
 * with DEFAULT. State lives only in the inflated views, not in fields.
 */
package com.accenture.bradeza.features.signup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.dacia.mydacia.one.fr.R
import com.pelderio.personrepo.sharedmodels.ChannelCommunicationCheckState
import com.pelderio.personrepo.sharedmodels.ContactChannel
import com.pelderio.personrepo.sharedmodels.ContactChannels

import unnamed.ChannelsCommunicationLayoutBinding
import unnamed.ChannelsCommunicationWording
import androidx.databinding.DataBindingUtil

internal class ChannelsCommunication @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ChannelsCommunicationLayoutBinding
    private fun extractChannelCommunicationCheckState(id: Int): ChannelCommunicationCheckState {
        // A missing view, such as an inactive channel whose stub was never inflated, yields
        // DEFAULT instead of failing.
        val constraintLayout = findChannelView(id) ?: return ChannelCommunicationCheckState.DEFAULT
        val accept = constraintLayout.findViewById<RadioButton>(
            R.id.radio_button_popin_sign_up_yes
        )
        val refuse = constraintLayout.findViewById<RadioButton>(
            R.id.radio_button_popin_sign_up_no
        )
        // from may return null for a pair it does not map, so the result falls back to DEFAULT.
        return ChannelCommunicationCheckState.from(accept.isChecked, refuse.isChecked)
            ?: ChannelCommunicationCheckState.DEFAULT
    }

    private fun findChannelView(@IdRes channelCommunicationId: Int): ConstraintLayout? {
        var channelView: ConstraintLayout? = null
        try {
            // The search starts at rootView, so the id is resolved across the whole attached
            // hierarchy and the first match found wins. If the match is not a ConstraintLayout,
            // the typed assignment throws ClassCastException, which is swallowed so the method
            // returns null.
            channelView = rootView?.findViewById(channelCommunicationId)
        } catch (ignored: ClassCastException) {
        }
        return channelView
    }

    // Checking one answer clears the other one.
    private fun handleCommunicationRadioButtonsBehavior(
        accept: RadioButton,
        refuse: RadioButton
    ) {
        accept.setOnClickListener { refuse.isChecked = false }
        refuse.setOnClickListener { accept.isChecked = false }
    }

    private fun setUpStub(
        stubUnit: StubUnit,
        container: View,
        signUpFormWording: ChannelsCommunicationWording
    ) {
        val stub = container.findViewById<ViewStub>(stubUnit.idStub)
        // The listener is registered before inflate() so it runs during that inflation;
        // registering it afterwards would leave the inflated row unconfigured.
        stub.setOnInflateListener { _: ViewStub?, inflated: View ->
            val label = inflated.findViewById<TextView>(R.id.label)
            label.text = stubUnit.type
            val accept = inflated.findViewById<RadioButton>(R.id.radio_button_popin_sign_up_yes)
            // For example, CHECKED ticks yes and UNCHECKED ticks no, while any other state, such
            // as DEFAULT, leaves both buttons clear.
            accept.isChecked = stubUnit.channelCommunicationCheckedState == ChannelCommunicationCheckState.CHECKED
            accept.text = signUpFormWording.acceptText
            val refuse = inflated.findViewById<RadioButton>(R.id.radio_button_popin_sign_up_no)
            refuse.isChecked = stubUnit.channelCommunicationCheckedState == ChannelCommunicationCheckState.UNCHECKED
            refuse.text = signUpFormWording.refuseText
            handleCommunicationRadioButtonsBehavior(accept, refuse)
        }
        stub.inflate()
    }

    private fun toStub(
        contactChannel: ContactChannel,
        @IdRes stubId: Int,
        channelCommunicationCheckedState: ChannelCommunicationCheckState
    ): StubUnit? {
        // Inactive channels return null, so handleLayout skips their stubs and getChannels later
        // reports them as DEFAULT.
        return if (contactChannel.isActive) StubUnit(contactChannel.type, stubId, channelCommunicationCheckedState) else null
    }

    fun getChannels(communicationsChannels: ContactChannels?): ContactChannels {
        val stateEmail = extractChannelCommunicationCheckState(R.id.stub_email)
        // The postal channel is read from the stub_mail id.
        val stateAddress = extractChannelCommunicationCheckState(R.id.stub_mail)
        val statePhone = extractChannelCommunicationCheckState(R.id.stub_phone)
        val stateSMS = extractChannelCommunicationCheckState(R.id.stub_sms)
        // Only channels present in the input are copied with their fresh state; absent ones stay
        // null. For example, a null input gives a ContactChannels with all four channels null.
        val updatedEmail = communicationsChannels?.email?.copy(channelCommunicationCheckState = stateEmail)
        val updatedPostal = communicationsChannels?.postal?.copy(channelCommunicationCheckState = stateAddress)
        val updatedPhone = communicationsChannels?.phone?.copy(channelCommunicationCheckState = statePhone)
        val updatedSms = communicationsChannels?.sms?.copy(channelCommunicationCheckState = stateSMS)
        return ContactChannels(email = updatedEmail, postal = updatedPostal, phone = updatedPhone, sms = updatedSms)
    }

    fun handleLayout(
        signUpFormWording: ChannelsCommunicationWording,
        communicationsChannels: ContactChannels?,
        displayLabel: Boolean = false
    ) {
        binding.channelsCommunicationPopinSignUpTitle.text = signUpFormWording.title
        val description = binding.channelsCommunicationPopinSignUpDescription
        description.text = signUpFormWording.explanation
        // displayLabel = true hides the description; the default false shows it.
        description.visibility = if (displayLabel) GONE else VISIBLE
        communicationsChannels?.email?.let { email ->
            toStub(email, R.id.stub_email, email.channelCommunicationCheckState)?.let {
                setUpStub(
                    it,
                    rootView,
                    signUpFormWording
                )
            }
        }
        communicationsChannels?.postal?.let { postal ->
            toStub(postal, R.id.stub_mail, postal.channelCommunicationCheckState)?.let {
                setUpStub(
                    it,
                    rootView,
                    signUpFormWording
                )
            }
        }
        communicationsChannels?.sms?.let { sms ->
            toStub(sms, R.id.stub_sms, sms.channelCommunicationCheckState)?.let {
                setUpStub(
                    it,
                    rootView,
                    signUpFormWording
                )
            }
        }
        communicationsChannels?.phone?.let { phone ->
            toStub(phone, R.id.stub_phone, phone.channelCommunicationCheckState)?.let {
                setUpStub(
                    it,
                    rootView,
                    signUpFormWording
                )
            }
        }
    }

    /**
     * Carries what setUpStub needs: the label text, the ViewStub id and the initial answer.
     */
    private data class StubUnit(
        val type: String?,
        val idStub: Int,
        val channelCommunicationCheckedState: ChannelCommunicationCheckState
    )

    init {
        /**
         * Inflates with attachToRoot = true, so the layout becomes this view's child, and uses no
         * DataBindingComponent.
         */
        val viewDataBinding = DataBindingUtil.inflate<ChannelsCommunicationLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.channels_communication_layout,
            this,
            true,
            null
        )
        binding = viewDataBinding as ChannelsCommunicationLayoutBinding
    }
}
