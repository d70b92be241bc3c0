/*
 * Shows a vehicle's characteristics screen: it reads the VIN, order ID, image URL and mileage
 * flags from the launching intent, asks the view model to fetch characteristics and total mileage,
 * and renders both observed LiveData streams. Each characteristics result goes through
 * handleResult, which switches between the content, error and loading states; a success then fills
 * the characteristics list, the equipment adapter and the radio-code block. A fragment result
 * under "requestKey" starts the storage permission request, and a grant asks the view model for a
 * PDF download. The share menu item builds an email chooser from the last loaded characteristics.
 */
package com.accenture.bradeza.features.characteristics

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.myrstyle.MyBrandTheme
import com.dacia.mydacia.one.fr.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import dagger.android.HasAndroidInjector
import unnamed.AppActivity
import unnamed.CharacteristicsAdapter
import unnamed.CharacteristicsBinding
import unnamed.CharacteristicsUIModel
import unnamed.CharacteristicsWording
import androidx.databinding.DataBindingUtil
import unnamed.EquipmentListAdapter
import unnamed.LoaderDialogFragment
import unnamed.LoadingState
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as SinglePermissionContract
import unnamed.SnackBarHelper
import unnamed.TotalMileageUiModel
import unnamed.isConnectivityActive
import unnamed.setToolbar

class CharacteristicsActivity : AppActivity(), HasAndroidInjector {

    /**
     * Returned by androidInjector, so fragments hosted here are injected through it.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private lateinit var binding: CharacteristicsBinding

    /**
     * Built with the injected factory on first access, so it must not be read before injectMembers
     * runs in onCreate.
     */
    private val characteristicsViewModel by viewModels<CharacteristicsViewModel> { factory }

    /**
     * Set in setUpList, which onCreate calls before registering the characteristics observer, so
     * updateList finds it on the first result.
     */
    private var equipmentsAdapter: EquipmentListAdapter? = null

    var activityInjector = ActivityInjector()

    /**
     * Lazy so the view model and its factory are first read after injection; the first read is the
     * radio code button text in onCreate.
     */
    private val characteristicsWording: CharacteristicsWording by lazy {
        characteristicsViewModel.getCharacteristicsWording()
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started; a denied permission does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(SinglePermissionContract()) { permissionGranted ->
            if (permissionGranted) {
                characteristicsViewModel.requestPdfDownload()
            }
        }

    /**
     * Only the characteristics loading flag is set here, and the progress bar follows the combined
     * isLoading value.
     */
    private val loadingState = LoadingState()

    //<editor-fold desc="Activity methods">
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Must run before super.onCreate and before any use of factory, snackBarHelper or the lazy
        // wording.
        activityInjector.injectMembers(this)

        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_characteristics)
        binding.mRadioCodeConstraintLayout.mRadioCodeCta.text = characteristicsWording.radioCodeCta
        val vin = intent.getStringExtra(KEY_VIN)
        val orderID = intent.getStringExtra(KEY_ORDER_ID)
        loadCarImg()
        setToolbar(
            binding.mToolbarLayout, characteristicsWording.characteristicsTitle, -1
        )
        val accountID = characteristicsViewModel.accountID
        setUpList()
        // Without an order ID, the VIN and the account ID are needed
        if (TextUtils.isEmpty(orderID))
            showErrorSnackBarForInvalidData(vin, accountID)
        // The fetch runs even when the banner was shown, passing missing values on as null.
        characteristicsViewModel.fetchProductCharacteristics(vin, orderID)
        binding.executePendingBindings()
        characteristicsViewModel.characteristics.observe(this) {
            handleResult(it)
        }
        // Retry reuses the vin and orderID captured from the intent at creation.
        binding.mTryAgainBtn.setOnClickListener {
            characteristicsViewModel.fetchProductCharacteristics(vin, orderID)
        }
        registerFragmentResultListener()
        // Missing extras default to false and to an empty service list.
        characteristicsViewModel.getTotalMileageFromCockpit(intent.getBooleanExtra(KEY_IS_CONNECTED, false),
            intent.getIntegerArrayListExtra(KEY_SERVICES)?.toList() ?: emptyList(), intent.getBooleanExtra(KEY_IS_DATA_PRIVACY, false))
        characteristicsViewModel.totalMileageLiveData.observe(this){
            initTotalMileage(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_characteristics, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_shared -> {
                characteristicsViewModel.trackShare()
                shareDataByEmail()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //</editor-fold>

    override fun onStart() {
        super.onStart()
        characteristicsViewModel.trackViewScreen()
    }

    /**
     * Example: an ERROR resource shows the error layout and, since its status is not LOADING,
     * clears the loading flag and hides the bar; a LOADING resource leaves the layouts as they
     * were and shows the bar.
     */
    private fun handleResult(resource: Resource<CharacteristicsUIModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                toggleErrorVisibility(false)
                onSuccess(resource)
            }
            Status.ERROR -> toggleErrorVisibility(true)
            else -> {
                /*no-op*/
            }
        }
        loadingState.isCharacteristicsLoading = resource.status == Status.LOADING
        binding.progressBar.isVisible = loadingState.isLoading
    }

    /**
     * Any pending request on the image view is cleared first; a null or failing URL shows the
     * no-vehicle drawable as both placeholder and error image.
     */
    private fun loadCarImg() {
        val imageURL = intent.getStringExtra(KEY_CHARACTERISTIC_IMAGE)
        Glide.with(this).clear(binding.mCarImg)
        Glide.with(this)
            .setDefaultRequestOptions(
                RequestOptions().placeholder(R.drawable.ic_no_vehicle_large)
                    .error(R.drawable.ic_no_vehicle_large)
            )
            .load(imageURL)
            .into(binding.mCarImg)
    }

    /**
     * Branch order matters: with a null model, null == false is false and null != null is false,
     * so only the else branch, the generic error banner, applies; a model with isDisplayable false
     * shows the no-data title.
     */
    private fun onSuccess(resource: Resource<CharacteristicsUIModel?>) {
        val uiModel = resource.data
        when {
            uiModel?.isDisplayable == false -> showNoCharacteristics()
            uiModel != null -> showCharacteristics(uiModel)
            else -> handleGenericError()
        }
    }

    private fun setUpList() {
        binding.characteristicsEquipmentList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = true
            // Created once per activity with the view model's wording.
            equipmentsAdapter = EquipmentListAdapter(characteristicsViewModel.getCharacteristicsWording())
            adapter = equipmentsAdapter
        }
    }

