/*
 * Forwards every InputStream call to the wrapped stream. For read and skip, it stores any
 * IOException thrown in exception before rethrowing it, so the failure can still be inspected
 * after a caller catches it. No constructor sets stream, so it must be assigned before any call.
 * mark, reset, available and close pass through without recording.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionRecordingInputStream extends InputStream {
    /**
     * Static deque of instances, created empty.
     */
    public static final ArrayDeque<ExceptionRecordingInputStream> pool;
    public IOException exception;
    public InputStream stream;

    static {
        // Loads Helpers before the pool is created.
        char[] chars = Helpers.charTable;
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.stream.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            // Only the latest failure is kept: a later IOException overwrites it, and a successful
            // read does not clear it.
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        try {
            return this.stream.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.stream.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.stream.read(buffer, offset, length);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
