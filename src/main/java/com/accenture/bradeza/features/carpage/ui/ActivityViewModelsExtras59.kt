package com.accenture.bradeza.features.carpage.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for an activity-scoped ViewModel: the producer's extras when it
 * gives any, otherwise the parent activity's default extras.
 */
class ActivityViewModelsExtras59(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The activity defaults are used only when no producer was given. requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
