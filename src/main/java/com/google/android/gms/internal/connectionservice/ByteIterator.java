/*
 * Walks the bytes of a RopeByteString in order, one leaf at a time. LeafIterator yields the
 * leaves, each wrapped in a ByteStringIterator. nextByte switches to the next leaf's iterator as
 * soon as the current one is used up. Because of that eager switch, hasNext is only a null check
 * on the current piece.
 */
package com.google.android.gms.internal.connectionservice;

import java.util.NoSuchElementException;

import unnamed.AbstractByteIterator;
import unnamed.ByteStringIterator;

public final class ByteIterator extends AbstractByteIterator {
    public final LeafIterator leafIterator;
    public AbstractByteIterator currentIterator;

    public ByteIterator(RopeByteString ropeByteString) {
        this.leafIterator = new LeafIterator(ropeByteString);
        // Null right away if the rope has no leaves to yield.
        this.currentIterator = nextPiece();
    }

    @Override
    public final byte nextByte() {
        AbstractByteIterator iterator = this.currentIterator;
        if (iterator == null) {
            throw new NoSuchElementException();
        } else {
            final byte nextByte = iterator.nextByte();
            // Advancing right after the last byte of a piece lets hasNext answer without reading
            // ahead.
            if (!this.currentIterator.hasNext()) {
                this.currentIterator = nextPiece();
            }
            return nextByte;
        }
    }

    public final ByteStringIterator nextPiece() {
        LeafIterator leafIterator = this.leafIterator;
        if (leafIterator.hasNext()) {
            ByteStringBase next = leafIterator.next();
            return new ByteStringIterator(next);
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.currentIterator != null;
    }
}
