/*
 * Collects int-keyed attribute values in append-only parallel arrays and replays them onto an
 * AttributeSetter. Each add writes the key and value at the current count and then increments it,
 * doubling both arrays together when they are full. applyTo replays ints, then floats, then
 * strings, then booleans, calling the matching setter for each stored pair.
 */
package unnamed;

import java.util.Arrays;

/* Parallel key/value arrays for int, float, string and boolean entries; each pair of arrays doubles when full. */
public final class TypedValueStore {
   /**
    * Counts, not array lengths, tell how many slots are filled. Starting capacities are 10 for
    * ints and floats, 5 for strings and 4 for booleans.
    */
   public int[] intKeys = new int[10];
   public int[] intValues = new int[10];
   public int intCount = 0;

   public int[] floatKeys = new int[10];
   public float[] floatValues = new float[10];
   public int floatCount = 0;

   public int[] stringKeys = new int[5];
   public String[] stringValues = new String[5];
   public int stringCount = 0;

   public int[] boolKeys = new int[4];
   public boolean[] boolValues = new boolean[4];
   public int boolCount = 0;

   /**
    * The value comes before the key here, unlike addInt and addString, and applyTo passes them to
    * setFloatValue in that same order.
    */
   public final void addFloat(float value, int key) {
      // For example, adding the 11th float grows both arrays from 10 to 20 slots, so keys and
      // values always stay the same length.
      if (this.floatCount >= this.floatKeys.length) {
         this.floatKeys = Arrays.copyOf(this.floatKeys, this.floatKeys.length * 2);
         this.floatValues = Arrays.copyOf(this.floatValues, this.floatValues.length * 2);
      }

      // The key and value share index count; the post-increment on the value write advances count
      // only after both slots are filled.
      this.floatKeys[this.floatCount] = key;
      this.floatValues[this.floatCount++] = value;
   }

   public final void addInt(int key, int value) {
      if (this.intCount >= this.intKeys.length) {
         this.intKeys = Arrays.copyOf(this.intKeys, this.intKeys.length * 2);
         this.intValues = Arrays.copyOf(this.intValues, this.intValues.length * 2);
      }

      this.intKeys[this.intCount] = key;
      this.intValues[this.intCount++] = value;
   }

   public final void addString(int key, String value) {
      if (this.stringCount >= this.stringKeys.length) {
         this.stringKeys = Arrays.copyOf(this.stringKeys, this.stringKeys.length * 2);
         this.stringValues = Arrays.copyOf(this.stringValues, this.stringValues.length * 2);
      }

      this.stringKeys[this.stringCount] = key;
      this.stringValues[this.stringCount++] = value;
   }

   /**
    * Stored entries are not cleared, so a second call replays the same values.
    */
   public final void applyTo(AttributeSetter setter) {
      // Duplicate keys are not merged: pairs are replayed in insertion order, so a later value for
      // a key is applied after the earlier one.
      for(int i = 0; i < this.intCount; ++i) {
         setter.setValue(this.intKeys[i], this.intValues[i]);
      }

      int index = 0;

      while(index < this.floatCount) {
         int key = this.floatKeys[index];
         float value = this.floatValues[index++];
         setter.setFloatValue(value, key);
      }

      index = 0;

      while(index < this.stringCount) {
         int key = this.stringKeys[index];
         String value = this.stringValues[index++];
         setter.setStringValue(key, value);
      }

      int boolIndex = 0;

      while(boolIndex < this.boolCount) {
         int key = this.boolKeys[boolIndex];
         boolean value = this.boolValues[boolIndex++];
         setter.setBooleanValue(key, value);
      }
   }
}
