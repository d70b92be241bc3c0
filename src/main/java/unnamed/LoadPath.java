/*
 * Tries a fixed, non-empty list of Glide DecodePath objects in order for one data, resource and
 * transcode class triple, returning the first resource any of them decodes. Failures from each
 * path are gathered in a list borrowed from a pool and, if no path succeeds, reported together in
 * one GlideException carrying the message built in the constructor.
 */
package unnamed;

import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath<Data, ResourceType, Transcode> {
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;
    public final Pool<List<Throwable>> listPool;

    public LoadPath(Class dataClass, Class resourceClass,
                    Class transcodeClass,
                    List decodePaths,
                    PoolFactories.CreatingPool listPool) {
        this.listPool = listPool;
        // Rejecting an empty list means load always has at least one path to try.
        if (decodePaths.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.decodePaths = (List) decodePaths;
        // Built once per LoadPath; for example InputStream, Bitmap and BitmapDrawable give "Failed
        // LoadPath{InputStream->Bitmap->BitmapDrawable}".
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->"
                + transcodeClass.getSimpleName() + "}";
    }

    public final ReusableResource load(
      int width, int height, LoadOptions options, ObjectPool pool, DecodeJob.c callback)
            throws GlideException {
        Pool<List<Throwable>> listPool = this.listPool;
        Object acquired = listPool.acquire();
        // Fails at once if the pool hands back null.
        Preconditions.checkNotNull(acquired);
        List throwables = (List) acquired;
        try {
            List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths = this.decodePaths;
            int size = decodePaths.size();
            ReusableResource result = null;
            for (int i = 0; i < size; i++) {
                DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
                try {
                    // A path may also return null without throwing; that adds no cause and moves
                    // on to the next path.
                    result = path.decode(width, height, options, pool, callback);
                } catch (GlideException e) {
                    throwables.add(e);
                }
                if (result != null) {
                    break;
                }
            }

            if (result == null) {
                // The causes are copied because the pooled list is handed back to the pool in
                // finally and can then be reused.
                throw new GlideException(failureMessage, new ArrayList(throwables));
            }

            return result;
        } finally {
            listPool.release(throwables);
        }
    }

    @Override
    public final String toString() {
        return "LoadPath{" + "decodePaths=" + Arrays.toString(decodePaths.toArray()) + '}';
    }
}
