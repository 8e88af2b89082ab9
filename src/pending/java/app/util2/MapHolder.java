/*
 * Groups five map fields that the constructor points at one shared BreathworkViewHolder.INSTANCE
 * object.
 */
package app.util2;

import collections.BreathworkViewHolder;

import java.util.Map;

public final class MapHolder {
    public final Map primaryMap;
    public final Map quaternaryMap;
    public final Map quinaryMap;
    public final Map secondaryMap;
    public final Map tertiaryMap;

    public MapHolder() {
        // All five fields hold this same instance, so any change made through one is seen through
        // the others.
        BreathworkViewHolder breathworkViewHolder = BreathworkViewHolder.INSTANCE;
        this.primaryMap = breathworkViewHolder;
        this.secondaryMap = breathworkViewHolder;
        this.tertiaryMap = breathworkViewHolder;
        this.quaternaryMap = breathworkViewHolder;
        this.quinaryMap = breathworkViewHolder;
    }
}
