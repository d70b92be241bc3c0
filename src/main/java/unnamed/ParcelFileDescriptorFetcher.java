/*
 * Opens a content Uri read-only as a ParcelFileDescriptor for the base fetcher, and closes that
 * descriptor when the base hands it back through close2.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFetcher extends BaseUriFetcher {
    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void close2(Object data) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) data;
        parcelFileDescriptor.close();
    }

    @Override
    public final Object openFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null; that case becomes a FileNotFoundException
        // naming the uri, so callers see a single failure type.
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException(JoinHelper.join("FileDescriptor is null for: ", uri));
        } else {
            // Only the inner ParcelFileDescriptor is returned; closing it in close2 ends access to
            // the file.
            return assetFileDescriptor.getParcelFileDescriptor();
        }
    }
}
