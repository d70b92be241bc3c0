/*
 * Navigation arguments for a program-creation screen, read from a Bundle into a string-keyed map.
 * fromBundle always fills both keys, falling back to program id 0 and StateWorkflow.FIRST_PROGRAM
 * when a key is absent, so the typed getters find a value on any object it builds. equals,
 * hashCode and toString all work on the two getter values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pelderio.ev.ui.features.StateWorkflow;

import java.io.Serializable;
import java.util.HashMap;

public final class CreateProgramFragmentArgs implements NavArgs {
   public final HashMap values = new HashMap<>();

   public static CreateProgramFragmentArgs fromBundle(Bundle bundle) {
      CreateProgramFragmentArgs args = new CreateProgramFragmentArgs();
      // Sets the class loader first so that Parcelable or Serializable workflow values in the
      // bundle can be unmarshalled when read.
      bundle.setClassLoader(CreateProgramFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("idProgram")) {
         args.values.put("idProgram", bundle.getInt("idProgram"));
      } else {
         args.values.put("idProgram", 0);
      }

      if (bundle.containsKey("stateWorkflow")) {
         // Rejects the workflow type unless it is Parcelable or Serializable. Enums are
         // Serializable, so an enum type passes.
         if (!Parcelable.class.isAssignableFrom(StateWorkflow.class) && !Serializable.class.isAssignableFrom(StateWorkflow.class)) {
            throw new UnsupportedOperationException(StateWorkflow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         StateWorkflow workflow = (StateWorkflow) bundle.get("stateWorkflow");
         // A key that is present but holds null is refused with IllegalArgumentException rather
         // than replaced by the default.
         if (workflow == null) {
            throw new IllegalArgumentException("Argument \"stateWorkflow\" is marked as non-null but was passed a null value.");
         }

         args.values.put("stateWorkflow", workflow);
      } else {
         args.values.put("stateWorkflow", StateWorkflow.FIRST_PROGRAM);
      }

      return args;
   }

   public final int getIdProgram() {
      // Unboxes the stored Integer. On a map without this key the cast yields null, and unboxing
      // it throws NullPointerException.
      return (Integer) this.values.get("idProgram");
   }

   public final StateWorkflow getStateWorkflow() {
      return (StateWorkflow) this.values.get("stateWorkflow");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || CreateProgramFragmentArgs.class != object.getClass()) {
         return false;
      }
      CreateProgramFragmentArgs other = (CreateProgramFragmentArgs) object;
      // Key presence and value must both match. The workflow is compared with equals, and two
      // nulls count as equal.
      if (this.values.containsKey("idProgram") != other.values.containsKey("idProgram")) {
         return false;
      }
      if (this.getIdProgram() != other.getIdProgram()) {
         return false;
      }
      if (this.values.containsKey("stateWorkflow") != other.values.containsKey("stateWorkflow")) {
         return false;
      }
      if (this.getStateWorkflow() != null ? !this.getStateWorkflow().equals(other.getStateWorkflow()) : other.getStateWorkflow() != null) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: id 5 and a workflow hash of 7 give (5 + 31) * 31 + 7 = 1123. A null workflow adds
      // 0.
      int result = (this.getIdProgram() + 31) * 31;
      int workflowHash;
      if (this.getStateWorkflow() != null) {
         workflowHash = this.getStateWorkflow().hashCode();
      } else {
         workflowHash = 0;
      }

      return result + workflowHash;
   }

   @Override
   public final String toString() {
      return "CreateProgramFragmentArgs{idProgram=" + this.getIdProgram() + ", stateWorkflow=" + this.getStateWorkflow() + "}";
   }
}
