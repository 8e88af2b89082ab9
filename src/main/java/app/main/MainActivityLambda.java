/*
 * Function0 adapter whose mode, fixed at construction, selects one of three actions on the
 * activity. Mode 0 stops all playback when a settings flag is set, mode 1 returns a
 * ConnectivityManager, and any other value refreshes customer info. Mode 0 resets several LiveData
 * fields of the settings view model, then stops the player view model, the music service and the
 * tones, and refreshes the service notification.
 */
package app.main;

import android.net.ConnectivityManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import ambient.player.PlayState;
import app.ambience.ToneController;
import core.BeatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

public final class MainActivityLambda implements Function0<Object> {

    public final int mode;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int i9) {
        this.mode = i9;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // The whole teardown runs only while stateLive holds TRUE. Otherwise the call just
                // returns Unit.
                if (e6.l_2.h(mainActivity.getSettingsViewModel().stateLive.getValue(), Boolean.TRUE)) {
                    mainActivity.getSettingsViewModel().stateFlow.setValue(Boolean.FALSE);
                    mainActivity.getSettingsViewModel().flagLive.setValue(Boolean.FALSE);
                    mainActivity.getSettingsViewModel().activeLive.setValue(Boolean.TRUE);
                    mainActivity.getSettingsViewModel().pendingLive.setValue(Boolean.FALSE);
                    // activeLive was set to TRUE just above and is read back here. When it reads
                    // TRUE, it is posted back to FALSE and all players are stopped.
                    if (e6.l_2.h(mainActivity.getSettingsViewModel().activeLive.getValue(), Boolean.TRUE)) {
                        mainActivity.getSettingsViewModel().activeLive.postValue(Boolean.FALSE);
                        mainActivity.getPlayerViewModel().resetPlayback();
                        mainActivity.getPlayerViewModel().release();
                        MusicService musicService = mainActivity.musicService;
                        if (musicService != null) {
                            musicService.pausePlayback();
                        }
                        // Modes 1 and 2 also stop the brainwave tones. Any mode other than 3,
                        // including null, posts PAUSED and shows the play icon. So mode 1 takes
                        // both steps, mode 3 takes neither, and mode 0 takes only the second.
                        int i10 = mainActivity.playbackMode;
                        if (i10 == 1 || i10 == 2) {
                            MusicService musicService2 = mainActivity.musicService;
                            if (musicService2 != null) {
                                ToneController toneController = musicService2.getBrainwaveController();
                                if (toneController != null) {
                                    toneController.stopTones();
                                }
                            }
                            mainActivity.getBrainWaveViewModel().modeLive.setValue(BeatState.PAUSED);
                        }
                        Integer num = mainActivity.playbackMode;
                        if (num == null || num.intValue() != 3) {
                            mainActivity.getBrainWaveViewModel().modeLive.postValue(BeatState.PAUSED);
                            mainActivity.getPlayerViewModel().iconState.setValue(PlayState.PLAY_ICON);
                        }
                        mainActivity.refreshServiceNotification(StringDecoder.decode(-8362090596155036767L));
                        FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362090664874513503L));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MainActivity mainActivity2 = this.activity;
                // The service is looked up by a decoded name. The cast throws ClassCastException
                // if the returned service is of another type.
                Object systemService = mainActivity2.getSystemService(StringDecoder.decode(-8362085304755328095L));
                return (ConnectivityManager) systemService;
            default:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.refreshCustomerInfo();
                return Unit.INSTANCE;
        }
    }
}
