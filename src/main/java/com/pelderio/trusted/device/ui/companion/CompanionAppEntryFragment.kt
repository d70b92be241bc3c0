/*
 * Shows the companion app entry: a title with an icon and a status line whose icon, text and click
 * target follow the state published by the activity-scoped CompanionAppViewModel. Members are
 * injected in onAttach, the view is bound in onCreateView, and onViewCreated observes the state
 * LiveData and starts the view model's service. Each state handler rewrites the binding and
 * usually the root click listener. The binding is cleared in onDestroyView, so the handlers rely
 * on the view being alive, which observing with viewLifecycleOwner provides.
 */
package com.pelderio.trusted.device.ui.companion

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelderio.trusted.device.ui.TrustedDeviceActivity
import javax.inject.Inject
import unnamed.CompanionAppEntryBinding
import unnamed.CompanionAppIcons
import unnamed.CarAddState as CompanionAppState
import unnamed.CompanionStatusAttributes
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.res.ResourcesCompat
import unnamed.getResIdFromAttribute

open class CompanionAppEntryFragment : Fragment() {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private var binding: CompanionAppEntryBinding? = null

  /**
   * Scoped to the host activity, so fragments of the same activity share one instance; it is
   * created lazily on first read, which needs viewModelFactory to be set by injection first.
   */
  private val viewModel: CompanionAppViewModel by activityViewModels { viewModelFactory }

  override fun onAttach(context: Context) {
    // Runs before super.onAttach so viewModelFactory is set before the view model is first read.
    injectMembers()
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = CompanionAppEntryBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    binding!!.setTitle(viewModel.companionAppScreenWording.title)
    binding!!.setTitleIcon(getDrawable(CompanionAppIcons.titleIcon))
    viewModel.companionAppStateLiveData.observe(viewLifecycleOwner) { onCompanionAppStateChanged(it) }
    viewModel.launchService(lifecycle)
  }

  private fun getDrawable(@DrawableRes drawableResId: Int): Drawable? {
    // Bounds are set to the intrinsic size so the drawable has a drawing area even where its
    // consumer does not set bounds itself; a null resource result passes through as null.
    return ResourcesCompat.getDrawable(resources, drawableResId, requireContext().theme)?.apply {
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
  }

  private fun onCompanionAppStateChanged(state: CompanionAppState) {
    // Connected and Bonded share the connected look, NotPaired and NoDevice share the not-paired
    // look, and any other state is shown as disconnected.
    when (state) {
      is CompanionAppState.Ready -> onReady()
      is CompanionAppState.Connected -> onConnected()
      is CompanionAppState.Bonded -> onConnected()
      is CompanionAppState.NoBluetooth -> onNoBluetooth()
      is CompanionAppState.Disconnected -> onDisconnected()
      is CompanionAppState.Error -> onError()
      is CompanionAppState.NotPaired -> onNotPaired()
      CompanionAppState.NoDevice -> onNotPaired()
      else -> onDisconnected()
    }
  }

  private fun onNoBluetooth() {
    binding!!.setStatusIcon(getDrawable(requireContext().getResIdFromAttribute(CompanionStatusAttributes.noBluetoothIconAttr)))
    binding!!.setStatusText(viewModel.companionAppStatusWording.noBluetooth)
    binding!!.root.setOnClickListener {
      TrustedDeviceActivity.startCompanion(requireContext())
    }
  }

  private fun onDisconnected() {
    binding!!.setStatusIcon(getDrawable(requireContext().getResIdFromAttribute(CompanionStatusAttributes.disconnectedIconAttr)))
    binding!!.setStatusText(viewModel.companionAppStatusWording.disconnectedTip)
    binding!!.root.setOnClickListener {
      TrustedDeviceActivity.startCompanion(requireContext())
    }
  }

  private fun onNotPaired() {
    // Uses the connected icon but, unlike the other handlers, opens car settings on click.
    binding!!.setStatusIcon(getDrawable(requireContext().getResIdFromAttribute(CompanionStatusAttributes.connectedIconAttr)))
    binding!!.setStatusText(viewModel.companionAppStatusWording.notPaired)
    binding!!.root.setOnClickListener {
      TrustedDeviceActivity.startCarSettings(requireContext())
    }
  }

  private fun onConnected() {
    binding!!.setStatusIcon(getDrawable(requireContext().getResIdFromAttribute(CompanionStatusAttributes.connectedIconAttr)))
    binding!!.setStatusText(viewModel.companionAppStatusWording.connected)
    binding!!.root.setOnClickListener {
      TrustedDeviceActivity.startCompanion(requireContext())
    }
  }

  private fun onReady() {
    // Ready changes nothing on screen; it only asks the view model to check the trusted device
    // connection.
    viewModel.isTrustedDeviceConnected()
  }

  private fun onError() {
    binding!!.setStatusIcon(getDrawable(requireContext().getResIdFromAttribute(CompanionStatusAttributes.disconnectedIconAttr)))
    // No click listener is set here, so whatever listener an earlier state assigned stays active.
    binding!!.setStatusText(viewModel.companionAppStatusWording.error)
  }

  open fun injectMembers() {
    AndroidSupportInjection.inject(this)
  }
}
