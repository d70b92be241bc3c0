/*
 * Value wrapper that carries a code and an unmodifiable item list; its equality, hash and text
 * come only from the wrapped value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaggedValue {

  public static final String EMPTY;

  public final int code;

  public final List items;

  public final Object value;

  static {
    EMPTY = new String("");
  }

  public TaggedValue(Integer num, Object obj, ArrayList list) {
    this.code = num;
    this.value = obj;
    // The list is wrapped, not copied, so later changes to the caller's list still show through
    // this view.
    this.items = Collections.unmodifiableList(list);
  }

  @Override
  public final boolean equals(Object obj) {
    // Code and items play no part here. The value must be non-null for equals and hashCode, while
    // toString handles null.
    return (obj instanceof TaggedValue) && ((TaggedValue) obj).value.equals(this.value);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    Object value = this.value;
    if (value == null) {
      return EMPTY;
    }
    return value.toString();
  }
}
