/*
 * Shows a vehicle's notification categories from the "OTPNOTIF" argument, lets the user toggle
 * each one, and posts the choices. onAttach runs injection, onCreate builds the view model, and
 * onViewCreated sets the adapter listener, fills the list and button, and observes the save
 * result. The shared state is categories: initRecyclerView seeds it, onCategorySelected rewrites
 * its channels, and the validate click sends it with the vin. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.pelderio.kamereonui.features.notificationotp.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Status
import com.pelderio.kamereonui.features.notificationotp.model.AttributeNotificationUiModel
import com.pelderio.kamereonui.features.notificationotp.model.CategoryOtpUiModel
import com.pelderio.kamereonui.features.notificationotp.model.CategoryUiModel
import com.pelderio.kamereonui.features.notificationotp.model.OtpNotificationsUiModel
import unnamed.CategoryOtpAdapter
import unnamed.CategorySelectionListener
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentNotificationOtpBinding
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import androidx.databinding.DataBindingUtil

open class NotificationOtpFragment : Fragment(), CategorySelectionListener {

    /**
     * Reading this outside the view's lifetime throws NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentNotificationOtpBinding? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var snackBarHelper: SnackBarHelper

    lateinit var notificationOtpViewModel: NotificationOtpViewModel
    lateinit var notificationOtpListAdapter: CategoryOtpAdapter
    /**
     * Holds each category key with its chosen channels; the validate button sends this list, not
     * the adapter's.
     */
    private val categories = mutableListOf<CategoryUiModel>()

    private fun hideProgressDialog() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun showProgressDialog() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    open fun initBtnValidate() {
        val otpNotificationsUiModel = arguments?.getParcelable<OtpNotificationsUiModel>("OTPNOTIF")
        binding.btnValidate.apply {
            text = notificationOtpViewModel.notifsSettingsWording.genericValideCta
            setOnClickListener {
                // Stays disabled until onCategorySelected enables it again, so repeated taps post
                // nothing more until another toggle.
                binding.btnValidate.isEnabled = false
                notificationOtpViewModel.postOtpNotification(otpNotificationsUiModel?.vin, AttributeNotificationUiModel(categories))
            }
        }
    }

    open fun initRecyclerView() {
        val otpNotificationsUiModel = arguments?.getParcelable<OtpNotificationsUiModel>("OTPNOTIF")
        binding.rvCategories.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = notificationOtpListAdapter
        }
        // Copies the electric flag into each setting and adds an entry only for keys not yet
        // present, so keys A, A, B give two entries and a second call adds none.
        otpNotificationsUiModel?.settings?.onEach {
            it.isElectric = otpNotificationsUiModel.isElectric
            if (categories.none { c -> c.categoryKey == it.categoryKey }) categories.add(CategoryUiModel(it.categoryKey, it.channels))
        }
        // With no argument or no settings, null is submitted, categories stays empty, and validate
        // sends an empty attribute.
        notificationOtpListAdapter.submitList(otpNotificationsUiModel?.settings)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before onCreate reads
        // it.
        injectMembers()
        super.onAttach(context)
    }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCategorySelected(categoryOtpUiModel: CategoryOtpUiModel) {
        binding.btnValidate.isEnabled = true
        // A checked toggle sets the channels to only PUSH_APP and an unchecked one clears them; an
        // unknown key changes nothing, though the button is still enabled.
        val category = categories.firstOrNull { it.categoryKey == categoryOtpUiModel.categoryKey }
        if (categoryOtpUiModel.isChecked == true)
            category?.channels = listOf("PUSH_APP")
        else
            category?.channels = emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation but not the
        // fragment.
        notificationOtpViewModel = ViewModelProvider(this, viewModelFactory)[NotificationOtpViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_otp, container, false, null) as FragmentNotificationOtpBinding
        // Relies on the view model built in onCreate, which runs before onCreateView.
        binding.tvDescription.text = notificationOtpViewModel.notifsSettingsWording.otpNotifDescription
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Clears the adapter's link to this fragment while the view is gone; onViewCreated sets it
        // again.
        notificationOtpListAdapter.onCategorySelected = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the list is filled so that toggles reach onCategorySelected.
        notificationOtpListAdapter.onCategorySelected = this
        initRecyclerView()
        initBtnValidate()
        // Acts only when contentIfNotHandled is non-null: LOADING shows the loader, ERROR and
        // SUCCESS hide it and show the matching wording, and any other status does nothing.
        notificationOtpViewModel.otpNotificationResponse.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> showProgressDialog()
                    Status.ERROR -> {
                        hideProgressDialog()
                        snackBarHelper.error(view, notificationOtpViewModel.notifsSettingsWording.notifSaveKO)
                    }
                    Status.SUCCESS -> {
                        hideProgressDialog()
                        snackBarHelper.success(view, notificationOtpViewModel.notifsSettingsWording.notifSaveSuccess)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = NotificationOtpFragment()
    }
}
