/*
 * Supplies a three-page ViewPager2 with charge-mode screens: instant at position 0, delayed at 1
 * and weekly at 2. Any other position throws IllegalStateException.
 */
package com.accenture.bradeza.features.schedule.charge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.InstantChargeFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChargePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * Must match the branches in createFragment, because a higher count would request a position
     * that throws.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> InstantChargeFragment()
        1 -> DelayedChargeFragment.newInstance()
        2 -> WeeklyChargeFragment()
        else -> throw IllegalStateException("Invalid Fragment Index")
    }

    companion object
}
