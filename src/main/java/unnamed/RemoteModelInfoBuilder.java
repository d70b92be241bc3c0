/*
 * Collects keys in a singly linked list behind a sentinel head and prints them as name{key=value,
 * ...}. appendEntry links a new entry with a null value at the tail. toString walks the list
 * starting from the entry after the head.
 */
package unnamed;

import java.util.Arrays;

public final class RemoteModelInfoBuilder {
   public final ModelEntry head = new ModelEntry(0);
   public ModelEntry tail = this.head;
   public final String name;

   public RemoteModelInfoBuilder() {
      this.name = "RemoteModel";
   }

   public final void appendEntry(String key) {
      ModelEntry entry = new ModelEntry(0);
      // The new entry is linked before tail moves, so the list stays connected. Because tail
      // starts at head, the first entry becomes head.next.
      this.tail.next = entry;
      this.tail = entry;
      entry.value = null;
      entry.key = key;
   }

   @Override
   public final String toString() {
      String separator = "";
      StringBuilder builder = new StringBuilder(32);
      builder.append(this.name);
      builder.append('{');

      // Example: after appendEntry("a") and appendEntry("b") the text is RemoteModel{a=null,
      // b=null}. With no entries it is RemoteModel{}.
      for(ModelEntry entry = (ModelEntry)this.head.next; entry != null; entry = (ModelEntry)entry.next) {
         Object value = entry.value;
         builder.append(separator);
         String key = (String)entry.key;
         if(key != null) {
            builder.append(key);
            builder.append('=');
         }

         if(value != null && value.getClass().isArray()) {
            // Wrapping the array lets deepToString format any array type; the outer brackets are cut off.
            String arrayText = Arrays.deepToString(new Object[]{value});
            // Example: an int array {1, 2} gives [[1, 2]], which is cut to [1, 2].
            builder.append(arrayText, 1, arrayText.length() - 1);
         } else {
            builder.append(value);
         }

         separator = ", ";
      }

      builder.append('}');
      return builder.toString();
   }
}
