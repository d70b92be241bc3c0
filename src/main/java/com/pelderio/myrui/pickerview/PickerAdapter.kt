package com.pelderio.myrui.pickerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.myrui.R
import kotlin.math.min
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import unnamed.PickerItemBinding
import unnamed.PickerViewUtils
import unnamed.applyAnimation

class PickerAdapter(
    items: List<PickerItem>,
    private val pickerLayoutManager: PickerLayoutManager,
    var itemClickListener: ItemClickListener? = null,
    var itemSelectListener: ItemSelectListener? = null,
    var itemLayoutChangedListener: ItemLayoutChangedListener? = null,
    val enableScrollArrow:Boolean =false
) :
    RecyclerView.Adapter<PickerAdapter.ViewHolderImage>() {
    /**
     * The constructor list does not fire afterChange, so scrollable, scroll enabling and the start
     * position are only set once itemList is reassigned.
     */
    private var itemListDelegate = ItemListObserver(items, this)

    var itemList: List<PickerItem> by itemListDelegate

    private var viewHolder: ViewHolderImage? = null

    /**
     * This field determines whether the scroll arrow is shown or not.
     */
    private var scrollable: Boolean = false
    private inner class ItemListObserver(
        initialValue: List<PickerItem>,
        private val adapter: PickerAdapter
    ) : ObservableProperty<List<PickerItem>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<PickerItem>,
            newValue: List<PickerItem>
        ) {
            // Notify the adapter when the item list changes
            adapter.onItemListChanged(newValue)
        }
    }

    /**
     * Last visible position to know if item is selected
     */
    private var lastVisiblePosition = -1

    /**
     * First visible position to know if item is selected
     */
    private var firstVisiblePosition = -1

    /**
     * Perform actions when adapter has changed
     *
     * @param newItemList set new items with
     */
    internal fun onItemListChanged(newItemList: List<PickerItem>)
    {
      // The arrow needs both the flag and at least three items, while scrolling below depends only
      // on the item count.
      scrollable = enableScrollArrow&&newItemList.size >= 3
      itemLayoutChangedListener?.onLayoutChangedListener(scrollable)
      pickerLayoutManager.isScrollEnabled = newItemList.size >= 3
      // Only the most recently created holder is kept here; every holder is resized again when bound.
      viewHolder?.updateLayout(newItemList)
      notifyDataSetChanged()
      if (newItemList.size >= 3) {
          // Starts in the middle of the virtual range on a copy of index 0, so the user can scroll
          // both ways. For example, 1000 and 3 items give 500 - 500 % 3 = 498, and 498 % 3 = 0.
          pickerLayoutManager.scrollToPosition( getMaxItem() / 2 - getMaxItem() / 2 %newItemList.size )
      }
      pickerLayoutManager.requestLayout()


    }

    /**
     * With three or more items the list is repeated to 1000 virtual positions to look endless.
     * Below three, every item fits on screen and nothing repeats.
     */
    private fun getMaxItem(): Int
    {
        var max = 1
        if (itemList.size < 3) {
            max = itemList.size
        } else {
            max = 1000
        }
        return max
    }

    private fun isItemSelected(visibleItemPosition: Int, position: Int): Boolean {
        // Selected means strictly inside the visible range, excluding both edge positions. Before
        // updateState has run, first is -1 and index 1 counts as selected.
        return (firstVisiblePosition + 1 <= position && lastVisiblePosition > position) || (firstVisiblePosition == -1 && visibleItemPosition == 1)
    }

    private fun isItemVisible(visibleItemPosition: Int, position: Int): Boolean {
        // Same range as isItemSelected but inclusive of both edges. The -1 fallback covers the
        // first layout pass.
        return (firstVisiblePosition  <= position && lastVisiblePosition >= position ) || (firstVisiblePosition == -1 && visibleItemPosition == 1)
    }

    private fun isScrollableItems(list: List<PickerItem>): Boolean {
        return list.size >= 3
    }

    override fun getItemCount(): Int {
        // An empty list must report 0 here, because getMaxItem would return 0 and onBindViewHolder
        // would index an empty list.
        if (itemList.isEmpty()) return 0
        return getMaxItem()
    }

    override fun onBindViewHolder(viewHolder: ViewHolderImage, position: Int) {
        itemList.joinToString { "id: ${it.itemId},selected: ${it.isSelected}" }
        // Maps a virtual position back to a real item. For example, position 502 with 5 items
        // gives index 2.
        val index = if (itemList.isEmpty()) 0 else position % itemList.size

        val item = itemList[index]
        val isScrollable = isScrollableItems(itemList)
        if (isScrollable) {
            // The same PickerItem backs every position with this index. Its flag is only rewritten
            // while the position is on screen, so off-screen binds keep the last value.
            if (isItemVisible(index, position)) {
                item.isSelected = isItemSelected(index, position)
            }
        }
        viewHolder.updateLayout(itemList)
        viewHolder.bind(isScrollable, item, itemSelectListener)

        // Set on every bind because index and position change when the holder is recycled.
        viewHolder.binding.imgItem.setOnClickListener {
            viewHolder.onItemClick?.invoke(itemList[index], index, position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolderImage {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // The width depends on scrollable. Holders created before onItemListChanged use the
        // initial value false.
        val containerWidth = PickerViewUtils.getContainerWidth(viewGroup.parent as View, scrollable)
        val binding = DataBindingUtil.inflate<PickerItemBinding>(
            layoutInflater, R.layout.picker_item, viewGroup, false
        )

        viewHolder = ViewHolderImage(itemList,containerWidth,binding) { item, visibleItemPosition, itemPosition ->
            itemClickListener?.onItemClickListener(visibleItemPosition, itemPosition)
            // Rebinds the clicked position so a selected, enabled item replays its bind-time
            // animation and select callback.
            if (item.isSelected && item.isEnabled) notifyItemChanged(itemPosition)
        }
        return viewHolder as ViewHolderImage
    }

    /**
     * Throws NoSuchElementException when no item has this ID. Every method that looks up by ID
     * inherits this.
     */
    private fun getItemById(itemID: Int): PickerItem = itemList.first { it.itemId == itemID }

    /**
     * Launches an ongoing animation on a button identified by its unique ID.
     *
     * @param itemID The unique identifier of the button to be animated.
     * @param lottieRawId The raw resource ID of the Lottie animation file.
     * @param newlabel The new label to be displayed on the button.
     * @see PickerItem.isEnabled
     * @see PickerItem.label
     * @see PickerItem.isAnimated
     * @see PickerItem.imageResId
     * @see PickerAdapter.notifyDataSetChanged
     */
    fun launchOngoingAnimBtn(itemID: Int, lottieRawId: Int, newlabel: String) {
        val btnToAnimate = getItemById(itemID)
        btnToAnimate.lottieRowResId = lottieRawId
        btnToAnimate.isAnimated = true
        btnToAnimate.isEnabled = false
        btnToAnimate.label = newlabel

        notifyDataSetChanged()
    }

    /**
     * Sets a drawable resource for a button identified by its unique ID.
     *
     * @param itemID The unique identifier of the button.
     * @param resDrawableId The resource ID of the drawable to set.
     * @see PickerItem.isAnimated
     * @see PickerItem.imageResId
     * @see PickerAdapter.notifyDataSetChanged
     */
    fun setItemDrawable(itemID: Int, resDrawableId: Int) {
        val btnToAnimate = getItemById(itemID)
        btnToAnimate.imageResId = resDrawableId
        btnToAnimate.isAnimated = false
        notifyDataSetChanged()
    }

    /**
     * Starts an animation for a button identified by its unique ID.
     *
     * @param itemID The unique identifier of the button to animate.
     * @param lottieRawId The raw resource ID of the Lottie animation file.
     * @see PickerItem.isAnimated
     * @see PickerItem.lottieRowResId
     * @see PickerAdapter.notifyDataSetChanged
     */
    fun startItemAnimation(itemID: Int, lottieRawId: Int) {
        val btnToAnimate = getItemById(itemID)
        btnToAnimate.lottieRowResId = lottieRawId
        btnToAnimate.isAnimated = true
        notifyDataSetChanged()

        val index = itemList.indexOfFirst { itemID == it.itemId }
        if (index != -1) {
            this.getItem(index)?.apply {
                this.lottieRowResId = lottieRawId
                this.isAnimated = true
            }
            notifyItemChanged(index)
        }
    }


    fun stopAllAnimation() {
        val animatedItems = itemList.filter { it.isAnimated }
        animatedItems.forEach { it.isAnimated = false }
        notifyDataSetChanged()
    }

    /**
     * Stops the current animation and enables it with a specific label.
     *
     * This method updates the specified button by stopping its animation,
     * setting its enabled state, and updating its label and selecting the label.
     * After updating the button's properties, it notifies the adapter to refresh
     * its dataset.
     *
     * @param itemID The unique identifier of the button whose animation needs to be stopped.
     * @param newLabel The new label to be displayed on the button.
     * @param enable Boolean to enable the button
     * @see PickerItem.isAnimated
     * @see PickerItem.isEnabled
     * @see PickerItem.label
     * @see PickerItem.selectionLabel
     * @see PickerAdapter.notifyDataSetChanged
     */
    fun stopAnimAndEnable(itemID: Int, newLabel: String, enable: Boolean = true) {
        val btnTostop = getItemById(itemID)
        btnTostop.isAnimated = false
        btnTostop.isEnabled = enable
        btnTostop.label = newLabel
        btnTostop.selectionLabel = newLabel
        this.notifyDataSetChanged()
    }

    /**
     * Stops the animation for a specific button.
     *
     * This method is used to halt any ongoing animation for a given `PickerItem`.
     * After modifying the item's state, the adapter's dataset is
     * updated to reflect these changes.
     *
     * @param item The `PickerItem` whose animation needs to be stopped.
     * @see PickerItem.isAnimated
     * @see PickerAdapter.notifyDataSetChanged
     */
    fun stopAnimation(item: PickerItem) {
        item.isAnimated = false
        notifyDataSetChanged()
    }

    /**
     * Stops the animation for a specific button identified by its unique ID.
     *
     * This method stops the animation for the button specified by `itemID`.
     * After updating the item's state, the adapter's dataset is updated to reflect these changes.
     *
     * @param itemID The unique identifier of the button whose animation needs to be stopped.
     * @see getItemById
     * @see PickerAdapter.notifyDataSetChanged
     */
    fun stopAnimation(itemID: Int) {
        val btnToAnimate = getItemById(itemID)
        stopAnimation(btnToAnimate)
    }


    /**
     * Updates the item in the adapter with the provided [pickerItem].
     *
     * This function performs the following:
     * - Finds the item in the list with the matching [itemId] and updates its properties.
     * - Updates its animation state, label, visibility, and enabled status.
     * - Notifies the adapter about the changes.
     *
     * @param pickerItem The updated picker item containing new values.
     */
    fun updateItem(pickerItem: PickerItem)
    {
        // Throws NoSuchElementException if the ID is not in the list. The passed object is only
        // read, never stored.
        val itemToBeUpdated = itemList.first { it.itemId == pickerItem.itemId }
        itemToBeUpdated.lottieRowResId = pickerItem.lottieRowResId
        itemToBeUpdated.imageResId = pickerItem.imageResId
        itemToBeUpdated.label = pickerItem.label
        itemToBeUpdated.isAnimated = pickerItem.isAnimated
        itemToBeUpdated.selectionLabel = pickerItem.selectionLabel
        itemToBeUpdated.isEnabled = pickerItem.isEnabled
        itemToBeUpdated.showLabelIfDisabled = pickerItem.showLabelIfDisabled
        notifyDataSetChanged()
    }

    /**
     * Get an item at specific [position]
     * @param position The position of the item to retrieve
     * @return Item at the specified position
     */
    fun getItem(position: Int) = itemList[position]

    /**
     * Refreshes the visible range used to determine the selected item
     *
     */
    fun updateState() {
        // Both values are adapter positions in the virtual range, not item indices. They are -1
        // while nothing is laid out.
        lastVisiblePosition = pickerLayoutManager.findLastVisibleItemPosition()
        firstVisiblePosition = pickerLayoutManager.findFirstVisibleItemPosition()

        // Rebinds everything so onBindViewHolder recomputes isSelected from the new range.
        notifyDataSetChanged()
    }

    class ViewHolderImage(
        itemList: List<PickerItem>,
        private val containerWidth: Int,
        val binding: PickerItemBinding,
        var onItemClick: ((PickerItem, Int, Int) -> Unit)? = null,
    ) :
        RecyclerView.ViewHolder(binding.root) {


        init {
            //set the initial item width from the current items
            updateLayout(itemList)
        }

        fun updateLayout(itemList: List<PickerItem>){
            if (itemList.isEmpty())
                return
            // at most three items share the container width
            val minItemForWidth = min(3, itemList.size)
            // For example, a 900 px container gives 450 px each for 2 items, and 300 px for 3 or
            // more, so three items fill the width.
            binding.root.layoutParams.width = containerWidth / minItemForWidth
        }
        fun bind(
            isScrollable: Boolean,
            pickerItem: PickerItem,
            itemSelectListener: ItemSelectListener? = null
        ) {
            binding.isScrollable = isScrollable
            binding.item = pickerItem
            // Applies the binding now so the direct alpha and image changes below are not
            // overwritten by a deferred binding pass.
            binding.executePendingBindings()
            //first check the layout ,then apply properties to item
            if (isScrollable) {
                // Unselected items are dimmed only in scrollable mode.
                binding.imgItem.alpha = if (pickerItem.isSelected) 1f else 0.7f
            }
            //update Text Color
            binding.tvLabel.setTextColor(
                ContextCompat.getColor(
                    binding.tvLabel.context, pickerItem.getItemTextColor(isScrollable)
                )
            )

            if (pickerItem.isSelected) {
                applyAnimation(
                    binding.imgItem, pickerItem.lottieRowResId, if (pickerItem.isAnimated) {
                        // An item that is already animating expands instantly, with no expand
                        // transition.
                        AnimationType.EXPAND_INSTANT
                    } else {
                        AnimationType.EXPAND
                    }
                )
                // Fires on every bind of a selected item, so listeners can receive the same item
                // repeatedly.
                itemSelectListener?.onSelectItemListener(pickerItem)
            }


            // This runs after the selection animation, so an animated item always ends in the
            // in-progress state.
            if (pickerItem.isAnimated) {
                applyAnimation(
                    binding.imgItem,
                    pickerItem.lottieRowResId,
                    AnimationType.INPROGRESS
                )
            } else {
                val imageResId =
                    if (!pickerItem.isEnabled && pickerItem.disableImageResId != -1) {
                        pickerItem.disableImageResId
                    } else {
                        pickerItem.imageResId
                    }
                binding.imgItem.setImageResource(imageResId)
            }

        }
    }

    /**
     * Click listener pairing the item positions with the adapter position and the item view postion
     */
    fun interface ItemClickListener {
        fun onItemClickListener(visibleItemPosition: Int, position: Int)
    }

    /**
     * Selected item callback returning the selected pickerItem
     */
    fun interface ItemSelectListener {
        fun onSelectItemListener(pickerItem: PickerItem)
    }
    /**
     * layout changed callback for the Recyclerview ,returns boolean if picker view is scrollable(true) or not(false)
     */
    fun interface ItemLayoutChangedListener {
        fun onLayoutChangedListener(hasScrollArrow:Boolean)
    }

    companion object
}
