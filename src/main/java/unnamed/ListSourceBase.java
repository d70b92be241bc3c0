/*
 * Abstract base that keeps a surveys manager as its item source; subclasses build their lists
 * through createList.
 */
package unnamed;

import java.util.LinkedList;

public abstract class ListSourceBase<T extends ValueWriter2> {
  public final ItemSource<T> source;

  public ListSourceBase(SurveysManager manager) {
    this.source = manager;
  }

  public abstract LinkedList createList();
}
