/*
 * Writes typed values against field descriptors. Each method returns a FieldWriter so calls can be
 * chained, and any write may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {

    FieldWriter writeBoolean(Descriptors field, boolean value) throws IOException;

    FieldWriter writeDouble(Descriptors field, double value) throws IOException;

    FieldWriter writeInt(Descriptors field, int value) throws IOException;

    FieldWriter writeLong(Descriptors field, long value) throws IOException;

    FieldWriter writeObject(Descriptors field, Object value) throws IOException;

}
