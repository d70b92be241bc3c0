/*
 * Maps each zzdg ordinal to a switch case number: NO_VERIFICATION_CODE gets 1 and every other
 * ordinal stays 0.
 */
package unnamed;

import com.google.android.libraries.car.trustagent.zzdg;

public final class SwitchMapHolder {

  public static final int[] $SwitchMap$com$google$android$libraries$car$trustagent$zzdg;

  static {
    int[] switchMap = new int[zzdg.values().length];
    // NoSuchFieldError is swallowed so the table still builds if that constant is absent at
    // runtime.
    try {
      switchMap[zzdg.NO_VERIFICATION_CODE.ordinal()] = 1;
    } catch (NoSuchFieldError error) {
      // Ignored
    }
    $SwitchMap$com$google$android$libraries$car$trustagent$zzdg = switchMap;
  }
}
