/*
 * Immutable value holding left, top, right and bottom insets, convertible to and from the platform
 * Insets. The factory of returns the shared NONE instance for all-zero values and a new object
 * otherwise. max combines two insets edge by edge through of. Equality compares all four edges, so
 * a zero instance made with the constructor still equals NONE.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {
  public static final InsetsCompat NONE;

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  static {
    NONE = new InsetsCompat(0, 0, 0, 0);
  }

  public InsetsCompat(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Takes the larger value per edge, for example (10, 0, 5, 0) and (4, 8, 5, 0) give (10, 8, 5,
   * 0).
   */
  public static InsetsCompat max(InsetsCompat a, InsetsCompat b) {
    return InsetsCompat.of(
            Math.max(a.left, b.left),
            Math.max(a.top, b.top),
            Math.max(a.right, b.right),
            Math.max(a.bottom, b.bottom));
  }

  /**
   * Reusing NONE avoids allocating for the common all-zero case.
   */
  public static InsetsCompat of(int left, int top, int right, int bottom) {
    if (left == 0 && top == 0 && right == 0 && bottom == 0) {
      return NONE;
    }
    return new InsetsCompat(left, top, right, bottom);
  }

  public static InsetsCompat fromInsets(Insets insets) {
    return InsetsCompat.of(insets.left, insets.top, insets.right, insets.bottom);
  }

  public Insets toInsets() {
    return InsetsApi.of(left, top, right, bottom);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    InsetsCompat insets = (InsetsCompat) o;

    if (bottom != insets.bottom) return false;
    if (left != insets.left) return false;
    if (right != insets.right) return false;
    return top == insets.top;
  }

  @Override
  public int hashCode() {
    // Hashes the edges in left, top, right, bottom order with multiplier 31, so equal insets give
    // equal hashes.
    int result = left;
    result = 31 * result + top;
    result = 31 * result + right;
    result = 31 * result + bottom;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb;

    sb = new StringBuilder("Insets{left=");
    sb.append(left);
    sb.append(", top=");
    sb.append(top);
    sb.append(", right=");
    sb.append(right);
    sb.append(", bottom=");
    sb.append(bottom);
    sb.append('}');

    return sb.toString();
  }

  /**
   * Holds the call to the platform Insets.of, which exists only from API 29.
   */
  public static final class InsetsApi {
    public static Insets of(int left, int top, int right, int bottom) {
      return Insets.of(left, top, right, bottom);
    }
  }
}
