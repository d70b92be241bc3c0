/*
 * A ConstraintLayout that holds a titled contract list, a "no contract" block and a data plan
 * section. The RecyclerView gets a vertical LinearLayoutManager once at construction. setData then
 * picks between list and block, and builds a new ContractListAdapter on each call that has
 * something to list. setDataPlan and setDataPlanVisibility touch only the data plan view, apart
 * from the list.
 */
package com.accenture.bradeza.features.contractwarranty.main.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.bradeza.features.contractwarranty.main.ContractListAdapter
import com.accenture.bradeza.features.contractwarranty.models.DataPlanStatus
import com.dacia.mydacia.one.fr.R
import unnamed.ComponentContractViewBinding
import unnamed.ContractBoundView as ContractData
import unnamed.ContractItem
import androidx.databinding.DataBindingUtil

class ContractViewComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this component itself.
     */
    private val binding = DataBindingUtil.inflate<ComponentContractViewBinding>(
        LayoutInflater.from(context),
        R.layout.component_contract_view, this, true, null
    )

    init {
        val lm = LinearLayoutManager(context)
        binding.contractsList.layoutManager = lm
    }

    // The "no contract" block is shown only when there is neither a contract nor a data plan to list.
    fun setData(data: List<ContractData>, wording: Map<String, String>, dataPlanExpireSoon: Boolean, onMoreInfoClicked: (contractItem: ContractItem) -> Unit) {
        // With empty data but dataPlanExpireSoon true, the adapter has no active rows, so it
        // starts expanded and shows [EXPANDER, EXPIRED_DATA_PLAN].
        val hasContracts = !data.isEmpty() || dataPlanExpireSoon
        binding.blocNoContract.visibility = if (hasContracts) View.GONE else View.VISIBLE
        // When nothing is listed, any earlier adapter stays attached; only the list's visibility
        // hides it.
        if (hasContracts) binding.contractsList.adapter = ContractListAdapter(data, wording, dataPlanExpireSoon, onMoreInfoClicked)
        binding.contractsList.visibility = if (hasContracts) View.VISIBLE else View.GONE
    }

    fun setDataPlan(wording: Map<String, String>, dataPlanStatus: DataPlanStatus, dataPlanVisible: Boolean = false) {
        binding.dataPlan.visibility = if (dataPlanVisible) View.VISIBLE else View.GONE
        // Data is pushed only when the section is shown; a hidden section keeps whatever it showed
        // before.
        if (dataPlanVisible) binding.dataPlan.setData(wording, dataPlanStatus)
    }

    fun setDataPlanVisibility(dataPlanVisible: Boolean = false) {
        binding.dataPlan.visibility = if (dataPlanVisible) View.VISIBLE else View.GONE
    }

    var noDataText: String
        get() = binding.noDataTextView.text.toString()
        set(value) {
            binding.noDataTextView.text = value
        }

    var title: String
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.text = value
        }

    fun setInfoClickListener(listener: View.OnClickListener?) {
        binding.infoButton.setOnClickListener(listener)
    }

    /**
     * Exposes the inner DataPlanLayout so callers can reach it beyond setDataPlan.
     */
    val dataPlan: DataPlanLayout
        get() = binding.dataPlan
}
