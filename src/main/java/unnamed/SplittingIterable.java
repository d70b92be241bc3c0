/*
 * Iterable over the pieces of a character sequence. Each iterator call asks the splitter's
 * strategy for a fresh iterator, so the sequence is split again every time and can be walked any
 * number of times.
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

import java.util.Iterator;

public final class SplittingIterable implements Iterable<String> {
    public final CharSequence sequence;
    public final Splitter splitter;

    public SplittingIterable(Splitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public final Iterator<String> iterator() {
        Splitter splitter = this.splitter;
        return splitter.strategy.iterator(splitter, this.sequence);
    }

    @Override
    public final String toString() {
        // toString splits the sequence once and joins the pieces with ", " inside brackets; for
        // example the pieces a and b print as [a, b].
        Joiner joiner = Joiner.on(", ");
        StringBuilder builder = new StringBuilder().append('[');
        joiner.getClass();
        joiner.appendTo(builder, iterator());
        return builder.append(']').toString();
    }
}
