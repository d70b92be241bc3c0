/*
 * Caps stack traces at 1024 elements and returns shorter arrays unchanged.
 */
package unnamed;

public final class StackTraceTrimmer implements TrimmingStrategy {
    public final int maxDepth;

    public StackTraceTrimmer() {
        this.maxDepth = 1024;
    }

    // Keeps the head and the tail of an over-long trace, dropping the middle.
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= this.maxDepth) {
            return elements;
        }
        int length = elements.length;
        int i = this.maxDepth;
        // With 2000 elements, tailCount is 512 and headCount is 512, so elements 0 to 511 and 1488
        // to 1999 are copied; an odd cap would give the head the extra slot.
        int tailCount = i / 2;
        int headCount = i - tailCount;
        StackTraceElement[] trimmed = new StackTraceElement[i];
        System.arraycopy(elements, 0, trimmed, 0, headCount);
        System.arraycopy(elements, length - tailCount, trimmed, headCount, tailCount);
        return trimmed;
    }
}
