/*
 * Runs one of seven result handlers picked by kind, each taking the delivered value as input. They
 * cover the timer title in a breathwork dialog, loading for a picked position in two sound
 * fragments, saving a matched custom beat, a missing-files check, recording newly active
 * entitlements and loading a track. Handlers that start background work pass a new coroutine
 * object, a scope derived from a lifecycle owner and a Main or IO dispatcher to d_2.J. Every
 * branch returns Unit.INSTANCE whatever it did.
 */
package app.ui2;

import android.content.Context;

import androidx.datastore.preferences.protobuf.gFl.CLeVIgO;
import androidx.lifecycle.LifecycleOwner;

import ambient.ui.DurationAdapter;
import app.ambient.AmbienceSoundsFragment;
import app.ambient.AmbientListLoader;
import app.ambient.CustomBeatFragment;
import app.ambient.MissingFilesCoroutine;
import app.ambient.MixLoadCoroutine;
import app.ambient.MusicSoundsFragment;
import sessionbeats.SessionCustomBeatDao;
import app.beats.SessionCustomBeatTask;
import app.beats.SessionCustomBeatViewModel;
import com.project.rbxproject.room.Mixes.RemoteMixObject;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.main.LoadTrackCoroutine;
import app.main.PreferenceStore;
import app.media.util.ResourceHelper;
import app.support.LifecycleScopes;
import strings.StringDecoder;
import app.support.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import com.project.rbxproject.Fragments.HomeFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One Function1 serving seven call sites. kind decides how subject, argument and input are cast, so
 * each call site must pass the types its kind expects or a cast throws.
 */
public final class CallbackDispatcher implements Function1<Object, Object> {
    /**
     * Second captured value. It is a duration String for kind 0, a Context for 1, 3 and 4, a
     * SessionCustomBeat for 2, a MainActivity for 5 and a track name String for the default.
     */
    public final Object argument;
    /**
     * Values 0 to 5 select a branch; any other value runs the track-loading default branch.
     */
    public final int kind;
    /**
     * First captured value. It is the owning fragment, dialog or activity, except for kind 5,
     * where it is the mutable Set of entitlement keys already handled and is changed by each call.
     */
    public final Object subject;

