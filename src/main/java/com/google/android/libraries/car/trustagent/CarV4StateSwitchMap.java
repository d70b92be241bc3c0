/*
 * Builds a lookup from CarV4State ordinals to case numbers: PENDING_CONFIRMATION maps to 1,
 * PENDING_ENCRYPTED_DEVICE_ID to 2, PENDING_OOB_CONFIRMATION to 3, and every other state keeps 0.
 */
package com.google.android.libraries.car.trustagent;

/**
 * Maps CarV4State ordinals to switch case indices.
 */
public final class CarV4StateSwitchMap {
   public static final int[] $SwitchMap$com$google$android$libraries$car$trustagent$CarV4State;

   static {
      int[] map = new int[CarV4State.values().length];
      // Each assignment has its own try, so a constant missing at run time only leaves its own
      // slot at 0 and does not stop the remaining entries.
      try {
         map[CarV4State.PENDING_CONFIRMATION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[CarV4State.PENDING_ENCRYPTED_DEVICE_ID.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[CarV4State.PENDING_OOB_CONFIRMATION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$google$android$libraries$car$trustagent$CarV4State = map;
   }
}
