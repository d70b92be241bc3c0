/*
 * Shows the charging station of one route step, read from a StepPoints passed in the launching
 * intent: its name, address, opening hours, payment modes, power category and plug. onCreate
 * injects dependencies, binds the views by hand, gets the presenter and reads the intent extras,
 * then fills the toolbar, the header and the information sections in that order. Every section
 * builder reads the shared stepPoint field and takes its labels from the injected wording map, and
 * most fall back to the unavailable-data text when a value is missing. Opening hours are formatted
 * by the presenter, and plug definitions and icons come from the injected PlugDataSource.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.boarding.tripinformation

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug
import com.pelderio.maps.data.models.PowerChargeFilterEnum
import com.pelderio.maps.ui.model.StepPoints

import javax.inject.Inject

import unnamed.ActivityDetailedInformationBinding
import unnamed.BaseActivity
import unnamed.DayListAdapter
import dagger.android.AndroidInjection
import unnamed.MoreInfoBinding
import unnamed.PlugDataSource
import unnamed.PlugAdapter
import unnamed.Preferences
import unnamed.PowerChargeAdapter
import unnamed.SrpDetailedInformationPresenter
import androidx.viewbinding.ViewBindings
import unnamed.getOrKey
import unnamed.setToolbar

/**
 * Activity that displays detailed information about a charging station.
 *
 * Shows station name, address, plugs, power capacity, opening hours, and payment methods.
 *
 */
class DetailedInformationActivity : BaseActivity() {

    /**
     * Intent extra names read in onCreate; since they are private, the launching code must put its
     * extras under these same strings.
     */
    companion object {
        private const val KEY_STEP_POINT = "stepPoint"
        private const val KEY_STEP_POSITION = "stepPosition"
    }

    /**
     * Assigned in onCreate before any setup method runs, and every setup method writes through it,
     * so none of them may be called earlier.
     */
    private lateinit var binding: ActivityDetailedInformationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: Preferences

    /**
     * Supplies both the plug list scanned in initPlugs and the icon map handed to each
     * PlugAdapter.
     */
    @Inject
    lateinit var srpUtils: PlugDataSource

    /**
     * Text table for every label on this screen; each lookup goes through getOrKey with a key such
     * as srp_details_address.
     */
    @Inject
    lateinit var wording: Map<String, String>

