/*
 * Exposes a ByteBuffer as an InputStream that reads from the buffer's current position and
 * advances it, so the buffer and the stream share one position. mark and reset save and restore
 * that position.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return this.buffer.remaining();
    }

    @Override
    public synchronized void mark(int readLimit) {
        // readLimit is ignored: the mark stays valid however many bytes are read after it.
        this.markPosition = this.buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // The mask turns the signed byte into 0 to 255, so a stored -1 reads as 255 and is not
        // mistaken for end of stream.
        return byteBuffer.get() & 255;
    }

    @Override
    public int read(byte[] dest, int offset, int byteCount) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Copies no more than remains: with 10 bytes left, a request for 64 copies 10 and returns
        // 10.
        int min = Math.min(byteCount, byteBuffer.remaining());
        byteBuffer.get(dest, offset, min);
        return min;
    }

    @Override
    public synchronized void reset() throws IOException {
        int position = this.markPosition;
        // Without an earlier mark, reset throws instead of rewinding to the start.
        if (position == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(position);
    }

    @Override
    public long skip(long skipCount) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1L;
        }
        // Clamped the same way as read, and the position moves forward by the returned count.
        long min = Math.min(skipCount, byteBuffer.remaining());
        ((Buffer) byteBuffer).position((int) (byteBuffer.position() + min));
        return min;
    }
}
