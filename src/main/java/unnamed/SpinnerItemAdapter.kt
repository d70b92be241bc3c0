package unnamed

import android.content.Context
import android.widget.ArrayAdapter

/** The choices of the case form's subject and sub-purpose fields, one text line each. */
class SpinnerItemAdapter(context: Context, layout: Int, items: List<String?>) :
    ArrayAdapter<String?>(context, layout, items)

typealias SubPurposeAdapter = SpinnerItemAdapter
