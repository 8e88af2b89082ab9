/*
 * Coroutine body that moves a SessionPlayer on to its next custom beat, unless the player is
 * paused. When the new index is inside beats, it publishes the index and launches BeatStartDelay.
 * It then replaces the old isochronic and binaural generators with new ones built from that beat's
 * left and right values, and starts the mode that isBinaural selects at the owner's volume before
 * calling startSession. Past the last beat it marks the session finished, reports it as paused and
 * starts the fade loop. It writes the owner's fields and LiveData directly, and setValue must run
 * on the main thread.
 */
package app.ambience;

import app.tone.BinauralBeat;
import app.tone.IsochronicTone;

import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NextBeatAdvancer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionPlayer owner;

    public NextBeatAdvancer(SessionPlayer sessionPlayer, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        owner = sessionPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NextBeatAdvancer(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance for the same owner and runs the body at once. The body
        // never suspends, so the result is always Unit.
        return ((NextBeatAdvancer) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p5.e_2.u0(obj);
        // While paused, the index stays as it is and no generator is touched.
        if (!owner.paused) {
            owner.beatIndex++;
            boolean inRange = true;
            // Example: with 3 beats and beatIndex at 2, the increment gives 3, which fails this
            // check. The else branch then ends the session instead of reading beats.get(3).
            if (owner.beatIndex < 0 || owner.beatIndex >= owner.beats.size()) {
                inRange = false;
            }
            if (inRange) {
                owner.beatIndexLiveData.setValue(owner.beatIndex);
                com.bumptech.glide.d_2.J(e6.l_2.d(), null, null, new BeatStartDelay(owner, null), 3);
                owner.sessionCustomBeat = owner.beats.get(owner.beatIndex);
                // Both old generators are stopped, released and nulled before new ones are built,
                // whichever of them was playing. This stops two tones from playing together.
                IsochronicTone isochronicTone = owner.isochronicTone;
                if (isochronicTone != null) {
                    isochronicTone.stop();
                }
                IsochronicTone isochronicTone2 = owner.isochronicTone;
                if (isochronicTone2 != null) {
                    isochronicTone2.release();
                }
                owner.isochronicTone = null;
                BinauralBeat binauralBeat = owner.binauralBeat;
                if (binauralBeat != null) {
                    binauralBeat.stop();
                }
                BinauralBeat binauralBeat2 = owner.binauralBeat;
                if (binauralBeat2 != null) {
                    binauralBeat2.release();
                }

                owner.binauralBeat = null;
                // Both generators are rebuilt for every beat, though only one is played. Both read
                // the same list element, because sessionCustomBeat was just set from
                // beats.get(beatIndex).
                owner.binauralBeat = new BinauralBeat(owner.beats.get(owner.beatIndex).left, owner.beats.get(owner.beatIndex).right);
                SessionCustomBeat currentBeat = owner.sessionCustomBeat;
                owner.isochronicTone = new IsochronicTone(currentBeat.left, currentBeat.right);
                boolean binaural = owner.isBinaural;
                if (!binaural) {
                    IsochronicTone isochronicTone3 = owner.isochronicTone;
                    if (isochronicTone3 != null) {
                        isochronicTone3.play();
                    }
                    IsochronicTone isochronicTone4 = owner.isochronicTone;
                    if (isochronicTone4 != null) {
                        isochronicTone4.setVolume(owner.volume, owner.volume);
                    }
                } else {
                    BinauralBeat binauralBeat3 = owner.binauralBeat;
                    if (binauralBeat3 != null && binaural) {
                        binauralBeat3.play();
                        BinauralBeat binauralBeat4 = owner.binauralBeat;
                        if (binauralBeat4 != null) {
                            binauralBeat4.setVolume(owner.volume, owner.volume);
                        }
                    }
                }
                // startSession runs only after the new generator has been started and given its
                // volume.
                owner.startSession();
            } else {
                // finished is set before pausedLiveData is published, so observers that read it on
                // the pause update see the session as complete.
                owner.finished = true;
                owner.pausedLiveData.setValue(Boolean.TRUE);
                owner.startFadeLoop();
            }
        }
        return Unit.INSTANCE;
    }
}
