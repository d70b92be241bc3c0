/*
 * Shows a list of AssistancePlugUiModel items in a RecyclerView. The item at position 0 gets a
 * "bloc" layout and every later position gets a general layout. getItemViewType picks the layout
 * by position alone, and onCreateViewHolder inflates and binds the matching layout into its
 * holder. onBindViewHolder then passes the item and the callPlugSurfing actions to that holder.
 * List updates are diffed by AssistancePlugDiffCallback. The assisted factory supplies
 * callPlugSurfing when the adapter is created, and tracker comes from injection.
 */
package com.pelderio.help.ui.feature.assistanceplugsurfing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.help.ui.model.AssistancePlugUiModel
import com.pelderio.myrui.widget.OneTextView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import unnamed.GenericBinding as AssistancePlugBinding
import unnamed.AssistancePlugBlocBinding
import unnamed.AssistancePlugBlocViewHolder
import unnamed.AssistancePlugDiffCallback
import unnamed.AssistancePlugViewHolder
import unnamed.ContactActions as CallPlugSurfing
import androidx.databinding.DataBindingUtil
import unnamed.LayoutInflaterUtils
import unnamed.Tracker2
import androidx.viewbinding.ViewBindings

class AssistancePlugAdapter @AssistedInject constructor(
    @Assisted private val callPlugSurfing: CallPlugSurfing,
    private val tracker: Tracker2
) : ListAdapter<AssistancePlugUiModel, RecyclerView.ViewHolder>(AssistancePlugDiffCallback()) {

    /**
     * The type depends only on position, never on item content. For three items, positions 0, 1
     * and 2 give types 0, 1 and 1, so whichever item is first after a diff update is shown with
     * the bloc layout.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) VIEW_TYPE_BLOC else VIEW_TYPE_GENERAL

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from position. The safe casts skip binding without error if the
        // holder is not the expected class for that type.
        val viewType = getItemViewType(position)

        if (viewType == VIEW_TYPE_BLOC) {
            (holder as? AssistancePlugBlocViewHolder)?.bind(getItem(position), callPlugSurfing)
        } else {
            (holder as? AssistancePlugViewHolder)?.bind(getItem(position), callPlugSurfing)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == VIEW_TYPE_BLOC) {
            // The bloc layout is bound by hand: each required child is looked up by id instead of
            // through a generated inflate call.
            val view = LayoutInflaterUtils.inflate(parent, R.layout.item_assistance_bloc, parent, false)
            // Binds each child view in turn; the id of the first missing one is reported
            var missingId = R.id.container_body
            val containerBody = ViewBindings.findChildViewById(view, R.id.container_body) as ConstraintLayout?
            if (containerBody != null) {
                // The layout's root must be a ConstraintLayout; otherwise this cast throws
                // ClassCastException before any missing-view check runs.
                val root = view as ConstraintLayout
                missingId = R.id.title_case_1
                val titleCase1 = ViewBindings.findChildViewById(view, R.id.title_case_1) as OneTextView?
                if (titleCase1 != null) {
                    missingId = R.id.tv_assistance_bold
                    val tvAssistanceBold = ViewBindings.findChildViewById(view, R.id.tv_assistance_bold) as TextView?
                    if (tvAssistanceBold != null) {
                        missingId = R.id.tv_assistance_small
                        val tvAssistanceSmall =
                            ViewBindings.findChildViewById(view, R.id.tv_assistance_small) as OneTextView?
                        if (tvAssistanceSmall != null) {
                            missingId = R.id.tv_bullet_1
                            val tvBullet1 = ViewBindings.findChildViewById(view, R.id.tv_bullet_1) as TextView?
                            if (tvBullet1 != null) {
                                missingId = R.id.tv_bullet_2
                                val tvBullet2 = ViewBindings.findChildViewById(view, R.id.tv_bullet_2) as TextView?
                                if (tvBullet2 != null) {
                                    missingId = R.id.tv_bullet_3
                                    val tvBullet3 =
                                        ViewBindings.findChildViewById(view, R.id.tv_bullet_3) as TextView?
                                    if (tvBullet3 != null) {
                                        missingId = R.id.tv_bullet_4
                                        val tvBullet4 =
                                            ViewBindings.findChildViewById(view, R.id.tv_bullet_4) as TextView?
                                        if (tvBullet4 != null) {
                                            // This is reached only when all eight child lookups
                                            // return non-null, so the binding never holds a null
                                            // view.
                                            val itemBinding = AssistancePlugBlocBinding(
                                                root,
                                                containerBody,
                                                titleCase1,
                                                tvAssistanceBold,
                                                tvAssistanceSmall,
                                                tvBullet1,
                                                tvBullet2,
                                                tvBullet3,
                                                tvBullet4
                                            )
                                            // Only the bloc holder receives the tracker; the
                                            // general holder is built without it.
                                            return AssistancePlugBlocViewHolder(itemBinding, tracker)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null. missingId was set just before that
            // lookup, so if tv_bullet_2 is absent the message names tv_bullet_2, not an earlier
            // id.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // Any view type other than the bloc type uses data binding. The cast requires the binding
        // generated for item_assistance_general to be an AssistancePlugBinding.
        val view = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_assistance_general,
            parent,
            false,
            null
        ) as AssistancePlugBinding
        return AssistancePlugViewHolder(view)
    }

    companion object {
        /**
         * These values are the only two that getItemViewType returns, and both creation and
         * binding branch on them.
         */
        private const val VIEW_TYPE_BLOC = 0
        private const val VIEW_TYPE_GENERAL = 1
    }

    /**
     * Lets callers supply the contact actions at runtime, while Dagger fills in the remaining
     * constructor dependency.
     */
    @AssistedFactory
    interface AssistancePlugAdapterFactory {
        fun create(callPlugSurfing: CallPlugSurfing): AssistancePlugAdapter
    }
}
