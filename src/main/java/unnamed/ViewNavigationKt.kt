package unnamed

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * Returns the [NavController] associated with the view.
 */
fun View.findNavController(): NavController = Navigation.findNavController(this)
