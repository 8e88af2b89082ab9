package app.ambient;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.project.rbxproject.Fragments.PremiumFragment;

import app.view.binding.PremiumBinding;

/**
 * End of the premium tab's Remote Config fetch (PremiumOptionClickListener's default kind): the
 * progress bar shown when it started is hidden again. The tab's promo-code link opens the privacy
 * options instead (PremiumFragment), so no view of the tab starts this fetch.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final int kind;
    public final PremiumFragment fragment;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchListener(int kind, PremiumFragment fragment, FirebaseRemoteConfig remoteConfig) {
        this.kind = kind;
        this.fragment = fragment;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task task) {
        PremiumBinding binding = fragment.binding;
        if (binding != null && binding.progressBar != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
