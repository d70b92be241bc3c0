/*
 * In-order walk over the leaves of a rope byte string, using an explicit stack of rope nodes. The
 * constructor goes down the left spine. Each next returns the pending leaf, then pops a node and
 * goes down the left spine of its right child to find the following leaf. A string that is not a
 * rope is its own single leaf and gets no stack. current holds the leaf next will return and is
 * null once the walk is done.
 */
package com.google.android.gms.internal.connectionservice;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LeafIterator implements Iterator {
    public final ArrayDeque stack;
    public ByteStringBase current;

    public LeafIterator(ByteString2 byteString2) {
        if (byteString2 instanceof RopeByteString) {
            RopeByteString ropeByteString = (RopeByteString) byteString2;
            // Sized to the rope's depth, since the stack only holds nodes on one root-to-leaf
            // path.
            ArrayDeque arrayDeque = new ArrayDeque(ropeByteString.depth());
            this.stack = arrayDeque;
            // The root is pushed so that its right subtree is visited after everything on its
            // left.
            arrayDeque.push(ropeByteString);
            ByteString2 byteString22 = RopeByteString.leftChild(ropeByteString);
            while (byteString22 instanceof RopeByteString) {
                RopeByteString ropeByteString2 = (RopeByteString) byteString22;
                this.stack.push(ropeByteString2);
                byteString22 = RopeByteString.leftChild(ropeByteString2);
            }
            this.current = (ByteStringBase) byteString22;
            return;
        }
        // Single leaf: the first next returns it, and then current becomes null.
        this.stack = null;
        this.current = (ByteStringBase) byteString2;
    }

    @Override
    public final ByteStringBase next() {
        ByteStringBase byteStringBase = this.current;
        if (byteStringBase == null) {
            throw new NoSuchElementException();
        }
        ByteStringBase next;
        // Skip empty leaves while walking to the next leftmost leaf.
        do {
            ArrayDeque arrayDeque = this.stack;
            next = null;
            // An empty or absent stack means no leaves remain, so current ends up null.
            if (arrayDeque == null || arrayDeque.isEmpty()) {
                break;
            }
            // Example with the rope (A, (B, C)). Construction leaves [root] on the stack and A as
            // current. next returns A, pops root, pushes (B, C) and makes B current. The following
            // next returns B, pops (B, C) and makes leaf C current. The last next returns C with
            // the stack empty.
            ByteString2 piece = RopeByteString.rightChild((RopeByteString) arrayDeque.pop());
            while (piece instanceof RopeByteString) {
                RopeByteString ropeByteString = (RopeByteString) piece;
                arrayDeque.push(ropeByteString);
                piece = RopeByteString.leftChild(ropeByteString);
            }
            next = (ByteStringBase) piece;
        } while (next.size() == 0);
        this.current = next;
        return byteStringBase;
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final void remove() {
        // Leaves cannot be removed from an immutable rope.
        throw new UnsupportedOperationException();
    }
}
