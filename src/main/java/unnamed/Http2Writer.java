/*
 * Writes HTTP/2 frames: settings and their acknowledgement, the connection preface, data, header
 * replies, pings, stream resets, go-away and window updates. Flushing and closing come from
 * Closeable.
 */
package unnamed;

import io.grpc.okhttp.internal.framed.ErrorCode;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface Http2Writer extends Closeable {
    int maxDataLength();

    void ackSettings(FrameSettings settings) throws IOException;

    void connectionPreface() throws IOException;

    void data(boolean finished, int streamId, Buffer2 buffer, int byteCount) throws IOException;

    void flush() throws IOException;

    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;

    /**
     * A ping payload is passed as two ints, and ack tells a reply apart from a new ping.
     */
    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void sendSettings(FrameSettings settings) throws IOException;

    void synReply(boolean finished, int streamId, List headers) throws IOException;

    void windowUpdate(int streamId, long increment) throws IOException;
}
