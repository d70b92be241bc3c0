package unnamed

import android.view.View

public class Visibility internal constructor(internal val solverValue: Int) {

    // Values of Visible, Invisible and Gone should never be changed
    // since they're used by the solver.
    public companion object {
        /**
         * Visible is zero; Invisible and Gone take their values from the View constants.
         */
        public val Visible: Visibility = Visibility(0)
        public val Invisible: Visibility = Visibility(View.INVISIBLE)
        public val Gone: Visibility = Visibility(View.GONE)
    }
}
