/*
 * Forwards switch toggles from a TileSwitchView to a CreateProgramFragment, which updates the
 * enabled state of the program at that position.
 */
package unnamed

import com.pelderio.ev.ui.features.step.create.CreateProgramFragment
import com.pelderio.myrui.widget.TileSwitchView
import java.lang.ref.WeakReference

class ProgramSwitchListener(createProgramFragment: CreateProgramFragment) : TileSwitchView.SwitchChangeListener{

    /**
     * The weak reference lets the fragment be collected. Once it is gone, toggles are ignored.
     */
    private val fragmentRef = WeakReference<CreateProgramFragment>(createProgramFragment)

    override fun onCheckedSwitchChange(position: Int, enabled: Boolean) {
        fragmentRef.get()?.updateProgramEnabled(position, enabled)
    }
}