    /**
     * Formats opening hours in format and records the screen view in onStart; both uses need
     * onCreate to have assigned it first.
     */
    private lateinit var detailedInfoViewModel: SrpDetailedInformationPresenter
    /**
     * Null when the intent has no stepPoint extra or one that is not a StepPoints; every reader
     * reaches it through safe calls or null checks.
     */
    private var stepPoint: StepPoints? = null
    /**
     * Set to an empty string when the extra is missing, so it never holds null.
     */
    private lateinit var stepPosition: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the @Inject fields before super.onCreate, so they are already set when anything
        // later in onCreate reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Looks up a required child view and fails with the missing resource name
        fun requireChild(parent: View, id: Int): View =
            ViewBindings.findChildViewById(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        val rootView = layoutInflater.inflate(R.layout.activity_detailed_information, null, false)
        // Views checked only for presence are still looked up, so a layout missing any of them
        // fails here with its resource name.
        requireChild(rootView, R.id.app_bar_layout)
        requireChild(rootView, R.id.areaOpening)
        val dayList = requireChild(rootView, R.id.dayList) as RecyclerView
        val icFavorites = requireChild(rootView, R.id.icFavorites) as ImageView
        requireChild(rootView, R.id.imageView4)
        requireChild(rootView, R.id.imageView6)
        // The payment, plug and power views are searched inside the more_info view, not from the
        // root.
        val moreInfoView = requireChild(rootView, R.id.more_info)
        requireChild(moreInfoView, R.id.imageView7)
        requireChild(moreInfoView, R.id.imageView8)
        requireChild(moreInfoView, R.id.imageView9)
        val meansOfPayment = requireChild(moreInfoView, R.id.meansOfPayment) as TextView
        val meansOfPaymentLabel = requireChild(moreInfoView, R.id.meansOfPaymentLabel) as TextView
        val plugLabel = requireChild(moreInfoView, R.id.plugLabel) as TextView
        val plugList = requireChild(moreInfoView, R.id.plugList) as RecyclerView
        val powerChargeLabel = requireChild(moreInfoView, R.id.powerChargeLabel) as TextView
        val powerChargeList = requireChild(moreInfoView, R.id.powerChargeList) as RecyclerView
        requireChild(moreInfoView, R.id.view5)
        requireChild(moreInfoView, R.id.view6)
        requireChild(moreInfoView, R.id.view7)
        // The cast requires the more_info view to be a ConstraintLayout; any other type throws
        // ClassCastException here.
        val moreInfo = MoreInfoBinding(
            moreInfoView as ConstraintLayout, meansOfPayment, meansOfPaymentLabel,
            plugLabel, plugList, powerChargeLabel, powerChargeList
        )
        val openH24 = requireChild(rootView, R.id.openH24) as TextView
        val stationAddress = requireChild(rootView, R.id.stationAddress) as TextView
        val stationAddressLabel = requireChild(rootView, R.id.stationAddressLabel) as TextView
        val stationName = requireChild(rootView, R.id.stationName) as TextView
        val toolbar = requireChild(rootView, R.id.toolbar) as Toolbar
        requireChild(rootView, R.id.view3)
        requireChild(rootView, R.id.view4)
        // Likewise the layout root must be a LinearLayout for this cast to succeed.
        val root = rootView as LinearLayout
        binding = ActivityDetailedInformationBinding(
            root, dayList, icFavorites, moreInfo, openH24,
            stationAddress, stationAddressLabel, stationName, toolbar
        )
        setContentView(root)

        // Scoped to this activity and built through the injected factory, so a configuration
        // change gets back the same presenter instance.
        detailedInfoViewModel = ViewModelProvider(this, viewModelFactory)[SrpDetailedInformationPresenter::class.java]

        // as? turns a missing extra or a parcelable of another type into null instead of throwing.
        stepPoint = intent.getParcelableExtra<Parcelable>(KEY_STEP_POINT) as? StepPoints
        stepPosition = intent.getStringExtra(KEY_STEP_POSITION).orEmpty()

        // These run only after both extras are read, because each of them reads stepPoint or
        // stepPosition.
        setupToolbar()
        setupViews()
        setupInfoSections()
    }

    /**
     * Configures the toolbar title with the step position and city.
     */
    private fun setupToolbar() {
        // For stepPosition 2 and city Lyon the title is the srp_details_charge_title text followed
        // by 2 : Lyon.
        val title = wording.getOrKey("srp_details_charge_title") + " " +
                stepPosition + " : " + stepPoint?.city
        setToolbar(binding.toolbar, title)
    }

    /**
     * Displays the station name and the favorites icon.
     */
    private fun setupViews() {
        // Station name
        stepPoint?.nameOfPool?.let { name ->
            binding.stationName.text = name
        } ?: run {
            binding.stationName.text = wording.getOrKey("generic_unavailable_data")
        }


        // The icon is always set to its off state, and nothing in this class changes it
        // afterwards.
        binding.icFavorites.setBackgroundResource(R.drawable.ic_fav_big_off)
    }

