/*
 * Lets the user pick how the current car charges: instant, delayed or weekly scheduled. It shows
 * the matching page in a pager that cannot be swiped, and submits the choice when Save is tapped.
 * ChargePlannerViewModel is shared at activity scope and holds the loaded charge mode, the
 * modification flags and the navigation events. BatteryStatusViewModel belongs to this fragment;
 * it posts instant and delayed charges, reports their results and publishes the Save button state.
 * Every card tap sets chargeMode, moves the pager and then reports the pager index through
 * refreshFragmentIndexLiveData. The Save button is then enabled from saveBtnStateLiveData.
 * chargeMode, isSubmitted and both modification flags survive recreation through the saved
 * instance state.
 */
package com.accenture.bradeza.features.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel
import com.accenture.bradeza.features.carstatus.chargedelegated.ChargeDelegatedDialogFragment
import com.accenture.bradeza.features.carstatus.model.ChargeSchedulePhase2UiModel
import com.accenture.bradeza.features.schedule.charge.ChargePagerAdapter
import com.accenture.bradeza.features.schedule.charge.ChargePlannerViewModel
import com.dacia.mydacia.one.fr.R
import com.google.android.material.appbar.AppBarLayout
import com.pelderio.carrepo.schedules.ScheduledChargeMode
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import renault.glue.kamareon.data.errorhandling.kamereon.Kamereon2ErrorEnum
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.CarFeaturesConfig
import unnamed.CarListCache
import unnamed.ChargeModeDirections
import unnamed.ChargeModeUiModel
import unnamed.ChargeScheduleListFragmentArgs
import unnamed.CloseNavEvent
import unnamed.EmptyNavEvent
import unnamed.Event
import unnamed.FragmentChargeSchedulePhase2Binding
import dagger.android.support.AndroidSupportInjection
import unnamed.NavEvent
import unnamed.RemoteConfig
import unnamed.SaveNavEvent
import unnamed.SvtErrorHandler
import unnamed.UnsavedNavEvent
import unnamed.ValidateMenuItemSetter
import unnamed.dp
import unnamed.getOrKey
import unnamed.navigateSafe

/**
 * Implements SvtErrorHandler so that handleFailedResult can open the SVT error dialog when a
 * charge request fails with code 403010.
 */
class ChargeScheduleListFragment : Fragment(), SvtErrorHandler {

    /**
     * Screen copy keyed by wording id; every text on this screen is read through getOrKey with one
     * of these keys.
     */
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var carFeaturesConfigFactory: CarFeaturesConfig.Factory

    @Inject
    lateinit var viewHandler: ValidateMenuItemSetter

    /**
     * Created from the activity's ViewModelProvider in onCreate, so the same instance is returned
     * to any other caller in this activity that uses the same factory.
     */
    lateinit var chargePlannerViewModel: ChargePlannerViewModel

    lateinit var binding: FragmentChargeSchedulePhase2Binding

    val args: ChargeScheduleListFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so it is recreated with the fragment while chargePlannerViewModel
     * outlives it.
     */
    lateinit var batteryStatusViewModel: BatteryStatusViewModel

