package app.ambience;

// Data class ServiceState holding the state of the service
public final class ServiceState {
    /**
     * Fixed at construction, so two instances are equal only if created in the same millisecond.
     */
    public final long startTime; // Holds the start time of the service
    public String lastStartReason; // To store the last reason for starting the service
    public int startCount; // Track how many times the service has been started
    public boolean isInForeground; // Indicates whether the service is in the foreground
    /**
     * Always 0, since it is final and only the constructor assigns it.
     */
    public final int lastPlaybackState; // To hold the playback state

    // Constructor that initializes the properties
    public ServiceState() {
        long currentTime = System.currentTimeMillis(); // Get the current time in milliseconds
        this.startTime = currentTime; // Store the startTime for the service

        this.lastStartReason = "None"; // Initial reason is "None"
        this.startCount = 0; // Initialize startCount to 0
        this.isInForeground = false; // Initially, the service isn't in the foreground
        this.lastPlaybackState = 0; // Default playback state
    }

    // Override equals to compare two ServiceState objects based on their fields
    @Override
    public final boolean equals(Object obj) {
        // Every field compared here is also folded into hashCode, so equal objects hash equally.
        if (this == obj) {
            return true; // If both references are the same, they are equal
        }
        if (!(obj instanceof ServiceState)) {
            return false; // If obj is not an instance of ServiceState, they are not equal
        }
        ServiceState serviceState = (ServiceState) obj;
        if (this.startTime != serviceState.startTime) {
            return false; // Compare startTime fields
        }
        if (!e6.l_2.h(this.lastStartReason, serviceState.lastStartReason)) {
            return false; // Compare lastStartReason fields
        }
        if (this.startCount != serviceState.startCount) {
            return false; // Compare startCount fields
        }
        if (this.isInForeground != serviceState.isInForeground) {
            return false; // Compare isInForeground fields
        }
        return this.lastPlaybackState == serviceState.lastPlaybackState;
    }

    // Override hashCode method to generate a hash based on the fields of the object
    @Override
    public final int hashCode() {
        long time = this.startTime;
        // Each field is folded in with a multiplier of 31, in the same order as equals compares
        // them.
        int timeHash = (Long.hashCode(time)) * 31; // Start with the hash code of startTime and multiply by 31
        int reasonHash = i0.i_2.e(this.lastStartReason, timeHash, 31); // Combine lastStartReason with the previous code

        int countHash = Integer.hashCode(this.startCount); // Hash code of startCount
        int countCombined = (reasonHash + countHash) * 31; // Combine startCount with the previous code

        boolean foreground = this.isInForeground;
        int foregroundHash = i0.i_2.f(foreground, countCombined, 31); // Combine isInForeground with the previous code

        int playbackState = this.lastPlaybackState; // Get the current value of lastPlaybackState
        int playbackHash = Integer.hashCode(playbackState); // Hash code of lastPlaybackState

        return foregroundHash + playbackHash; // Return the final hash code
    }

    // Override toString method to generate a readable string representation of the ServiceState
    @Override
    public final String toString() {
        // The fields appear in declaration order, ending with the closing parenthesis.
        String str = a6.d_2.n(new StringBuilder("ServiceState(startTime=").append(startTime).append(", lastStartReason=").append(lastStartReason).append(", startCount=").append(startCount).append(", isInForeground=").append(isInForeground).append(", lastPlaybackState="), lastPlaybackState, ')');
        return str; // Return the constructed string
    }
}
