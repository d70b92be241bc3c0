/*
 * Turns a list of contract bound views into RecyclerView rows: active ones first, then an optional
 * expander row, then, when expanded, an optional data plan row and the expired ones. Every row is
 * a ContractItem whose ItemTypeEnum is both its view type and the key that picks its holder and
 * layout. The list goes to ListAdapter through submitList, which diffs it with
 * ContractItemDiffCallback. Tapping the expander flips its holder's state and submits a rebuilt
 * list.
 */
package com.accenture.bradeza.features.contractwarranty.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dacia.mydacia.one.fr.R
import unnamed.ContractBaseViewHolder
import unnamed.ContractDataUtils
import unnamed.ContractBoundView as ContractData
import unnamed.ContractEntryViewHolder
import unnamed.ContractItem
import unnamed.ContractItemBinding
import unnamed.ContractItemDiffCallback
import unnamed.ContractItemViewHolder
import unnamed.ContractViewHolder
import androidx.databinding.DataBindingUtil
import unnamed.ExpiredDataPlanItemBinding
import unnamed.LayoutInflaterUtils

class ContractListAdapter(
    contractBoundViews: List<ContractData>,
    private val wording: Map<String, String>,
    private val showExpander: Boolean,
    private val onMoreInfoClicked: (contractItem: ContractItem) -> Unit
) : ListAdapter<ContractItem, ContractBaseViewHolder>(ContractItemDiffCallback()) {

    /**
     * Active rows come from getNonExpired ordered by orderByDisplayPriority, while expired rows
     * from getExpired keep their incoming order; both are wrapped as ITEMS rows.
     */
    private val activeItems = ContractDataUtils.orderByDisplayPriority(ContractDataUtils.getNonExpired(contractBoundViews))
        .map { ContractItem(it, ItemTypeEnum.ITEMS) }

    private val expiredItems = ContractDataUtils.getExpired(contractBoundViews)
        .map { ContractItem(it, ItemTypeEnum.ITEMS) }

    /**
     * True when there are no active rows; it sets the first expanded state and is passed to the
     * expander holder.
     */
    private val noContracts = activeItems.isEmpty()
    /**
     * Starts expanded when there are no active rows, so expired rows show without a tap: 0 active
     * and 2 expired with showExpander false gives [EXPANDER, expired, expired].
     */
    private var currentList: List<ContractItem> = generateList(activeItems, expiredItems, noContracts)

    init {
        submitList(currentList)
    }

    private fun toggleExpand(t: ContractViewHolder) {
        // The expanded state lives on the tapped holder rather than in the adapter, and submitList
        // diffs the rebuilt list against the one on screen.
        t.isExpanded = !t.isExpanded
        submitList(generateAndUpdateCurrentList(activeItems, expiredItems, t.isExpanded))
    }

    private fun generateAndUpdateCurrentList(
        originalData: List<ContractItem>,
        expirableData: List<ContractItem>,
        expanded: Boolean
    ): List<ContractItem> = generateList(originalData, expirableData, expanded)
        .also { currentList = it }

    // Active items, then the expander row; expired items only follow when expanded.
    private fun generateList(
        originalData: List<ContractItem>,
        expirableData: List<ContractItem>,
        showExpired: Boolean
    ): List<ContractItem> =
        originalData.toMutableList().apply {
            // With 3 active, 0 expired and showExpander false no expander is added, so the list is
            // just the 3 active rows.
            if (expirableData.isNotEmpty() || showExpander)
                add(ContractItem(null, ItemTypeEnum.EXPANDER))
            if (showExpired) {
                if (showExpander) add(ContractItem(null, ItemTypeEnum.EXPIRED_DATA_PLAN))
                addAll(expirableData)
            }
        }

    override fun getItemViewType(position: Int): Int = getItem(position).type.status

    override fun onBindViewHolder(holder: ContractBaseViewHolder, position: Int) {
        val item = getItem(position)

        when (item.type) {
            ItemTypeEnum.EXPANDER -> {
                holder.bind(item)
                // The cast holds because EXPANDER view types are built as ContractViewHolder in
                // onCreateViewHolder; the click listener is set again on every bind.
                holder.itemView.setOnClickListener { toggleExpand(holder as ContractViewHolder) }
            }
            ItemTypeEnum.ITEMS -> holder.bind(item)
            ItemTypeEnum.EXPIRED_DATA_PLAN -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractBaseViewHolder =
        when (ItemTypeEnum.fromStatus(viewType)) {
            ItemTypeEnum.EXPANDER -> ContractViewHolder(
                LayoutInflaterUtils.inflate(
                    parent,
                    R.layout.contract_expander,
                    parent,
                    false
                ), wording, noContracts
            )
            ItemTypeEnum.ITEMS -> ContractEntryViewHolder(
                wording,
                DataBindingUtil.inflate<ContractItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.contract_item, parent, false, null
                ),
                onMoreInfoClicked
            )
            ItemTypeEnum.EXPIRED_DATA_PLAN -> ContractItemViewHolder(
                wording,
                DataBindingUtil.inflate<ExpiredDataPlanItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.expired_data_plan_item, parent, false, null
                ),
                onMoreInfoClicked
            )
        }
}
