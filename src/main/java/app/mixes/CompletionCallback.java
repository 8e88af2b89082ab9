/*
 * Completion listener shared by two kinds of owner and chosen by sectionIndex. Indexes 0 and 1 set
 * the inhaleEnded or exhaleEnded flag of a BreathworkAudioPlayer; any other index releases the
 * finished player and clears a ResourceHelper.
 */
package app.mixes;

import android.media.MediaPlayer;

import app.media.util.ResourceHelper;
import app.support.Intrinsics;

public final class CompletionCallback implements android.media.MediaPlayer.OnCompletionListener {
    public final int sectionIndex;
    public final Object sectionsToNewCardsMap;

    public CompletionCallback(Object obj, int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.sectionsToNewCardsMap = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int sectionIndex = this.sectionIndex;
        int mask = 0 & 1;
        Object obj = this.sectionsToNewCardsMap;
        // The owner passed with each index must be of the type that branch casts to, or a
        // ClassCastException follows.
        switch (sectionIndex) {
            case 0: {
                final BreathworkAudioPlayer audioPlayer = ((BreathworkAudioPlayer) obj);
                Intrinsics.u(audioPlayer, "this$0");
                audioPlayer.inhaleEnded = true;
                return;
            }
            case 1: {
                final BreathworkAudioPlayer audioPlayer = ((BreathworkAudioPlayer) obj);
                Intrinsics.u(audioPlayer, "this$0");
                audioPlayer.exhaleEnded = true;
                return;
            }
            default: {
                final ResourceHelper resourceHelper = ((ResourceHelper) obj);
                Intrinsics.u(resourceHelper, "this$0");
                // The player is released before holder is cleared and ResourceHelper.release runs.
                mediaPlayer.release();
                resourceHelper.holder = null;
                resourceHelper.release();
                return;
            }
        }
    }
}
