/*
 * Shows a mixed FAQ list in a RecyclerView: category images, section titles, expandable question
 * and answer rows, and an e-guide download view. Each item's viewType picks the layout in
 * onCreateViewHolder, while onBindViewHolder picks the holder cast from the item's class, so the
 * two must agree. Question rows share the adapter's expandedPosition. A click records the row,
 * refreshes the old and new rows, and binding then shows the answer and an up chevron only on that
 * row. Submitting a new list clears the expansion. Question clicks also log an analytics event
 * when trackEvent is set, and rows with a video id open a player activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.common.features.eguide.EGuideDownloadView
import com.pelderio.common.features.faq.YoutubeVideoPlayerActivity
import com.pelderio.myrui.widget.OneTextView

/**
 * When trackEvent is null, question clicks still expand and collapse, but nothing is sent to
 * tracker.
 */
class FaqAdapter constructor(
    val imgLoader: ImageLoader,
    val tracker: AnalyticsTracker,
    val trackEvent: TrackEvent?
) : ListAdapter<TimelineItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Adapter position of the one expanded question row, or -1 when none is expanded; at most one
     * row is open at a time.
     */
    private var expandedPosition: Int = -1
    /**
     * Not read when it is set, only when an e-guide row is bound, so it should be assigned before
     * the list is shown or rebound.
     */
    var eGuideListener: EGuideDownloadView.EGuideDownloadListener? = null

    /**
     * The returned value is matched against the companion constants in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        type: Int
    ): RecyclerView.ViewHolder = when (type) {
        // Any viewType other than the three constants falls through to the category image layout.
        EGUIDE_TYPE -> makeEguidesView(viewGroup)
        SECTION_TITLE_TYPE -> makeFaqSectionHeaderTitle(viewGroup)
        QUESTION_RESPONSE_TYPE -> makeQuestionAnswer(viewGroup)
        else -> makeFaqCategorySection(viewGroup)
    }

    private fun makeEguidesView(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_faq_eguides, viewGroup, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must itself be an EGuideDownloadView, or this cast throws
        // ClassCastException.
        val eguidesView = view as EGuideDownloadView
        return EGuideViewHolder(eguidesView)
    }

    private fun makeFaqSectionHeaderTitle(
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_faq_section_title, viewGroup, false)
        val sectionTitle: TextView? = view.findViewById(R.id.faq_section_tv)
        // Fails fast and names the missing id's resource instead of failing later on a null title.
        if (sectionTitle == null) {
            val resourceName = view.resources.getResourceName(R.id.faq_section_tv)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout root must be a LinearLayout for this cast to succeed.
        val binding = ItemFaqSectionTitleBinding(view as LinearLayout, sectionTitle)
        return SectionTitleViewHolder(binding)
    }

    private fun makeQuestionAnswer(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_faq_question_response, viewGroup, false)
        // Holds the id of the first child view that could not be found
        var missingId = R.id.btn_play_video
        // Before each lookup, missingId is set to that lookup's id, so the throw below names the
        // first view that was null. For example, if faq_question_tv is absent, missingId was last
        // set to faq_question_tv and the message reports that id.
        val btnPlayVideo: ImageView? = view.findViewById(R.id.btn_play_video)
        if (btnPlayVideo != null) {
            missingId = R.id.faq_expand_toggle
            val faqExpandToggle: ImageView? = view.findViewById(R.id.faq_expand_toggle)
            if (faqExpandToggle != null) {
                missingId = R.id.faq_question_block
                val faqQuestionBlock: ConstraintLayout? = view.findViewById(R.id.faq_question_block)
                if (faqQuestionBlock != null) {
                    missingId = R.id.faq_question_tv
                    val faqQuestionTv: TextView? = view.findViewById(R.id.faq_question_tv)
                    if (faqQuestionTv != null) {
                        missingId = R.id.faq_response_tv
                        val faqResponseTv: OneTextView? = view.findViewById(R.id.faq_response_tv)
                        if (faqResponseTv != null) {
                            missingId = R.id.picture_iv
                            val pictureIv: ImageView? = view.findViewById(R.id.picture_iv)
                            if (pictureIv != null) {
                                missingId = R.id.response_container_ll
                                val responseContainerLl: LinearLayout? =
                                    view.findViewById(R.id.response_container_ll)
                                if (responseContainerLl != null) {
                                    missingId = R.id.video_container_rl
                                    val videoContainerRl: RelativeLayout? =
                                        view.findViewById(R.id.video_container_rl)
                                    if (videoContainerRl != null) {
                                        val binding = ItemFaqQuestionResponseBinding(
                                            view as LinearLayout,
                                            btnPlayVideo,
                                            faqExpandToggle,
                                            faqQuestionBlock,
                                            faqQuestionTv,
                                            faqResponseTv,
                                            pictureIv,
                                            responseContainerLl,
                                            videoContainerRl
                                        )
                                        return QuestionAnswerViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun makeFaqCategorySection(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // The inflated root must be an AppCompatImageView, which becomes the holder's whole item
        // view.
        val imageView = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_category_image,
            viewGroup,
            false
        ) as AppCompatImageView
        return CategoryViewHolder(imageView, imgLoader)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when has no else branch, so an item of any other class is left unbound. Each cast
        // assumes the item's viewType produced the matching holder.
        when (val item = getItem(position)) {
            is FaqImageItem -> (holder as CategoryViewHolder).bind(item)
            is FaqSectionHeaderUiModel -> (holder as SectionTitleViewHolder).bind(item)
            is QuestionsAnswersUiModel -> (holder as QuestionAnswerViewHolder).bind(position, item)
            is EguidesFaqItem -> (holder as EGuideViewHolder).bind(item, eGuideListener)
        }
    }

    override fun submitList(list: List<TimelineItem>?) {
        // Positions from the old list would point at unrelated rows in the new one, so the
        // expansion is cleared before the diff runs.
        expandedPosition = -1
        super.submitList(list)
    }

    class CategoryViewHolder constructor(
        val imageView: ImageView,
        val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(imageView) {
        fun bind(faqUIFaqImage: FaqImageItem) {
            imageLoader.loadImage(imageView, faqUIFaqImage.imageUrl)
        }
    }

    class SectionTitleViewHolder constructor(
        val binding: ItemFaqSectionTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(faqUI: FaqSectionHeaderUiModel) {
            binding.title.text = faqUI.title
        }
    }

    /**
     * Inner so that it can read and change the adapter's expandedPosition, use imgLoader and
     * tracker, and call notifyItemChanged.
     */
    inner class QuestionAnswerViewHolder constructor(
        val binding: ItemFaqQuestionResponseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            position: Int,
            questionsAnswersUI: QuestionsAnswersUiModel
        ) {
            // Visibility and chevron are recomputed on every bind, because a recycled holder may
            // still show the previous row's expanded state.
            initText(questionsAnswersUI)
            initListeners(position, questionsAnswersUI)
            setResponseVisibility(position = position)
            setDrawableArrow(position = position)
            handleImage(questionsAnswersUI)
            handleVideo(questionsAnswersUI)
        }

        fun initText(questionsAnswersUI: QuestionsAnswersUiModel) {
            binding.faqQuestionTv.text = questionsAnswersUI.question
            // When answers is null, the response text is left empty.
            binding.faqResponseTv.text = ""
            val answer = questionsAnswersUI.answers ?: return
            binding.faqResponseTv.toHtml(answer)
        }

        fun initListeners(
            position: Int,
            questionsAnswersUI: QuestionsAnswersUiModel
        ) {
            binding.faqQuestionBlock.setOnClickListener {
                // The event is labelled with this row's question text. Tracking happens before the
                // position check, so a click is logged even if the row is no longer placed.
                trackEvent?.let { event ->
                    tracker.trackEvent(
                        event,
                        params = bundleOf(
                            "event_label" to questionsAnswersUI.question
                        )
                    )
                }
                // Reads the live position at click time instead of the bound position, because
                // earlier inserts or removals can shift the row after binding. NO_POSITION means
                // the holder is not currently placed.
                val currentPosition = adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The old value is kept so that the previously expanded row is refreshed and
                // collapses. Example: row 3 is open and row 5 is clicked, so expandedPosition
                // becomes 5 and rows 3 and 5 rebind. Clicking row 5 again sets it to -1 and
                // rebinds row 5 to close it.
                val notifyItem = expandedPosition
                expandedPosition = if (expandedPosition == currentPosition) {
                    -1
                } else {
                    currentPosition
                }
                notifyItemChanged(notifyItem)
                notifyItemChanged(currentPosition)
            }
        }

        fun setResponseVisibility(position: Int) {
            // The answer container shows only on the row that matches expandedPosition.
            binding.responseContainerLl.visibility = if (position == expandedPosition) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        fun setDrawableArrow(position: Int) {
            val drawable = if (position == expandedPosition) {
                // The chevron points up on the expanded row and down on every other row.
                R.drawable.ic_chevron_up_black_16dp
            } else {
                R.drawable.ic_chevron_down_black_16dp
            }
            binding.faqExpandToggle.setImageResource(drawable)
        }

        fun handleImage(uy: QuestionsAnswersUiModel?) {
            // The picture is hidden when there is no image, and also whenever a video id is
            // present, so video takes precedence. For example, an image plus a video id "abc"
            // hides the picture.
            if (uy?.image.isNullOrEmpty() || uy?.youtubeVideoId.isNullOrEmpty().not()) {
                binding.pictureIv.visibility = View.GONE
                return
            }
            binding.pictureIv.visibility = View.VISIBLE
            // Reached only when image is non-empty and there is no video id.
            imgLoader.loadImage(binding.pictureIv, uy?.image)
        }

        private fun handleVideo(uy: QuestionsAnswersUiModel?) {
            val videoId = uy?.youtubeVideoId
            // The video container is shown only for a non-empty id. The play button listener below
            // is attached either way.
            binding.videoContainerRl.visibility = if (!videoId.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.btnPlayVideo.setOnClickListener {
                val context: Context = itemView.context
                // The id is passed under the "videoId" extra and the activity is started from the
                // item view's context.
                val intent = Intent(context, YoutubeVideoPlayerActivity::class.java)
                intent.putExtra("videoId", videoId)
                context.startActivity(intent)
            }
        }
    }

    class EGuideViewHolder constructor(
        val eGuideDownloadView: EGuideDownloadView
    ) : RecyclerView.ViewHolder(eGuideDownloadView) {
        fun bind(
            eguidesFaqItem: EguidesFaqItem,
            eGuideListener: EGuideDownloadView.EGuideDownloadListener?
        ) {
            // Both the e-guides and the listener are reapplied on every bind, and a null listener
            // clears any listener left over from an earlier item.
            eGuideDownloadView.setEguides(eguidesFaqItem.eguidesUiModel)
            eGuideDownloadView.eGuideDownloadListener = eGuideListener
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TimelineItem>() {
        override fun areItemsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            // Items match only by reference, so a rebuilt list of equal but new instances is
            // diffed as removals plus insertions rather than in-place changes.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            // Relies on the items' equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Compared against each item's viewType. Any other value selects the category image
         * layout.
         */
        private const val QUESTION_RESPONSE_TYPE = 5
        private const val SECTION_TITLE_TYPE = 4
        private const val EGUIDE_TYPE = 2
    }
}
