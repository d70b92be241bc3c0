/*
 * Callback contract for the outcome of an image load, either a failure with its exception or a
 * ready resource with its data source.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface GlideRequestListener<R> {
    boolean onLoadFailed(GlideException glideException, Object obj, RequestTarget<R> requestTarget, boolean z);

    boolean onResourceReady(R r, Object obj, RequestTarget<R> requestTarget, DataSource dataSource, boolean z);
}
