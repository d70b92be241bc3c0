/*
 * Turns CarPageFragment.onBottomSheetActionClick into a four-argument function object bound to one
 * fragment. A bottom sheet button can then hand over the coroutine scope, the sheet state, the
 * remote UI model (which may be null) and the pressed button in one call.
 */
package com.accenture.bradeza.features.carpage.ui

import androidx.compose.material3.SheetState
import unnamed.CarPageRemoteUiModel
import unnamed.BottomSheetActionButton
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 4 and the descriptor must match the parameter order of onBottomSheetActionClick:
 * scope, sheet state, remote model, button.
 */
internal class BottomSheetActionClickReference(receiver: Any) :
    FunctionReferenceImpl(
        4,
        receiver,
        CarPageFragment::class.java,
        "onBottomSheetActionClick",
        "onBottomSheetActionClick(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Lcom/accenture/bradeza/features/carpage/ui/model/CarPageRemoteUiModel;Lcom/pelderio/myrui/composable/BottomSheetActionButton;)V",
        0,
    ),
    Function4<CoroutineScope, SheetState, CarPageRemoteUiModel?, BottomSheetActionButton, Unit> {
    /**
     * Passes all four arguments through unchanged and in the same order; any null check on the
     * model is left to the fragment method.
     */
    override fun invoke(p1: CoroutineScope, p2: SheetState, p3: CarPageRemoteUiModel?, p4: BottomSheetActionButton) {
        (receiver as CarPageFragment).onBottomSheetActionClick(
            p1,
            p2,
            p3,
            p4,
        )
    }
}
