/*
 * Static table that maps indices 0 to 6 to case numbers 1 to 7 in a fixed order, e.g. index 3
 * gives 1 and index 1 gives 7; it is filled once at class load.
 */
package unnamed;

public final class EnumSwitchMap {
  public static final int[] ordinalMap = new int[7];

  static {
    try {
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
