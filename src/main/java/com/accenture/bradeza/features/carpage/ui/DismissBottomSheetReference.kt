/*
 * Turns CarPageFragment.dismissBottomSheet into a two-argument function object bound to one
 * fragment. It takes a coroutine scope and a sheet state and returns the Job the fragment starts.
 */
package com.accenture.bradeza.features.carpage.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissBottomSheetReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        CarPageFragment::class.java,
        "dismissBottomSheet",
        "dismissBottomSheet(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;)Lkotlinx/coroutines/Job;",
        0,
    ),
    Function2<CoroutineScope, SheetState, Job> {
    /**
     * The Job is returned to the caller, so the caller can wait for the dismissal to finish or
     * cancel it.
     */
    override fun invoke(p1: CoroutineScope, p2: SheetState): Job = (receiver as CarPageFragment).dismissBottomSheet(p1, p2)
}
