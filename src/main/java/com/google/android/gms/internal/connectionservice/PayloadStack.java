/*
 * Builds a balanced rope from pieces pushed left to right. push breaks a rope down into its leaves
 * in order and inserts each leaf. Before pushing, smaller pieces on top of the stack are merged
 * into new RopeByteString nodes, so the sizes on the stack stay ordered against the
 * RopeByteString.MIN_LENGTHS thresholds. The stack holds whole subtrees, oldest at the bottom. The
 * caller combines them afterwards.
 */
package com.google.android.gms.internal.connectionservice;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class PayloadStack {
    public final ArrayDeque stack = new ArrayDeque();

    public final void push(ByteString2 byteString2) {
        if (byteString2.isLeaf()) {
            int size = byteString2.size();
            // When the size is absent, binarySearch returns -(insertion point) - 1. The two lines
            // below turn that into the index of the largest entry that is at most the size. For
            // example, a size falling between entries 3 and 4 returns -5, which becomes 3.
            int binarySearch = Arrays.binarySearch(RopeByteString.MIN_LENGTHS, size);
            if (binarySearch < 0) {
                binarySearch++;
                binarySearch = (-binarySearch) - 1;
            }
            int minLengthAt = RopeByteString.minLengthAt(binarySearch + 1);
            ArrayDeque arrayDeque = this.stack;
            // The leaf is pushed unchanged when the stack is empty or the top piece already meets
            // the next threshold.
            if (arrayDeque.isEmpty() || ((ByteString2) arrayDeque.peek()).size() >= minLengthAt) {
                arrayDeque.push(byteString2);
                return;
            }
            int minLengthAt2 = RopeByteString.minLengthAt(binarySearch);
            // Pieces lower in the stack came earlier, so each one popped is joined as the left
            // operand to keep byte order.
            ByteString2 byteString22 = (ByteString2) arrayDeque.pop();
            while (!arrayDeque.isEmpty() && ((ByteString2) arrayDeque.peek()).size() < minLengthAt2) {
                byteString22 = new RopeByteString((ByteString2) arrayDeque.pop(), byteString22);
            }
            // The new leaf is joined last, on the right.
            RopeByteString ropeByteString = new RopeByteString(byteString22, byteString2);
            // The merged node keeps absorbing lower pieces until the piece below is at least the
            // next threshold for its current size.
            while (!arrayDeque.isEmpty()) {
                int size2 = ropeByteString.size();
                int binarySearch2 = Arrays.binarySearch(RopeByteString.MIN_LENGTHS, size2);
                if (binarySearch2 < 0) {
                    binarySearch2++;
                    binarySearch2 = (-binarySearch2) - 1;
                }
                if (((ByteString2) arrayDeque.peek()).size() >= RopeByteString.minLengthAt(binarySearch2 + 1)) {
                    break;
                }
                ropeByteString = new RopeByteString((ByteString2) arrayDeque.pop(), ropeByteString);
            }
            arrayDeque.push(ropeByteString);
        } else if (byteString2 instanceof RopeByteString) {
            RopeByteString ropeByteString2 = (RopeByteString) byteString2;
            push(RopeByteString.leftChild(ropeByteString2));
            push(RopeByteString.rightChild(ropeByteString2));
        } else {
            // Only leaves and RopeByteString nodes are handled, and any other subtype is rejected.
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found ".concat(String.valueOf(byteString2.getClass())));
        }
    }
}
