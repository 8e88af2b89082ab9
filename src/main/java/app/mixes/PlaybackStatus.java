package app.mixes;

import core.BeatState;

/**
 * Holder for the beat state the play page sets when a guided session ends (core.BeatState).
 */
public final class PlaybackStatus {
    public static final BeatState IS_FINISHED = BeatState.IS_FINISHED;

    private PlaybackStatus() {
    }
}
