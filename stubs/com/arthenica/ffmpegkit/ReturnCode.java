package com.arthenica.ffmpegkit;

/**
 * Stand-in for FFmpegKit's return code (see FFmpegKit): 0 is success.
 */
public final class ReturnCode {
    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
