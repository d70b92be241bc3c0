/*
 * Freezes the builder's entry list into an array read as alternating names and values, and prints
 * each pair as one "name: value" line.
 */
package unnamed;

import java.util.ArrayList;

public final class StringPairs {
  public static final class Builder {
    public final ArrayList entries;

    public Builder() {
      entries = new ArrayList(20);
    }
  }

  public final String[] pairs;

  public StringPairs(Builder builder) {
    ArrayList entries = builder.entries;
    pairs = (String[]) entries.toArray(new String[entries.size()]);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    String[] strArr = pairs;
    // Integer division drops a trailing unpaired entry: five entries print two lines and the fifth
    // is skipped.
    int length = strArr.length / 2;
    for (int i = 0; i < length; i++) {
      int i2 = i * 2;
      sb.append(i2 >= 0 && i2 < strArr.length ? strArr[i2] : null);
      sb.append(": ");
      int i3 = i2 + 1;
      sb.append(i3 >= 0 && i3 < strArr.length ? strArr[i3] : null);
      sb.append("\n");
    }
    return sb.toString();
  }
}
