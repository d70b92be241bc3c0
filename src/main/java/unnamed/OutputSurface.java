/*
 * Immutable value that holds an output surface with its size and image format, compared by those
 * three values against any AbstractOutputSurface.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class OutputSurface extends AbstractOutputSurface {
    public final int imageFormat;
    public final Size size;
    public final Surface surface;

    public OutputSurface(Surface surface, Size size, int imageFormat) {
        // Rejecting a null surface here lets equals and hashCode call surface methods without
        // checks.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
        this.size = size;
        this.imageFormat = imageFormat;
    }

    @Override
    public final int getImageFormat() {
        return this.imageFormat;
    }

    @Override
    public final Size getSize() {
        return this.size;
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractOutputSurface)) {
            return false;
        }
        AbstractOutputSurface other = (AbstractOutputSurface) obj;
        // Comparing through getters lets an instance equal any other AbstractOutputSurface
        // implementation with the same surface, size and format.
        return this.surface.equals(other.getSurface()) && this.size.equals(other.getSize()) && this.imageFormat == other.getImageFormat();
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and multiplied by 1000003, so equal objects, which share
        // all three values, hash alike.
        return ((((this.surface.hashCode() ^ 1000003) * 1000003) ^ this.size.hashCode()) * 1000003) ^ this.imageFormat;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{surface=");
        sb.append(this.surface);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", imageFormat=");
        return StringBuilderUtil.appendAndBuild(sb, this.imageFormat, "}");
    }
}
