package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import com.pelderio.shared.models.DeletionReason

/**
 * The account deletion's reason picker: the default entry ([defaultText]) first, then each reason's
 * label in the order given, so position n is reason n - 1.
 */
class CancelReasonsAdapter(
    context: Context,
    private val cancellationReasonList: ArrayList<DeletionReason>,
    private val defaultText: String,
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, mutableListOf(defaultText)) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /** Shows these reasons after the default entry; null leaves the default entry alone. */
    fun setReasons(reasons: List<DeletionReason>?) {
        cancellationReasonList.clear()
        reasons?.let { cancellationReasonList.addAll(it) }
        clear()
        add(defaultText)
        addAll(cancellationReasonList.map { it.countryLabel })
    }
}
