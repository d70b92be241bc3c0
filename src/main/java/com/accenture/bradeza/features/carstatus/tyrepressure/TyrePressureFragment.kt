/*
 * Shows the tyre pressure screen for the current vehicle: four wheel pressure readings with status
 * texts, a wheel drawing whose tyre paths are coloured by status, an informative card and an
 * optional guide button. Injection runs in onAttach, so the view model factory and tracker exist
 * before onCreate tracks the screen view and obtains the view model. onViewCreated fills fixed
 * wording, asks the view model for guides and details for the current VIN, then observes the
 * details result. A success and an error both run the same five rendering steps, the error path
 * using a fallback model. The binding is only usable between onCreateView and onDestroyView.
 */
package com.accenture.bradeza.features.carstatus.tyrepressure

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.carstatus.model.TyrePressureUiAttributes
import com.accenture.bradeza.features.carstatus.model.TyrePressureUiModel
import com.accenture.bradeza.features.carstatus.model.getFLTyrePressureStatus
import com.accenture.bradeza.features.carstatus.model.getFRTyrePressureStatus
import com.accenture.bradeza.features.carstatus.model.getRLTyrePressureStatus
import com.accenture.bradeza.features.carstatus.model.getRRTyrePressureStatus
import com.accenture.bradeza.features.carstatus.model.getTyrePressureInformative
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.domain.PressureUnit
import java.io.IOException
import java.util.IllegalFormatException
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.AnalyticsTracker
import unnamed.BaseDataBinding as BindingBase
import dagger.android.support.AndroidSupportInjection
import unnamed.JwsUtils
import unnamed.PictoContentBinding
import unnamed.ServiceLocator
import unnamed.VectorPathDrawable
import unnamed.getColorFromAttribute

class TyrePressureFragment : Fragment() {

