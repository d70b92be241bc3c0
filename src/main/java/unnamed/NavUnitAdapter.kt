/*
 * Keeps a replaceable list of tab items and serves it by position, creating each tab's fragment
 * and deriving item ids from hash codes.
 */
package unnamed

import androidx.fragment.app.Fragment
import unnamed.CarPageTabs.TabItem

internal class NavUnitAdapter {

    private val navUnits = ArrayList<TabItem>()

    fun containsItem(itemId: Long): Boolean {
        // This is an O(n) operation.
        return navUnits.map { it.hashCode().toLong() }.contains(itemId)
    }

    fun createFragment(position: Int): Fragment {
        val navUnit = navUnits[position]
        return navUnit.createFragment()
    }

    fun getItem(index: Int): TabItem {
        return navUnits[index]
    }

    val itemCount: Int
        get() = navUnits.size

    /**
     * The id is the item's hash code widened to Long, the same value containsItem searches for;
     * items with equal hash codes share an id.
     */
    fun getItemId(position: Int): Long {
        return navUnits[position].hashCode().toLong()
    }

    fun updateTabs(navUnitsSource: List<TabItem>) {
        navUnits.clear()
        navUnits.addAll(navUnitsSource)
    }
}
