/*
 * A mutable Map.Entry that is ordered by its Comparable key and tied to a ControlOwner. Equality
 * and hashing follow the Map.Entry contract, so the entry compares equal to any other entry
 * implementation with equal key and value. Writes through setValue first pass through the owner's
 * ensureMutable check.
 */
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry, Comparable {

   public final Comparable key;
   public Object value;
   public final ControlOwner owner;

   public KeyValueEntry(ControlOwner owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public int compareTo(Object other) {
      // Assumes the other object is a KeyValueEntry and that this key is non-null; otherwise the
      // cast or the call throws.
      return this.key.compareTo(((KeyValueEntry)other).key);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)other;
         Comparable ownKey = this.key;
         Object otherKey = entry.getKey();
         boolean keysEqual;
         if (ownKey == null) {
            keysEqual = otherKey == null;
         } else {
            keysEqual = ownKey.equals(otherKey);
         }

         if (keysEqual) {
            Object ownValue = this.value;
            Object otherValue = entry.getValue();
            boolean valuesEqual;
            if (ownValue == null) {
               valuesEqual = otherValue == null;
            } else {
               valuesEqual = ownValue.equals(otherValue);
            }

            if (valuesEqual) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      int valueHash = 0;
      int keyHash;
      if (this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      Object currentValue = this.value;
      if (currentValue != null) {
         valueHash = currentValue.hashCode();
      }

      // Key hash XOR value hash, with null counting as 0. For example, key hash 6 and value hash 3
      // give 5.
      return valueHash ^ keyHash;
   }

   @Override
   public Object setValue(Object newValue) {
      int state = ControlOwner.sharedState;
      // The owner is consulted before the field is overwritten, so if ensureMutable throws, the
      // old value stays in place.
      this.owner.ensureMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public String toString() {
      // Formats as key=value, with String.valueOf rendering nulls as "null".
      return Strings2.concat(String.valueOf(this.key), "=", String.valueOf(this.value));
   }
}
