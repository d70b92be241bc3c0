/*
 * A ConstraintLayout that inflates its own layout, binds its child views by id into a binding
 * object, and opens or closes an opening-times panel when its header is tapped. Expanding first
 * calls the host's ClickEvents.showData and then shows the panel. The host is then expected to
 * call displayData to choose between the hours list and the error views, and
 * displayOpenStatusColors to style the status tag. Collapsing hides the panel and every content
 * view, so after each expansion those calls are what make the content appear again.
 */
package com.pelderio.common.features.map.dealer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.ui.dealer.model.OpenStatusEnum
import com.pelderio.core.getOrKey
import com.pelderio.myrui.widget.TagView
import unnamed.BindingViews as ViewFinder
import unnamed.ViewOpeningTimesCollapsibleWidgetBinding
import unnamed.WorkingDaysAdapter
import unnamed.toTagStyle

/**
 * Collapsible widget displaying a dealer's opening times
 */

class OpeningTimesCollapsibleWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by the host. While it is null, expanding still shows the panel, but nothing is
     * asked to load data.
     */
    var clickEvents: ClickEvents? = null
    val binding: ViewOpeningTimesCollapsibleWidgetBinding

    /**
     * The layout must be inflated into this view before bindViews runs, because every lookup
     * searches this view's children. The binding must be assigned before initRecyclerView and
     * initListeners read it.
     */
    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_opening_times_collapsible_widget, this)
        binding = bindViews()
        // Stops the layout transitions of header and contentHeader from also animating their
        // parent views when their children change visibility.
        binding.header.layoutTransition.setAnimateParentHierarchy(false)
        binding.contentHeader.layoutTransition.setAnimateParentHierarchy(false)
        initRecyclerView()
        initListeners()
    }

    // look up the required child views, failing with the id of the first missing one
    private fun bindViews(): ViewOpeningTimesCollapsibleWidgetBinding {
        // id always holds the view currently being looked up, so a null result falls out of the
        // chain with that id still set. For example, if header is missing, id is still R.id.header
        // when the chain ends, and the exception names header.
        var id = R.id.collapse_image
        val collapseImage = ViewFinder.findChildViewById(R.id.collapse_image, this) as ImageView?
        if (collapseImage != null) {
            id = R.id.content_header
            val contentHeader = ViewFinder.findChildViewById(R.id.content_header, this) as ConstraintLayout?
            if (contentHeader != null) {
                id = R.id.header
                val header = ViewFinder.findChildViewById(R.id.header, this) as ConstraintLayout?
                if (header != null) {
                    id = R.id.icon_header
                    // icon_header, progress and title_header are only checked for presence and are
                    // not stored in the binding.
                    if (ViewFinder.findChildViewById(R.id.icon_header, this) as ImageView? != null) {
                        id = R.id.img_opening_hours_error
                        val imgOpeningHoursError = ViewFinder.findChildViewById(R.id.img_opening_hours_error, this) as ImageView?
                        if (imgOpeningHoursError != null) {
                            id = R.id.progress
                            if (ViewFinder.findChildViewById(R.id.progress, this) as ProgressBar? != null) {
                                id = R.id.recycler_time
                                val recyclerTime = ViewFinder.findChildViewById(R.id.recycler_time, this) as RecyclerView?
                                if (recyclerTime != null) {
                                    id = R.id.title_header
                                    if (ViewFinder.findChildViewById(R.id.title_header, this) as TextView? != null) {
                                        id = R.id.tv_open
                                        val tvOpen = ViewFinder.findChildViewById(R.id.tv_open, this) as TagView?
                                        if (tvOpen != null) {
                                            id = R.id.tv_opening_hours_error
                                            val tvOpeningHoursError = ViewFinder.findChildViewById(R.id.tv_opening_hours_error, this) as TextView?
                                            if (tvOpeningHoursError != null) {
                                                return ViewOpeningTimesCollapsibleWidgetBinding(
                                                        this,
                                                        collapseImage,
                                                        contentHeader,
                                                        header,
                                                        imgOpeningHoursError,
                                                        recyclerTime,
                                                        tvOpen,
                                                        tvOpeningHoursError
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the last id
        // tried into its full resource name for the message.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun initListeners() {
        binding.header.setOnClickListener { onToggleClick(it) }
    }

    private fun onToggleClick(view: View) {
        // Anything other than VISIBLE, whether GONE or INVISIBLE, counts as collapsed, so the next
        // tap expands the panel.
        if (binding.contentHeader.visibility != View.VISIBLE) {
            expandLayout()
        } else {
            collapseLayout()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerTime.apply {
            // The list starts visible, but collapseLayout hides it again until displayData(false)
            // is called.
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(binding.recyclerTime.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Tells the RecyclerView that adapter changes do not change its own size, so it can
            // skip re-measuring itself.
            setHasFixedSize(true)
        }
    }

    fun setAdapter(adapter: WorkingDaysAdapter) {
        binding.recyclerTime.adapter = adapter
    }


    // expand the opening times part
    private fun expandLayout() {
        // The callback fires before the panel becomes visible, so the host can fill the views
        // during or after this call.
        clickEvents?.showData()
        binding.contentHeader.visibility = View.VISIBLE
        binding.collapseImage.setImageResource(R.drawable.ic_arrow_up)
    }

    // collapse the opening times part
    fun collapseLayout() {
        // Hides the inner views as well as the panel, so the status, list or error from the last
        // expansion is not shown next time before displayData runs.
        binding.collapseImage.setImageResource(R.drawable.ic_arrow_down)
        binding.contentHeader.visibility = View.GONE
        binding.tvOpen.visibility = View.GONE
        binding.recyclerTime.visibility = View.GONE
        binding.imgOpeningHoursError.visibility = View.GONE
        binding.tvOpeningHoursError.visibility = View.GONE
    }

    // display data or error
    fun displayData(show: Boolean) {
        // show == true is the error state: the error image and text are shown and the tag and list
        // are hidden. false is the reverse, so displayData(false) makes tvOpen visible even if
        // displayOpenStatusColors had hidden it.
        binding.imgOpeningHoursError.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvOpeningHoursError.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvOpen.visibility = if (!show) View.VISIBLE else View.GONE
        binding.recyclerTime.visibility = if (!show) View.VISIBLE else View.GONE
    }

    // Display open status colors according to the dealer status
    fun displayOpenStatusColors(openStatusEnum : OpenStatusEnum, wording: Map<String, String>){
        // When toTagStyle gives null, the tag is hidden and its previous style and text are left
        // unchanged.
        val tagStyle = openStatusEnum.toTagStyle()
        binding.tvOpen.visibility = if (tagStyle == null) View.GONE else View.VISIBLE
        tagStyle?.let {
            binding.tvOpen.tagStyle = it
            // The label text is looked up in wording by the status's key.
            binding.tvOpen.text = wording.getOrKey(openStatusEnum.key)
        }
    }

    // Callback for interactions with the widget
    interface ClickEvents {
        /**
         * Called on each tap that expands the panel, not on collapse.
         */
        fun showData()
    }
}
