package com.accenture.bradeza.features.carpage.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the parent activity's [ViewModelStore] for an activity-scoped ViewModel.
 */
class ActivityViewModelsStore61(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