    public CallbackDispatcher(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                BreathworkTimerDialog breathworkTimerDialog = (BreathworkTimerDialog) subject;
                String timerDuration = (String) argument;
                String selectedTitle = (String) input;
                Intrinsics.checkNotNullParameter(breathworkTimerDialog, "this$0");
                Intrinsics.checkNotNullParameter(timerDuration, "$breathworkTimerDuration");
                // The first delivery ignores the incoming title and chooses from a stored boolean
                // preference: "Custom" if it is true, otherwise the captured duration. Later
                // deliveries use the incoming title. Example: with the preference false and
                // duration "5 min", the adapter shows "5 min"; a later input "10 min" then shows
                // "10 min".
                if (!breathworkTimerDialog.isInitialized()) {
                    PreferenceStore preferenceStore = PreferenceStore.instance;
                    Context requireContext = breathworkTimerDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    preferenceStore.getClass();
                    StringDecoder.decode(-8362200010446902367L);
                    if (requireContext.getSharedPreferences(StringDecoder.decode(-8362200044806640735L), 0).getBoolean(StringDecoder.decode(-8362200096346248287L), false)) {
                        DurationAdapter durationAdapter = breathworkTimerDialog.timerAdapter;
                        // The adapter must already be assigned on the dialog, or this throws
                        // instead of continuing with null.
                        if (durationAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timerBreathworkAdapter");
                            throw null;
                        }
                        durationAdapter.setSelectedTitle("Custom");
                    } else {
                        DurationAdapter durationAdapter2 = breathworkTimerDialog.timerAdapter;
                        if (durationAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timerBreathworkAdapter");
                            throw null;
                        }
                        durationAdapter2.setSelectedTitle(timerDuration);
                    }
                    // Setting the flag after the choice means only the first call ever consults
                    // the preference.
                    breathworkTimerDialog.setInitialized(true);
                } else {
                    DurationAdapter durationAdapter3 = breathworkTimerDialog.timerAdapter;
                    if (durationAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timerBreathworkAdapter");
                        throw null;
                    }
                    // Later deliveries must carry a non-null title or checkNotNull throws.
                    Intrinsics.checkNotNull(selectedTitle);
                    durationAdapter3.setSelectedTitle(selectedTitle);
                }
                return unit;
            case 1:
                AmbienceSoundsFragment ambienceSoundsFragment = (AmbienceSoundsFragment) subject;
                Context context = (Context) argument;
                Integer position = (Integer) input;
                Intrinsics.checkNotNullParameter(ambienceSoundsFragment, StringDecoder.decode(-8362170826144126047L));
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(-8362170856208897119L));
                LifecycleOwner viewLifecycleOwner = ambienceSoundsFragment.getViewLifecycleOwner();
                // The scope comes from the fragment's view lifecycle owner. AmbientListLoader gets
                // the fragment, the picked position and the context and is passed with the Main
                // dispatcher.
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleScopes.scopeOf(-8362170912043471967L, viewLifecycleOwner, viewLifecycleOwner);
                com.bumptech.glide.d_2.J(lifecycleScope, Dispatchers.getMain(), null, new AmbientListLoader(ambienceSoundsFragment, position, context, null), 2);
                return unit;
            case 2:
                CustomBeatFragment customBeatFragment = (CustomBeatFragment) subject;
                SessionCustomBeat sessionCustomBeat = (SessionCustomBeat) argument;
                List<SessionCustomBeat> list = (List) input;
                int customBeatDefault = CustomBeatFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(customBeatFragment, "this$0");
                Intrinsics.checkNotNullParameter(sessionCustomBeat, "$sessionCustomBeat");
                // This acts only while the fragment's isUpdating flag is set; a null list or a
                // false flag does nothing. The first stored beat matching both id and title goes
                // to a SessionCustomBeatTask built on the DAO held in the view model's resource
                // helper, and the loop stops there, so later duplicates are left alone.
                if (list != null && customBeatFragment.isUpdating) {
                    for (SessionCustomBeat storedBeat : list) {
                        if (storedBeat.id == sessionCustomBeat.id && Intrinsics.areEqual(storedBeat.title, sessionCustomBeat.title)) {
                            ResourceHelper resourceHelper = customBeatFragment.getViewModel3().resourceHelper;
                            resourceHelper.getClass();
                            new SessionCustomBeatTask((SessionCustomBeatDao) resourceHelper.data).execute(new SessionCustomBeat[]{storedBeat});
                            return unit;
                        }
                    }
                }
                return unit;
            case 3:
                HomeFragment homeFragment = (HomeFragment) subject;
                Context homeContext = (Context) argument;
                Boolean shouldLaunch = (Boolean) input;
                int homeDefault = HomeFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(homeContext, CLeVIgO.skceZz);
                // A null Boolean throws NullPointerException when unboxed. False skips the work,
                // and true passes MissingFilesCoroutine with the IO dispatcher to d_2.J.
                if (shouldLaunch.booleanValue()) {
                    LifecycleOwner homeLifecycleOwner = homeFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(homeLifecycleOwner, "getViewLifecycleOwner(...)");
                    com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(homeLifecycleOwner), Dispatchers.getIO(), null, new MissingFilesCoroutine(homeFragment, homeContext), 2);
                }
                return unit;
            case 4:
                MusicSoundsFragment musicSoundsFragment = (MusicSoundsFragment) subject;
                Context musicContext = (Context) argument;
                Integer musicPosition = (Integer) input;
                int musicDefault = MusicSoundsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(musicSoundsFragment, StringDecoder.decode(-8362147435752232031L));
                Intrinsics.checkNotNullParameter(musicContext, StringDecoder.decode(-8362147465817003103L));
                LifecycleOwner musicLifecycleOwner = musicSoundsFragment.getViewLifecycleOwner();
                // Same pattern as kind 1, but MixLoadCoroutine receives the fragment, position and
                // context.
                androidx.lifecycle.LifecycleCoroutineScope musicScope = LifecycleScopes.scopeOf(-8362147521651577951L, musicLifecycleOwner, musicLifecycleOwner);
                com.bumptech.glide.d_2.J(musicScope, Dispatchers.getMain(), null, new MixLoadCoroutine(musicSoundsFragment, musicPosition, musicContext, null), 2);
                return unit;
            case 5:
                Set knownEntitlements = (Set) subject;
                MainActivity mainActivity = (MainActivity) argument;
                CustomerInfo customerInfo = (CustomerInfo) input;
                int activityDefault = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(knownEntitlements, StringDecoder.decode(-8362085742841992287L));
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362085824446370911L));
                Intrinsics.checkNotNullParameter(customerInfo, StringDecoder.decode(-8362085854511141983L));
                // Each active entitlement key not yet in the set turns auto play on, posts true to
                // the main view model's sound feed, passes the key to setRegion and is added to
                // the set. A repeated CustomerInfo with the same keys therefore does nothing. With
                // two new keys in one update, both are handled in map iteration order, and
                // setRegion is called last with the second.
                for (Map.Entry<String, EntitlementInfo> entry : customerInfo.getEntitlements().getActive().entrySet()) {
                    String key = entry.getKey();
                    EntitlementInfo entitlementInfo = entry.getValue();
                    if (knownEntitlements.contains(key)) {
                        continue;
                    } else {
                        PreferenceStore.instance.getClass();
                        PreferenceStore.setAutoPlay(mainActivity, true);
                        mainActivity.getMainViewModel().soundFeed.postValue(true);
                        PreferenceStore.setRegion(mainActivity, key);
                        knownEntitlements.add(key);
                    }
                }
                return unit;
            default:
                MainActivity trackActivity = (MainActivity) subject;
                String trackName = (String) argument;
                RemoteMixObject brainWaveState = (RemoteMixObject) input;
                int trackDefault = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(trackActivity, StringDecoder.decode(-8362086472986432607L));
                Intrinsics.checkNotNullParameter(trackName, StringDecoder.decode(-8362086503051203679L));
                Intrinsics.checkNotNullParameter(brainWaveState, StringDecoder.decode(-8362086563180745823L));
                // All three values are null-checked first, so a missing one throws before
                // LoadTrackCoroutine is created. The coroutine gets the activity, track name and
                // remote mix object and is passed with the IO dispatcher.
                com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(trackActivity), Dispatchers.getIO(), null, new LoadTrackCoroutine(trackActivity, trackName, brainWaveState, null), 2);
                return unit;
        }
    }
}
