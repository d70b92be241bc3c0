package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelderio.myrui.buttons.OneButton

/** View binding of activity_plug_selection, built by PlugSelectionActivity from the views it looks up. */
class ActivityPlugSelectionBinding(
    private val rootView: LinearLayout,
    val recyclerview: RecyclerView,
    val tips: TextView,
    val toolbar: Toolbar,
    val validateButton: OneButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
