/*
 * Abstract single-character test; subclasses decide which characters are accepted.
 */
package unnamed;

import org.jspecify.nullness.NullMarked;

@NullMarked
public abstract class CharFilter {

  public abstract boolean accepts(char ch);
}
