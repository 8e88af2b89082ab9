/*
 * Wraps an ExceptionRecordingInputStream and, after mark(readLimit), lets at most readLimit bytes
 * be read or skipped before reporting end of stream, so reading cannot run past what the mark can
 * rewind. reset returns to the mark and lifts the cap; Integer.MIN_VALUE stands for the no-cap
 * state.
 */
package app.support;

import java.io.FilterInputStream;
import java.io.IOException;

public final class MarkLimitedInputStream extends FilterInputStream {
    public int markLimit = Integer.MIN_VALUE;

    public MarkLimitedInputStream(ExceptionRecordingInputStream exceptionRecordingInputStream) {
        super(exceptionRecordingInputStream);
    }

    /**
     * Returns requested, or the remaining budget if that is smaller, or -1 once the budget is
     * spent. With markLimit 10, a request for 64 gives 10; after those 10 bytes markLimit is 0 and
     * the next call gives -1.
     */
    public long clampToMarkLimit(long requested) {
        int limit = this.markLimit;
        if (limit == 0) {
            return -1L;
        }
        return (limit == Integer.MIN_VALUE || requested <= ((long) limit)) ? requested : limit;
    }

    public void consumeMarkLimit(long consumed) {
        int limit = this.markLimit;
        // End of stream (-1) and the no-cap state leave the budget unchanged.
        if (limit == Integer.MIN_VALUE || consumed == -1) {
            return;
        }
        this.markLimit = (int) (limit - consumed);
    }

    @Override
    public final int available() throws IOException {
        int limit = this.markLimit;
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int clampToMarkLimit = (int) clampToMarkLimit(length);
        if (clampToMarkLimit == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToMarkLimit);
        consumeMarkLimit(read);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long clampToMarkLimit = clampToMarkLimit(byteCount);
        if (clampToMarkLimit == -1) {
            // A spent budget makes skip report 0 bytes rather than -1.
            return 0L;
        }
        long skip = super.skip(clampToMarkLimit);
        consumeMarkLimit(skip);
        return skip;
    }

    @Override
    public final int read() throws IOException {
        if (clampToMarkLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consumeMarkLimit(1L);
        return read;
    }
}
