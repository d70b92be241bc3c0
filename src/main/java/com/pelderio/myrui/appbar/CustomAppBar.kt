/*
 * Wraps an inflated MaterialToolbar in an AppBarLayout. It styles the toolbar from XML attributes,
 * then installs it as an activity's support action bar or as a close bar for a dialog. The init
 * block inflates the layout, finds the toolbar and keeps its original navigation icon, then
 * applies title centring, item colour and background from the styled attributes. The activity
 * overloads of setUp route the navigation click to onBackPressed. The DialogFragment overload only
 * sets the title, the icon and a dismiss handler. updateIcon puts back the icon captured at init
 * after a custom icon has replaced it.
 */
package com.pelderio.myrui.appbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import unnamed.getColorFromAttribute

class CustomAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    val toolbar: MaterialToolbar
    /**
     * Read right after inflation, before any setUp call can swap it, so it holds the layout's own
     * icon; null if the layout defines none.
     */
    private val navigationIcon: Drawable?

    init {
        inflate(context, R.layout.view_custom_app_bar, this)
        toolbar = findViewById(R.id.topAppBar)
        navigationIcon = toolbar.navigationIcon

        // Falls back to the defStyleAttr theme style and no default style resource; indices 0–2
        // index the customAppBar styleable.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.customAppBar, defStyleAttr, 0)
        try {
            setToolbarTitleCentred(a.getBoolean(1, false))
            setToolbarItemsColor(
                a.getColor(
                    2, context.getColorFromAttribute(
                        R.attr.labelPrimaire1Color
                    )
                )
            )
            updateToolbarBackgroundColor(
                a.getColor(
                    0, context.getColorFromAttribute(
                        R.attr.bg1Color
                    )
                )
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            a.recycle()
        }
    }

    private fun setToolbarItemsColor(@ColorInt color: Int) {
        toolbar.setTitleTextColor(color)
        toolbar.setNavigationIconTint(color)
    }

    private fun setToolbarTitleCentred(isCentered: Boolean) {
        toolbar.isTitleCentered = isCentered
    }

    private fun updateToolbarBackgroundColor(@ColorInt color: Int) {
        toolbar.setBackgroundColor(color)
    }

    fun setUp(activity: AppCompatActivity?, title: String) {
        // A null activity makes the whole call a no-op, so the toolbar stays unattached and keeps
        // no click listener.
        if (activity == null) return

        activity.setSupportActionBar(toolbar)
        // supportActionBar is nullable, hence the safe calls inside run.
        activity.supportActionBar.run {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.title = title
        }
        toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }

    fun setUpActivityWithIcon(activity: AppCompatActivity?, title: String, @DrawableRes icontResId: Int) {
        setUp(activity, title)
        // Set after setUp so the custom icon replaces whatever the up-enabled action bar left on
        // the toolbar.
        toolbar.setNavigationIcon(icontResId)
    }

    fun updateIcon() {
        // If no icon existed at init, nothing is restored and the current icon stays.
        navigationIcon?.let { icon ->
            toolbar.navigationIcon = icon
        }
    }

    fun setUp(activity: AppCompatActivity?, title: String, @DrawableRes icontResId: Int) {
        if (activity == null) return

        activity.setSupportActionBar(toolbar)
        activity.supportActionBar.run {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.title = title
        }
        toolbar.setNavigationIcon(icontResId)
        toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }

    fun setUp(fragment: Fragment?, title: String) {
        // A fragment that is not attached makes requireActivity throw, while a host that is not an
        // AppCompatActivity casts to null and the call does nothing.
        setUp(fragment?.requireActivity() as? AppCompatActivity, title)
    }

    /**
     * Does not touch setSupportActionBar; the title goes straight onto the toolbar, and a null
     * fragment leaves a click handler that does nothing.
     */
    fun setUp(fragment: DialogFragment?, title: String, @DrawableRes icontResId: Int = R.drawable.ic_close_20dp) {
        toolbar.title = title
        toolbar.setNavigationIcon(icontResId)
        toolbar.setNavigationOnClickListener {
            fragment?.dismissAllowingStateLoss()
        }
    }
}
