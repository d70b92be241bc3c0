/*
 * Receives a work item's generational id together with whether the work needs rescheduling.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(WorkGenerationalId workGenerationalId, boolean needsReschedule);
}
