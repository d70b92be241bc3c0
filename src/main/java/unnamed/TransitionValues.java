package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds a view together with the property values captured for it and the transitions
 * targeting it.
 */
public final class TransitionValues {

  public View view;

  /** The property values captured for the view, keyed by name. */
  public final HashMap values = new HashMap();

  public final ArrayList<ViewTransition> targetedTransitions = new ArrayList<>();

  /**
   * Constructs a TransitionValues object targeting the given view.
   *
   * @param view The view for which this object stores values
   */
  public TransitionValues(View view) {
    this.view = view;
  }

  /**
   * Leaves view null, and hashCode throws NullPointerException until view is set.
   */
  @Deprecated
  public TransitionValues() {}

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TransitionValues) {
      TransitionValues tv = (TransitionValues) obj;
      // Views compare by identity, and values compare by content.
      return view == tv.view && values.equals(tv.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 31 * view.hashCode();
    return result + values.hashCode();
  }

  @Override
  public String toString() {
    String s = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
    s += "    view = " + view + "\n";
    s += "    values:";
    Set set = values.keySet();
    String string = s;
    // Entries follow HashMap iteration order, which is unspecified.
    for (Iterator<String> iter = set.iterator(); iter.hasNext();) {
      String item = iter.next();
      string += "    " + item + ": " + values.get(item) + "\n";
    }
    return string;
  }
}
