package app.model;

import java.util.List;

/**
 * The mixes made by us (remote mixes) as the play page searches them: each item is a beats.BeatItem.
 */
public final class BrainWaveState {
    public final List items;

    public BrainWaveState(List items) {
        this.items = items;
    }
}
