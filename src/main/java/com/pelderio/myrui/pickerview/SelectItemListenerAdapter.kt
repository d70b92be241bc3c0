/*
 * Adapts a lambda into a PickerAdapter.ItemSelectListener, passing each selected PickerItem
 * straight to it.
 */
package com.pelderio.myrui.pickerview


internal class SelectItemListenerAdapter(
    private val selectListener: (PickerItem) -> Unit?
) : PickerAdapter.ItemSelectListener {

    override fun onSelectItemListener(pickerItem: PickerItem) {
        selectListener.invoke(pickerItem)
    }
}
