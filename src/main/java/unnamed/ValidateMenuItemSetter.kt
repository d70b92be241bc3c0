/*
 * Adds a validate action to a menu. Its title comes from the wording map, and it is always shown
 * as an action. Its icon is loaded from the fragment's resources.
 */
package unnamed

import android.view.Menu
import android.view.MenuItem

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.dacia.mydacia.one.fr.R

class ValidateMenuItemSetter(private val wording: Map<String, String>) {
    fun setValidateItem(menu: Menu, fragment: Fragment) {
        val item = menu.add(Menu.NONE, R.id.menu_action_validate, Menu.NONE, WordingUtils.getOrKey(wording, "generic_validate"))
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.setIcon(ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_valid, null))
    }
}
