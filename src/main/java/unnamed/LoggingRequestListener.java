/*
 * Image-load listener whose two callbacks keep no state and both return false.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.Objects;

public final class LoggingRequestListener implements GlideRequestListener<Object> {
    @Override // unnamed.GlideRequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, RequestTarget<Object> requestTarget, boolean z) {
        glideException.getMessage();
        Objects.toString(glideException.getCause());
        return false;
    }

    @Override // unnamed.GlideRequestListener
    public final boolean onResourceReady(Object res, Object obj, RequestTarget<Object> requestTarget, DataSource dataSource, boolean z) {
        Objects.toString(res);
        return false;
    }
}
