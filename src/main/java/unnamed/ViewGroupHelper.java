/*
 * Static wrappers that pass queries and updates of nested scroll axes and the transition group
 * flag straight to the given ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupHelper {
   public static int getNestedScrollAxes(ViewGroup group) {
      return group.getNestedScrollAxes();
   }

   public static boolean isTransitionGroup(ViewGroup group) {
      return group.isTransitionGroup();
   }

   public static void setTransitionGroup(ViewGroup group, boolean transitionGroup) {
      group.setTransitionGroup(transitionGroup);
   }
}
