/*
 * Serves an asset as a ParcelFileDescriptor: AssetFetcher keeps the manager and path, while these
 * overrides report the data class, open the asset's descriptor and close it once the data is no
 * longer needed.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class AssetFileDescriptorFetcher extends AssetFetcher {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final Object open(AssetManager assetManager, String filename) throws IOException {
        // AssetManager.openFd works only for assets stored uncompressed and throws IOException
        // otherwise.
        return assetManager.openFd(filename).getParcelFileDescriptor();
    }
}
