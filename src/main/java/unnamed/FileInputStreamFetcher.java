/*
 * Opens files as streams. open returns a new FileInputStream and throws FileNotFoundException when
 * the file cannot be opened. close casts its argument back to InputStream, so it accepts only
 * objects produced by open.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileInputStreamFetcher implements FileDataLoader.FileOpener {
    public FileInputStreamFetcher() {
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Object open(File data) throws FileNotFoundException {
        return new FileInputStream(data);
    }
}
