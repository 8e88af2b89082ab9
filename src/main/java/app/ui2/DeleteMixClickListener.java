/*
 * Handles the two buttons of the delete-mix sheet. Action 0 only dismisses it, and any other
 * action deletes the mix shown on the play page. The delete path casts the sheet's listener to
 * PlayPageBottomSheet and the page's playback host to MainActivity. If the mix being deleted is
 * the one playing, the activity's playback state is torn down first. Then an analytics event is
 * logged and DeleteMixCoroutine is passed, with a scope built from the page's view lifecycle
 * owner, to com.bumptech.glide.d_2.J.
 */
package app.ui2;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import app.mixes.AnalyticsTracker;
import outline.Outlines;
import strings.StringDecoder;

public final class DeleteMixClickListener implements View.OnClickListener {
    /**
     * Fixed per instance: 0 means cancel, and every other value means confirm the delete.
     */
    public final int action;
    public final DeleteMixSheet dialog;

    public DeleteMixClickListener(DeleteMixSheet deleteMixSheet, int action) {
        this.action = action;
        this.dialog = deleteMixSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                MixSheetListener listener = dialog.listener;
                if (listener != null) {
                    PlayPageBottomSheet page = (PlayPageBottomSheet) listener;
                    Integer mixId = page.currentMix.getMixId();
                    int playingMixId = page.playingMixId;
                    // The mix being deleted is stored on the page before any playback is stopped
                    // or the delete coroutine is created.
                    page.removedMix = page.currentMix;
                    // Playback is stopped only when the current mix id equals playingMixId. A null
                    // id never matches, and then only the delete runs.
                    if (mixId != null && mixId.intValue() == playingMixId) {
                        MixPlaybackHost playbackHost = page.mixPlaybackHost;
                        if (playbackHost != null) {
                            // Stop the mix that is playing right now.
                            MainActivity activity = (MainActivity) playbackHost;
                            activity.getSoundsViewModel().clearSounds();
                            MusicService service = activity.musicService;
                            if (service != null) {
                                service.stopAllSounds();
                            }
                            // The pair (-1, false) is posted as the playing-mix value, and the
                            // same -1 is written to playingSessionHash below.
                            activity.getMixesViewModel().playingMix.postValue(new kotlin.Pair(-1, Boolean.FALSE));
                            activity.hideMiniPlayer();
                            activity.isSessionPlaying = false;
                            activity.playingSessionHash = -1;
                        }
                    }
                    AnalyticsTracker analytics = page.analytics;
                    analytics.log(StringDecoder.decode(-8362104571978617951L));
                    LifecycleOwner owner = page.getViewLifecycleOwner();
                    com.bumptech.glide.d_2.J(Outlines.lifecycleScopeOf(-8362104614928290911L, owner, owner),
                            null, null, new DeleteMixCoroutine(page, null), 3);
                }
                // Dismiss runs whether or not a listener was attached, so a sheet with no listener
                // just closes.
                dialog.dismiss();
                return;
            }
        }
    }
}
