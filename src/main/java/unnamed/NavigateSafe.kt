package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/** navigateSafe in the form that takes the controller first (FormSrcStep3Fragment). */
fun navigateSafe(navController: NavController, destinationId: Int, actionId: Int, argument: Bundle) =
    navController.navigateSafe(destinationId, actionId, argument)
