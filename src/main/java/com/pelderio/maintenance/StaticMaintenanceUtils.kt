/*
 * Helpers that build an inclusive integer range and a per-position list of true/false flags.
 */
package com.pelderio.maintenance

import java.util.Collections

/**
 * Reversed bounds are swapped, so (5, 2) gives [2, 3, 4, 5], and equal bounds give a single
 * element.
 */
fun getSuccessiveIntegerList(startValue: Int, endValue: Int): List<Int> {
    return if (startValue > endValue) getSuccessiveIntegerList(endValue, startValue)
    else
        object : ArrayList<Int>() {
            init {
                for (i in startValue..endValue) {
                    add(i)
                }
            }
        }
}

/**
 * Gives one flag per position from 1 to totalNumber. For example, ([4, 2], 4) gives [false, true,
 * false, true]. Note that baseList is sorted in place.
 */
fun getStateList(baseList: List<Int>, totalNumber: Int): List<Boolean> {
    val states = arrayListOf<Boolean>()
    if (totalNumber < 1) return states
    Collections.sort<Int>(baseList)
    for (position in 1..totalNumber)
        if (baseList.isEmpty()) {
            states.add(false)
        } else {
            states.add(baseList.contains(position))
        }
    return states
}
