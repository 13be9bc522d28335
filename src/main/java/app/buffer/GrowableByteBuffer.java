package app.buffer;

public abstract class GrowableByteBuffer {
    public byte[] data;
    public int limit;
    public boolean closed;
    public int mark;
    public int offset;

    public GrowableByteBuffer(int i) {}

    // Allocates the buffer on first use, otherwise doubles it once when fewer than i bytes remain after offset.
    public final void ensureCapacity(int i) {
        byte[] current = this.data;
        if (current == null || current.length < this.offset + i) {
            byte[] existing = this.data;
            if (existing == null) {
                // The first allocation is always 8192 bytes and resets mark and offset to the
                // start.
                byte[] fresh = new byte[8192];
                this.data = fresh;
                this.mark = 0;
                this.offset = 0;
                return;
            }
            // The old contents are copied into the first half, and mark and offset keep their
            // positions in the grown array.
            byte[] grown = new byte[existing.length * 2];
            System.arraycopy(existing, 0, grown, 0, existing.length);
            this.data = grown;
        }
    }
}
