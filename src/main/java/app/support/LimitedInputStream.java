/*
 * Passes a stream through while counting the bytes read. At end of stream it checks that at least
 * limit bytes arrived and throws IOException if the stream ended early.
 */
package app.support;

import com.google.firebase.database.MGf.zboBJiVJCkgmb;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public int count;
    public final long limit;

    public LimitedInputStream(InputStream stream, long limit) {
        super(stream);
        this.limit = limit;
    }

    /**
     * Takes the number of bytes just read, or a negative value for end of stream. With limit 100
     * and count 60 at end of stream, remaining is 40, so it throws with expected 100 and read 60;
     * a count of 100 or more passes.
     */
    public void advance(int bytesRead) throws IOException {
        if (bytesRead >= 0) {
            this.count += bytesRead;
            return;
        }
        long expected = this.limit;
        long remaining = expected - this.count;
        if (remaining > 0) {
            throw new IOException(new StringBuilder(zboBJiVJCkgmb.wywlRwqKZVMv).append(expected).append(", but read: ")
                    .append(this.count).toString());
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        return (int) Math.max(this.limit - this.count, this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // A single-byte read counts as one byte, or reports end of stream.
        advance(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Routes through the three-argument read so each byte is counted once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        read = super.read(buffer, offset, length);
        advance(read);
        return read;
    }
}
