/*
 * Accumulating comparison: compare() sets result only while it is 0. A caller can therefore
 * compare several value pairs in order and then read result, whose sign comes from the first pair
 * that differs. Nulls sort before non-null values, and arrays compare by length first, then
 * element by element. Other values use their own compareTo.
 */
package unnamed;

public final class ValueComparator3 {
    /**
     * 0 means equal so far. compare() never resets it, so each new comparison needs a new instance
     * or a manual reset to 0.
     */
    public int result;

    public final void compare(Object lhs, Object rhs) {
        // Once an earlier pair has decided the order, later calls change nothing.
        if (this.result != 0) {
            return;
        }
        // The same reference, including both null, counts as equal.
        if (lhs == rhs) {
            this.result = 0;
            return;
        }
        if (lhs == null) {
            this.result = -1;
            return;
        }
        if (rhs == null) {
            this.result = 1;
            return;
        }
        // The array kind is chosen from lhs only and rhs is cast to the same kind, so an rhs of
        // another type throws ClassCastException.
        if (lhs.getClass().isArray()) {
            boolean isLongArray = lhs instanceof long[];
            int index = 0;
            if (isLongArray) {
                long[] left = (long[]) lhs;
                long[] right = (long[]) rhs;
                if (this.result != 0 || left == right) {
                    return;
                }
                // A shorter array sorts first whatever its contents: {9} against {1, 2} gives -1.
                if (left.length != right.length) {
                    this.result = left.length < right.length ? -1 : 1;
                    return;
                }
                // Stops at the first differing element: {1, 5, 3} against {1, 7, 0} gives 0 at
                // index 0, then Long.compare(5, 7) = -1 ends the loop.
                while (index < left.length && this.result == 0) {
                    this.result = Long.compare(left[index], right[index]);
                    index++;
                }
                return;
            }
            if (lhs instanceof int[]) {
                int[] left = (int[]) lhs;
                int[] right = (int[]) rhs;
                if (this.result != 0 || left == right) {
                    return;
                }
                if (left.length != right.length) {
                    this.result = left.length < right.length ? -1 : 1;
                    return;
                }
                while (index < left.length && this.result == 0) {
                    this.result = Integer.compare(left[index], right[index]);
                    index++;
                }
                return;
            }
            if (lhs instanceof short[]) {
                short[] left = (short[]) lhs;
                short[] right = (short[]) rhs;
                if (this.result != 0 || left == right) {
                    return;
                }
                if (left.length != right.length) {
                    this.result = left.length < right.length ? -1 : 1;
                    return;
                }
                while (index < left.length && this.result == 0) {
                    // Short.compare returns the difference, e.g. 3 against 10 gives -7, so callers
                    // should test only the sign of result. Character.compare and Byte.compare
                    // behave the same.
                    this.result = Short.compare(left[index], right[index]);
                    index++;
                }
                return;
            }
            if (lhs instanceof char[]) {
                char[] left = (char[]) lhs;
                char[] right = (char[]) rhs;
                if (this.result != 0 || left == right) {
                    return;
                }
                if (left.length != right.length) {
                    this.result = left.length < right.length ? -1 : 1;
                    return;
                }
                while (index < left.length && this.result == 0) {
                    this.result = Character.compare(left[index], right[index]);
                    index++;
                }
                return;
            }
            if (lhs instanceof byte[]) {
                byte[] left = (byte[]) lhs;
                byte[] right = (byte[]) rhs;
                if (this.result != 0 || left == right) {
                    return;
                }
                if (left.length != right.length) {
                    this.result = left.length < right.length ? -1 : 1;
                    return;
                }
                while (index < left.length && this.result == 0) {
                    this.result = Byte.compare(left[index], right[index]);
                    index++;
                }
                return;
            }
            if (lhs instanceof double[]) {
                double[] left = (double[]) lhs;
                double[] right = (double[]) rhs;
                if (this.result != 0 || left == right) {
                    return;
                }
                if (left.length != right.length) {
                    this.result = left.length < right.length ? -1 : 1;
                    return;
                }
                while (index < left.length && this.result == 0) {
                    // Double.compare puts NaN above every other value and -0.0 below 0.0, unlike
                    // the < operator.
                    this.result = Double.compare(left[index], right[index]);
                    index++;
                }
                return;
            }
            if (lhs instanceof float[]) {
                float[] left = (float[]) lhs;
                float[] right = (float[]) rhs;
                if (this.result != 0 || left == right) {
                    return;
                }
                if (left.length != right.length) {
                    this.result = left.length < right.length ? -1 : 1;
                    return;
                }
                while (index < left.length && this.result == 0) {
                    this.result = Float.compare(left[index], right[index]);
                    index++;
                }
                return;
            }
            if (lhs instanceof boolean[]) {
                boolean[] left = (boolean[]) lhs;
                boolean[] right = (boolean[]) rhs;
                if (this.result != 0 || left == right) {
                    return;
                }
                if (left.length != right.length) {
                    this.result = left.length < right.length ? -1 : 1;
                    return;
                }
                while (index < left.length && this.result == 0) {
                    // false sorts before true: {true, false} against {true, true} differs at index
                    // 1 and gives -1.
                    if (left[index] != right[index]) {
                        this.result = left[index] ? 1 : -1;
                    }
                    index++;
                }
                return;
            }
            // Any other array is treated as a reference array. Its elements follow the same
            // identity and null rules as top-level values.
            Object[] left = (Object[]) lhs;
            Object[] right = (Object[]) rhs;
            if (this.result != 0 || left == right) {
                return;
            }
            if (left.length != right.length) {
                this.result = left.length < right.length ? -1 : 1;
                return;
            }
            while (index < left.length && this.result == 0) {
                Object leftElement = left[index];
                Object rightElement = right[index];
                if (leftElement == rightElement) {
                    this.result = 0;
                } else if (leftElement == null) {
                    this.result = -1;
                } else if (rightElement == null) {
                    this.result = 1;
                } else if (leftElement.getClass().isArray()) {
                    // Nested arrays are compared by a recursive call. It runs because result is
                    // still 0 here, and a nonzero outcome ends the loop.
                    compare(leftElement, rightElement);
                } else {
                    // Non-array elements must be Comparable; compareTo may return any int, not
                    // only -1, 0 or 1.
                    this.result = ((Comparable) leftElement).compareTo(rightElement);
                }
                index++;
            }
            return;
        }
        // A non-array lhs must implement Comparable, otherwise this cast throws
        // ClassCastException.
        this.result = ((Comparable) lhs).compareTo(rhs);
    }
}