    /**
     * Initializes all information sections: opening days, address, payment methods, power, and plugs.
     */
    private fun setupInfoSections() {
        initInformationDay()

        binding.stationAddressLabel.text = wording.getOrKey("srp_details_address")
        // The address is shown only when street is set, as number, street, postal code and city
        // separated by spaces; without a street the unavailable text is used even if other parts
        // exist.
        stepPoint?.takeIf { it.street != null }?.let { step ->
            binding.stationAddress.text = step.streetNumber + " " + step.street + " " + step.postalCode +
                    " " + step.city
        } ?: run {
            binding.stationAddress.text = wording.getOrKey("generic_unavailable_data")
        }

        binding.moreInfo.meansOfPaymentLabel.text = wording.getOrKey("srp_details_payment_accepted")
        // Only the first charging station counts; a null or empty paymentModes list shows the
        // unavailable text, and several modes are joined, for example CB, Cash.
        binding.moreInfo.meansOfPayment.text = stepPoint?.chargingStations?.
        firstOrNull()?.paymentModes?.takeIf { it.isNotEmpty() }?.joinToString(", ")
            ?: wording.getOrKey("generic_unavailable_data")

        initPowerCharge()
        // Only the first charging point of the first station decides the plug; if it is missing,
        // null is passed, matches no plug id, and plug 0 is shown.
        initPlugs(stepPoint?.chargingStations
            ?.firstOrNull()?.chargingPoints?.firstOrNull()?.type)
    }

    /**
     * Displays the plug matching the given type, or the default plug 0 when none matches.
     */
    private fun initPlugs(plugType: Int?) {
        binding.moreInfo.plugLabel.text = wording.getOrKey("srp_details_plug_available")
        // Three columns, though displayPlug always supplies a single plug.
        binding.moreInfo.plugList.layoutManager = GridLayoutManager(
            this, 3
        )
        // Plugs are scanned in order and the first one with an idBenomad entry equal to plugType
        // wins; the return skips the plug 0 fallback below.
        val list = srpUtils.retrievePlugs(this);
        list.forEach { plug ->
            plug.idBenomad.forEach {
                // Each idBenomad entry is converted with toInt before comparing, so a null
                // plugType never matches.
                val number = it.toInt()
                if (number == plugType) {
                    // The matched plug's name is replaced by the wording text keyed by that name
                    // before it is displayed.
                    plug.name = wording.getOrKey(plug.name);
                    displayPlug(plug);
                    return
                }
            }
        }
        // plug 0
        val plug = list.filter { it.idPicto == 0 }[0]
        plug.name = wording.getOrKey("plug0_label")
        displayPlug(plug);
    }

    private fun displayPlug(plug: Plug) {
        binding.moreInfo.plugList.adapter = PlugAdapter(this, listOf(plug), wording, srpUtils.generatePlugIcMap())
    }

    /**
     * Displays the power category available for each charge point.
     */
    private fun initPowerCharge() {
        binding.moreInfo.powerChargeLabel.text = wording.getOrKey("srp_details_available_power")
        binding.moreInfo.powerChargeList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        val powerCatList = mutableListOf<String>();
        val chargingPoint =
            stepPoint?.chargingStations?.firstOrNull()?.chargingPoints?.firstOrNull()
        // when takes the first matching branch: power 3 gives CAT_1, both 22 and 23 give CAT_2, 50
        // gives CAT_3, and 60 or any negative value gives CAT_4.
        chargingPoint?.power?.let {
            powerCatList.add(
                when (it) {
                    in 0..6 -> PowerChargeFilterEnum.CAT_1.value
                    in 7..23 -> PowerChargeFilterEnum.CAT_2.value
                    in 23..51 -> PowerChargeFilterEnum.CAT_3.value
                    else -> PowerChargeFilterEnum.CAT_4.value
                }
            )
            val adapterPowerCharge = PowerChargeAdapter(
                powerCatList
            )
            binding.moreInfo.powerChargeList.adapter = adapterPowerCharge
        } ?: run {
            // No charging point or no power value shows the unavailable text as the only item.
            val unavailableData = wording.getOrKey("generic_unavailable_data")
            powerCatList.add(unavailableData)
            val adapterPowerCharge = PowerChargeAdapter(
                powerCatList
            )
            binding.moreInfo.powerChargeList.adapter = adapterPowerCharge
        }
    }


