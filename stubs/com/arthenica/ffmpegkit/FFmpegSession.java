package com.arthenica.ffmpegkit;

/**
 * Stand-in for FFmpegKit's session (see FFmpegKit): the finished command's return code.
 */
public final class FFmpegSession {
    private final ReturnCode returnCode;

    FFmpegSession(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
