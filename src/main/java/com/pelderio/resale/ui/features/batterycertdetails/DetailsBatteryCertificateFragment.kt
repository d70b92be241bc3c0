/*
 * Shows one battery certificate taken from the fragment arguments and lets the user buy it.
 * Dependencies are injected in onAttach, and the ViewModel is obtained in onCreate. onViewCreated
 * fills the views from the argument model and wires the list and the buy button. A tap asks the
 * ViewModel to create a cart. The resulting events return through LiveData to
 * handleCreateCartResponse, which toggles the progress bar, shows errors in a snackbar, or opens
 * payment with a URL built from remote config and the returned string.
 */
package com.pelderio.resale.ui.features.batterycertdetails

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.resale.ui.model.BatteryCertificateUiModel
import androidx.core.os.bundleOf
import dagger.android.support.AndroidSupportInjection
import unnamed.DetailsCertificateListAdapter
import unnamed.Event
import unnamed.FragmentDetailsBatteryCertificateBinding
import androidx.core.text.HtmlCompat
import unnamed.HtmlUtils
import unnamed.ParcelableExtras
import unnamed.RemoteConfig
import unnamed.SnackBarHelper as SnackbarHelper
import unnamed.Tracker

open class DetailsBatteryCertificateFragment : Fragment() {

    /**
     * These lateinit fields are set by injection in onAttach; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: Tracker
    lateinit var snackBarHelper: SnackbarHelper
    lateinit var remoteConfig: RemoteConfig

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var batteryCertDetailsViewModel: BatteryCertDetailsViewModel
    private lateinit var binding: FragmentDetailsBatteryCertificateBinding
    lateinit var wording: Map<String, String>
    lateinit var detailsCertificateListAdapter: DetailsCertificateListAdapter

    companion object {
        @JvmStatic
        fun newInstance() = DetailsBatteryCertificateFragment()
    }

    override fun onAttach(context: android.content.Context) {
        // Injection runs before super.onAttach, so every injected field is set before any later
        // lifecycle step reads it.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same ViewModel, with its cached wording and last posted
        // event, survives configuration changes.
        batteryCertDetailsViewModel = ViewModelProvider(this, viewModelFactory)[BatteryCertDetailsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsBatteryCertificateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.screenView(ScreenView.BATTERY_CERTIFICATE)

        // With no arguments the model is null. On older APIs the safe cast also yields null for a
        // value of another type, and the views below then get empty or hidden content.
        val batteryCertificateUiModel: BatteryCertificateUiModel? = this.arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableExtras.getBatteryCertificate(it) as BatteryCertificateUiModel?
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("batteryCertificate") as? BatteryCertificateUiModel
            }
        }

        // A null name or description falls back to an empty string before HTML parsing.
        binding.title.text = HtmlUtils.fromHtml(batteryCertificateUiModel?.name ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.description?.text = HtmlUtils.fromHtml(batteryCertificateUiModel?.productDescription ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.priceTtc.text = batteryCertDetailsViewModel.wording.ttcSuffix
        // INVISIBLE rather than GONE keeps the price area's space in the layout when there is no
        // price.
        binding.priceTtc.visibility = if (batteryCertificateUiModel?.price != null) View.VISIBLE else View.INVISIBLE
        binding.priceLabel.text = batteryCertDetailsViewModel.wording.priceText
        binding.priceLabel.visibility = if (batteryCertificateUiModel?.price != null) View.VISIBLE else View.INVISIBLE
        binding.priceGroup.visibility = if (batteryCertificateUiModel?.price != null) View.VISIBLE else View.INVISIBLE

        binding.price.text = "${batteryCertificateUiModel?.price} ${batteryCertificateUiModel?.currency}"
        binding.price.visibility = if (batteryCertificateUiModel?.price != null) View.VISIBLE else View.INVISIBLE
        binding.buyButton.text = batteryCertDetailsViewModel.wording.cta

        detailsCertificateListAdapter.submitList(batteryCertificateUiModel?.listDescription)

        Glide.with(this.binding.image)
            .load(batteryCertificateUiModel?.urlImage)
            .placeholder(R.drawable.default_placeholder)
            .error(R.drawable.default_placeholder)
            .into(this.binding.image)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = detailsCertificateListAdapter


        binding.buyButton.setOnClickListener {
            tracker.trackEvent(TrackEvent.BATTERY_CERTIFICATE_BUY)
            // Sends currencyName, not currency; if it is null the ViewModel's !! throws and the
            // user sees an error event.
            batteryCertDetailsViewModel.createCart(batteryCertificateUiModel?.currencyName)
        }
        // Bound to viewLifecycleOwner, the observer is removed when the view is destroyed, and a
        // recreated view registers a fresh one.
        batteryCertDetailsViewModel.createCartLiveData.observe(viewLifecycleOwner, ::handleCreateCartResponse)
    }

    private fun handleCreateCartResponse(event: Event<Resource<String>>) {
        // LiveData hands the latest event to each new observer; only content that has not yet been
        // handled is acted on.
        event.contentIfNotHandled?.also {
            when (it.status) {
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // If this remote config value is null or empty, the progress bar hides but no
                    // navigation happens.
                    val url = remoteConfig.getString("battery_certificate")
                    if (!url.isNullOrEmpty()) {
                        // appendQueryParameter encodes the value and adds it as orderGroupUuid,
                        // using "?" when the base URL has no query and "&" when it already has
                        // one.
                        val uri = Uri.parse(url).buildUpon()
                            .appendQueryParameter("orderGroupUuid", it.data).build()
                        findNavController().navigate(
                            R.id.action_details_Battery_certificate_fragment_to_batteryCertPaymentFragment,
                            bundleOf("url_arg" to uri.toString())
                        )
                    }
                }
                Status.ERROR -> {
                    binding.progressBar?.visibility = View.GONE
                    // A null message results in a snackbar with empty text.
                    snackBarHelper.error(requireView(), it.message ?: "")
                }
                else -> {}
            }
        }
    }

}
