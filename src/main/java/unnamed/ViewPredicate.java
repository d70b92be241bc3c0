package unnamed;

import android.view.View;

/**
 * A predicate on Views.
 */
public interface ViewPredicate {

  /**
   * Tests whether the specified view is appropriate or not.
   *
   * @param view the view to test
   * @return {@code true} if the view is accepted.
   */
  boolean test(View view);

    /**
     * Common base class for all {@link ViewPredicate}'s.
     */
    abstract class PredicateBase {
    }

    /**
     * These subclasses carry no state or behaviour. PredicateBase does not implement
     * ViewPredicate, so none of them can be passed where a ViewPredicate is expected.
     */
    final class ClickPredicate extends PredicateBase {
    }

    final class LongClickPredicate extends PredicateBase {
    }

    final class FocusPredicate extends PredicateBase {
    }

    final class ScrollPredicate extends PredicateBase {
    }

    final class VisibilityPredicate extends PredicateBase {
    }

    final class HoverPredicate extends PredicateBase {
    }

    final class TouchPredicate extends PredicateBase {
    }
}
