/*
 * Navigation directions for action R.id.action_mainZePassFragment_to_addZePass with one optional
 * boolean argument, must_quit. getArguments() copies the map into a Bundle, writing false when the
 * key is absent. equals, hashCode and toString read the same map through getMustQuit().
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class MainZePassToAddZePassAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Reads the stored value; an absent flag counts as false. The no-argument constructor leaves the
     * map empty.
     */
    public boolean getMustQuit() {
        return Boolean.TRUE.equals(this.arguments.get("must_quit"));
    }

    public MainZePassToAddZePassAction() {
        this.arguments = new HashMap();
    }

    /** The arguments as MainZePassFragment fills them (argumentMap["must_quit"]). */
    public HashMap getArgumentMap() {
        return this.arguments;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("must_quit")) {
            // The stored value must be a non-null Boolean, since it is unboxed here.
            bundle.putBoolean("must_quit", ((Boolean) this.arguments.get("must_quit")).booleanValue());
        } else {
            bundle.putBoolean("must_quit", false);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainZePassFragment_to_addZePass;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MainZePassToAddZePassAction mainZePassToAddZePassAction = (MainZePassToAddZePassAction) obj;
        // An explicit false and an absent key both read as false through getMustQuit(). They are
        // still unequal here, because key presence is compared too.
        if (this.arguments.containsKey("must_quit") != mainZePassToAddZePassAction.arguments.containsKey("must_quit") || getMustQuit() != mainZePassToAddZePassAction.getMustQuit()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: mustQuit false gives (0 + 31) * 31 + 2131362075 = 2131363036; true gives 32 *
        // 31 + 2131362075 = 2131363067.
        return (((getMustQuit() ? 1 : 0) + 31) * 31) + 2131362075;
    }

    @Override
    public String toString() {
        return "ActionMainZePassFragmentToAddZePass(actionId=2131362075){mustQuit=" + getMustQuit() + "}";
    }
}
