package com.pelderio.zepass.ui.feature.mainzepass

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelderio.zepass.ui.feature.management.ZePassCardListManagementFragment
import com.pelderio.zepass.ui.feature.zepasstransactions.ZePassTransactionsFragment

/**
 * The pages of MainZePassFragment's tabs: the passes list, then, when the transactions history is on
 * (remote config mobilize_chargepass_transactions_history), the transactions.
 */
class ZePassPagerAdapter(activity: FragmentActivity, private val hasTransactionsHistory: Boolean) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = if (hasTransactionsHistory) 2 else 1

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ZePassCardListManagementFragment()
        else -> ZePassTransactionsFragment()
    }
}
