/*
 * Implements Comparator by passing each pair and the stored comparator to
 * ComparatorUtils.compareWith.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorWrapper implements Comparator {
  public final Comparator comparator;

  public ComparatorWrapper(Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public final int compare(Object a, Object b) {
    return ComparatorUtils.compareWith(a, b, comparator);
  }
}
