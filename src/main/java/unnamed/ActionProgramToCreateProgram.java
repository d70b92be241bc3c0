/*
 * Describes a navigation action to the program-creation destination. It carries an integer program
 * id and a StateWorkflow value in a key-value map. getArguments packs both into a Bundle, using 0
 * and FIRST_PROGRAM when an argument is unset. equals, hashCode and toString compare, hash and
 * print the same two arguments alongside the fixed action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.ev.ui.features.StateWorkflow;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionProgramToCreateProgram implements NavDirections
{
    /**
     * Holds the arguments under the keys idProgram and stateWorkflow. A missing key means the
     * argument was never set; equals treats that as different from a set value, and getArguments
     * replaces it with a default.
     */
    public final HashMap arguments;
    
    public ActionProgramToCreateProgram() {
        this.arguments = new HashMap();
    }
    
    public final int getIdProgram() {
        // Unboxes the Integer stored under idProgram, so the key must be present before this is
        // called; equals, hashCode and toString all call it.
        return (int)this.arguments.get("idProgram");
    }
    
    public final StateWorkflow getStateWorkflow() {
        return (StateWorkflow)this.arguments.get("stateWorkflow");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && (ActionProgramToCreateProgram.class == o.getClass())) {
            final ActionProgramToCreateProgram actionProgramToCreateProgram = (ActionProgramToCreateProgram)o;
            // Two actions are equal only if each argument is set in both or in neither, and the
            // values then match; a null workflow matches only another null workflow.
            if (this.arguments.containsKey("idProgram") != actionProgramToCreateProgram.arguments.containsKey("idProgram")) {
                return false;
            }
            if (this.getIdProgram() != actionProgramToCreateProgram.getIdProgram()) {
                return false;
            }
            if (this.arguments.containsKey("stateWorkflow") != actionProgramToCreateProgram.arguments.containsKey("stateWorkflow")) {
                return false;
            }
            Label_0096: {
                if (this.getStateWorkflow() != null) {
                    if (this.getStateWorkflow().equals(actionProgramToCreateProgram.getStateWorkflow())) {
                        break Label_0096;
                    }
                }
                else if (actionProgramToCreateProgram.getStateWorkflow() == null) {
                    break Label_0096;
                }
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int getActionId() {
        return R.id.action_program_to_createProgram;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // An unset id is written to the bundle as 0.
        if (this.arguments.containsKey("idProgram")) {
            bundle.putInt("idProgram", (int)this.arguments.get("idProgram"));
        }
        else {
            bundle.putInt("idProgram", 0);
        }
        if (this.arguments.containsKey("stateWorkflow")) {
            final StateWorkflow stateWorkflow = (StateWorkflow)this.arguments.get("stateWorkflow");
            // The branch is chosen by the StateWorkflow class, not by the value. A null value
            // always goes through putParcelable, and a class that is neither Parcelable nor
            // Serializable throws here.
            if (Parcelable.class.isAssignableFrom(StateWorkflow.class) || stateWorkflow == null) {
                bundle.putParcelable("stateWorkflow", Parcelable.class.cast(stateWorkflow));
            }
            else {
                if (!Serializable.class.isAssignableFrom(StateWorkflow.class)) {
                    throw new UnsupportedOperationException(StateWorkflow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("stateWorkflow", Serializable.class.cast(stateWorkflow));
            }
        }
        else {
            // An unset workflow is written to the bundle as FIRST_PROGRAM.
            bundle.putSerializable("stateWorkflow", StateWorkflow.FIRST_PROGRAM);
        }
        return bundle;
    }
    
    @Override
    public final int hashCode() {
        // Example: idProgram 5 and a null workflow give ((5 + 31) * 31 + 0) * 31 + action id, that
        // is 34596 plus the action id.
        return ((this.getIdProgram() + 31) * 31 + ((this.getStateWorkflow() != null) ? this.getStateWorkflow().hashCode() : 0)) * 31 + R.id.action_program_to_createProgram;
    }
    
    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder().append("ActionProgramToCreateProgram(actionId=").append(this.getActionId()).append("){idProgram=").append(this.getIdProgram()).append(", stateWorkflow=").append(this.getStateWorkflow()).append("}");
        return append.toString();
    }
}
