/*
 * Handles completion of a task and chooses what comes next. On success it logs an event and, for
 * premium users with a network connection, starts preloading sounds from a fixed storage folder.
 * Premium users who are offline get the offline flag and an error dialog instead. On failure it
 * logs the exception message, fades out the downloading card and shows a toast.
 */
package app.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.project.rbxproject.MainActivity;

import app.mixes.AnalyticsTracker;
import app.premium.PremiumChecker;
import app.logging.EventLogging;
import strings.StringDecoder;
import app.support.NullChecks;
import app.view.binding.PlayerLayoutBinding;

import java.net.UnknownHostException;

public final class DownloadTaskListener implements OnCompleteListener {
    public final MainActivity activity;

    public DownloadTaskListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = MainActivity.classInitMarker;
        NullChecks.checkParameter(this.activity, StringDecoder.decode(-8362086949727802463L));
        NullChecks.checkParameter(task, StringDecoder.decode(-8362086979792573535L));
        if (task.isSuccessful()) {
            // Every analytics call is skipped when the tracker is not set.
            AnalyticsTracker analyticsTracker2 = this.activity.analyticsTracker;
            if (analyticsTracker2 != null) {
                analyticsTracker2.trackEvent(StringDecoder.decode(-8362087001267410015L));
            }
            // Non-premium users stop after the success event.
            if (PremiumChecker.isPremium()) {
                if (MainActivity.isNetworkAvailable(this.activity)) {
                    AnalyticsTracker analyticsTracker3 = this.activity.analyticsTracker;
                    if (analyticsTracker3 != null) {
                        analyticsTracker3.trackEvent(StringDecoder.decode(-8362079433535034463L));
                    }
                    FirebaseStorage storage = FirebaseStorage.getInstance();
                    NullChecks.checkValue(storage, StringDecoder.decode(-8362079497959543903L));
                    StorageReference reference = storage.getReference();
                    // The child path is resolved from the storage root; the reference and the
                    // activity go to a SoundPreloader, which is passed to d_2.J.
                    StorageReference child = reference.child(StringDecoder.decode(-8362079570973987935L));
                    NullChecks.checkValue(child, StringDecoder.decode(-8362079626808562783L));
                    com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(this.activity), null, null, new SoundPreloader(this.activity, child, null), 3);
                } else {
                    // postValue sets the offline flag from any thread; the dialog then reports the
                    // missing network as an UnknownHostException.
                    this.activity.getPlayerViewModel().offlineState.postValue(Boolean.TRUE);
                    this.activity.showErrorDialog(new UnknownHostException(StringDecoder.decode(-8362079674053203039L)));
                }
            }
        } else {
            AnalyticsTracker analyticsTracker = this.activity.analyticsTracker;
            if (analyticsTracker != null) {
                // A task with no exception logs the text "null" through String.valueOf.
                EventLogging.logJoined(StringDecoder.decode(-8362087211720807519L), String.valueOf(task.getException() != null ? task.getException().getLocalizedMessage() : null), analyticsTracker, StringDecoder.decode(-8362087095756690527L));
            }
            databinding.ActivityMainBinding binding = this.activity.binding;
            // A missing binding passes null to fadeOutCard.
            MainActivity.fadeOutCard(binding != null ? (MaterialCardView) binding.downloadingSoundsCardView : null);
            this.activity.showToast(StringDecoder.decode(-8362087237490611295L));
        }
    }
}
