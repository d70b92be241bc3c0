/*
 * Exposes the pieces of source, as cut by the splitter's strategy, as an Iterable. Every iterator
 * call builds a new SplitIterator, so the pieces can be walked more than once. toString walks them
 * once to render a list such as [a, b, c], and renders [] when there are no pieces.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class JoinerIterable implements Iterable {
public final RequestResult splitter;
public final CharSequence source;

public JoinerIterable(RequestResult splitter, String source) {
        this.splitter = splitter;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        RequestResult requestResult = this.splitter;
        // The splitter is read once per call, so each iterator keeps the splitter and strategy it
        // started with.
        return new SplitIterator(requestResult.strategy, requestResult, this.source);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator it = iterator();
        try {
            // This cast needs the iterator built above to be a LookaheadIterator.
            if (((LookaheadIterator) it).hasNextElement()) {
                Object first = ((LookaheadIterator) it).nextElement();
                // null check
                first.getClass();
                ((Appendable) sb).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                // The ", " separator goes before every piece after the first, so the output has no
                // trailing separator.
                while (((LookaheadIterator) it).hasNextElement()) {
                    ((Appendable) sb).append(", ");
                    Object next = ((LookaheadIterator) it).nextElement();
                    // null check
                    next.getClass();
                    ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder does not throw IOException, so reaching this line is
            // treated as an assertion failure.
            throw new AssertionError(e);
        }
        sb.append(']');
        return sb.toString();
    }
}
