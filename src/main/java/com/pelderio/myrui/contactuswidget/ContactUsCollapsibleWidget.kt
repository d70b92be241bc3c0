/*
 * A bordered contact section whose header tap shows or hides its content, forwarding button taps
 * to a host-supplied ClickEvents. At construction it inflates its layout into itself, reads
 * isFavoriteDealer from XML, and configures the opening-hours list and title once from that flag.
 * The host supplies the list adapter and the book-service action afterwards, and can toggle the
 * write and book-service buttons.
 */
package com.pelderio.myrui.contactuswidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelderio.myrui.R
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import unnamed.WorkingDaysAdapter as TimeAdapter

class ContactUsCollapsibleWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Every call is null-safe, so with no listener set these taps do nothing.
     */
    interface ClickEvents {
        fun call()
        fun callDealer()
        fun writeDealer()
        fun showData()
    }

    /**
     * Later assignments change call routing and whether expanding fires showData, but do not redo
     * the view setup from checkIsFavoriteDealer.
     */
    var isFavoriteDealer = false
    var clickEvents: ClickEvents? = null

    // The views of view_contact_us_collapsible_widget, by their ids.
    private val header: ViewGroup get() = findViewById(R.id.header)
    /**
     * Its visibility is the only expanded or collapsed state kept.
     */
    private val content_header: ViewGroup get() = findViewById(R.id.content_header)
    private val content_title: View get() = findViewById(R.id.content_title)
    private val content_description: View get() = findViewById(R.id.content_description)
    private val collapse_image: ImageView get() = findViewById(R.id.collapse_image)
    private val recycler_time: RecyclerView get() = findViewById(R.id.recycler_time)
    private val call_button: View get() = findViewById(R.id.call_button)
    private val write_button: View get() = findViewById(R.id.write_button)
    private val book_service_button: View get() = findViewById(R.id.book_service_button)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_contact_us_collapsible_widget, this, true)
        // Keeps these groups' layout transitions from animating their ancestors.
        header.layoutTransition.setAnimateParentHierarchy(false)
        content_header.layoutTransition.setAnimateParentHierarchy(false)

        val arr = context.obtainStyledAttributes(attrs, R.styleable.ContactUsCollapsibleWidget)
        // Defaults to false when the attribute is absent.
        isFavoriteDealer = arr.getBoolean(R.styleable.ContactUsCollapsibleWidget_isFavoriteDealer, false)
        arr.recycle()

        // Must run after the attribute is read, since it branches on the flag.
        checkIsFavoriteDealer()
        initListeners()
        setBackgroundResource(R.drawable.section_border)
    }

    private fun checkIsFavoriteDealer() {
        if (isFavoriteDealer) {
            initRecyclerView()
            content_title.visibility = View.VISIBLE
        } else {
            recycler_time.visibility = View.GONE
            content_title.visibility = View.GONE
            (content_description.layoutParams as MarginLayoutParams).topMargin = 1
            content_description.requestLayout()
        }
    }

    private fun collapseLayout() {
        // The border drawable replaces the grey background set by expandLayout.
        setBackgroundResource(R.drawable.section_border)
        collapse_image.setImageResource(R.drawable.ic_arrow_down)
        content_header.visibility = View.GONE
    }

    private fun expandLayout() {
        if (isFavoriteDealer) {
            // Fires on every expand, before the content is shown.
            clickEvents?.showData()
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
        content_header.visibility = View.VISIBLE
        collapse_image.setImageResource(R.drawable.ic_arrow_up)
    }

    private fun initListeners() {
        // The first tap expands unless content_header starts visible in the layout.
        header.setOnClickListener { if (content_header.visibility != View.VISIBLE) expandLayout() else collapseLayout() }
        // Favorite dealers route to callDealer, others to call.
        call_button.setOnClickListener { if(isFavoriteDealer) clickEvents?.callDealer() else clickEvents?.call() }
        write_button.setOnClickListener { clickEvents?.writeDealer() }
    }

    private fun initRecyclerView() {
        recycler_time.run {
            visibility = View.VISIBLE

            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Tells RecyclerView that adapter changes do not resize the list itself.
            setHasFixedSize(true)
        }
    }

    fun hideWriteButton(){
        write_button.visibility = View.GONE
    }

    fun showWriteButton(){
        write_button.visibility = View.VISIBLE
    }

    /**
     * Works before or after setup, but for non-favorite dealers the list stays GONE.
     */
    fun setAdapter(adapter: TimeAdapter) {
        recycler_time.adapter = adapter
    }

    fun shouldShowBookServiceButton(show: Boolean) {
        book_service_button.visibility = if(show) View.VISIBLE else View.GONE
    }

    fun setOnBookServiceClicked(onClickAction: () -> Unit) {
        // Replaces any listener set earlier.
        book_service_button.setOnClickListener(ClickActionListener(onClickAction))
    }
}
