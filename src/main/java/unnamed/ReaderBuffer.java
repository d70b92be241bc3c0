/*
 * Wraps one Reader, stored both as a Readable and as a Reader, with a 2048-char CharBuffer. The
 * buffer's backing array is exposed as charArray, so a write through either one shows in both; the
 * class also holds a pending deque and a line sink.
 */
package unnamed;

import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayDeque;

public final class ReaderBuffer {
    public final Readable readable;
    public final Reader reader;
    public final CharBuffer charBuffer = CharBuffer.allocate(2048);
    /**
     * array() returns the buffer's own backing array, not a copy.
     */
    public final char[] charArray = this.charBuffer.array();
    public final ArrayDeque pending = new ArrayDeque<>();
    public final TextChunkWriter sink = new TextChunkWriter() {
        {
            line = new StringBuilder();
        }
    };

    public ReaderBuffer(Reader source) {
        this.readable = source;
        this.reader = source;
    }

}
