/*
 * Extension helpers that install a toolbar as the action bar of an activity or of a fragment's
 * host, show an up arrow with a title, and route navigation clicks to back handling. A dialog
 * variant dismisses instead. A navigationIcon of -1 leaves the toolbar's current icon in place.
 */
@file:JvmName("ToolbarKt")

package unnamed

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R

@JvmOverloads
fun AppCompatActivity?.setToolbar(toolbar: androidx.appcompat.widget.Toolbar?, title: String?, @DrawableRes navigationIcon: Int= -1) {
    // A null activity makes the whole call a no-op.
    this ?: return
    setSupportActionBar(toolbar)
    supportActionBar?.let {
        it.setDisplayHomeAsUpEnabled(true)
        it.title = title
    }
    toolbar?.apply {
        setNavigationOnClickListener { onBackPressed() }
        if(navigationIcon != -1) setNavigationIcon(navigationIcon)
    }
}

@JvmOverloads
fun Fragment.setToolbar(toolbar: android.widget.Toolbar?, title: String?, @DrawableRes navigationIcon: Int = -1) {
    requireActivity().setActionBar(toolbar)
    // Uses the framework action bar, matching the android.widget.Toolbar parameter;
    // requireActivity throws if the fragment is detached.
    requireActivity().actionBar?.let {
        it.setDisplayHomeAsUpEnabled(true)
        it.title = title
    }
    toolbar?.apply {
        setNavigationOnClickListener { requireActivity().onBackPressed() }
        if (navigationIcon != -1) setNavigationIcon(navigationIcon)
    }
}

@JvmOverloads
fun Fragment.setToolbar(toolbar: androidx.appcompat.widget.Toolbar?, title: String?, @DrawableRes navigationIcon: Int= -1) {
    // Throws ClassCastException if the host activity is not an AppCompatActivity.
    val appCompatActivity = requireActivity() as AppCompatActivity
    appCompatActivity.setSupportActionBar(toolbar)
    appCompatActivity.supportActionBar?.let {
        it.setDisplayHomeAsUpEnabled(true)
        it.title = title
    }
    toolbar?.apply {
        setNavigationOnClickListener { requireActivity().onBackPressed() }
        if(navigationIcon != -1) setNavigationIcon(navigationIcon)
    }
}

@JvmOverloads
fun DialogFragment.setupToolbar(toolbar: Toolbar, title: String?, @DrawableRes navigationIcon: Int = R.drawable.ic_cross_black) {
    // A null title leaves the toolbar's current title unchanged.
    title?.let { toolbar.title = it }
    toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
    // The default here is a cross drawable, so callers must pass -1 explicitly to keep the
    // existing icon.
    if(navigationIcon != -1) toolbar.setNavigationIcon(navigationIcon)
}
