/*
 * Yields the source's first two bytes, then the bytes of EXIF_HEADER, then the orientation byte,
 * then the rest of the source. bytesRead counts bytes handed out and decides which of these four
 * phases each read serves; skip also advances it. Mark and reset are refused because the phase
 * counter cannot be rewound.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Inserts an EXIF segment carrying the given orientation after the first two bytes of the stream.
public final class ExifOrientationStream extends FilterInputStream {
   /**
    * Output position of the orientation byte: 2 source bytes plus 29 header bytes come before it.
    */
   public static final int ORIENTATION_OFFSET;
   public static final byte[] EXIF_HEADER = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
   public final byte orientation;
   public int bytesRead;

   static {
      ORIENTATION_OFFSET = 31;
   }

   public ExifOrientationStream(InputStream stream, int orientation) {
      super(stream);
      // The accepted range is -1 to 8, and the value is kept as a single byte.
      if (orientation >= -1 && orientation <= 8) {
         this.orientation = (byte)orientation;
      } else {
         throw new IllegalArgumentException(SharedHelpers.concat("Cannot add invalid orientation: ", orientation));
      }
   }

   @Override
   public final void mark(int readLimit) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean markSupported() {
      return false;
   }

   @Override
   public final void reset() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int position = this.bytesRead;
      int read;
      // Positions above 31 pass through to the source, 31 emits the orientation as one byte, 0 and
      // 1 read up to the missing leading source bytes, and 2 to 30 copy header bytes.
      if (position > ORIENTATION_OFFSET) {
         read = super.read(buffer, offset, length);
      } else if (position == ORIENTATION_OFFSET) {
         buffer[offset] = this.orientation;
         read = 1;
      } else if (position < 2) {
         read = super.read(buffer, offset, 2 - position);
      } else {
         // Example: at position 2 with length 100, min(29, 100) copies all 29 header bytes
         // starting at index 0.
         read = Math.min(ORIENTATION_OFFSET - position, length);
         System.arraycopy(EXIF_HEADER, this.bytesRead - 2, buffer, offset, read);
      }

      // A -1 end-of-stream result must not be added to the counter.
      if (read > 0) {
         this.bytesRead += read;
      }

      return read;
   }

   @Override
   public final int read() throws IOException {
      int position = this.bytesRead;
      int value;
      if (position >= 2 && position <= ORIENTATION_OFFSET) {
         if (position == ORIENTATION_OFFSET) {
            value = this.orientation;
         } else {
            // Masked to 0..255 as InputStream.read requires, so negative table bytes are not taken
            // for end of stream.
            value = EXIF_HEADER[position - 2] & 255;
         }
      } else {
         value = super.read();
      }

      if (value != -1) {
         ++this.bytesRead;
      }

      return value;
   }

   @Override
   public final long skip(long count) throws IOException {
      // Skipped bytes count toward bytesRead so later reads stay in step with the phases.
      long skipped = super.skip(count);
      if (skipped > 0L) {
         this.bytesRead = (int)((long)this.bytesRead + skipped);
      }

      return skipped;
   }
}
