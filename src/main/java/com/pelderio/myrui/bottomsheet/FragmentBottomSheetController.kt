/*
 * Drives a single bottom sheet that hosts one fragment at a time, chosen by a string tag. Tags are
 * registered at construction with a fragment factory and a sheet config. Showing a tag applies its
 * config to the container and to the MyrBottomSheetBehavior, notifies the status listener, and
 * then swaps the fragment in synchronously. The controller also listens to the sheet's own state
 * changes, so collapse and hide events reach the listener whether the change came from code or
 * from the user.
 */
package com.pelderio.myrui.bottomsheet

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentBottomSheetController(
        container: View,
        private val fragmentManager: FragmentManager,
        handlerConfigs: List<HandlerConfig>
) : MyrBottomSheetBehavior.BottomSheetCallback() {

    private val fragmentFactories: MutableMap<String, () -> Fragment> = mutableMapOf()
    private val bottomSheetConfigs: MutableMap<String, BottomSheetConfig> = mutableMapOf()
    /**
     * Requires the container's layout params to be CoordinatorLayout params carrying a
     * MyrBottomSheetBehavior; anything else throws a ClassCastException at construction.
     */
    private val bottomSheetBehavior = container.layoutParams.let { it as CoordinatorLayout.LayoutParams }.behavior as MyrBottomSheetBehavior<View>
    private var statusListener: StatusListener? = null
    /**
     * Set only after a fragment is actually committed and cleared only when it is removed; merely
     * hiding the sheet keeps it.
     */
    var currentTag: String? = null

    init {
        bottomSheetBehavior.isHideable = true
        handlerConfigs.forEach { registerFragment(it.tag, it.bottomSheetConfig, it.initFragment) }
        bottomSheetBehavior.addBottomSheetCallback(this)
    }

    fun showFragment(container: View, tag: String) {
        // An unregistered tag still gets the default config, but it will show nothing unless a
        // fragment with that tag already exists.
        val bottomSheetConfig = bottomSheetConfigs[tag] ?: BottomSheetConfig()
        container.layoutParams.height = if(bottomSheetConfig.fitToContents) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        container.requestLayout()
        with(bottomSheetBehavior) {
            isFitToContents = bottomSheetConfig.fitToContents
            setPeekHeight(bottomSheetConfig.peekHeight)
            // Negative margins collapse to -1, e.g. -5 becomes -1.
            halfExpandedTopMargin = bottomSheetConfig.halfExpandedTopMargin.coerceAtLeast(-1)
            // This overrides the value set from fitToContents above. With the default margin of -1
            // the result is true, and with any margin of 0 or more it is false.
            isFitToContents = bottomSheetConfig.halfExpandedTopMargin < 0
            state = MyrBottomSheetBehavior.STATE_COLLAPSED
        }
        // The listener is called before the fragment transaction runs.
        if (bottomSheetConfig.isNavActionCompatible) {
            getOnBottomSheetStatusListener()?.onBottomSheetNavActionCompatibleShow(bottomSheetConfig)
        } else {
            getOnBottomSheetStatusListener()?.onBottomSheetNavActionNotCompatibleShow()
        }
        internalShowFragment(container, tag)
    }

    /**
     * A resumed fragment with this tag hides the sheet from any visible state and collapses it
     * from every other state, such as hidden or settling. A missing or non-resumed fragment is
     * shown as if new.
     */
    fun toggleFragment(container: View, tag: String) {
        fragmentManager.findFragmentByTag(tag)?.let {
            if (it.isResumed) {
                with(bottomSheetBehavior) {
                    state = when (state) {
                        MyrBottomSheetBehavior.STATE_EXPANDED -> MyrBottomSheetBehavior.STATE_HIDDEN
                        MyrBottomSheetBehavior.STATE_COLLAPSED -> MyrBottomSheetBehavior.STATE_HIDDEN
                        MyrBottomSheetBehavior.STATE_HALF_EXPANDED -> MyrBottomSheetBehavior.STATE_HIDDEN
                        else -> MyrBottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            } else {
                showFragment(container, tag)
            }
        } ?: showFragment(container, tag)
    }

    /**
     * Does nothing when a different tag, or none, is current, so a stale hide request cannot close
     * another fragment's sheet.
     */
    fun hideFragment(tag: String) = if (currentTag == tag) {
        bottomSheetBehavior.state = MyrBottomSheetBehavior.STATE_HIDDEN
    } else {}

    fun clear() {
        bottomSheetBehavior.state = MyrBottomSheetBehavior.STATE_HIDDEN
        // Removing the fragment resets currentTag to null.
        currentTag?.let(::internalRemoveFragment)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Each collapse re-sends the nav-compatible notice for the current tag. Other states,
            // apart from hidden, are ignored.
            MyrBottomSheetBehavior.STATE_COLLAPSED -> checkNavActionCompatibleShow()
            MyrBottomSheetBehavior.STATE_HIDDEN -> getOnBottomSheetStatusListener()?.onBottomSheetHidden()
        }
    }

    private fun checkNavActionCompatibleShow() {
        bottomSheetConfigs[currentTag]?.let {
            if (it.isNavActionCompatible) {
                getOnBottomSheetStatusListener()?.onBottomSheetNavActionCompatibleShow(it)
            }
        }
    }

    private fun internalShowFragment(container: View, tag: String) = with(fragmentManager) {
        (findFragmentByTag(tag) ?: fragmentFactories[tag]?.invoke())?.let {
            // commitNow runs the replacement synchronously, so the fragment is attached when this
            // returns.
            beginTransaction().replace(container.id, it, tag).commitNow()
            currentTag = tag
        }
    }

    private fun internalRemoveFragment(tag: String) = with(fragmentManager) {
        findFragmentByTag(tag)?.let {
            beginTransaction().remove(it).commitNow()
            currentTag = null
        }
    }

    private fun registerFragment(tag: String, bottomSheetConfig: BottomSheetConfig, initFragment: () -> Fragment) {
        fragmentFactories[tag] = initFragment
        bottomSheetConfigs[tag] = bottomSheetConfig
    }

    fun setOnBottomSheetStatusListener(statusListener: StatusListener?) {
        this.statusListener = statusListener
    }

    fun getOnBottomSheetStatusListener(): StatusListener? {
        return statusListener
    }

    /**
     * Under showFragment, a negative halfExpandedTopMargin means fit-to-contents, and any value of
     * 0 or more disables it.
     */
    data class BottomSheetConfig(
            val fitToContents: Boolean = true,
            val peekHeight: Int = MyrBottomSheetBehavior.PEEK_HEIGHT_AUTO,
            val halfExpandedTopMargin: Int = -1,
            val isHideable: Boolean = true,
            val isNavActionCompatible: Boolean = false,
            val isSendToCarCompatible: Boolean = false,
            val isPinMyCarCompatible: Boolean = false)

    /**
     * initFragment is called only when no fragment with this tag is already in the fragment
     * manager.
     */
    data class HandlerConfig(
            val tag: String,
            val bottomSheetConfig: BottomSheetConfig = BottomSheetConfig(),
            val initFragment: () -> Fragment)

    interface StatusListener {
        fun onBottomSheetHidden()
        fun onBottomSheetNavActionCompatibleShow(bottomSheetConfig: BottomSheetConfig)
        fun onBottomSheetNavActionNotCompatibleShow()
    }

    /**
     * Gives Java callers a static create method.
     */
    companion object Factory {
        @JvmStatic
        fun create(container: View, fragmentManager: FragmentManager, handlerConfigs: List<HandlerConfig>)
                = FragmentBottomSheetController(container, fragmentManager, handlerConfigs)
    }

}
