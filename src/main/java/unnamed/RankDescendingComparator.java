/*
 * Orders Ranked items by rank from highest to lowest. For example, ranks 5 and 2 compare as -1, so
 * rank 5 sorts first; equal ranks give 0.
 */
package unnamed;

import java.util.Comparator;

public final class RankDescendingComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        final Ranked ranked = (Ranked)o;
        final Ranked ranked2 = (Ranked)o2;
        int i;
        if (ranked.getRank() > ranked2.getRank()) {
            i = -1;
        }
        else if (ranked.getRank() < ranked2.getRank()) {
            i = 1;
        }
        else {
            i = 0;
        }
        return i;
    }
}
