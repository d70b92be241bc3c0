/*
 * Holds the list of rollout assignments as an immutable value of the abstract RolloutsState type.
 * Equality and hashing depend only on that list, and it is compared against any implementation
 * through getRolloutAssignments. The nested Builder is the checked way to create an instance,
 * because it rejects a null list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends CrashlyticsReport.Session.Event.RolloutsState {
   public final List<CrashlyticsReport.Session.Event.RolloutAssignment> rolloutAssignments;

   /**
    * The list reference is stored as given with no null check, so only the Builder guards against
    * null.
    */
   public RolloutsState(List assignments) {
      this.rolloutAssignments = assignments;
   }

   // Always fails; instances are built with the list constructor.
   public RolloutsState() {
      throw null;
   }

   @Override
   public final List<CrashlyticsReport.Session.Event.RolloutAssignment> getRolloutAssignments() {
      return this.rolloutAssignments;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RolloutsState{rolloutAssignments=");
      return StringBuilderUtils.appendAndBuild(builder, this.rolloutAssignments, "}");
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (other == this) {
         return same;
      } else if (!(other instanceof CrashlyticsReport.Session.Event.RolloutsState)) {
         return false;
      } else {
         CrashlyticsReport.Session.Event.RolloutsState state = (CrashlyticsReport.Session.Event.RolloutsState) other;
         // List.equals compares elements pairwise in order, so the same assignments in a different
         // order are not equal.
         return this.rolloutAssignments.equals(state.getRolloutAssignments());
      }
   }

   @Override
   public final int hashCode() {
      // Equal lists give equal hashes, which keeps hashCode consistent with equals.
      return 1000003 ^ this.rolloutAssignments.hashCode();
   }

   public static final class Builder extends CrashlyticsReport.Session.Event.RolloutsState.Builder {
      public List<CrashlyticsReport.Session.Event.RolloutAssignment> rolloutAssignments;

      public final RolloutsState build() {
         // missing collects the names of unset properties. For a null list the exception message
         // is "Missing required properties: rolloutAssignments".
         String missing = "";
         if (this.rolloutAssignments == null) {
            missing = " rolloutAssignments";
         }

         if (missing.isEmpty()) {
            return new RolloutsState(this.rolloutAssignments);
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Missing required properties:");
            message.append(missing);
            throw new IllegalStateException(message.toString());
         }
      }
   }
}
