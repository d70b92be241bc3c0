package com.accenture.bradeza.features.backgroundselector.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class BackgroundSelectionDialogFragment {
    object PreviewBackGroundCustomisationScreenDarkMode1 : Function0<Unit> {
        override operator fun invoke() {
        }
    }

    object PreviewBackGroundCustomisationScreenDarkMode2 : Function1<Int, Unit> {
        override operator fun invoke(index: Int) {
        }
    }

    /**
     * This returns the host activity's store, so view models are shared with the activity.
     * requireActivity throws if the fragment is not attached.
     */
    class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> ViewModelStore {
        override operator fun invoke(): androidx.lifecycle.ViewModelStore {
            val activity = this.fragment.requireActivity()
            return activity.viewModelStore
        }
    }

    class ActivityCreationExtrasProducer(val extrasProducer: (() -> CreationExtras)?, val fragment: Fragment) : () -> CreationExtras {
        override operator fun invoke(): CreationExtras {
            // Caller-supplied extras win. The activity defaults are used when no producer is given
            // or it returns null.
            val extras: CreationExtras? = extrasProducer?.invoke()
            if (extras != null) {
                return extras
            }
            val activity = fragment.requireActivity()
            return activity.defaultViewModelCreationExtras
        }
    }
}