    /**
     * Set to true as soon as postChargeData posts anything. It stops the automatic repost after
     * returning from the off-peak flow, and it suppresses the unsaved-changes dialog.
     */
    var isSubmitted = false
    /**
     * True while the app bar is more than half collapsed, so that the 105dp card margins are
     * restored only once on the way back down.
     */
    var reset = false
    /**
     * Mode reported by the server, not the user's current pick; when it is off-peak, Save opens
     * the charge mode screen instead of posting. It is not saved in the instance state.
     */
    var defaultChargeMode: String? = null
    /**
     * Mode the user currently has selected. It stays null until it is restored from state,
     * returned by the server or set by a card tap.
     */
    val chargeMode = ObservableField<String>()
    /**
     * Mirrors hasChargeDelayedTimeModified; handleSaveBtnState enables Save on the delayed page
     * (index 1) only when this is true.
     */
    private var delayedTimeModified: Boolean = false
    /**
     * Mirrors hasModificationData, and is also forced true by switching into scheduled mode; it
     * gates Save on page 2.
     */
    private var customChargeDataModified = false

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach and onCreate, because onCreate immediately
        // uses viewModelFactory.
        injectMembers(context)
        super.onAttach(context)
    }

    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu, and the help button
        // would not appear.
        setHasOptionsMenu(true)
        chargePlannerViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ChargePlannerViewModel::class.java)
        batteryStatusViewModel =
            ViewModelProvider(this, viewModelFactory)[BatteryStatusViewModel::class.java]

        // Restored after both view models exist; defaultChargeMode and reset are not part of the
        // saved state and start over.
        savedInstanceState?.let {
            chargeMode.set(it.getString("charge_mode"))
            isSubmitted = it.getBoolean("submitted")
            delayedTimeModified = it.getBoolean("delayed_time_modified")
            customChargeDataModified = it.getBoolean("custom_charge_data_modified")
        }
        // Requests the charge mode on every creation, including after recreation. The answer
        // arrives through chargeModeData, which only selectDefaultChargeMode observes.
        requireActivity().intent.getStringExtra("vin")
            ?.let { vin -> chargePlannerViewModel.getChargeMode(vin) }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_schedule, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help button opens the FAQ screen filtered to the remote charge page tag.
        if (item.itemId == R.id.help_btn) {
            findNavController().navigateSafe(
                R.id.chargeScheduleListFragment,
                R.id.action_chargeScheduleListFragment_to_dynamicFAQFragment,
                bundleOf("page_name_tag" to "remotecharge")
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChargeSchedulePhase2Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? BaseActivity)?.supportActionBar?.subtitle =
            getOrKey(wording, "charge_car_page_title")

        initAppBar()
        // With no current car, both delayed cards keep their layout visibility and no icon or
        // alpha is set.
        carListCache.currentCar?.let {
            carFeaturesConfigFactory.create(it).apply {
                // The delayed cards show if the car supports either delayed variant. When both
                // variants apply, the AVN block runs second, so its remote-config flag decides the
                // final icon and alpha.
                binding.topDelayedChargeCv.visibility =
                    if (hasChargeDelayed || hasAvnChargeDelayed) View.VISIBLE else View.GONE
                binding.bottomDelayedChargeCv.visibility =
                    if (hasChargeDelayed || hasAvnChargeDelayed) View.VISIBLE else View.GONE
                // Example: hasChargeDelayed is true and "charge_delayed" is false, so the icon is
                // ic_grey_time and the label is drawn at 0.5 alpha.
                if (hasChargeDelayed) {
                    binding.delayedIcon.setImageResource(
                        getDrawableResource(
                            remoteConfig.getBoolean("charge_delayed")
                        )
                    )
                    binding.delayedLabel.alpha =
                        getTextAlpha(
                            remoteConfig.getBoolean("charge_delayed")
                        )
                }
                if (hasAvnChargeDelayed) {
                    binding.delayedIcon.setImageResource(
                        getDrawableResource(
                            remoteConfig.getBoolean(
                                "charge_delayed_avn"
                            )
                        )
                    )
                    binding.delayedLabel.alpha =
                        getTextAlpha(
                            remoteConfig.getBoolean(
                                "charge_delayed_avn"
                            )
                        )
                }
            }
        }

        binding.apply {
            // Swiping is off, so the page changes only through setCurrentItem. Index 0, 1 or 2
            // decides what postChargeData sends and which flag enables Save.
            viewPager.isUserInputEnabled = false
            // chargePagerAdapter is a getter that builds a new ChargePagerAdapter each time it is
            // read; it is read once here.
            viewPager.adapter = chargePagerAdapter
            saveButton.setOnClickListener {
                // When the server mode is off-peak, Save forwards the user's pick to the charge
                // mode screen rather than posting it. That flow can lead back here with
                // isSelectedChargeModeSavedFromOffPeak set.
                if (defaultChargeMode == ScheduledChargeMode.OFF_PEAK.chargeMode.mode) {
                    val directions = ChargeModeDirections()
                    directions.argumentMap["selectedChargeMode"] = chargeMode.get()
                    findNavController().navigateSafe(
                        R.id.chargeScheduleListFragment,
                        directions
                    )
                } else {
                    postChargeData()
                }
            }
        }

        // On return from the off-peak flow, the mode passed in the arguments is applied and posted
        // once. isSubmitted, restored from state, prevents a second post after recreation.
        if (args.isSelectedChargeModeSavedFromOffPeak()) {
            // This local shadows the args property for the rest of the block and holds only the
            // mode string.
            val args = args.getSelectedChargeMode()
            chargeMode.set(args)

            showDefaultChargeMode(args)

            if (!isSubmitted) {
                postChargeData()
            }
        } else {
            // Otherwise the selection is applied when the server answer arrives on chargeModeData.
            selectDefaultChargeMode()
        }

        // Runs on both paths and repaints from whatever chargeMode holds now, for example a value
        // restored from saved state, before any server answer arrives.
        showDefaultChargeMode(chargeMode.get())

        // Each flag change re-reports the current page so the Save state is recomputed with the
        // new flag.
        chargePlannerViewModel.hasModificationData.observe(viewLifecycleOwner, {
            customChargeDataModified = it
            batteryStatusViewModel.refreshFragmentIndexLiveData(binding.viewPager.currentItem)
        })

        chargePlannerViewModel.hasChargeDelayedTimeModified.observe(viewLifecycleOwner, {
            delayedTimeModified = it
            batteryStatusViewModel.refreshFragmentIndexLiveData(binding.viewPager.currentItem)
        })

        chargePlannerViewModel.navigationEventData.observe(
            viewLifecycleOwner,
            this::handleNavEvent
        )

        // A successful instant or delayed post reloads the charge mode from the server; that
        // result is then applied by selectDefaultChargeMode.
        batteryStatusViewModel.instantChargeLiveData.observe(viewLifecycleOwner, {
            handleChargeLiveData(it) { vin ->
                chargePlannerViewModel.getChargeMode(vin)
            }
        })

        batteryStatusViewModel.delayedChargeLiveData.observe(viewLifecycleOwner, {
            handleChargeLiveData(it) { vin ->
                chargePlannerViewModel.getChargeMode(vin)
            }
        })

        // A successful schedule post reloads the schedule list instead of the charge mode.
        batteryStatusViewModel.chargeScheduleLiveData.observe(viewLifecycleOwner, {
            handleChargeLiveData(it) { vin ->
                chargePlannerViewModel.getListScheduleItems(vin)
            }
        })

        // Save is re-enabled or disabled on every page report or change in save progress.
        batteryStatusViewModel.saveBtnStateLiveData.observe(viewLifecycleOwner, {
            handleSaveBtnState(it.fragmentIndex, it.isSaveOperationInProgress)
        })

    }

    /**
     * getContentIfNotHandled hands out each event once. Content that was already consumed, for
     * example after view recreation, gives a null status and falls through to the empty else
     * branch.
     */
    private fun selectDefaultChargeMode() {
        chargePlannerViewModel.chargeModeData.observe(viewLifecycleOwner, {
            val content = it.getContentIfNotHandled()

            when (content?.status) {
                Status.LOADING -> {
                    showLoader()
                }

                Status.SUCCESS -> {
                    hideLoader()
                    val chargeModeData = content.data
                    // chargeMode and defaultChargeMode are both set here. Later card taps change
                    // only chargeMode, so defaultChargeMode keeps routing Save by the server's
                    // mode.
                    chargeMode.set(chargeModeData?.mode)
                    defaultChargeMode = chargeModeData?.mode
                    // Passes the server's start time on, so the delayed page starts from the
                    // stored value.
                    chargePlannerViewModel.setCurrentDelayedTimeLiveData(chargeModeData?.startDateTime)
                    showDefaultChargeMode(chargeMode.get())
                }

                Status.ERROR -> {
                    hideLoader()
                }

                else -> {}
            }
        })
    }

    /**
     * Sets the screen texts and wires the collapsing behaviour and all six mode cards.
     */
    private fun initAppBar() {
        binding.apply {
            subtitle.text = getOrKey(wording, "charge_mode_subtitle")
            saveButton.text = getOrKey(wording, "generic_save_cta")
            alwaysCta.text = getOrKey(wording, "charge_mode_always_cta")
            scheduledCta.text = getOrKey(wording, "charge_mode_scheduled_cta")
            delayedLabel.text = getOrKey(wording, "charge_mode_delayed")
            scheduledCta.isSelected = true
            alwaysCta.isSelected = true
            delayedLabel.isSelected = true

            // Example: if totalScrollRange is 400, an offset of -250 is past half (250 > 200). The
            // top cards then get a 90dp bottom margin and the full selected border, and reset
            // becomes true. Going back below half restores 105dp once.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange = binding.appBarLayout.totalScrollRange
                if (Math.abs(verticalOffset) > totalScrollRange / 2) {
                    val marginInDp = 90.dp
                    setCarViewLayoutParams(binding.topInstantChargeCv, marginInDp)
                    setCarViewLayoutParams(binding.topWeeklyChargeCv, marginInDp)
                    setCarViewLayoutParams(binding.topDelayedChargeCv, marginInDp)
                    updateSelectedModeBorder()
                    reset = true
                } else {
                    if (reset) {
                        reset = false
                        val marginInDp = 105.dp
                        setCarViewLayoutParams(binding.topInstantChargeCv, marginInDp)
                        setCarViewLayoutParams(binding.topWeeklyChargeCv, marginInDp)
                        setCarViewLayoutParams(binding.topDelayedChargeCv, marginInDp)
                    }
                }
            })

            // Each mode has a top card and a bottom card, and both route to the same handler so
            // the two stay in step.
            topInstantChargeCv.setOnClickListener {
                handleInstantChargeClick()
            }

            bottomInstantChargeCv.setOnClickListener {
                handleInstantChargeClick()
            }

            topWeeklyChargeCv.setOnClickListener {
                handleCustomChargeClick()
            }

            bottomWeeklyChargeCv.setOnClickListener {
                handleCustomChargeClick()
            }

            topDelayedChargeCv.setOnClickListener {
                handleDelayedChargeClick()
            }

            bottomDelayedChargeCv.setOnClickListener {
                handleDelayedChargeClick()
            }
        }
    }

    /**
     * Assumes the card's parent gives it MarginLayoutParams; requestLayout makes the new bottom
     * margin take effect.
     */
    private fun setCarViewLayoutParams(
        view: CardView,
        marginInDp: Int
    ) {
        (view.layoutParams
                as ViewGroup.MarginLayoutParams).bottomMargin = marginInDp
        view.requestLayout()
    }

    /**
     * Instant mode uses page 0, for which handleSaveBtnState always enables Save unless off-peak
     * is set or a save is in progress.
     */
    private fun handleInstantChargeClick() {

        binding.apply {
            viewPager.setCurrentItem(0, false)
            descriptionText.text = getOrKey(wording, "charge_mode_always_description")
            clearChargeModeSelectionColor(binding.topWeeklyChargeCv, binding.bottomWeeklyChargeCv)
            clearChargeModeSelectionColor(binding.topDelayedChargeCv, binding.bottomDelayedChargeCv)

            selectChargeMode(binding.topInstantChargeCv, binding.bottomInstantChargeCv)
            chargeMode.set(ScheduledChargeMode.ALWAYS.chargeMode.mode)
            batteryStatusViewModel.refreshFragmentIndexLiveData(binding.viewPager.currentItem)
        }
    }

    /**
     * Delayed mode uses page 1; Save stays disabled there until the delayed time is modified.
     */
    private fun handleDelayedChargeClick() {

        binding.apply {
            viewPager.setCurrentItem(1, false)
            descriptionText.text = getOrKey(wording, "charge_mode_delayed_description")
            selectChargeMode(binding.topDelayedChargeCv, binding.bottomDelayedChargeCv)
            clearChargeModeSelectionColor(binding.topWeeklyChargeCv, binding.bottomWeeklyChargeCv)
            clearChargeModeSelectionColor(binding.topInstantChargeCv, binding.bottomInstantChargeCv)

            chargeMode.set(ScheduledChargeMode.DELAYED.chargeMode.mode)
            batteryStatusViewModel.refreshFragmentIndexLiveData(binding.viewPager.currentItem)
        }
    }

    /**
     * Scheduled mode uses page 2. Switching into it from any other mode marks custom data as
     * modified, so Save is enabled even before the schedule is edited.
     */
    private fun handleCustomChargeClick() {

        binding.apply {
            viewPager.setCurrentItem(2, false)
            descriptionText.text = getOrKey(wording, "charge_mode_scheduled_description")

            selectChargeMode(binding.topWeeklyChargeCv, binding.bottomWeeklyChargeCv)
            clearChargeModeSelectionColor(binding.topInstantChargeCv, binding.bottomInstantChargeCv)
            clearChargeModeSelectionColor(binding.topDelayedChargeCv, binding.bottomDelayedChargeCv)

            // Example: with chargeMode at ALWAYS's mode, tapping the weekly card sets
            // customChargeDataModified to true. Tapping it again while it is already scheduled
            // leaves the flag as it was.
            if (chargeMode.get() != ScheduledChargeMode.SCHEDULED.chargeMode.mode) {
                customChargeDataModified = true
            }

            chargeMode.set(ScheduledChargeMode.SCHEDULED.chargeMode.mode)
            batteryStatusViewModel.refreshFragmentIndexLiveData(binding.viewPager.currentItem)
        }
    }

    /**
     * Draws both cards of one mode with the unselected background; the caller then highlights the
     * chosen pair.
     */
    private fun clearChargeModeSelectionColor(
        topCardView: CardView,
        bottomCardView: CardView
    ) {
        topCardView.setBackgroundResource(R.drawable.background_bt_not_selected_background)
        bottomCardView.setBackgroundResource(R.drawable.background_bt_not_selected_background)
    }

    fun showLoader() {
        binding.apply {
            loader.visibility = View.VISIBLE
        }
    }

    fun hideLoader() {
        binding.apply {
            loader.visibility = View.GONE
        }
    }

    /**
     * Does nothing when there is no current car or it has no vin, so even CloseNavEvent does not
     * finish the activity in that case.
     */
    internal fun handleNavEvent(navEvent: NavEvent) {
        carListCache.currentCar?.vin?.let { vin ->
            when (navEvent) {
                CloseNavEvent -> {
                    requireActivity().finish()
                }

                // A modified delayed time takes precedence over schedule edits. It is sent through
                // postCharge with the DELAYED mode and the current delayedTimeLiveData value.
                SaveNavEvent -> {
                    if (chargePlannerViewModel.hasChargeDelayedTimeModified.value == true) {
                        batteryStatusViewModel.postCharge(
                            ChargeSchedulePhase2UiModel(
                                vin,
                                ScheduledChargeMode.DELAYED.chargeMode.mode,
                                chargePlannerViewModel.delayedTimeLiveData.value
                            )
                        )
                    } else if (chargePlannerViewModel.hasModificationData.value == true) {
                        chargePlannerViewModel.postEntities(vin)
                    }

                }

                // Leaving with pending delayed or schedule changes that were never submitted shows
                // the unsaved dialog; any other case finishes the activity.
                UnsavedNavEvent -> {
                    //if changes true then show that alert
                    if ((chargePlannerViewModel.hasModificationData.value == true
                                || chargePlannerViewModel.hasChargeDelayedTimeModified.value == true)
                        && !isSubmitted
                    ) {
                        UnsavedDialogFragment.newInstance(UnsavedDialogType.CHARGE)
                            .show(requireActivity().supportFragmentManager, "UNSAVED_FRAGMENT")
                    } else {
                        //if no changes then call finish on activity
                        requireActivity().finish()
                    }
                }
                EmptyNavEvent -> {

                }
                else -> {}
            }
        }
    }

    /**
     * Picks the request by pager index rather than by chargeMode. Index 0 posts an instant charge,
     * 1 posts a delayed charge with the current start time, and 2 posts the schedule entities; any
     * other index posts nothing.
     */
    private fun postChargeData() {

        carListCache.currentCar?.vin?.let { vin ->

            when (binding.viewPager.currentItem) {
                0 -> {
                    // Set before posting, so a failed request still counts as submitted for the
                    // off-peak repost and the unsaved dialog.
                    isSubmitted = true
                    tracker.trackEvent(
                        "Charge planner",
                        "Charge mode selection",
                        "Instant charge"
                    )
                    batteryStatusViewModel.postCharge(
                        ChargeSchedulePhase2UiModel(
                            vin,
                            ChargeModeEnum.CHARGE_MODE_ALWAYS.mode
                        )
                    )
                }

                1 -> {
                    isSubmitted = true
                    tracker.trackEvent(
                        "Charge planner",
                        "Charge mode selection",
                        "Delayed charge"
                    )
                    batteryStatusViewModel.postChargeDelayed(
                        ChargeSchedulePhase2UiModel(
                            vin,
                            ChargeModeEnum.CHARGE_MODE_DELAYED.mode,
                            chargePlannerViewModel.delayedTimeLiveData.value
                        )
                    )
                }

                2 -> {
                    isSubmitted = true
                    tracker.trackEvent(
                        "Charge planner",
                        "Charge mode selection",
                        "Scheduled charge"
                    )
                    chargePlannerViewModel.postEntities(vin)
                }
            }
        }
    }

    /**
     * Consumes the event once. On success it passes the current car's vin to onSuccess, and on
     * error it hands the response code to handleFailedResult; loading is ignored.
     */
    private fun handleChargeLiveData(
        event: Event<out Resource<Unit>>?, onSuccess: (String) -> Unit
    ) {
        event?.getContentIfNotHandled()?.apply {
            when (status) {
                Status.SUCCESS -> {
                    carListCache.currentCar?.vin?.let {
                        onSuccess(it)
                    }
                }

                Status.ERROR ->
                    handleFailedResult(codeResponse)

                Status.LOADING -> {
                }

                else -> {}
            }
        }
    }

    /**
     * The delegated-charge dialog needs all three: the matching code, a current car and
     * delegated-charge support. Otherwise only code 403010, compared without case, opens the SVT
     * dialog, and a null code matches neither.
     */
    private fun handleFailedResult(code: String?) {
        val car = carListCache.currentCar

        if (code == Kamereon2ErrorEnum.CHARGE_DELEGATED_ENABLED_ERROR.code
            && car != null
            && carFeaturesConfigFactory.create(car).hasChargeDelegated
        ) {

            ChargeDelegatedDialogFragment.newInstance().show(
                childFragmentManager, "ChargeDelegatedDialogFragment"
            )
        } else {
            if (code.equals("403010", true)) {
                this.showSvtErrorPopUp()
            }
        }
    }

    override fun showSvtErrorPopUp() {
        findNavController().navigateSafe(
            R.id.chargeScheduleListFragment,
            R.id.action_chargeScheduleListFragment_to_svtKamereonDialogFragment2
        )
    }

    /**
     * Clears all three card pairs, maps the mode string to a ChargeModeEnum, highlights and shows
     * the matching page, then reports its index for the Save state.
     */
    private fun showDefaultChargeMode(mode: String? = null) {
        clearChargeModeSelectionColor(binding.topInstantChargeCv, binding.bottomInstantChargeCv)
        clearChargeModeSelectionColor(binding.topDelayedChargeCv, binding.bottomDelayedChargeCv)
        clearChargeModeSelectionColor(binding.topWeeklyChargeCv, binding.bottomWeeklyChargeCv)

        val chargeModeEnum = ScheduledChargeMode.fromString(mode).chargeMode
        val chargeModeUiModel = makeChargeModeUIModel(chargeModeEnum, binding)
        setUpChargeModeItem(chargeModeUiModel)
        batteryStatusViewModel.refreshFragmentIndexLiveData(chargeModeUiModel.index)
    }

    /**
     * Off-peak and stop-delay map to index -1, so no card is highlighted for them. Any other enum
     * value falls back to the instant cards with the generic error wording.
     */
    fun makeChargeModeUIModel(
        chargeMode: ChargeModeEnum,
        binding: FragmentChargeSchedulePhase2Binding
    ): ChargeModeUiModel {
        return when (chargeMode) {
            ChargeModeEnum.CHARGE_MODE_ALWAYS ->
                ChargeModeUiModel(
                    binding.topInstantChargeCv,
                    binding.bottomInstantChargeCv,
                    0,
                    "charge_mode_always_description"
                )

            ChargeModeEnum.CHARGE_MODE_DELAYED ->
                ChargeModeUiModel(
                    binding.topDelayedChargeCv,
                    binding.bottomDelayedChargeCv,
                    1,
                    "charge_mode_delayed_description"
                )

            ChargeModeEnum.CHARGE_MODE_SCHEDULED ->
                ChargeModeUiModel(
                    binding.topWeeklyChargeCv,
                    binding.bottomWeeklyChargeCv,
                    2,
                    "charge_mode_scheduled_description"
                )

            ChargeModeEnum.CHARGE_MODE_OFF_PEAK ->
                ChargeModeUiModel(
                    binding.topWeeklyChargeCv,
                    binding.bottomWeeklyChargeCv,
                    -1,
                    "charge_mode_always_description"
                )

            ChargeModeEnum.CHARGE_MODE_STOP_DELAY ->
                ChargeModeUiModel(
                    binding.topDelayedChargeCv,
                    binding.bottomDelayedChargeCv,
                    -1,
                    ""
                )

            else ->
                ChargeModeUiModel(
                    binding.topInstantChargeCv,
                    binding.bottomInstantChargeCv,
                    -1,
                    "generic_error_banner_message"
                )
        }
    }

    /**
     * Index -1 skips the highlight. ViewPager2 clamps -1 to the first page, so the pager still
     * moves to page 0.
     */
    private fun setUpChargeModeItem(chargeModeUIModel: ChargeModeUiModel) {
        if (chargeModeUIModel.index != -1) {
            selectChargeMode(
                chargeModeUIModel.topCardView,
                chargeModeUIModel.bottomCardView
            )
        }
        binding.viewPager.setCurrentItem(chargeModeUIModel.index, false)
        binding.descriptionText.text = getOrKey(wording, chargeModeUIModel.wordingKey)

    }

    private fun selectChargeMode(
        topCardView: CardView,
        bottomCardView: CardView
    ) {
        topCardView.setBackgroundResource(
            R.drawable.background_bt_selected_bottom_background
        )
        bottomCardView.setBackgroundResource(
            R.drawable.background_bt_selected_top_background
        )
    }

    /**
     * A mode whose remote-config flag is off shows the grey time icon.
     */
    private fun getDrawableResource(isEnabled: Boolean) =
        if (!isEnabled) R.drawable.ic_grey_time else R.drawable.ic_time

    /**
     * The same flag halves the label's opacity when it is off.
     */
    private fun getTextAlpha(isEnabled: Boolean) = if (!isEnabled) 0.5f else 1.0f

    /**
     * The order of checks matters: a save in progress and an off-peak selection both disable Save
     * before the page index is looked at. Page 0 is always savable, pages 1 and 2 need their
     * modification flag, and -1 or any other index disables Save.
     */
    private fun handleSaveBtnState(fragmentIndex: Int, isSaveInProgress: Boolean = false) {

        if (isSaveInProgress) {
            binding.saveButton.isEnabled = false
            return
        }
        // saving is disabled while off peak is selected
        if (ChargeModeEnum.fromString(chargeMode.get()) == ChargeModeEnum.CHARGE_MODE_OFF_PEAK) {
            binding.saveButton.isEnabled = false
            return
        }
        when (fragmentIndex) {
            0 ->
                binding.saveButton.isEnabled = true

            1 ->
                binding.saveButton.isEnabled = delayedTimeModified

            2 ->
                binding.saveButton.isEnabled = customChargeDataModified

            else ->
                binding.saveButton.isEnabled = false
        }
    }

    /**
     * Writes the four values that onCreate reads back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("charge_mode", chargeMode.get())
        outState.putBoolean("submitted", isSubmitted)
        outState.putBoolean(
            "custom_charge_data_modified",
            customChargeDataModified
        )
        outState.putBoolean(
            "delayed_time_modified",
            delayedTimeModified
        )
    }

    val chargePagerAdapter: ChargePagerAdapter get() = ChargePagerAdapter(requireActivity())

    /**
     * Called while the app bar is collapsed. It gives only the top card of the current mode the
     * full selected background and does not touch the other cards. Any mode other than ALWAYS or
     * DELAYED, including an unknown or null one, highlights the weekly card.
     */
    fun updateSelectedModeBorder() {
        val chargeMode = ScheduledChargeMode.fromString(
            chargeMode.get()
        )
        when (chargeMode) {
            ScheduledChargeMode.ALWAYS -> {
                binding.topInstantChargeCv.setBackgroundResource(
                    R.drawable.background_bt_selected_background
                )
            }

            ScheduledChargeMode.DELAYED -> {
                binding.topDelayedChargeCv.setBackgroundResource(
                    R.drawable.background_bt_selected_background
                )
            }

            else -> {
                binding.topWeeklyChargeCv.setBackgroundResource(
                    R.drawable.background_bt_selected_background
                )
            }
        }
    }
}