    /**
     * A new CharacteristicsAdapter is attached on every success, while the equipment adapter is
     * reused.
     */
    private fun showCharacteristics(uiModel: CharacteristicsUIModel) {
        binding.mCharacteristicsRecyclerView.isVisible = true
        val characteristicsAdapter = CharacteristicsAdapter(uiModel.toCharacteristicsList()
        )
        binding.mCharacteristicsRecyclerView.apply {
            adapter = characteristicsAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        // The radio block is visible only when the remote-config flag and showRadioCode both hold;
        // for example, a true flag with showRadioCode false hides it.
        val isRadio = characteristicsViewModel.getRemoteConfigRadioCode()
        with(binding.mRadioCodeConstraintLayout) {
            mRadioCodeKey.text = uiModel.radioCode?.first
            mRadioCode.text = uiModel.radioCode?.second
            val isEnabled = isRadio && uiModel.showRadioCode()
            root.isVisible = isEnabled
        }

        updateList(uiModel)

        // Within the block, the stored per-VIN flag decides whether the code or the reveal button
        // is shown.
        toggleRadioCodeLayoutVisibility(
            characteristicsViewModel.getIsRadioCode(uiModel.vin)
        )
        // A tap stores the flag for this VIN and re-reads it, so the code stays revealed on later
        // loads; with a null VIN the tap is ignored.
        binding.mRadioCodeConstraintLayout.mRadioCodeCta.setOnClickListener {
            if (uiModel.vin != null) {
                characteristicsViewModel.setIsRadioCode(uiModel.vin)
                toggleRadioCodeLayoutVisibility(
                    characteristicsViewModel.getIsRadioCode(uiModel.vin)
                )
                characteristicsViewModel.trackDisplayRadioCode()
            }

        }
    }

    private fun updateList(uiModel: CharacteristicsUIModel) {
        // A null family list is passed on as an empty list.
        equipmentsAdapter?.addAll(uiModel.equipmentsFamilies ?: emptyList())
        // Posted so the scroll runs after the layout pass that the new items trigger, leaving the
        // screen at its top.
        binding.mCoreScrollView.post {
            binding.mCoreScrollView.scrollTo(0, 0)
        }
    }

    private fun showNoCharacteristics() {
        with(binding) {
            mNoTechnicalTitleLayout.isVisible = true
            mErrorContentLayout.isVisible = false
            mErrorLayout.isVisible = false
            mContentLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * The no-data title is hidden in both cases, but the background is cleared only for an error.
     */
    private fun toggleErrorVisibility(isError: Boolean) {
        with(binding) {
            mErrorContentLayout.isVisible = !isError
            mTryAgainTxt.text = characteristicsWording.refreshErrorCta
            mTryAgainBtn.text = characteristicsWording.refreshCta
            mErrorLayout.isVisible = isError
            mNoTechnicalTitleLayout.isVisible = false
            if (isError) mContentLayout.setBackgroundColor(
                Color.TRANSPARENT
            )
        }
    }

    /**
     * Hides any loader dialog before showing the banner.
     */
    private fun handleGenericError() {
        LoaderDialogFragment.hideLoader(supportFragmentManager)
        snackBarHelper.error(binding.webviewActivityLayout, characteristicsWording.bannerErrorTitle)
    }

    /**
     * Used when sharing is attempted without connectivity.
     */
    private fun handleNoData() {
        snackBarHelper.error(binding.webviewActivityLayout, characteristicsWording.genericError)
    }

    /**
     * Shares only when data was loaded and the network is active: no data gives the generic
     * banner, offline gives the no-data banner.
     */
    private fun shareDataByEmail() {
        val characteristicsResource = characteristicsViewModel.characteristics.value
        val characteristics = characteristicsResource?.data

        if (characteristics != null) {
            if (isConnectivityActive(this)) {

                val emailSubject = characteristicsWording.sharedEmailSubject
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the body is
                // the HTML from formatForSharing turned into styled text.
                Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                    putExtra(
                        Intent.EXTRA_TEXT, Html.fromHtml(
                            characteristics.formatForSharing(characteristicsWording.characteristicsTitle),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    )
                    try {
                        startActivity(Intent.createChooser(this, emailSubject))
                    } catch (e: ActivityNotFoundException) {
                        // No app able to handle the chooser falls back to the generic banner.
                        handleGenericError()

                    }
                }
            } else {
                handleNoData()
            }
        } else {
            handleGenericError()
        }
    }

    /**
     * The two views are always toggled opposite, so exactly one of the code and the reveal button
     * is visible.
     */
    private fun toggleRadioCodeLayoutVisibility(isRadioCodeDisplay: Boolean) = with(binding) {
        with(mRadioCodeConstraintLayout) {
            mRadioCode.isVisible = isRadioCodeDisplay
            mRadioCodeCta.isVisible = !isRadioCodeDisplay
        }

    }

    /**
     * The listener is tied to this activity's lifecycle; only a bundle with isAccepted true
     * launches the permission request.
     */
    private fun registerFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "requestKey",
            this
        ) { _: String, bundle: Bundle ->
            if (bundle.getBoolean("isAccepted")) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Shows an error banner when the VIN or the account ID is missing.
     */
    fun showErrorSnackBarForInvalidData(vin: String?, accountID: String?) {
        // Either value null or empty shows the banner; when both are present nothing happens.
        if (TextUtils.isEmpty(vin) || TextUtils.isEmpty(accountID))
            snackBarHelper.error(binding.webviewActivityLayout, characteristicsWording.bannerErrorTitle)
    }

    /**
     * When not activated, the view keeps its layout-defined visibility. Otherwise, with a base
     * text and a mileage of "12000" with unit "km", the view shows the base text and "12000 km";
     * an empty text or mileage hides it.
     */
    fun initTotalMileage(totalUiModel: TotalMileageUiModel){
        if (totalUiModel.activated){
            if (totalUiModel.baseText.isNotEmpty() && totalUiModel.totalMileage.isNotEmpty()){
                binding.totalMileageComposeView.apply {
                    isVisible = true
                    // Disposes the composition when the view tree's lifecycle owner is destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        MyBrandTheme {
                            TotalMileage(
                                totalUiModel.baseText,
                                "${totalUiModel.totalMileage} ${totalUiModel.mileageUnit}"
                            )
                        }
                    }
                }
            }else{
                binding.totalMileageComposeView.isVisible = false
            }
        }
    }

    /**
     * Intent extra keys; the launching code must put its extras under these same strings.
     */
    companion object {
        private const val KEY_CHARACTERISTIC_IMAGE = "char-image"
        private const val KEY_VIN = "char-vin"
        private const val KEY_ORDER_ID = "order_id_arg"
        private const val KEY_IS_CONNECTED = "IS_CONNECTED"
        private const val KEY_SERVICES = "SERVICES"
        private const val KEY_IS_DATA_PRIVACY = "IS_DATA_PRIVACY"
    }
}
