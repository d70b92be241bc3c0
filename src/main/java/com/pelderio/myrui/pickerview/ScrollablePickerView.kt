package com.pelderio.myrui.pickerview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.myrui.R
import com.pelderio.myrui.status.DefaultThemeResources
import com.pelderio.myrui.status.ThemeType
import unnamed.AttachStateListener
import androidx.recyclerview.widget.LinearSnapHelper as PickerSnapHelper
import androidx.recyclerview.widget.SnapHelper as vg

/**
 * Horizontal picker built on the RecyclerView in R.layout.scrollable_picker_view. Optional left
 * and right arrows scroll it, and items are addressed by itemId.
 */
class ScrollablePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initial value does not run the setter, so the arrows keep their layout tint until theme
     * is assigned.
     */
    var theme: ThemeType = ThemeType.THERMAL
        set(value) {
            field = value
            updateTheme()
        }
    private var adapter: PickerAdapter
    /**
     * The adapter is built on this list. addItem, addItemList and removeItem change it and then
     * refresh the adapter.
     */
    val items = ArrayList<PickerItem>()
    var pickerSelectItemListener: PickerAdapter.ItemSelectListener? = null
    var pickerActionListener: ItemClickListener? = null
    /**
     * Only setItemEnable reads this. While it is false, every enable request is stored as false,
     * but items already enabled keep their state.
     */
    var isEnabledFlag = true
    private var layoutManager: PickerLayoutManager
    val itemCount: Int
        get() = items.size

    enum class ItemState { ANIMATED, IDLE }

    private fun attachSnapHelperWithListener(
        snapHelper: vg,
        behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
        onSnapPositionChangeListener: SnapOnScrollListener.SnapChangeListener
    ) {
        snapHelper.attachToRecyclerView(findViewById(R.id.recyclerview))
        val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
        findViewById<RecyclerView>(R.id.recyclerview).addOnScrollListener(snapOnScrollListener)
    }

    init {
        // Must run first, since every findViewById below looks up views of this layout.
        inflate(context, R.layout.scrollable_picker_view, this)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ScrollablePickerView, 0, 0)
        val selectVelocity: Float
        val drawScrollArrow: Boolean
        try {
            // Defaults to 25F when the attribute is not set.
            selectVelocity = typedArray.getFloat(R.styleable.ScrollablePickerView_selectVelocity, 25F)
            drawScrollArrow = typedArray.getBoolean(R.styleable.ScrollablePickerView_enableScrollArrow, false)
            if (!drawScrollArrow) {
                findViewById<AppCompatImageView>(R.id.scrollright).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.scrollleft).visibility = View.GONE
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
        // Built before the adapter, which takes it as an argument, and before setupListener, which
        // casts the RecyclerView's layout manager to PickerLayoutManager.
        layoutManager = PickerLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, selectVelocity)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = layoutManager
        adapter = PickerAdapter(items, layoutManager, enableScrollArrow = drawScrollArrow)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Rebinds all items each time the RecyclerView is attached to a window.
        findViewById<RecyclerView>(R.id.recyclerview).addOnAttachStateChangeListener(AttachStateListener { adapter.notifyDataSetChanged() })
        setupListener()
    }

    private fun resetState() {
        // Clears the selection of every item before the list changes. The adapter's updateState
        // runs afterwards.
        items.forEach { it.isSelected = false }
    }

    private fun setupListener() {
        val layoutManager = findViewById<RecyclerView>(R.id.recyclerview).layoutManager as PickerLayoutManager
        val snapChangeListener = object : SnapOnScrollListener.SnapChangeListener {
            override fun onSnapStateChange(state: Int, view: View) {
                // The adapter recomputes item state only once scrolling has settled, not on every
                // frame.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.updateState()
                }
            }

            override fun onSnapPositionChange(position: Int, view: View) { /* No-op */
            }
        }
        attachSnapHelperWithListener(PickerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, snapChangeListener)
        val itemClickListener = object : PickerAdapter.ItemClickListener {
            override fun onItemClickListener(visibleItemPosition: Int, position: Int) {
                // With scrolling disabled the list stays put, but the click is still forwarded
                // below.
                if (layoutManager.isScrollEnabled) {
                    val last = layoutManager.findLastVisibleItemPosition()
                    val first = layoutManager.findFirstVisibleItemPosition()
                    // Tapping an edge item scrolls towards the position one beyond it in that
                    // direction.
                    if (position == first) {
                        if (position > 0) {
                            findViewById<RecyclerView>(R.id.recyclerview).smoothScrollToPosition(position - 1)
                        }
                    } else if (position == last) {
                        findViewById<RecyclerView>(R.id.recyclerview).smoothScrollToPosition(position + 1)
                    } else {
                        // Twice the signed distance of the tap from the centre of the visible
                        // range. Example: first 2, last 6, position 5 gives 6 + 2 - 10 = -2, right
                        // of centre, so the list scrolls towards 6. Position 3 gives 2, so it
                        // scrolls towards 2. A tap exactly in the centre gives 0 and scrolls
                        // towards position - 1.
                        val value = last + first - position * 2
                        if (value < 0) {
                            findViewById<RecyclerView>(R.id.recyclerview).smoothScrollToPosition(position + 1)
                        } else {
                            findViewById<RecyclerView>(R.id.recyclerview).smoothScrollToPosition(position - 1)
                        }
                    }
                }
                // The item is looked up by visibleItemPosition, not position, and the action
                // listener runs whether or not the list scrolled.
                adapter.getItem(visibleItemPosition)?.let { pickerActionListener?.onClickItem(it) }
            }
        }

        val selectListener = object : PickerAdapter.ItemSelectListener {
            override fun onSelectItemListener(pickerItem: PickerItem) {
                pickerSelectItemListener?.onSelectItemListener(pickerItem)
            }
        }

        val layoutChangedListener = object : PickerAdapter.ItemLayoutChangedListener {
            override fun onLayoutChangedListener(hasScrollArrow: Boolean) {
                findViewById<AppCompatImageView>(R.id.scrollleft).visibility = if (hasScrollArrow) View.VISIBLE else View.GONE
                // The right arrow always mirrors the left arrow's visibility.
                findViewById<AppCompatImageView>(R.id.scrollright).visibility = findViewById<AppCompatImageView>(R.id.scrollleft).visibility
            }
        }
        adapter.itemClickListener = itemClickListener
        adapter.itemSelectListener = selectListener
        adapter.itemLayoutChangedListener = layoutChangedListener

        findViewById<AppCompatImageView>(R.id.scrollleft).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                findViewById<RecyclerView>(R.id.recyclerview).smoothScrollToPosition((layoutManager.findLastVisibleItemPosition() + 1))
            }
        })

        findViewById<AppCompatImageView>(R.id.scrollright).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                val target = layoutManager.findFirstVisibleItemPosition() - 1
                if (target >= 0) {
                    findViewById<RecyclerView>(R.id.recyclerview).smoothScrollToPosition(target)
                }
            }
        })
    }

    private fun update() {
        // updateState runs after the list is handed over so it sees the new items.
        adapter.itemList = items
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.updateState()
    }

    private fun updateTheme() {
        val defaultTheme = DefaultThemeResources.getDefaultStatusResourceFromItem(theme)
        val colorStateList = ColorStateList.valueOf(context.getColor(defaultTheme.iconTextColorRes))
        findViewById<AppCompatImageView>(R.id.scrollleft).imageTintList = colorStateList
        findViewById<AppCompatImageView>(R.id.scrollright).imageTintList = colorStateList
    }

    fun addItem(scrollableItem: PickerItem): PickerItem {
        resetState()
        items.add(scrollableItem)
        update()

        return scrollableItem
    }

    fun addItemList(mlist: ArrayList<PickerItem>) {
        resetState()
        items.addAll(mlist)
        update()
    }

    fun clear() {
        items.clear()
        findViewById<RecyclerView>(R.id.recyclerview).adapter?.notifyDataSetChanged()
    }

    /**
     * disableAllFeatures : disables every item of the picker
     * @return Unit - returns nothing.
     */
    fun disableAllFeatures() {
        // Goes through setItemEnable, so isEnabledFlag applies and the adapter is notified once
        // per item.
        items.forEach { setItemEnable(it.itemId, false) }
    }

    fun getItem(itemID: Int): PickerItem? {
        // Null when no item has this id. With duplicate ids the first match wins.
        return items.firstOrNull { it.itemId == itemID }
    }

    fun getItemState(itemID: Int): ItemState {
        // A missing item has a null animation flag and counts as IDLE.
        return if (isItemAnimating(itemID) == true) ItemState.ANIMATED else ItemState.IDLE
    }

    /**
     * Launches the ongoing animation of the instant charge item (id 2)
     * unless it is already animating.
     * @param label - label handed to the adapter
     */
    fun handleInstantChargeClickOngoing(label: String) {
        // Does nothing if item 2 is already animating. If item 2 is absent, this check reads false
        // and launchOngoingAnimBtn then returns null.
        if (!isAnimationOngoing(2)) {
            launchOngoingAnimBtn(
                itemID = 2,
                label = label
            )
        }
    }

    fun isAnimationOngoing(itemID: Int): Boolean {
        // Unlike isItemAnimating, a missing item reads as false rather than null.
        return getItem(itemID)?.isAnimated ?: false
    }

    /**
     * Checks if an item with a specific item ID is currently animated.
     * @param itemID - integer identifier of the item to be checked.
     * @return Boolean - true if the item with the specified ID is animated;
     * @return Boolean - false if the item is not animated, null if not found.
     */
    fun isItemAnimating(itemID: Int): Boolean? {
        return getItem(itemID)?.isAnimated
    }

    /**
     * If the item is enabled, it is ready for action ONLY when it is selected
     * (or scroll is disabled) and has no ongoing animation.
     * @param itemID - integer identifier of the item to be checked.
     * @return Boolean - true if item has status ready for action.
     * @return Boolean - false if the item is not ready for action.
     */
    fun isItemReadyForAction(itemID: Int): Boolean {
        // Requires an item with this id to exist, because the !! throws otherwise.
        if (getItem(itemID)?.isEnabled!!) {
            // With scrolling disabled the selection is ignored. In both cases an animating item is
            // not ready.
            return ((getItem(itemID)?.isSelected!! && isScrollEnabled()) or (!isScrollEnabled())) and (getItemState(itemID) == ItemState.IDLE)
        }
        return false
    }

    fun isScrollEnabled() = layoutManager.isScrollEnabled

    /**
     * Launches an ongoing animation associated with the specified item.
     * @param itemID - Integer identifier of the item for which
     * the animation is launched.
     * @param label - Optional label associated with the animation.
     * @return {Unit?} Returns null if the item with the specified itemID is
     * not found (null case), otherwise returns Unit.
     */
    fun launchOngoingAnimBtn(itemID: Int, label: String?): Unit? =
        getItem(itemID)?.let { item -> adapter.launchOngoingAnimBtn(itemID = itemID, lottieRawId = item.lottieRowResId, newlabel = label ?: "") }

    fun removeItem(itemID: Int) {
        // The selection is cleared and the list rebuilt even when no item has this id.
        resetState()
        getItem(itemID)?.let {
            items.remove(it)
        }
        update()
    }

    /**
     * Updates the drawable associated with the specified item ID.
     * @param itemID The integer identifier of the pickerItem to be updated.
     * @param resDrawableId The integer identifier of the new drawable resource.
     */
    fun setItemDrawable(itemID: Int, resDrawableId: Int) {
        adapter.setItemDrawable(itemID = itemID, resDrawableId = resDrawableId)
    }

    fun setItemEnable(itemID: Int, isEnable: Boolean) {
        // While isEnabledFlag is false the item is disabled whatever isEnable says. An unknown id
        // changes nothing but still refreshes the list.
        getItem(itemID)?.isEnabled = if (!isEnabledFlag) false else isEnable
        adapter.notifyDataSetChanged()
    }

    /**
     * Updates the label associated with the specified item ID.
     * @param itemID The integer identifier of the pickerItem to be updated.
     * @param label The new label for the pickerItem.
     */
    fun setItemLabel(itemID: Int, label: String) {
        getItem(itemID)?.label = label
        adapter.notifyDataSetChanged()
    }

    /**
     * Updates the color associated with the specified item ID.
     * @param itemID The integer identifier of the pickerItem to be updated.
     * @param color The new color of the pickerItem.
     */
    fun setItemLabelColor(itemID: Int, color: Int) {
        getItem(itemID)?.itemColor = color
        adapter.notifyDataSetChanged()
    }

    /**
     * Set a click listener for picker items.
     * @param selectListener A lambda function that takes a `PickerItem` parameter and executes the click action.
     */
    fun setOnItemClick(selectListener: (PickerItem) -> Unit?) {
        this.pickerActionListener = object : ItemClickListener {
            override fun onClickItem(pickerItem: PickerItem) {
                // Clicks never reach the lambda for items that are disabled, animating, or
                // unselected while scrolling is on.
                if (isItemReadyForAction(pickerItem.itemId)) {
                    selectListener.invoke(pickerItem)
                }
            }
        }
    }

    fun setOnItemSelect(selectListener: (PickerItem) -> Unit?) {
        this.pickerSelectItemListener = SelectItemListenerAdapter(selectListener)
    }

    /**
     * Launches a lottie animation associated with the specified item.
     * @param itemID - Integer identifier of the item for which the animation is launched.
     * @param lottieRowResId - Integer identifier of lottie-file to be played.
     */
    fun startItemAnimation(itemID: Int, lottieRowResId: Int) {
        adapter.startItemAnimation(itemID = itemID, lottieRawId = lottieRowResId)
    }

    /**
     * Launches the lottie animation of the specified item.
     * @param itemID - Integer identifier of the item for which the animation is launched.
     * @return null if the item is not found, otherwise Unit.
     */
    fun startItemAnimation(itemID: Int): Unit? =
        getItem(itemID)?.let { item -> adapter.startItemAnimation(itemID = itemID, lottieRawId = item.lottieRowResId) }

    /**
     * Stops the ongoing animation associated with the specified item.
     * @param item - currently clicked item instance.
     */
    fun stopItemAnimation(item: PickerItem) {
        adapter.stopAnimation(item = item)
    }

    /**
     * Stops the ongoing animation of the item with the specified ID.
     * @param itemID - Integer identifier of the item.
     */
    fun stopItemAnimation(itemID: Int) {
        adapter.stopAnimation(itemID)
    }

    /**
     * Stops all ongoing animations.
     */
    fun stopAllItemAnimation() {
        adapter.stopAllAnimation()
    }

    /**
     * Stops and activate (item) after animation ongoing.
     * @param label - label handed to the adapter
     */
    fun stopAnimAndActivate(itemID: Int, label: String) {
        adapter.stopAnimAndEnable(itemID = itemID, newLabel = label)
    }

    /**
     * Stops and disables (item) after animation ongoing.
     * @param label - label handed to the adapter
     */
    fun stopAnimAndDisable(itemID: Int, label: String) {
        // Same adapter call as stopAnimAndActivate, with flag false.
        adapter.stopAnimAndEnable(itemID = itemID, newLabel = label, enable = false)
    }

    /**
     * Update item with new icon, label color ...
     * @param pickerItem - the new item to update
     */
    fun updateItem(pickerItem: PickerItem) {
        adapter.updateItem(pickerItem)
    }

    interface ItemClickListener {
        fun onClickItem(pickerItem: PickerItem)
    }
}
