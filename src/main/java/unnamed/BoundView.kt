package unnamed

import androidx.databinding.BaseObservable

/** What the parking note page shows of a car: its note. */
class BoundView(var note: String?) : BaseObservable()
