/*
 * Applies flow values to MainActivity, its MusicService and its views, with the mode fixed at
 * construction choosing how each value is read. Modes 0 and 2 read a Number and pass it to
 * onIndexChanged. Mode 1 reads a Boolean that starts or stops breathwork, and any other mode reads
 * a PlayState that drives the play button. All state is kept on the activity; the collector holds
 * only the mode and the activity reference. In onIndexChanged, mode 0 reacts to a new index, while
 * every other mode treats the number as the count of active sounds.
 */
package app.main;

import android.widget.ImageButton;
import android.widget.TextView;

import app.ambience.SessionPlayer;
import databinding.ActivityMainBinding;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import ambient.player.CheckState;
import core.BeatState;
import app.mixes.BreathworkAudioPlayer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import ambient.player.PlayerViewModel;
import ambient.player.PlayState;
import strings.StringDecoder;
import kotlin.Unit;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.audio.MusicService;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateCollector implements FlowCollector {
    /**
     * ActivityResumeCollector creates this with 0. The same number also selects the branch in
     * onIndexChanged, so modes 0 and 2 behave differently there.
     */
    public final int mode;
    public final MainActivity activity;

    public PlaybackStateCollector(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Every branch returns Unit directly, so emit never suspends. The continuation is only handed
     * to onIndexChanged, which does not use it.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                // For example, an emitted Integer 3 becomes index 3; a value that is not a Number
                // throws ClassCastException.
                onIndexChanged(((Number) obj).intValue(), continuation);
                return unit;
            case 1:
                boolean booleanValue = (Boolean) obj;
                // The write is skipped when the value is unchanged, and the field ends equal to
                // the emitted value either way.
                if (mainActivity.isBreathworkActive != booleanValue) {
                    mainActivity.isBreathworkActive = booleanValue;
                }
                // Starting clears both pause flags and creates the scheduler only if none exists,
                // so repeated TRUE values keep the existing one.
                if (booleanValue) {
                    mainActivity.timerPaused = false;
                    mainActivity.isPaused = false;
                    if (mainActivity.voiceCueScheduler == null) {
                        mainActivity.voiceCueScheduler = new android.support.v4.media.session.l_2(mainActivity);
                    }
                    // A count of 0 picks updateServiceNotification; any other count, negative
                    // included, picks updateServiceState.
                    if (mainActivity.activeSoundCount == 0) {
                        mainActivity.updateServiceNotification(StringDecoder.decode(-8362205593904387167L));
                    } else {
                        mainActivity.updateServiceState(StringDecoder.decode(-8362205744228242527L));
                    }
                    MusicService musicService = mainActivity.musicService;
                    if (musicService != null) {
                        // The service playlist is replaced only when optionsLive holds a list. A
                        // null value leaves the current playlist in place.
                        List list = (List) mainActivity.getSettingsViewModel().optionsLive.getValue();
                        if (list != null) {
                            musicService.setPlaylist(list);
                        }
                    }
                } else {
                    // Stopping pauses the timer, releases the scheduler, resets the timer only
                    // when needsReset is set, and clears the service playlist fields to empty or
                    // zero. It then stops the breathwork audio player and drops it.
                    mainActivity.timerPaused = true;
                    android.support.v4.media.session.l_2 mediaSession = mainActivity.voiceCueScheduler;
                    if (mediaSession != null) {
                        mediaSession.D();
                    }
                    mainActivity.voiceCueScheduler = null;
                    if (mainActivity.needsReset) {
                        mainActivity.resetTimer();
                    }
                    MusicService musicService2 = mainActivity.musicService;
                    if (musicService2 != null) {
                        musicService2.setHasPlaylist(false);
                        musicService2.setPlaylistIndex(0);
                        musicService2.setTrackRemainingMs(0L);
                        musicService2.playlist = EmptyList.INSTANCE;
                        musicService2.setTrackDurationSec(0);
                    }
                    BreathworkAudioPlayer soundPlayer = mainActivity.breathworkAudioPlayer;
                    if (soundPlayer != null) {
                        soundPlayer.stop();
                    }
                    mainActivity.breathworkAudioPlayer = null;
                    android.support.v4.media.session.l_2 mediaSession2 = mainActivity.voiceCueScheduler;
                    if (mediaSession2 != null) {
                        mediaSession2.D();
                    }
                    mainActivity.voiceCueScheduler = null;
                    // activeSoundCount is written by onIndexChanged. At 0 the foreground service
                    // is stopped and a log line is recorded. A positive count keeps the service
                    // and picks its text by whether iconLive shows PLAY_ICON. A negative count
                    // does neither.
                    int repeatCount = mainActivity.activeSoundCount;
                    if (repeatCount == 0) {
                        mainActivity.stopForegroundSafely();
                        FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362083256055927903L));
                    } else if (repeatCount > 0) {
                        mainActivity.updateServiceState(mainActivity.getPlayerViewModel().iconLive.getValue() == PlayState.PLAY_ICON
                                ? StringDecoder.decode(-8362083505164031071L)
                                : StringDecoder.decode(-8362083659782853727L));
                    }
                }
                return unit;
            case 2:
                onIndexChanged(((Number) obj).intValue(), continuation);
                return unit;
            default:
                // The branch is picked by ordinal. Ordinal 0 sets the play icon, 1 the pause icon
                // and 2 the restart icon. Ordinals 0 and 1 also update the service state and
                // reload the breath card, and 2 resumes every sound and restarts the service's
                // sound players. Any other ordinal throws.
                int ordinal = ((PlayState) obj).ordinal();
                if (ordinal == 0) {
                    ActivityMainBinding layoutBinding = mainActivity.binding;
                    // With a null binding the icon change is skipped, but the service update and
                    // card reload below still run.
                    ImageButton imageButton = layoutBinding != null ? (ImageButton) layoutBinding.rectanglePlayButtonView : null;
                    if (imageButton != null) {
                        imageButton.setImageResource(R.drawable.ic_rectangle_play_icon);
                    }
                    mainActivity.updateServiceState(StringDecoder.decode(-8362187744020304991L));
                    mainActivity.loadBreathCard();
                } else if (ordinal == 1) {
                    ActivityMainBinding layoutBinding2 = mainActivity.binding;
                    ImageButton imageButton2 = layoutBinding2 != null ? (ImageButton) layoutBinding2.rectanglePlayButtonView : null;
                    if (imageButton2 != null) {
                        imageButton2.setImageResource(R.drawable.ic_rectangle_pause_icon);
                    }
                    mainActivity.updateServiceState(StringDecoder.decode(-8362187898639127647L));
                    mainActivity.loadBreathCard();
                } else if (ordinal == 2) {
                    mainActivity.getMainViewModel().resumeAll();
                    MusicService musicService5 = mainActivity.musicService;
                    if (musicService5 != null) {
                        musicService5.restartSoundPlayers();
                    }
                    ActivityMainBinding layoutBinding3 = mainActivity.binding;
                    ImageButton imageButton3 = layoutBinding3 != null ? (ImageButton) layoutBinding3.rectanglePlayButtonView : null;
                    if (imageButton3 != null) {
                        imageButton3.setImageResource(R.drawable.ic_rectangle_restart_session_icon);
                    }
                } else {
                    throw new kotlin.KotlinNothingValueException();
                }
                return unit;
        }
    }

    /**
     * Returns Unit on every path without suspending, and the continuation is unused. Mode 0 treats
     * index as a selection where -1 means none. Every other mode stores it as the active sound
     * count and updates the play card, subtitle, service and cover card from it.
     */
    public final Object onIndexChanged(int index, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                // An index of -1 skips everything, including the icon update at the end.
                if (index != -1) {
                    ArrayList states = mainActivity.getMainViewModel().getCheckStates();
                    int size = states.size();
                    int position = 0;
                    // Reset the player once if any item is checked or playing
                    while (position < size) {
                        // Items that are neither checked nor playing are skipped. The first match
                        // runs the service calls once and then breaks, so a list with no such item
                        // leaves the service untouched.
                        if (states.get(position) != CheckState.IS_CHECKED && states.get(position) != CheckState.IS_PLAYING) {
                            position++;
                            continue;
                        }
                        // Each service call re-reads musicService and checks it for null
                        // separately, so a service that is unbound between calls only skips the
                        // remaining calls.
                        if (mainActivity.getMainViewModel().isTicking()) {
                            MusicService musicService = mainActivity.musicService;
                            if (musicService != null) {
                                musicService.pauseMusicService();
                            }
                            MusicService musicService2 = mainActivity.musicService;
                            if (musicService2 != null) {
                                musicService2.playIfPaused();
                            }
                        }
                        mainActivity.getMainViewModel().resumeAll();
                        MusicService musicService3 = mainActivity.musicService;
                        if (musicService3 != null) {
                            musicService3.playIfPaused();
                        }
                        MusicService musicService4 = mainActivity.musicService;
                        if (musicService4 != null) {
                            musicService4.pauseMusicService();
                        }
                        break;
                    }
                    // Runs only when a beat exists and is not already PLAYING. A playbackMode
                    // other than 3 starts a fresh session. Mode 3 with a finished beat resets it,
                    // applies beatVolume and restarts the timer from the player's start time. Any
                    // other beat in mode 3 restarts the beat and resumes the timer. Each path ends
                    // with modeLive at PLAYING.
                    if (mainActivity.getBrainWaveViewModel().modeLive.getValue() != BeatState.NON_EXISTENT) {
                        Object status = mainActivity.getBrainWaveViewModel().modeLive.getValue();
                        if (status != BeatState.PLAYING) {
                            if (mainActivity.playbackMode != 3) {
                                MusicService musicService5 = mainActivity.musicService;
                                if (musicService5 != null) {
                                    musicService5.playAndStartSession();
                                }
                                MusicService musicService6 = mainActivity.musicService;
                                if (musicService6 != null) {
                                    musicService6.playIfPaused();
                                }
                                // This path sets PLAYING at once with setValue, while the other
                                // two queue it with postValue and it arrives later on the main
                                // thread.
                                mainActivity.getBrainWaveViewModel().modeLive.setValue(BeatState.PLAYING);
                            } else if (mainActivity.getBrainWaveViewModel().modeLive.getValue() == BeatState.IS_FINISHED) {
                                MusicService musicService7 = mainActivity.musicService;
                                if (musicService7 != null) {
                                    musicService7.resetSessionBeat();
                                }
                                MusicService musicService8 = mainActivity.musicService;
                                if (musicService8 != null) {
                                    float f = mainActivity.beatVolume;
                                    SessionPlayer sessionPlayer = musicService8.getSessionBeatPlayer();
                                    if (sessionPlayer != null) {
                                        sessionPlayer.setVolume(f);
                                    }
                                }
                                MusicService musicService9 = mainActivity.musicService;
                                if (musicService9 != null) {
                                    Long startTime = null;
                                    SessionPlayer sessionPlayer2 = musicService9.getSessionBeatPlayer();
                                    if (sessionPlayer2 != null) {
                                        startTime = sessionPlayer2.startTime;
                                    }
                                    // Without a start time the timer is not restarted, but the
                                    // beat is still marked PLAYING below.
                                    if (startTime != null) {
                                        mainActivity.restartTimer(startTime.longValue());
                                    }
                                }
                                mainActivity.getBrainWaveViewModel().modeLive.postValue(BeatState.PLAYING);
                            } else {
                                MusicService musicService10 = mainActivity.musicService;
                                if (musicService10 != null) {
                                    musicService10.restartSessionBeat();
                                }
                                mainActivity.resumeTimer();
                                MusicService musicService11 = mainActivity.musicService;
                                if (musicService11 != null) {
                                    musicService11.playIfPaused();
                                }
                                mainActivity.getBrainWaveViewModel().modeLive.postValue(BeatState.PLAYING);
                            }
                        }
                    }
                    // Whatever ran above, any index other than -1 ends with iconState set to
                    // PAUSE_ICON.
                    PlayerViewModel mainViewModel = mainActivity.getPlayerViewModel();
                    PlayState playState = PlayState.PAUSE_ICON;
                    mainViewModel.iconState.setValue(playState);
                    return unit;
                }
                return unit;
            default:
                // This is the count that emit's mode 1 reads later to choose between a
                // notification update and a service state update.
                mainActivity.activeSoundCount = index;
                mainActivity.updatePlayCardTitle(index);
                ActivityMainBinding layoutBinding = mainActivity.binding;
                TextView textView = layoutBinding != null ? layoutBinding.subtitleText : null;
                if (textView != null) {
                    // The subtitle is the number followed by a decoded suffix; for example, a
                    // count of 2 shows "2" plus that text.
                    textView.setText(index + StringDecoder.decode(-8362187185674556511L));
                }
                // With a positive count, a service that is not running gets a state update. A
                // running and bound service gets new metadata instead, and a running but unbound
                // service gets neither.
                if (index > 0) {
                    if (!mainActivity.isMusicServiceRunning()) {
                        mainActivity.updateServiceState(StringDecoder.decode(-8362187224329262175L));
                    } else if (mainActivity.isServiceBound) {
                        MusicService musicService12 = mainActivity.musicService;
                        if (musicService12 != null) {
                            // If the binding or title view is missing, title stays null and
                            // String.valueOf turns it into the text "null".
                            CharSequence title = null;
                            ActivityMainBinding layoutBinding2 = mainActivity.binding;
                            TextView textView2 = layoutBinding2 != null ? layoutBinding2.rectangleTitleView : null;
                            if (textView2 != null) {
                                title = textView2.getText();
                            }
                            musicService12.updateMetadata(String.valueOf(title), index + StringDecoder.decode(-8362187374653117535L));
                        }
                    }
                } else if (index == 0 && mainActivity.isServiceBound) {
                    mainActivity.onServiceStopRequest(StringDecoder.decode(-8362187413307823199L));
                }
                // A positive count hides the card when the activity is focused. Otherwise the card
                // is shown unless the current destination is one of the five premium or
                // subscription screens checked below. A null navController or destination counts
                // as being on none of them, so the card shows. A count of 0 or less hides the
                // card.
                if (index > 0) {
                    if (mainActivity.isFocused) {
                        mainActivity.hidePlayCard();
                    } else {
                        // Only show the cover card outside the premium screens
                        NavController navControllerWrapper = mainActivity.navController;
                        NavDestination destination;
                        if (navControllerWrapper == null || (destination = navControllerWrapper.getCurrentDestination()) == null || destination.getId() != R.id.premiumActivityFragment) {
                            NavController navControllerWrapper2 = mainActivity.navController;
                            NavDestination destination2;
                            if (navControllerWrapper2 == null || (destination2 = navControllerWrapper2.getCurrentDestination()) == null || destination2.getId() != R.id.specialOfferActivityFragment) {
                                NavController navControllerWrapper3 = mainActivity.navController;
                                NavDestination destination3;
                                if (navControllerWrapper3 == null || (destination3 = navControllerWrapper3.getCurrentDestination()) == null || destination3.getId() != R.id.onBecomePremiumFragment) {
                                    NavController navControllerWrapper4 = mainActivity.navController;
                                    NavDestination destination4;
                                    if (navControllerWrapper4 == null || (destination4 = navControllerWrapper4.getCurrentDestination()) == null
                                            || destination4.getId() != R.id.managePremiumActivityFragment) {
                                        NavController navControllerWrapper5 = mainActivity.navController;
                                        NavDestination destination5;
                                        if (navControllerWrapper5 == null || (destination5 = navControllerWrapper5.getCurrentDestination()) == null
                                                || destination5.getId() != R.id.manageSubscriptionFragment) {
                                            mainActivity.showPlayCard();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    mainActivity.hidePlayCard();
                }
                // Reached on every path of this branch, so the breath card is reloaded after each
                // count change.
                mainActivity.loadBreathCard();
                return unit;
        }
    }
}
