/*
 * Shows the user's orders in a full-screen dialog, backed by a ProfileOrderViewModel that is
 * scoped to the host activity. onCreate starts loading the orders and may open one order's detail
 * straight from the launching intent. Once the view exists, the fragment observes ordersLiveData
 * and passes each available resource to itself as the callback. onLoading, onSuccess and onError
 * then switch between the progress, error, empty and list views. Tapping an order in the adapter
 * opens ProfileOrderDetailFragment.
 */
package com.pelderio.trackorder.ui.features.profile

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.ui.model.trackorder.OrderUiModel

import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.Observer
import unnamed.OrderClickListener
import unnamed.ProfileOrderListBinding
import unnamed.ProfileOrdersAdapter
import unnamed.StringUtils
import unnamed.ViewTypedItem

class ProfileOrderListFragment : DialogFragment(), Resource.Callback<List<ViewTypedItem>>, OrderClickListener {

    private var binding: ProfileOrderListBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView, because binding is null then.
     */
    private val requireBinding: ProfileOrderListBinding get() = checkNotNull(binding)

    /**
     * This is filled by injection in onAttach and must be set before onCreate reads it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var profileOrderViewModel: ProfileOrderViewModel

    /**
     * The lazy adapter is created once per fragment and kept across view recreation, so
     * onViewCreated reattaches its click listener each time.
     */
    private val ordersAdapter: ProfileOrdersAdapter by lazy {
        ProfileOrdersAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProfileOrderListFragment {
            return ProfileOrderListFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when onCreate
        // runs.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        // The ViewModelProvider uses the activity as owner, so the view model outlives this
        // dialog's views.
        profileOrderViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ProfileOrderViewModel::class.java)
        // Orders are requested per fragment creation rather than per view.
        profileOrderViewModel.retrieveOrders()
        handleDeeplink()
    }

    // Opens the order detail when the launching intent carries a redirection with an order id
    private fun handleDeeplink() {
        // If the activity, extra or redirection string is missing, the chain stops and nothing
        // happens.
        activity?.intent?.getBundleExtra("BUNDLE_INFO")?.getString("redirection")?.run {
            Uri.parse(this).getQueryParameter("orderId")
                ?.takeIf { !StringUtils.isBlank(it) }
                ?.run {
                    ProfileOrderDetailFragment.create(this, true)
                        .show(parentFragmentManager, "order_detail")
                }
            // The extra is removed whenever a redirection string was found, even without a usable
            // orderId, so a later onCreate on the same intent does not open the detail again.
            activity?.intent?.removeExtra("BUNDLE_INFO")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileOrderListBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onLoading(resource: Resource<List<ViewTypedItem>>) {
        requireBinding.progress.visibility = View.VISIBLE
    }

    override fun onSuccess(resource: Resource<List<ViewTypedItem>>) {
        requireBinding.progress.visibility = View.GONE
        requireBinding.errorView.visibility = View.GONE
        val list = resource.data as Collection<*>?
        val hasNoAccounts = list.isNullOrEmpty().not()

        // hasNoAccounts is true only when data has at least one item. For example, null or empty
        // data gives false, which shows emptyView and hides the list.
        requireBinding.emptyView.visibility = if (hasNoAccounts) View.GONE else View.VISIBLE
        requireBinding.noDataTextView.text = profileOrderViewModel.wording.noDataText
        requireBinding.ordersRecyclerView.visibility = if (hasNoAccounts) View.VISIBLE else View.GONE
        ordersAdapter.submitList(resource.data as List<ViewTypedItem>?)
    }

    override fun onError(resource: Resource<List<ViewTypedItem>>) {
        requireBinding.progress.visibility = View.GONE
        requireBinding.errorView.visibility = View.VISIBLE
        requireBinding.emptyView.visibility = View.GONE
        requireBinding.errorTextView.text = profileOrderViewModel.wording.errorDataText
        // The retry button is enabled here so the user can request the orders again.
        requireBinding.retryButton.isEnabled = true
        requireBinding.retryButton.text = profileOrderViewModel.wording.errorDataButtonText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.appBar.setUp(
            this@ProfileOrderListFragment,
            profileOrderViewModel.wording.toolbarTitle,
            R.drawable.ic_arrow_back_black_24dp
        )
        ordersAdapter.onOrderClickListener = this
        // The observer uses viewLifecycleOwner, so callbacks stop after onDestroyView, before
        // binding is cleared. When contentIfNotHandled is null, nothing is dispatched.
        profileOrderViewModel.ordersLiveData.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.handle(this@ProfileOrderListFragment)
        })
        requireBinding.ordersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding.ordersRecyclerView.adapter = ordersAdapter
        requireBinding.retryButton.setOnClickListener {
            // Results of the retry arrive through the same ordersLiveData observer.
            profileOrderViewModel.retrieveOrders()
        }
    }

    /**
     * Unlike the deep-link path, create is given only the order id here.
     */
    override fun onOrderClick(orderUiModel: OrderUiModel) {
        // to open order details fragment
        ProfileOrderDetailFragment.create(orderUiModel.orderId)
            .show(parentFragmentManager, "order_detail")
    }


    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
