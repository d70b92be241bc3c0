package unnamed;

public abstract class TextChunkWriter {
    public StringBuilder sb;

    public boolean pending;

    // Hands the buffered text to the owning collector and starts a new buffer.
    public final void flushBuffer(boolean force) {
        String text = sb.toString();
        ((LineCollector.Writer) this).owner.lines.add(text);
        // A fresh builder starts the next chunk empty.
        sb = new StringBuilder();
        pending = false;
    }
}
