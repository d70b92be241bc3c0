/*
 * Binds a guide item model to an inflated row layout: a title, three optional rows (guides and
 * videos, PDF, multimedia system) and their labels. Row visibility follows which URLs or sub-model
 * are present. Each row's click hands its URL to an optional listener, which is looked up when the
 * click happens, so it can be set before or after setEguides. Each setEguides call replaces the
 * earlier click handlers with ones bound to the new model.
 */
package com.pelderio.common.features.eguide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import unnamed.EguidesUiModel
import unnamed.ItemEguideBinding

class EGuideDownloadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding: ItemEguideBinding

    var eGuideDownloadListener: EGuideDownloadListener? = null

    init {
        // Passing true attaches the inflated layout as a child of this view.
        binding = ItemEguideBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setEguides(eguidesUiModel: EguidesUiModel) {
        binding.apply {
            title.text = eguidesUiModel.title

            // Shown when either URL is present; the multimedia sub-model plays no part in this
            // check.
            layoutContentView.isVisible = eguidesUiModel.guidesAndVideosUrl != null
                    || eguidesUiModel.pdfUrl != null

            layoutGuidesAndVideos.isVisible = eguidesUiModel.guidesAndVideosUrl != null
            labelGuidesAndVideos.text = eguidesUiModel.guidesAndVideosTitle

            layoutPdf.isVisible = eguidesUiModel.pdfUrl != null
            labelPdf.text = eguidesUiModel.pdfTitle

            val model = eguidesUiModel.multimediaSystemUiModel

            // Visible en fonction de model.isVisible
            layoutFileManager.isVisible = model != null && model.isVisible
            // A null model sets the label to null, clearing text left from an earlier bind.
            val testTitle= model?.multimediaSystemTitle
            labelFileManager.text =testTitle

            // With a null URL or no listener the click does nothing.
            layoutPdf.setOnClickListener {
                val pdfUrl = eguidesUiModel.pdfUrl
                if (pdfUrl != null) {
                    eGuideDownloadListener?.onRequestPdfDownload(pdfUrl)
                }
            }
            layoutGuidesAndVideos.setOnClickListener {
                val videoUrl = eguidesUiModel.guidesAndVideosUrl
                if (videoUrl != null) {
                    eGuideDownloadListener?.onShowEguideVideo(videoUrl)
                }
            }
            // Needs both the sub-model and its URL to be non-null; its isVisible flag is not
            // checked again here.
            layoutFileManager.setOnClickListener {
                val multimediaUrl = eguidesUiModel.multimediaSystemUiModel
                if (multimediaUrl != null) {
                    val multimediaSystemUrl=multimediaUrl.multimediaSystemUrl
                    if(multimediaSystemUrl != null) {
                        eGuideDownloadListener?.onDisplayMultimediaSystem(multimediaSystemUrl)
                    }

                }
            }
        }
    }

    /**
     * Écouteur des actions sur les guides
     */
    interface EGuideDownloadListener {
        /**
         * Each callback gets a non-null URL taken from the most recently bound model.
         */
        fun onRequestPdfDownload(url: String)
        fun onShowEguideVideo(url: String)
        fun onDisplayMultimediaSystem(url: String)
    }
}
