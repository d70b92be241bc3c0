/*
 * Base for a task tied to an owner: cancel clears the value under the task's own lock, then
 * removes the task from the owner's callback collection under that collection's lock.
 */
package unnamed;

public abstract class ScheduledTask {
   public Object value;
   public boolean finished;
   public final ApiClientRef owner;

   public ScheduledTask(ApiClientRef owner, Boolean value) {
      this.owner = owner;
      this.value = value;
      this.finished = false;
   }

   public abstract void execute();

   public abstract void onCancelled();

   public final void cancel() {
      synchronized (this) {
         this.value = null;
      }

      // Unregisters this task from its owner
      synchronized (this.owner.callbackProxies) {
         this.owner.callbackProxies.remove(this);
         return;
      }
   }
}
