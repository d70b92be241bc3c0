/*
 * Contract for a sink that writes data frames and takes request counts and window-size updates,
 * with a settable listener, flush and close.
 */
package unnamed;

import java.io.IOException;

public interface FlowControlledSink {
    void close();

    void flush();

    void request(int count) throws IOException;

    void setListener(SinkListener listener);

    void updateWindow(int size);

    void writeData(DataFrame frame) throws IOException;
}