    /**
     * Set by the injector in onAttach; reading either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var tracker: AnalyticsTracker

    /**
     * Assigned in onCreate, so nothing that runs earlier may read it.
     */
    lateinit var tyrePressureViewModel: TyrePressureViewModel
    /**
     * Holds the inflated layout from onCreateView until onDestroyView clears it, so the fragment
     * keeps no views beyond its view lifetime.
     */
    private var binding: PictoContentBinding? = null
    /**
     * Throws a NullPointerException when read outside the view lifetime; every rendering method
     * goes through it, so they must only run while the view exists.
     */
    private val requireBinding get() = binding!!
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the injected fields are ready before any
        // later lifecycle callback uses them.
        injectMembers()

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Relies on the tracker injected in onAttach; this fires once per fragment creation, not
        // once per view creation.
        trackViewTyrePressureDetail()

        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes while the fragment stays alive.
        tyrePressureViewModel = ViewModelProvider(
            this,
            viewModelFactory,
        )[TyrePressureViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        // The generic inflate result is cast to PictoContentBinding; a layout that produces
        // another binding type fails here with ClassCastException.
        binding = BindingBase.inflateBinding(
            inflater,
            R.layout.fragment_tyre_pressure,
            container,
            false,
            null
        ) as PictoContentBinding
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that any view access after destruction fails at once through
        // requireBinding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These texts come straight from the view model wording and do not depend on the pressure
        // result.
        requireBinding.seventhLabel.text = tyrePressureViewModel.wording.informativeText
        requireBinding.button.text = tyrePressureViewModel.wording.helpCta

        // Without a VIN nothing is requested, so no result reaches the observer below from this
        // call.
        tyrePressureViewModel.getCurrentVin()?.let {
            tyrePressureViewModel.fetchEGuides(it)
            tyrePressureViewModel.getTyrePressureDetails(it, true)
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again for each new view.
        tyrePressureViewModel.tyrePressureDetailsResult.observe(viewLifecycleOwner, {
            // Only non-null content is dispatched; a null event or null content leaves the screen
            // unchanged.
            it?.contentIfNotHandled?.let { tyrePressureDetails ->
                when (tyrePressureDetails.status) {
                    Status.SUCCESS -> {
                        handleTyrePressure(tyrePressureDetails)
                    }
                    Status.LOADING -> {
                        showLoader()
                    }
                    Status.ERROR -> {
                        handleTyrePressureError()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun trackViewTyrePressureDetail() {
        // Records the screen view with two fixed names.
        tracker.screenView("health vehicle", "Car page")
    }

    /**
     * The loader is hidden first so the content becomes visible, then subtitle, wheel texts,
     * drawing colours, informative card and guide button are set in turn. The data may be null,
     * which each step treats as an unknown status.
     */
    private fun handleTyrePressure(apiResponse: Resource<TyrePressureUiModel>) {
        hideLoader()
        val tyrePressureUiModel = apiResponse.data
        setTvSubtitle()
        setWheelAttributes(tyrePressureUiModel)
        setWheelTyrePressureAndColor(tyrePressureUiModel)
        setInformativeText(tyrePressureUiModel)
        setBtnGuideUtilisation()
    }

    private fun handleTyrePressureError() {
        hideLoader()
        // A fallback model lets the error screen pass through the same rendering as a success
        // instead of keeping stale values.
        val tyrePressureUiModel = TyrePressureUiModel.getErrorTyrePressureUiModel()
        setTvSubtitle()
        setWheelAttributes(tyrePressureUiModel)
        setWheelTyrePressureAndColor(tyrePressureUiModel)
        setInformativeText(tyrePressureUiModel)
        setBtnGuideUtilisation()
    }

    private fun setInformativeText(apiResponse: TyrePressureUiModel?) {
        // A null model or null attributes give a null subject, which the last branch handles
        // exactly like UNKNOWN_TYRE.
        when (apiResponse?.attributes?.let { it.getTyrePressureInformative() }) {
            TyrePressureUiAttributes.TyrePressureInformative.UNDERINFLATED_TYRE ->
                setWordingAndVisibilityForInformativeText(
                    tyrePressureViewModel.wording.statusWarning,
                    View.VISIBLE,
                    TyrePressureUiAttributes.TyrePressureInformative.UNDERINFLATED_TYRE
                )
            TyrePressureUiAttributes.TyrePressureInformative.FLAT_TYRE ->
                setWordingAndVisibilityForInformativeText(
                    tyrePressureViewModel.wording.statusFlat,
                    View.VISIBLE,
                    TyrePressureUiAttributes.TyrePressureInformative.FLAT_TYRE
                )
            TyrePressureUiAttributes.TyrePressureInformative.UNKNOWN_TYRE ->
                setWordingAndVisibilityForInformativeText(
                    tyrePressureViewModel.wording.statusUnknown,
                    View.VISIBLE,
                    TyrePressureUiAttributes.TyrePressureInformative.UNKNOWN_TYRE
                )
            // A correct reading hides the card, so its empty text and colours are never seen.
            TyrePressureUiAttributes.TyrePressureInformative.CORRECT ->
                setWordingAndVisibilityForInformativeText(
                    "", View.GONE, TyrePressureUiAttributes.TyrePressureInformative.CORRECT
                )
            null -> setWordingAndVisibilityForInformativeText(
                tyrePressureViewModel.wording.statusUnknown,
                View.VISIBLE,
                TyrePressureUiAttributes.TyrePressureInformative.UNKNOWN_TYRE,
            )
        }
    }

    private fun setWordingAndVisibilityForInformativeText(
        textWording: String,
        visibility: Int,
        tyrePressureInfo: TyrePressureUiAttributes.TyrePressureInformative
    ) {
        // Only the card visibility is set here; the text and colours are delegated so they follow
        // the same informative value.
        requireBinding.pictoContent.visibility = visibility
        setTextAttributes(textWording, tyrePressureInfo)
    }

    fun setTextAttributes(
        text: String,
        tyrePressureInformative: TyrePressureUiAttributes.TyrePressureInformative
    ) {
        val informativePictoContentView = requireBinding.pictoContent

        informativePictoContentView.setTvInformationText(text)
        // CORRECT and UNKNOWN_TYRE both fall into the else branch and get the unknown colours; the
        // setters take theme attribute ids, not resolved colour values.
        when (tyrePressureInformative) {
            TyrePressureUiAttributes.TyrePressureInformative.UNDERINFLATED_TYRE -> {
                informativePictoContentView.setPictoColor(R.attr.labelWarningEdito)
                informativePictoContentView.setLabelColor(R.attr.labelWarningEdito)
                informativePictoContentView.setCardBackgroundColor(R.attr.cartBridgeEditoWarning)
            }
            TyrePressureUiAttributes.TyrePressureInformative.FLAT_TYRE -> {
                informativePictoContentView.setPictoColor(R.attr.labelAlertEdito)
                informativePictoContentView.setLabelColor(R.attr.labelAlertEdito)
                informativePictoContentView.setCardBackgroundColor(R.attr.cartBridgeEditoAlert)
            }
            else -> {
                informativePictoContentView.setPictoColor(R.attr.labelUnknownEdito)
                informativePictoContentView.setLabelColor(R.attr.labelUnknownEdito)
                informativePictoContentView.setCardBackgroundColor(R.attr.cartBridgeEditoUnknown)
            }
        }
    }

    private fun setTvSubtitle() {
        val wording = tyrePressureViewModel.wording
        // The unit follows the same isBar check used for each wheel value, e.g. subtitle
        // "Pressure" with pressureUnit "bar" gives "Pressure bar".
        if (tyrePressureViewModel.isBar()) {
            requireBinding.sixthLabel.text = wording.subtitle + " " + wording.pressureUnit
        } else {
            requireBinding.sixthLabel.text = wording.subtitle + " " + wording.imperialPressureUnit
        }
    }

    /**
     * Each tyre writes into its own fixed pair of views, value view first and description view
     * second.
     */
    private fun setWheelAttributes(tyrePressureUiModel: TyrePressureUiModel?) {
        setTvFrontLeftTyre(tyrePressureUiModel)
        setTvRearLeftTyre(tyrePressureUiModel)
        setTvFrontRightTyre(tyrePressureUiModel)
        setTvRearRightTyre(tyrePressureUiModel)
    }

    private fun setTvFrontLeftTyre(tyrePressureUiModel: TyrePressureUiModel?) {
        val flTyrePressureStatus = tyrePressureUiModel?.attributes?.let {
            it.getFLTyrePressureStatus()
        }

        val tyreWheel = requireBinding.titleText
        val tyreWheelDesc = requireBinding.subtitleText
        // The pressure arrives in millibar and is converted to bar in setTextWheelAttributes.
        val pressureTextMbar = tyrePressureUiModel?.attributes?.flPressure

        setTextWheelAttributes(flTyrePressureStatus, tyreWheel, tyreWheelDesc, pressureTextMbar)
    }

    private fun setTvFrontRightTyre(tyrePressureUiModel: TyrePressureUiModel?) {
        val frTyrePressureStatus = tyrePressureUiModel?.attributes?.let {
            it.getFRTyrePressureStatus()
        }

        val tyreWheel = requireBinding.messageText
        val tyreWheelDesc = requireBinding.firstLabel
        val pressureTextMbar = tyrePressureUiModel?.attributes?.frPressure

        setTextWheelAttributes(frTyrePressureStatus, tyreWheel, tyreWheelDesc, pressureTextMbar)
    }

    private fun setTvRearLeftTyre(tyrePressureUiModel: TyrePressureUiModel?) {
        val rlTyrePressureStatus = tyrePressureUiModel?.attributes?.let {
            it.getRLTyrePressureStatus()
        }

        val tyreWheel = requireBinding.secondLabel
        val tyreWheelDesc = requireBinding.thirdLabel
        val pressureTextMbar = tyrePressureUiModel?.attributes?.rlPressure

        setTextWheelAttributes(rlTyrePressureStatus, tyreWheel, tyreWheelDesc, pressureTextMbar)
    }

    private fun setTvRearRightTyre(tyrePressureUiModel: TyrePressureUiModel?) {
        val rrTyrePressureStatus = tyrePressureUiModel?.attributes?.let {
            it.getRRTyrePressureStatus()
        }

        val tyreWheel = requireBinding.fourthLabel
        val tyreWheelDesc = requireBinding.fifthLabel
        val pressureTextMbar = tyrePressureUiModel?.attributes?.rrPressure

        setTextWheelAttributes(rrTyrePressureStatus, tyreWheel, tyreWheelDesc, pressureTextMbar)
    }

    private fun setTextWheelAttributes(
        tyrePressureStatus: TyrePressureUiAttributes.TyrePressureStatus?,
        tvWheelTyrePressure: TextView,
        tvWheelTyrePressureDesc: TextView,
        pressureTextMbar: Int?
    ) {
        // The value text is always written, even when the status is null; mbarToBar receives the
        // raw nullable millibar value.
        setTvWheelTyrePressure(
            tyrePressureStatus,
            PressureUnit.mbarToBar(pressureTextMbar),
            tvWheelTyrePressure
        )

        // With a null status the description keeps whatever text, colour and visibility it had
        // before.
        tyrePressureStatus?.let {
            val message = tyrePressureViewModel.getTyrePressureWheelWordingForKey(
                tyrePressureStatus.wordingKey
            )
            tvWheelTyrePressureDesc.text = message
            tvWheelTyrePressureDesc.setTextColor(
                requireContext().getColorFromAttribute(tyrePressureStatus.filetColor)
            )
            tvWheelTyrePressureDesc.visibility = tyrePressureStatus.visibility
        }
    }

    private fun setTvWheelTyrePressure(
        tyrePressureStatus: TyrePressureUiAttributes.TyrePressureStatus?,
        pressureText: Double?,
        tvWheelTyrePressure: TextView
    ) {
        // Only this status shows dashes; a null status falls through and formats the converted
        // value instead.
        if (tyrePressureStatus == TyrePressureUiAttributes.TyrePressureStatus.STATUS_OR_PRESSURE_UNKNOWN) {
            tvWheelTyrePressure.text = "--"
        } else {
            // The PSI value is converted from the bar value, so both units derive from the same
            // millibar reading.
            if (!tyrePressureViewModel.isBar()) {
                tvWheelTyrePressure.text = formatPressure(PressureUnit.toPSI(pressureText))
            } else {
                tvWheelTyrePressure.text = formatPressure(pressureText)
            }
        }
    }

    fun setWheelTyrePressureAndColor(models: TyrePressureUiModel?) {
        // The context is read once; the force unwrap below requires the fragment to be attached.
        val context: Context? = this.context
        val wheelImage = requireBinding.image

        val wv = ServiceLocator()
        val resources: Resources = context!!.resources
        var wheelDrawable: VectorPathDrawable? = null
        // Inflates the wheel vector drawable from its XML resource
        try {
            val xml: XmlPullParser = resources.getXml(R.drawable.ic_carview_wheel)
            val attrs: AttributeSet = Xml.asAttributeSet(xml)
            var next: Int
            // Skips the prolog and any comments up to the root element; reaching the end of the
            // document first means there is no element to inflate.
            do {
                next = xml.next()
            } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // A fresh drawable is inflated on every call, so colours from an earlier result do not
            // carry over to paths left uncoloured.
            wheelDrawable = VectorPathDrawable()
            wheelDrawable.inflate(resources, xml, attrs, null)
        } catch (e: XmlPullParserException) {
            wheelDrawable = null
        } catch (e: IOException) {
            wheelDrawable = null
        }
        wv.registry = wheelDrawable
        wv.registry.cachingEnabled = false
        wheelImage.setImageDrawable(wv.registry)

        // Paths are looked up by the names held in PathWheel, one per tyre, in the same order as
        // the statuses read next to them.
        val pathFL = wv.findEntry(PathWheel.PATHFL.pathName)
        // Only the front-left path gets these stroke defaults before its colours are applied.
        pathFL.defaultValues()
        val flTyrePressureStatus = models?.attributes?.let {
            it.getFLTyrePressureStatus()
        }
        setValuesAndColorForWheel(pathFL, flTyrePressureStatus)

        val pathFR = wv.findEntry(PathWheel.PATHFR.pathName)
        val frTyrePressureStatus = models?.attributes?.let {
            it.getFRTyrePressureStatus()
        }
        setValuesAndColorForWheel(pathFR, frTyrePressureStatus)

        val pathRL = wv.findEntry(PathWheel.PATHRL.pathName)
        val rlTyrePressureStatus = models?.attributes?.let {
            it.getRLTyrePressureStatus()
        }
        setValuesAndColorForWheel(pathRL, rlTyrePressureStatus)

        val pathRR = wv.findEntry(PathWheel.PATHRR.pathName)
        val rrTyrePressureStatus = models?.attributes?.let {
            it.getRRTyrePressureStatus()
        }
        setValuesAndColorForWheel(pathRR, rrTyrePressureStatus)

        // Invalidating the image makes it redraw with the new path colours.
        requireBinding.image.invalidate()
    }
    
    /**
     * Sets the stroke width to 2.4 and draws the outline at half opacity.
     */
    private fun VectorPathDrawable.ServiceEntry.defaultValues() {
        this.strokeWidth = 2.4f
        this.strokeAlpha = 0.5f
    }    

    fun setValuesAndColorForWheel(
        path: VectorPathDrawable.ServiceEntry,
        model: TyrePressureUiAttributes.TyrePressureStatus?
    ) {
        // A null status skips colouring, so that tyre keeps the colours defined in the drawable
        // resource.
        model?.let {
            setWheelColor(
                path,
                model.fillColor,
                model.filetColor
            )
        }
    }

    private fun setWheelColor(path: VectorPathDrawable.ServiceEntry, @AttrRes fillColorRefId: Int, @AttrRes filetColorRefId: Int) {
        // Both ids are theme attributes resolved against the current context, so one status can
        // give different colours under different themes.
        path.fillColor = requireContext().getColorFromAttribute(fillColorRefId)
        path.strokeColor = requireContext().getColorFromAttribute(filetColorRefId)
    }

    private fun showLoader() {
        // The progress bar and the content root are kept opposite: one visible, the other gone.
        requireBinding.progressBar.visibility = View.VISIBLE
        requireBinding.rootLayout.visibility = View.GONE
        // Invalidating all bindings and executing pending ones applies the change at once rather
        // than on the next frame.
        requireBinding.invalidateAll()
        requireBinding.executePendingBindings()
    }

    private fun hideLoader() {
        requireBinding.progressBar.visibility = View.GONE
        requireBinding.rootLayout.visibility = View.VISIBLE
        requireBinding.invalidateAll()
        requireBinding.executePendingBindings()
    }

    private fun setBtnGuideUtilisation() {
        // The check is requested before observing; each emitted flag sets the button visibility
        // and, when true, its click listener.
        tyrePressureViewModel.checkShouldDisplayEGuideButton()
        tyrePressureViewModel.shouldDisplayEGuideButton.observe(viewLifecycleOwner, { shouldDisplayEGuide ->
            if (shouldDisplayEGuide) {
                // The URL is built when the flag arrives by joining the two current values with a
                // slash, e.g. base "B" and path "p" give "B/p"; later changes to either value do
                // not reach the click listener.
                val eguideVehicleFullUrl =
                    "${tyrePressureViewModel.eGuidesBaseUrl.value}/${tyrePressureViewModel.tyrePressureCTAWebViewUrl.value}"
                requireBinding.button.visibility = View.VISIBLE
                // Each click records the event before opening the web view.
                requireBinding.button.setOnClickListener {
                    trackBtnEguide()
                    JwsUtils.openWebView(
                            requireContext(), "NO_TITLE", eguideVehicleFullUrl
                    )
                }
            } else {
                requireBinding.button.visibility = View.GONE
            }
        })
    }

    private fun trackBtnEguide() {
        tracker.trackEvent(TrackEvent.TYRE_PRESSURE_EGUIDE)
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the view model.
         */
        fun newInstance(): Fragment = TyrePressureFragment()
        /**
         * Locale.ROOT keeps a dot as decimal separator whatever the device locale.
         */
        val localeRoot: Locale = Locale.ROOT
        /**
         * Rounds to one decimal, e.g. 2.0 gives "2.0" and 2.25 gives "2.3"; if formatting throws,
         * the plain toString of the value is returned.
         */
        private fun formatPressure(expected: Double?): String {
            return try {
                String.format(localeRoot, "%.1f", expected)
            } catch (e: IllegalFormatException) {
                expected.toString()
            }
        }
    }
}
