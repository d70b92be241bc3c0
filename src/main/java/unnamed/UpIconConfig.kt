/*
 * Chooses toolbar up-icon gravity and elevation from a single start-alignment flag.
 */
package unnamed

import android.content.res.Resources
import android.view.Gravity
import com.dacia.mydacia.one.fr.R

data class UpIconConfig(val gravity: Int, val elevation: Float) {
    companion object {
        /**
         * Start alignment pairs START with vertical centring and toolbar_elevation; otherwise it
         * uses CENTER with toolbar_elevation_root.
         */
        fun newInstance(useStartGravity: Boolean, resources: Resources): UpIconConfig {
            return if (useStartGravity) {
                UpIconConfig(
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL,
                    elevation = resources.getDimension(R.dimen.toolbar_elevation)
                )
            } else {
                UpIconConfig(
                    gravity = Gravity.CENTER,
                    elevation = resources.getDimension(R.dimen.toolbar_elevation_root)
                )
            }
        }
    }
}
