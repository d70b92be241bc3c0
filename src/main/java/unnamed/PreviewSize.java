package unnamed;

/** The camera's preview size in pixels, as CameraSource chose it (CameraSourcePreview lays out by it). */
public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
