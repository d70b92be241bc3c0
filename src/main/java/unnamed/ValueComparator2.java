/*
 * Orders SortableItems with every PrioritizedItem after all others and equal among themselves. The
 * rest compare by sortKey() or, when a SortFunction is set, by the integer value of the number it
 * returns for the pair in the given context.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ValueComparator2 implements Comparator {
    public final SortFunction evaluator;
    public final EvaluationContext context;

    public ValueComparator2(SortFunction evaluator, EvaluationContext context) {
        this.evaluator = evaluator;
        this.context = context;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        SortableItem item1 = (SortableItem) obj1;
        SortableItem item2 = (SortableItem) obj2;
        if (item1 instanceof PrioritizedItem) {
            // Returning 1 for a prioritized first item places prioritized items last in an
            // ascending sort.
            return item2 instanceof PrioritizedItem ? 0 : 1;
        } else if (item2 instanceof PrioritizedItem) {
            return -1;
        } else {
            SortFunction evaluator = this.evaluator;
            return evaluator == null ? item1.sortKey().compareTo(item2.sortKey())
                    : (int) ComparisonUtils.toIntegerValue(evaluator.call(this.context, Arrays.asList(item1, item2))
                            .numberValue());
        }
    }
}
