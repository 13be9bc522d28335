package app.buffer;

public abstract class GrowableByteBuffer {
    public byte[] data;
    public int limit;
    public boolean closed;
    public int mark;
    public int offset;

    public GrowableByteBuffer(int i) {}

    // Allocates the buffer on first use, otherwise at least doubles it when fewer than i bytes remain after offset.
    public final void ensureCapacity(int i) {
        byte[] current = this.data;
        if (current == null || current.length < this.offset + i) {
            byte[] existing = this.data;
            if (existing == null) {
                // The first allocation is at least 8192 bytes and resets mark and offset to the
                // start.
                byte[] fresh = new byte[Math.max(8192, i)];
                this.data = fresh;
                this.mark = 0;
                this.offset = 0;
                return;
            }
            // The old contents are copied to the start, and mark and offset keep their
            // positions in the grown array.
            byte[] grown = new byte[Math.max(existing.length * 2, this.offset + i)];
            System.arraycopy(existing, 0, grown, 0, existing.length);
            this.data = grown;
        }
    }
}
