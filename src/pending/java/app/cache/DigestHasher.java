/*
 * Pairs a MessageDigest with a HashState of its own. getState returns that state to StateHolder
 * users. Each instance creates a fresh state.
 */
package app.cache;

import app.hash.HashState;
import app.hash.StateHolder;

import java.security.MessageDigest;

public final class DigestHasher implements StateHolder {

    public final HashState state = new HashState();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final HashState getState() {
        return this.state;
    }
}
