/*
 * Mapper that, whatever input it gets, passes PreviewView.StreamState.STREAMING to the held
 * listener's a method and returns null.
 */
package unnamed;

import androidx.camera.view.PreviewView;

public final class StreamingStateMapper implements Mapper {
    public final androidx.camera.view.a_2 streamStateListener;

    public StreamingStateMapper(androidx.camera.view.a_2 streamStateListener) {
        this.streamStateListener = streamStateListener;
    }

    @Override
    public final Object apply(Object result) {
        this.streamStateListener.a(PreviewView.StreamState.STREAMING);
        return null;
    }
}