    /**
     * Initializes the daily opening hours list.
     * If the station operates 24/7, displays a single message instead of the full list.
     */
    private fun initInformationDay() {
        // A 24/7 station shows only the openH24 text; the method returns before the day list gets
        // an adapter or is made visible.
        if (stepPoint != null && stepPoint!!.openX) {
            binding.openH24.text = wording.getOrKey("generic_open_24_7")
            return
        }
        // Hide the 24/7 label when the station has specific hours
        binding.openH24.visibility = View.GONE
        // Row i takes the i-th distinct dayOfweek of the openingHours, so the list order decides
        // which hours appear under which label. With fewer than seven days, the missing rows pass
        // null, which shows the unavailable text unless some entry has a null dayOfweek.
        val namedDays = stepPoint?.openingHours?.map { it.dayOfweek }?.distinct()
        // Keys 0 to 6 are row positions, and each row maps one label, srp_details_day_1 to
        // srp_details_day_7, to its formatted hours.
        val days: HashMap<Int, HashMap<String, String>> = hashMapOf(
            (0 to hashMapOf(
                (
                        wording.getOrKey("srp_details_day_1") to format(
                            namedDays?.getOrNull(0)
                        )
                        )
            )
                    ),
            (1 to hashMapOf(
                (
                        wording.getOrKey("srp_details_day_2") to format(
                            namedDays?.getOrNull(1)
                        )
                        )
            )
                    ),
            (2 to hashMapOf(
                (
                        wording.getOrKey("srp_details_day_3") to format(
                            namedDays?.getOrNull(2)
                        )
                        )
            )
                    ),
            (3 to hashMapOf(
                (
                        wording.getOrKey("srp_details_day_4") to format(
                            namedDays?.getOrNull(3)
                        )
                        )
            )
                    ),
            (4 to hashMapOf(
                (
                        wording.getOrKey("srp_details_day_5") to format(
                            namedDays?.getOrNull(4)
                        )
                        )
            )
                    ),
            (5 to hashMapOf(
                (
                        wording.getOrKey("srp_details_day_6") to format(
                            namedDays?.getOrNull(5)
                        )
                        )
            )
                    ),
            (6 to hashMapOf(
                (
                        wording.getOrKey("srp_details_day_7") to format(
                            namedDays?.getOrNull(6)
                        )
                        )
            )
                    )
        )
        // With nested scrolling off, this short list does not take part in nested scrolling with
        // an enclosing scroll container.
        binding.dayList.isNestedScrollingEnabled = false
        binding.dayList.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        val adapterDay = DayListAdapter(days)
        binding.dayList.adapter = adapterDay
        binding.dayList.visibility = View.VISIBLE
    }

    /**
     * Formats the opening hours for a given day of the week.
     */
    private fun format(selectedDay: String?): String {
        // Entries whose dayOfweek equals selectedDay, kept in list order; null when stepPoint or
        // its openingHours is null.
        val dayFiltered = if (stepPoint == null || stepPoint!!
                .openingHours == null
        ) null else stepPoint!!
            .openingHours!!
            .filter { it.dayOfweek == selectedDay }
        var formattedDay = ""
        dayFiltered?.forEach {
            val opening = detailedInfoViewModel.formatHour(it)
            // Hours are joined with " , ", so two entries formatted as 08:00-12:00 and 14:00-18:00
            // give 08:00-12:00 , 14:00-18:00.
            formattedDay =
                formattedDay.let { _ ->
                    if (formattedDay.isEmpty()) opening
                    else "$formattedDay , $opening"
                }
        }
        // No matching entry leaves formattedDay empty and yields the unavailable text.
        return if (formattedDay.isEmpty()) wording.getOrKey(
            "generic_unavailable_data"
        ) else formattedDay
    }

    /**
     * The home (up) button closes the screen and consumes the event; other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish(); true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every start, so returning to this screen from the background records the screen view
     * again.
     */
    override fun onStart() {
        super.onStart()
        detailedInfoViewModel.trackScreenSrpDetailedInformation()
    }
}
