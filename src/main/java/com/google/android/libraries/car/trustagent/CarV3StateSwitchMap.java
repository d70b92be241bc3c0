/*
 * Builds a lookup from CarV3State ordinals to case numbers: PENDING_CONFIRMATION maps to 1,
 * PENDING_OOB_CONFIRMATION to 2, and every other state keeps 0.
 */
package com.google.android.libraries.car.trustagent;

/**
 * Maps CarV3State ordinals to switch case indices.
 */
public final class CarV3StateSwitchMap {
   public static final int[] $SwitchMap$com$google$android$libraries$car$trustagent$CarV3State;

   static {
      int[] map = new int[CarV3State.values().length];
      // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot stays
      // 0.
      try {
         map[CarV3State.PENDING_CONFIRMATION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[CarV3State.PENDING_OOB_CONFIRMATION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$google$android$libraries$car$trustagent$CarV3State = map;
   }
}
