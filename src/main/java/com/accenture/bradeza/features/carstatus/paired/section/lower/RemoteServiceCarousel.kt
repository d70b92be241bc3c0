/*
 * Shows a horizontally scrolling row of remote-service buttons and routes vehicle status updates
 * to the presenter behind each button. submitItems rebuilds the row: it clears old views and
 * presenters, sizes the items from the container width and sets up the scroll arrows. Then, for
 * each item type, it adds a RemoteServiceCarouselItem view, gets a presenter from the factory,
 * links the two and calls setUp on resettable presenters. Each public on… method passes its
 * resource to every registered presenter that implements the matching interface, so one presenter
 * can receive several kinds of update. The presenters list is the shared state, and broadcasts
 * only reach presenters created by the latest submitItems call.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ScheduledChargeMode
import com.pelderio.commons.features.remoteorder.models.RemoteOrderWorkState
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.myrui.error.ErrorFeedbackInterpreter
import com.pelderio.myrui.error.model.ErrorFeedback
import kotlin.math.min
import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData
import unnamed.BatteryStatusEntity
import unnamed.CarFeaturesConfig
import unnamed.HvacStatusEntity
import unnamed.HvacWorkerInfo
import unnamed.RemoteServiceCarouselBinding
import unnamed.PickerViewUtils as ViewWidthHelper

class RemoteServiceCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Initial state of the charge pause or resume work, as given to ChargePauseResumePresenter;
     * NO_REMOTE_WORK is used when the incoming resource carries no data.
     */
    enum class ChargePauseResumeWorkUiState {
        NO_REMOTE_WORK,
        OTHER_REMOTE_WORK,
        CHARGE_PAUSE_REMOTE_WORK,
        CHARGE_RESUME_REMOTE_WORK
    }

    /**
     * View side of one carousel item, implemented by RemoteServiceCarouselItem; its presenter
     * drives it through these calls and is attached with setPresenter after the view is added to
     * the row.
     */
    interface CarouselItemView {
        fun navigateTo(destination: Int, extras: Bundle? = null)

        fun enableButton(enable: Boolean)

        fun enableLabel(enable: Boolean)

        fun updateLabel(text: String)

        fun animateLottie(animation: Int)

        fun setImage(image: Int)

        fun showSuccessSnackBar(message: String)

        fun showInfoSnackBar(message: String)

        fun handleErrorFeedBack(
            errorFeedback: ErrorFeedback, errorFeedbackInterpreter: ErrorFeedbackInterpreter
        )

        fun getPresenter(): Presenter

        fun setPresenter(presenter: Presenter)
    }

    /**
     * Presenters that need setUp right after creation and can be returned to their initial state
     * through the carousel's reset.
     */
    interface ResettablePresenter : Presenter {
        fun reset()

        fun setUp()
    }

    interface Presenter {
        fun onItemClicked()
    }

    interface LockUnlockPresenter : Presenter {
        fun handleLockUnlockStatus(status: Resource<*>)

        fun handleInstantLockUnlockStatus(status: Resource<*>)
    }

    /**
     * Because the HVAC and charge presenters below extend this interface, a battery status update
     * reaches all of them as well.
     */
    interface BatteryStatusPresenter : ResettablePresenter {
        fun handleBatteryStatus(
            batteryStatusEntityResource: Resource<BatteryStatusEntity>,
            type: EnergyTypeEnum
        )
    }

    interface HvacStatusPresenter : BatteryStatusPresenter {
        fun handleHvacStatus(hvacStatusEntityResource: Resource<HvacStatusEntity>)

    }

    interface ChargeInstantPresenter : BatteryStatusPresenter {
        fun onChargeMode(chargeMode: ScheduledChargeMode)

        fun onInitialWorkInfo(info: RemoteOrderWorkState)

        fun onWorkResult(status: Status)

        fun setFragmentManager(fragmentManager: FragmentManager)
    }

    interface ChargePauseResumePresenter : BatteryStatusPresenter {
        fun onInitialWorkInfo(workState: ChargePauseResumeWorkUiState)

        fun onWorkResult(status: Status)
    }

    interface HvacInstantPresenter : HvacStatusPresenter {

        fun onHvacInstantResult(result: Resource<Kamereon2Resource<HvacStartData>>)
    }

    interface HvacInstantWorkPresenter : HvacStatusPresenter {
        fun handleInitialWorkerInfo(result: Resource<HvacWorkerInfo>)

        fun handleUpdatedWorkerInfo(result: Resource<Unit>)

        fun onHvacInstantResult(result: Resource<Kamereon2Resource<HvacStartData>>)
    }

    interface EngineStartPresenter : Presenter {
        fun handleEngineStartStatus(status: Resource<String>)
    }

    interface HornLightPresenter : Presenter {
        fun handleHornLightStatus(status: Resource<String>)
    }

    /**
     * Filled only by makePresenter and emptied at the start of submitItems, so it always matches
     * the items currently shown.
     */
    private val presenters: ArrayList<Presenter> = ArrayList()
    private val layoutBinding: RemoteServiceCarouselBinding

    // Shows each scroll arrow only while the carousel can still scroll in that direction
    private val onScrollChangeListener = View.OnScrollChangeListener { _, _, _, _, _ ->
        layoutBinding.scrollleft.visibility =
            if (layoutBinding.hswPairedCarousel.canScrollHorizontally(-1)) VISIBLE else INVISIBLE
        layoutBinding.scrollright.visibility =
            if (layoutBinding.hswPairedCarousel.canScrollHorizontally(1)) VISIBLE else INVISIBLE
    }

    init {
        // Inflation must come before bind, because the binding looks up the children this call
        // attaches to the carousel.
        LayoutInflater.from(context).inflate(R.layout.paired_car_remote_carousel_layout, this)
        layoutBinding = RemoteServiceCarouselBinding.bind(this)
    }

    /**
     * Registers the new presenter in presenters so later broadcasts through actionOnPresenter
     * reach it.
     */
    private fun makePresenter(
        presenterFactory: RemoteServicePresenterFactory,
        itemType: RemoteServiceItemType,
        presenterView: CarouselItemView,
        batteryInhibitionStatus: BatteryInhibitorStatusEnum
    ): Presenter {
        val presenter =
            presenterFactory.create(itemType, presenterView, batteryInhibitionStatus) as Presenter
        presenters.add(presenter)

        return presenter
    }

    private fun makePresenterView(
        itemType: RemoteServiceItemType, layoutParams: ViewGroup.LayoutParams
    ): CarouselItemView {
        val itemView = RemoteServiceCarouselItem(context)
        itemView.setImage(itemType.icon)
        layoutBinding.llPairedCarousel.addView(itemView, layoutParams)

        return itemView
    }

    /**
     * Items are sized so that at most MAX_ITEM_COUNT fill the container. For example, a container
     * width of 900 with 5 items gives 900 / 3 = 300 each, and the other two are reached by
     * scrolling; with 2 items each gets 450. itemCount must be above zero, which submitItems
     * ensures. The carousel must already have a parent when this runs, because that parent is read
     * to get the view two levels up.
     */
    private fun makeLayoutParams(itemCount: Int): ViewGroup.LayoutParams {
        val parentParentView = this.parent.parent as? View

        val containerWidth = ViewWidthHelper.getContainerWidth(parentParentView, context, true)

        val carouselItemWidth = containerWidth / min(MAX_ITEM_COUNT, itemCount)

        return LinearLayout.LayoutParams(carouselItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Arrows appear only when there are more items than MAX_ITEM_COUNT. In that case the left
     * arrow starts hidden and the right one visible, and the scroll listener then keeps both in
     * step with the position. With fewer items the listener is cleared, so both arrows stay
     * hidden.
     */
    private fun handleScroll(itemCount: Int, singleItemWidth: Int) {
        val canScroll = itemCount > MAX_ITEM_COUNT
        var scrollLeftVisibility = INVISIBLE
        val scrollRightVisibility = if (canScroll) VISIBLE else INVISIBLE

        var onScrollListener: OnScrollChangeListener? = null
        if (canScroll) {
            onScrollListener = onScrollChangeListener
            scrollLeftVisibility = INVISIBLE
        }

        layoutBinding.scrollleft.visibility = scrollLeftVisibility
        layoutBinding.scrollright.visibility = scrollRightVisibility

        layoutBinding.hswPairedCarousel.setOnScrollChangeListener(onScrollListener)

        layoutBinding.scrollleft.setOnClickListener {
            handleLeftScroll(singleItemWidth)
        }

        layoutBinding.scrollright.setOnClickListener {
            handleRightScroll(singleItemWidth)
        }
    }

    /**
     * Scrolls right to the next item boundary. For example, with a width of 200 and scrollX 450,
     * the remainder is 50, so it scrolls 150 and lands at 600; when already on a boundary it moves
     * a full item. maxWidth must be non-zero, since the modulo would throw.
     */
    private fun handleRightScroll(maxWidth: Int) {
        val scrollX = layoutBinding.hswPairedCarousel.scrollX
        val scrollRest = scrollX % maxWidth
        val next = if (scrollRest != 0) maxWidth - scrollRest else maxWidth

        layoutBinding.hswPairedCarousel.smoothScrollBy(next, 0)
    }

    /**
     * Scrolls left to the previous item boundary. For example, with a width of 200 and scrollX
     * 450, it scrolls back 50 to 400; from exactly 400 it scrolls back a full 200.
     */
    private fun handleLeftScroll(maxWidth: Int) {
        val scrollX = layoutBinding.hswPairedCarousel.scrollX
        val scrollRest = scrollX % maxWidth
        val previous = if (scrollRest != 0) scrollRest else maxWidth

        layoutBinding.hswPairedCarousel.smoothScrollBy(0 - previous, 0)
    }

    /**
     * Matches by runtime type, so a presenter implementing several interfaces gets every action
     * aimed at any of them.
     */
    private inline fun <reified T : Presenter> actionOnPresenter(action: T.() -> Unit) {
        presenters
            .filterIsInstance<T>()
            .forEach(action)
    }

    /**
     * Also reaches the battery, HVAC and charge presenters, since their interfaces extend
     * ResettablePresenter.
     */
    fun reset() {
        actionOnPresenter<ResettablePresenter> {
            reset()
        }
    }

    fun submitItems(
        carFeaturesConfig: CarFeaturesConfig,
        presenterFactory: RemoteServicePresenterFactory,
        batteryInhibitorStatusEnum: BatteryInhibitorStatusEnum =
            BatteryInhibitorStatusEnum.CHARGE_NOT_BLOCKED
    ) {
        val items = RemoteServiceItemType.getItemsFromConfig(carFeaturesConfig)

        submitItems(items, presenterFactory, batteryInhibitorStatusEnum)
    }

    /**
     * Calling this again replaces the whole row rather than appending, because views and
     * presenters are cleared first. An empty list hides the carousel with GONE and returns before
     * any width calculation.
     */
    fun submitItems(
        itemTypes: List<RemoteServiceItemType>,
        presenterFactory: RemoteServicePresenterFactory,
        batteryInhibitorStatusEnum: BatteryInhibitorStatusEnum =
            BatteryInhibitorStatusEnum.CHARGE_NOT_BLOCKED
    ) {
        layoutBinding.llPairedCarousel.removeAllViews()
        presenters.clear()

        visibility = if (itemTypes.isNotEmpty()) VISIBLE else GONE

        if (itemTypes.isEmpty()) {
            return
        }

        // One LayoutParams instance is built once and shared by every item view, so all items get
        // the same width.
        val layoutParams = makeLayoutParams(itemTypes.size)

        // The item width is passed on so the arrow clicks scroll by exactly one item.
        handleScroll(itemTypes.size, layoutParams.width)

        itemTypes.forEach { item ->
            val presenterView = makePresenterView(item, layoutParams)
            val itemPresenter =
                makePresenter(presenterFactory, item, presenterView, batteryInhibitorStatusEnum)

            // The view is linked to its presenter before setUp, so setUp can already call back
            // into the view.
            presenterView.setPresenter(itemPresenter)

            (itemPresenter as? ResettablePresenter)?.setUp()
        }

    }

    fun onBatteryStatusChanged(
        batteryStatusResource: Resource<BatteryStatusEntity>,
        energyTypeEnum: EnergyTypeEnum
    ) {
        actionOnPresenter<BatteryStatusPresenter> {
            handleBatteryStatus(batteryStatusResource, energyTypeEnum)
        }
    }

    fun onHvacStatusChanged(hvacStatusResource: Resource<HvacStatusEntity>) {
        actionOnPresenter<HvacStatusPresenter> {
            handleHvacStatus(hvacStatusResource)
        }
    }

    fun onHvacInstantResult(resource: Resource<Kamereon2Resource<HvacStartData>>) {
        actionOnPresenter<HvacInstantPresenter> {
            onHvacInstantResult(resource)
        }
    }

    fun onHvacInstantInitialWorkInfo(hvacLongPollInfos: Resource<HvacWorkerInfo>) {
        actionOnPresenter<HvacInstantWorkPresenter> {
            handleInitialWorkerInfo(hvacLongPollInfos)
        }
    }

    fun onHvacInstantWorkerUpdated(resource: Resource<Unit>) {
        actionOnPresenter<HvacInstantWorkPresenter> {
            handleUpdatedWorkerInfo(resource)
        }
    }

    fun onChargeInstantWorkerResult(status: Status) {
        actionOnPresenter<ChargeInstantPresenter> {
            onWorkResult(status)
        }
    }

    /**
     * LOADING resources are ignored, so presenters only see a settled state, and missing data
     * falls back to NO_REMOTE_ORDER_WORK.
     */
    fun onChargeInstantWorkInitialInfo(resource: Resource<RemoteOrderWorkState>) {
        if (resource.status == Status.LOADING) {
            return
        }
        actionOnPresenter<ChargeInstantPresenter> {
            onInitialWorkInfo(
                resource.data ?: RemoteOrderWorkState.NO_REMOTE_ORDER_WORK
            )
        }
    }

    fun onChargePauseResumeWorkerResult(status: Status) {
        actionOnPresenter<ChargePauseResumePresenter> {
            onWorkResult(status)
        }
    }

    /**
     * Ignores LOADING in the same way, and treats missing data as NO_REMOTE_WORK.
     */
    fun onChargePauseResumeWorkInitialInfo(
        resource: Resource<ChargePauseResumeWorkUiState>
    ) {
        if (resource.status == Status.LOADING) {
            return
        }
        actionOnPresenter<ChargePauseResumePresenter> {
            onInitialWorkInfo(
                resource.data ?: ChargePauseResumeWorkUiState.NO_REMOTE_WORK
            )
        }
    }

    fun onRemoteEngineStartStatus(resource: Resource<String>) {
        actionOnPresenter<EngineStartPresenter> {
            handleEngineStartStatus(resource)
        }
    }

    fun onRemoteHornLightStatus(resource: Resource<String>) {
        actionOnPresenter<HornLightPresenter> {
            handleHornLightStatus(resource)
        }
    }

    /**
     * Skips LOADING and passes UNKNOWN when the resource has no charge mode.
     */
    fun onChargeMode(resource: Resource<ScheduledChargeMode>) {
        if (resource.status == Status.LOADING) {
            return
        }

        actionOnPresenter<ChargeInstantPresenter> {
            onChargeMode(resource.data ?: ScheduledChargeMode.UNKNOWN)
        }
    }

    /**
     * Lock/unlock resources are passed on untyped; each LockUnlockPresenter interprets the payload
     * itself.
     */
    fun onRemoteLockUnlockStatus(resource: Resource<*>) {
        actionOnPresenter<LockUnlockPresenter> {
            handleLockUnlockStatus(resource)
        }
    }

    fun onInstantRemoteLockUnlockStatus(resource: Resource<*>) {
        actionOnPresenter<LockUnlockPresenter> {
            handleInstantLockUnlockStatus(resource)
        }
    }

    /**
     * Only presenters that exist at call time receive the manager, so it must be set again after
     * each submitItems.
     */
    fun setFragmentManager(fragmentManager: FragmentManager) {
        actionOnPresenter<ChargeInstantPresenter> {
            this.setFragmentManager(fragmentManager)
        }
    }

    /**
     * The sequence is lazy and reads the row's children at the time it is iterated, not when this
     * is called.
     */
    fun getPickerItems(): Sequence<RemoteServiceCarouselItem> {
        return layoutBinding.llPairedCarousel.children.filterIsInstance<RemoteServiceCarouselItem>()
    }

    fun getPickerItemsCount(): Int {
        // Counts every child of the row without filtering by type, unlike getPickerItems.
        return layoutBinding.llPairedCarousel.childCount
    }

    companion object {
        /**
         * Maximum number of items visible at once; it sets both the item width divisor and the
         * threshold for showing scroll arrows.
         */
        private const val MAX_ITEM_COUNT = 3
    }
}
