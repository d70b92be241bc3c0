/*
 * Shows an onboarding screen, reachable through a deep link, that introduces PIN setup with a
 * swipeable pager of the remote features the current car supports, then lets the user start setup
 * or put it off. onCreate injects dependencies, builds the view binding by hand, fills every text
 * from the injected wording map and connects the pager to its page indicator. generatePagerItems
 * decides which pages appear. Connect opens InitPinActivity. Later asks the view model to track
 * the car order, then returns to the main screen and finishes. onDestroy detaches the indicator
 * listener that onCreate attached.
 */
package com.pelderio.bradeza.pairing.initpin

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.airbnb.deeplinkdispatch.DeepLink
import com.dacia.mydacia.one.fr.R
import com.google.android.material.appbar.AppBarLayout
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.models.Car
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator
import com.pelderio.myrui.widget.OneTextView
import javax.inject.Inject
import unnamed.ActivationCodePagerAdapter
import unnamed.ActivityInitPinPresentationBinding
import unnamed.AnalyticsTracker
import unnamed.AppActivity
import unnamed.CarFeaturesConfig
import unnamed.CarListCache
import dagger.android.AndroidInjection
import unnamed.MainActivityIntentProvider
import unnamed.PairingAnalyticsHelper
import unnamed.PairingPresentationPagerItem
import unnamed.Preferences
import androidx.viewbinding.ViewBindings
import unnamed.getOrKey
import unnamed.setToolbar

@DeepLink("app://settings.example/active-pin")
class InitPinPresentationActivity : AppActivity() {

    /**
     * Screen texts are read from this map by key through getOrKey.
     */
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var prefs: Preferences
    @Inject
    lateinit var pairingFactory: PairingAnalyticsHelper
    @Inject
    lateinit var carListCache: CarListCache
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var mainActivityIntentProvider: MainActivityIntentProvider
    @Inject
    lateinit var carFeaturesConfigFactory: CarFeaturesConfig.PinPresenterHolder

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained in onCreate through viewModelFactory and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    lateinit var viewModel: InitPinPresentationViewModel

    lateinit var binding: ActivityInitPinPresentationBinding
    /**
     * Kept as fields so onDestroy can remove the listener that onCreate registers on the pager.
     */
    private lateinit var viewPager: ViewPager
    private lateinit var pageIndicator: ViewPagerPageIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any lifecycle
        // code reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[InitPinPresentationViewModel::class.java]
        val view = layoutInflater.inflate(R.layout.activity_init_pin_presentation, null, false)
        // Views are looked up one by one; the first missing one is reported by its resource name
        var missingId = R.id.appbar
        // Before each lookup, missingId is set to the id about to be searched, so when any lookup
        // returns null it names the first view not found.
        if ((ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?) != null) {
            missingId = R.id.bt_init_pin_presentation_cancel
            val cancelButton = ViewBindings.findChildViewById(view, R.id.bt_init_pin_presentation_cancel) as OneTextView?
            if (cancelButton != null) {
                missingId = R.id.bt_init_pin_presentation_connect
                val connectButton = ViewBindings.findChildViewById(view, R.id.bt_init_pin_presentation_connect) as OneButton?
                if (connectButton != null) {
                    missingId = R.id.init_pin_presentation_subtitle
                    val subtitle = ViewBindings.findChildViewById(view, R.id.init_pin_presentation_subtitle) as TextView?
                    if (subtitle != null) {
                        missingId = com.instabug.all.R.id.pager
                        val pager = ViewBindings.findChildViewById(view, com.instabug.all.R.id.pager) as ViewPager?
                        if (pager != null) {
                            missingId = R.id.pager_indicator
                            val indicator = ViewBindings.findChildViewById(view, R.id.pager_indicator) as ViewPagerPageIndicator?
                            if (indicator != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                                if (toolbar != null) {
                                    // The binding is built only once all six child views are
                                    // found, and the root is cast to ConstraintLayout.
                                    binding = ActivityInitPinPresentationBinding(view as ConstraintLayout, cancelButton,
                                            connectButton, subtitle, pager, indicator, toolbar)
                                    setContentView(binding.root)
                                    setToolbar(binding.toolbar, wording.getOrKey("set_pincode_title"))
                                    tracker.screenView(ScreenView.REMOTE_SERVICE_PAIRING_ONBOARD)
                                    val pagerItems = generatePagerItems()
                                    val pagerAdapter = ActivationCodePagerAdapter(wording)
                                    pagerAdapter.pairItems = pagerItems
                                    viewPager = binding.pager
                                    viewPager.adapter = pagerAdapter
                                    pageIndicator = binding.pagerIndicator
                                    // The indicator's size matches the adapter's item count; with
                                    // no current car or no supported feature both are zero.
                                    pageIndicator.pagerSize = pagerItems.size
                                    // The indicator follows swipes as a page change listener until
                                    // onDestroy removes it.
                                    viewPager.addOnPageChangeListener(pageIndicator)
                                    binding.initPinPresentationSubtitle.text = wording.getOrKey("set_pincode_subtitle")
                                    binding.btInitPinPresentationConnect.text = wording.getOrKey("generic_start_cta")
                                    binding.btInitPinPresentationConnect.setOnClickListener { onConnectClick() }
                                    binding.btInitPinPresentationCancel.text = wording.getOrKey("popin_pin_active_later")
                                    binding.btInitPinPresentationCancel.setOnClickListener { onLaterClick() }
                                    // Returning here skips the throw below, which is reached only
                                    // when some lookup returned null.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if pager_indicator is absent, missingId already holds R.id.pager_indicator,
        // so the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Builds up to three pages in a fixed order: lock and unlock, horn and light, engine start,
     * each added only when its flag is true. With no current car the list is empty. For example, a
     * car with lock and unlock and engine start but no horn and light gives two items, keyed
     * set_pincode_feature_1 and set_pincode_feature_3.
     */
    private fun generatePagerItems(): List<PairingPresentationPagerItem> {
        val pagerItems = mutableListOf<PairingPresentationPagerItem>()

        val car: Car? = carListCache.currentCar
        if(car != null) {
            val carFeaturesConfig = carFeaturesConfigFactory.create(car)
            carFeaturesConfig.run {
                if (hasLockUnlock)
                    pagerItems.add(PairingPresentationPagerItem(R.drawable.ic_drawing_078_host, "set_pincode_feature_1"))
                if (hasHornAndLight)
                    pagerItems.add(PairingPresentationPagerItem(R.drawable.ic_drawing_057_host, "set_pincode_feature_2"))
                if (hasEngineStart)
                    pagerItems.add(PairingPresentationPagerItem(R.drawable.ic_drawing_039_host, "set_pincode_feature_3"))
            }
        }
        return pagerItems
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in onCreate so the pager no longer refers to the indicator.
        viewPager.removeOnPageChangeListener(pageIndicator)
    }

    private fun onConnectClick() {
        tracker.trackEvent(TrackEvent.CONNECT_ONBOARAD)
        // PIN setup starts on top of this screen without finishing it, so going back from it
        // returns here.
        val intent = Intent(this, InitPinActivity::class.java)
        startActivity(intent)
    }

    private fun onLaterClick() {
        // Tracking is handed to the view model, which runs it in the background, so navigation
        // below is not held up by it.
        viewModel.trackCarOrder()
        val intent = mainActivityIntentProvider.provideIntent()
        // CLEAR_TOP clears any activities above an existing main screen in the task, and finish
        // removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
