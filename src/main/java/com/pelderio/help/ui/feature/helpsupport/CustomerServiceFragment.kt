/*
 * Shows a customer-service screen of five contact blocks (mail, online form, phone, charging-spot
 * assistance and WhatsApp), each filled from its own observable stream on a view model shared with
 * the host activity. Setup runs in lifecycle order: onAttach injects the factory, onCreate builds
 * the view model from it, onCreateView binds the child views by hand, and onViewCreated starts the
 * loads and subscribes. Each observer sets the block's texts, decides its visibility from the
 * data, and installs a click listener that records an analytics event before opening mail,
 * dialing, navigating or opening a URL. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelderio.help.ui.feature.helpsupport

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.CustomerServCustomLayout
import java.io.Serializable
import javax.inject.Inject
import unnamed.CustomerServiceBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.JwsUtils
import unnamed.MailWording
import unnamed.OnlineHelpFormsWording
import unnamed.PhoneUiState as PhoneUiModel
import unnamed.PlugSurfingState
import unnamed.PromoBannerUiModel as PlugSurfingWording
import androidx.viewbinding.ViewBindings
import unnamed.WhatsappCardUiModel as WhatsappUiModel
import unnamed.navigateSafe

class CustomerServiceFragment : Fragment() {

  /**
   * Non-null only between onCreateView and onDestroyView; clearing it on destroy stops the
   * fragment from holding a view hierarchy that is no longer shown.
   */
  @JvmField
  var binding: CustomerServiceBinding? = null

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Assigned in onCreate; because it is keyed to the activity, other fragments of the same
   * activity get this same instance.
   */
  lateinit var customerServiceViewModel: CustomerServiceViewModel

  /**
   * Throws NullPointerException if read outside the view's lifetime; the observers are tied to
   * viewLifecycleOwner, so they stop being called before the binding is cleared.
   */
  private val viewBinding: CustomerServiceBinding
    get() = binding!!

  fun injectMembers() {
    AndroidSupportInjection.inject(this)
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so viewModelFactory is already set when onCreate reads
    // it; reading it earlier would throw an uninitialized lateinit error.
    injectMembers()
    super.onAttach(context)
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    val mactivity : FragmentActivity = requireActivity()
    // Uses the activity as the ViewModelStore owner, so the instance outlives this fragment's view
    // and survives configuration changes.
    this.customerServiceViewModel = ViewModelProvider(mactivity, this.viewModelFactory).get(CustomerServiceViewModel::class.java)
  }

  override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
    val view: View = layoutInflater.inflate(R.layout.fragment_customer_service, viewGroup, false)

    // Id of the view being looked up, reported if it is missing
    var i = R.id.mail_block
    // Each successful lookup moves i to the next id, so on failure i names the first missing
    // child; for example, if phone_block is absent, i equals R.id.phone_block when control reaches
    // the throw.
    val mailBlock: CustomerServCustomLayout? = ViewBindings.findChildViewById(view, i) as CustomerServCustomLayout?
    if (mailBlock != null) {
      i = R.id.online_request_block
      val onlineRequestBlock: CustomerServCustomLayout? = ViewBindings.findChildViewById(view, i) as CustomerServCustomLayout?
      if (onlineRequestBlock != null) {
        i = R.id.phone_block
        val phoneBlock: CustomerServCustomLayout? = ViewBindings.findChildViewById(view, i) as CustomerServCustomLayout?
        if (phoneBlock != null) {
          i = R.id.plug_surfing_block
          val plugSurfingBlock: CustomerServCustomLayout? = ViewBindings.findChildViewById(view, i) as CustomerServCustomLayout?
          if (plugSurfingBlock != null) {
            // The inflated root must itself be a ScrollView; any other root type fails this cast
            // with ClassCastException.
            val scrollView: ScrollView = view as ScrollView
            
            i = R.id.whatsapp_block
            val whatsappBlock: CustomerServCustomLayout? = ViewBindings.findChildViewById(view, i) as CustomerServCustomLayout?
            if (whatsappBlock != null) {
              this.binding = CustomerServiceBinding(scrollView, mailBlock, onlineRequestBlock, phoneBlock, plugSurfingBlock, whatsappBlock)
              return this.viewBinding.root
            }
          }
        }
      }
    }
    // Reached only when one of the lookups returned null.
    val resourceName: String = view.resources.getResourceName(i)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    this.binding = null
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    // The loads start before the observers attach; LiveData hands each new observer its latest
    // value once it becomes active, so results posted earlier are still delivered.
    this.customerServiceViewModel.loadHelpCommunicationConfig()
    this.customerServiceViewModel.trackViewScreen()
    this.customerServiceViewModel.retrieveCarList()
    val current_vin: String? = this.customerServiceViewModel.getCurrentVin()
    // The assistance phone number is requested only when a current VIN is known; otherwise the
    // phone block keeps whatever state the view model supplies.
    if (current_vin != null) {
      this.customerServiceViewModel.retrieveAssistancePhoneNumber(current_vin)
    }
    val viewLifecycleOwner : LifecycleOwner = this.getViewLifecycleOwner()
    // This state bundles wording with the electric-car flag because the block's visibility depends
    // on both at once.
    this.customerServiceViewModel.plugSurfingState.observe(viewLifecycleOwner) {
      val plugSurfingState : PlugSurfingState = it
      val plugSurfingWording : PlugSurfingWording = plugSurfingState.plugSurfingWording
      val anyElectricCar : Boolean = plugSurfingState.anyElectricCar
      this.initPlugSurfingBlock(plugSurfingWording, anyElectricCar)
    }
    this.customerServiceViewModel.whatsappUiState.observe(viewLifecycleOwner, this::initWhatsappBlock)
    this.customerServiceViewModel.onlineHelpFormsUiState
            .observe(viewLifecycleOwner, this::initOnlineRequestBlock)
    this.customerServiceViewModel.phoneUiState.observe(
      viewLifecycleOwner,
      this::initPhoneBlock
    )
    this.customerServiceViewModel.mailUiState.observe(
      viewLifecycleOwner,
      this::initMailBlock
    )
  }

  private fun initMailBlock(mailWording: MailWording) {
    val email = mailWording.email
    val mailBlock = viewBinding.mailBlock
    mailBlock.title = mailWording.title
    mailBlock.body = mailWording.description
    mailBlock.btnText = mailWording.cta
    // The block is hidden when the address is null or empty, so the listener normally runs only
    // with a usable address.
    mailBlock.blockVisibility = !email.isNullOrEmpty()
    mailBlock.btnClickListener = View.OnClickListener { view: View ->
      customerServiceViewModel.trackWriteUsNowEvent()
      val context = requireContext()
      Intent(Intent.ACTION_SENDTO).apply {
        // ACTION_SENDTO with a mailto: URI limits the handlers offered to email apps.
        data = Uri.parse("mailto:")
        // Wraps the address in a one-element array; a null email falls back to an empty string.
        putExtra(Intent.EXTRA_EMAIL, (email?.let { arrayOf(it) } ?: "") as Serializable)
        val subject = mailWording.mailSubject
        if (subject != null) {
          putExtra(Intent.EXTRA_SUBJECT, subject)
        }
      }
        .also {
          // A chooser with a null title is always shown instead of the user's default email app.
          context.startActivity(Intent.createChooser(it, null))
        }
    }
  }

  private fun initOnlineRequestBlock(onlineHelpFormsWording: OnlineHelpFormsWording) {
    val onlineRequestBlock = viewBinding.onlineRequestBlock
    onlineRequestBlock.title = onlineHelpFormsWording.title
    onlineRequestBlock.body = onlineHelpFormsWording.description
    onlineRequestBlock.btnText = onlineHelpFormsWording.cta
    // Visibility comes from the view model rather than from the wording, unlike the other blocks.
    onlineRequestBlock.blockVisibility = customerServiceViewModel.canDisplayOnlineFormBlock()
    onlineRequestBlock.btnClickListener = View.OnClickListener { view: View ->
      customerServiceViewModel.trackEmailUsEvent()
      findNavController().navigateSafe(
        R.id.customerServiceFragment,
        R.id.action_customerServiceFragment_to_customerServiceOnlineFormFragment
      )
    }
  }

  private fun initPhoneBlock(phoneUiModel: PhoneUiModel) {
    val phoneNumber = phoneUiModel.phoneNumber
    val phoneBlock = viewBinding.phoneBlock
    phoneBlock.title = phoneUiModel.title
    phoneBlock.body = phoneUiModel.description
    phoneBlock.btnText = phoneUiModel.cta
    phoneBlock.blockVisibility = !phoneNumber.isNullOrEmpty()
    phoneBlock.btnClickListener = View.OnClickListener { view: View ->
      customerServiceViewModel.trackCallCustomerCenterEvent()
      // The guard repeats the visibility rule, since the listener captures phoneNumber as it was
      // at bind time.
      if (phoneNumber != null) {
        JwsUtils.dial(requireActivity(), phoneNumber)
      }
    }
  }

  private fun initPlugSurfingBlock(
    plugSurfingWording: PlugSurfingWording,
    anyElectricCar: Boolean
  ) {
    val plugSurfingBlock = viewBinding.plugSurfingBlock
    plugSurfingBlock.title = plugSurfingWording.title
    plugSurfingBlock.body = plugSurfingWording.description
    plugSurfingBlock.btnText = plugSurfingWording.cta
    // Shown only when the feature is enabled and at least one of the user's cars is electric.
    plugSurfingBlock.blockVisibility = plugSurfingWording.isPlugSurfingEnabled && anyElectricCar
    plugSurfingBlock.btnClickListener = View.OnClickListener { view: View ->
      customerServiceViewModel.trackContactAssistanceChargingSpotEvent()
      findNavController().navigateSafe(
        R.id.customerServiceFragment,
        R.id.action_customerServiceFragment_to_assistancePlugSurfingFragment
      )
    }
  }

  private fun initWhatsappBlock(whatsappUiModel: WhatsappUiModel) {
    val urlWhatsapp = whatsappUiModel.urlWhatsapp
    val whatsappBlock = viewBinding.whatsappBlock
    // The icon is set on every emission, so the block always shows it whatever the model holds.
    whatsappBlock.iconResId = R.drawable.ic_whatapp_small
    whatsappBlock.title = whatsappUiModel.title
    whatsappBlock.body = whatsappUiModel.description
    whatsappBlock.btnText = whatsappUiModel.cta
    whatsappBlock.blockVisibility = !urlWhatsapp.isNullOrEmpty()
    whatsappBlock.btnClickListener = View.OnClickListener { view: View ->
      customerServiceViewModel.trackContactUsWhatsAppEvent()
      Intent(Intent.ACTION_VIEW).apply {
        // Parses the URL captured at bind time; the block is visible only when that URL is
        // non-empty.
        data = Uri.parse(urlWhatsapp)
      }
        .also {
          startActivity(it)
        }
    }
  }
}
