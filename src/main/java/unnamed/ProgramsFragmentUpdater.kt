/*
 * Forwards program switch changes to the programs fragment without keeping that fragment alive.
 */
package unnamed

import com.pelderio.ev.ui.features.programs.ProgramsFragment
import com.pelderio.myrui.widget.TileEvProgramView

import java.lang.ref.WeakReference

class ProgramsFragmentUpdater(programsFragment: ProgramsFragment) : TileEvProgramView.SwitchChangeListener {
    /**
     * Once the fragment has been collected, get returns null and switch changes are dropped
     * without effect.
     */
    private val programsFragmentRef: WeakReference<ProgramsFragment> = WeakReference(programsFragment)
    override fun onCheckedSwitchChange(position: Int, isChecked: Boolean) {
        programsFragmentRef.get()?.updateProgramState(position, isChecked)
    }

}
