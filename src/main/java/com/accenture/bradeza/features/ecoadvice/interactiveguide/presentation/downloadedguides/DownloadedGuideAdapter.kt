package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.downloadedguides

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Precision

import com.dacia.mydacia.one.fr.R
import com.dacia.mydacia.one.fr.databinding.ViewDownloadedGuideBinding

import unnamed.DownloadedGuideUiModel
import unnamed.LayoutInflaterUtils

/**
 * Adapter use to bind information for downloaded guide items
 *
 * @param listener interaction of user action inside item.
 * @param guideVersionDateWording Wording for text date format.
 * @param deleteWording Wording for delete action.
 * @param consultWording Wording for consult action.
 * @param todayWording Wording for today date.
 */
internal class DownloadedGuideAdapter(
    private val listener: Interaction? = null,
    private val guideVersionDateWording: String,
    private val deleteWording: String,
    private val consultWording: String,
    private val todayWording: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val diffCallback: DiffUtil.ItemCallback<DownloadedGuideUiModel> = DiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Diffing runs off the main thread, and currentList changes only once it finishes. Submitting
     * the same list instance again triggers no update.
     */
    fun submitList(list: List<DownloadedGuideUiModel>) = differ.submitList(list)

    /**
     * Count and binding both read differ.currentList, so positions always match the list being
     * shown.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.bind(
                    differ.currentList[position],
                    listener,
                    guideVersionDateWording,
                    deleteWording,
                    consultWording,
                    todayWording,
                    // Check for last item of the list.
                    (differ.currentList.size - 1) == position
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            binding = ViewDownloadedGuideBinding.bind(
                LayoutInflaterUtils.inflate(
                    parent,
                    R.layout.view_downloaded_guide,
                    null,
                    false
                )
            )
        )
    }

    /**
     * Interface interaction of user action inside item.
     */
    internal interface Interaction {
        /**
         * To send to screen when guide is clicked.
         * @param itemPosition Position of item in recycler list.
         * @param item Data in the clicked item.
         */
        fun onConsultItem(itemPosition: Int, item: DownloadedGuideUiModel)

        /**
         * To send to screen when guide delete is clicked.
         * @param itemPosition Position of item in recycler list.
         * @param item Data in the item to delete.
         */
        fun onDeleteGuide(itemPosition: Int, item: DownloadedGuideUiModel)
    }

    /**
     * View holder of binding item.
     */
    internal class ViewHolder(
        private val binding: ViewDownloadedGuideBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            item: DownloadedGuideUiModel,
            listener: Interaction?,
            guideVersionDate: String,
            deleteWording: String,
            consultWording: String,
            todayWording: String,
            isLast: Boolean
        ) {
            // Same placeholder drawable is used while loading, for a missing url and on error.
            val imageLoader: ImageLoader = Coil.imageLoader(binding.ivCar.context)
            val request = ImageRequest.Builder(binding.ivCar.context)
                .data(item.imageUrl)
                .target(binding.ivCar)
                .precision(Precision.EXACT)
                .placeholder(2131232798)
                .fallback(2131232798)
                .error(2131232798)
                .crossfade(true)
                .build()
            imageLoader.enqueue(request)

            binding.tvCarName.text = item.modelName
            // A dateFin equal to this marker string shows todayWording as the end of the period
            // instead.
            val releaseEnd = if (item.dateFin != "\u221e") {
                item.dateFin
            } else {
                todayWording
            }
            // guideVersionDate gets two arguments in order: the first is dateDebut, the second is
            // the resolved end.
            binding.tvReleasePeriod.text =
                String.format(guideVersionDate, item.dateDebut, releaseEnd)
            binding.tvConsultGuide.text = consultWording
            binding.tvDeleteGuide.text = deleteWording
            // The position is read when the click happens, not at bind time, because rows can move
            // after a diff without being rebound. It is RecyclerView.NO_POSITION if the row was
            // removed before the click.
            binding.tvDeleteGuide.setOnClickListener {
                listener?.onDeleteGuide(bindingAdapterPosition, item)
            }
            binding.tvConsultGuide.setOnClickListener {
                listener?.onConsultItem(bindingAdapterPosition, item)
            }
            binding.ivCar.setOnClickListener {
                listener?.onConsultItem(bindingAdapterPosition, item)
            }
            // Only the final row hides its bottom separator, so no line is drawn under the list.
            binding.separatorBottom.isGone = isLast
        }
    }

    /**
     * Rows are matched by uuid, so a guide whose other fields change is updated in place rather
     * than removed and re-added.
     */
    private class DiffCallback : DiffUtil.ItemCallback<DownloadedGuideUiModel>() {
        override fun areItemsTheSame(
            oldItem: DownloadedGuideUiModel,
            newItem: DownloadedGuideUiModel
        ): Boolean = oldItem.uuid == newItem.uuid

        /**
         * Content equality relies entirely on DownloadedGuideUiModel's equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DownloadedGuideUiModel,
            newItem: DownloadedGuideUiModel
        ): Boolean {
            return if (oldItem == newItem) {
                true
            } else {
                false
            }
        }
    }
}
