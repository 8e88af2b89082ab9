/*
 * Adjusts the activity's screen furniture each time navigation changes. It first makes the bottom
 * navigation bar clickable and focusable again. Then, per destination id, it fades that bar in or
 * out, shows or hides the play card while sounds are active, and may start a background colour
 * animation depending on the status bar colour. The custom screen also resumes playback the user
 * had paused, and the two creation screens pause playback. Destinations that no branch matches
 * only get the initial reset.
 */
package app.main;

import android.view.Window;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.audio.MusicService;

import ambient.player.PlayState;
import ambient.player.PlayerViewModel;
import app.mixes.BreathworkAudioPlayer;
import core.BeatState;

public final class NavDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {

    /**
     * Activity whose binding, services, view models and playback flags the branches read and
     * change.
     */
    public final MainActivity activity;
    public final BackPressCallback callback;

    public NavDestinationListener(MainActivity mainActivity, BackPressCallback backPressCallback) {
        this.activity = mainActivity;
        this.callback = backPressCallback;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination, android.os.Bundle arguments) {
        MainActivity activity = this.activity;
        BackPressCallback callback = this.callback;
        BottomNavigationView bottomNavigationView;
        // These two steps run on every destination change, before any branch, so a bar faded out
        // earlier is interactive again. A null binding skips both, and the fade calls below then
        // receive a null view.
        if (activity.binding != null && (bottomNavigationView = (BottomNavigationView) activity.binding.bottomNavigation) != null) {
            bottomNavigationView.setClickable(true);
        }
        if (activity.binding != null && (bottomNavigationView = (BottomNavigationView) activity.binding.bottomNavigation) != null) {
            bottomNavigationView.setFocusable(true);
        }
        // isFocused is cleared on every destination change, whatever the destination.
        activity.isFocused = false;
        androidx.navigation.NavController navController1 = activity.navController;
        androidx.navigation.NavDestination currentDestination;
        Integer valueOf = null;
        if (navController1 != null && (currentDestination = navController1.getCurrentDestination()) != null) {
            valueOf = Integer.valueOf(currentDestination.getId());
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            activity.getResources().getResourceEntryName(intValue);
        }
        // Branches compare the id of the destination being entered, not the controller's current
        // destination read above.
        int i10 = destination.getId();
        // i11 holds the black surface colour id that the status bar checks below use.
        int i11 = R.color.primary_surface_black;
        // The premium and offer screens hide the bottom bar. When at least one sound is active
        // (activeSoundCount above 0) they hide the play card too; with 0 active sounds the card is
        // left as it is.
        if (i10 == R.id.premiumActivityFragment) {
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
        } else if (i10 == R.id.specialOfferActivityFragment) {
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
        } else if (i10 == R.id.managePremiumActivityFragment) {
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
        } else if (i10 == R.id.onBecomePremiumFragment) {
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
        } else if (i10 == R.id.manageSubscriptionFragment) {
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
        } else if (i10 == R.id.homeFragment) {
            if (activity.activeSoundCount > 0) {
                activity.showPlayCard();
            }
            Window window = activity.getWindow();
            if (window != null) {
                Window window2 = window;
                // The animation starts only when the status bar already has the black surface
                // colour. It is then called with that colour and 0; with any other status bar
                // colour nothing is animated.
                if (Integer.valueOf(window2.getStatusBarColor()).equals(Integer.valueOf(activity.getResources().getColor(R.color.primary_surface_black)))) {
                    activity.animateBackgroundColor(activity.getResources().getColor(i11), 0);
                }
            }
            activity.fadeInView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            // Only the home destination calls callback.setEnabled(true).
            callback.setEnabled(true);
        } else if (i10 == R.id.breathworkFragment) {
            if (activity.activeSoundCount > 0) {
                activity.showPlayCard();
            }
            activity.fadeInView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            Window window = activity.getWindow();
            if (window != null) {
                Window window2 = window;
                if (Integer.valueOf(window2.getStatusBarColor()).equals(Integer.valueOf(activity.getResources().getColor(i11)))) {
                    activity.animateBackgroundColor(activity.getResources().getColor(i11), 0);
                }
            }
        } else if (i10 == R.id.breathworkPlayPageFragment) {
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
        } else if (i10 == R.id.mainAmbientFragment) {
                if (activity.activeSoundCount > 0) {
                    activity.showPlayCard();
                }
                activity.fadeInView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
                Window window = activity.getWindow();
                if (window != null) {
                    Window window2 = window;
                    if (Integer.valueOf(window2.getStatusBarColor()).equals(Integer.valueOf(activity.getResources().getColor(i11)))) {
                        activity.animateBackgroundColor(activity.getResources().getColor(i11), 0);
                    }
                }
        } else if (i10 == R.id.customFragment) {
            activity.fadeInView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            if (activity.activeSoundCount > 0) {
                activity.showPlayCard();
            }
            Window window = activity.getWindow();
            if (window != null) {
                Window window2 = window;
                if (Integer.valueOf(window2.getStatusBarColor()).equals(Integer.valueOf(activity.getResources().getColor(R.color.primary_surface_black)))) {
                    activity.animateBackgroundColor(activity.getResources().getColor(R.color.primary_surface_black), 0);
                }
            }
            // Resume playback that was paused while another screen was shown.
            if (activity.getPlayerViewModel().iconLive.getValue() == PlayState.PLAY_ICON) {
                // Resuming needs both the PLAY icon and pausedByUser. pausedByUser is cleared at
                // the end, so a later visit without a new pause does nothing.
                if (activity.pausedByUser) {
                    // Playback mode 3 restarts the session beat player. Every other mode calls
                    // playAndStartSession on the service instead.
                    if (activity.playbackMode == 3) {
                        MusicService musicService = activity.musicService;
                        if (musicService != null && musicService.getSessionBeatPlayer() != null) {
                            musicService.getSessionBeatPlayer().startSession();
                        }
                    } else {
                        MusicService musicService1 = activity.musicService;
                        if (musicService1 != null) {
                            musicService1.playAndStartSession();
                        }
                    }
                    // The breathwork phase sound restarts and the next cue is scheduled only while
                    // isBreathworkActive is set.
                    if (activity.isBreathworkActive && activity.isBreathworkActive) {
                        BreathworkAudioPlayer breathworkAudioPlayer = activity.breathworkAudioPlayer;
                        if (breathworkAudioPlayer != null) {
                            breathworkAudioPlayer.startPhaseSound();
                        }
                        activity.scheduleNextCue();
                    }
                    // After playback restarts, the steps run in this order: activity timer,
                    // service pause call, PLAYING state posted, view model resume, notification
                    // update, service timer.
                    activity.resumeTimer();
                    MusicService musicService2 = activity.musicService;
                    if (musicService2 != null) {
                        musicService2.pauseMusicService();
                    }
                    activity.getBrainWaveViewModel().modeLive.postValue(BeatState.PLAYING);
                    activity.getMainViewModel().resumeAll();
                    MusicService musicService3 = activity.musicService;
                    if (musicService3 != null) {
                        musicService3.updateNotification();
                    }
                    MusicService musicService4 = activity.musicService;
                    if (musicService4 != null) {
                        musicService4.resumeTimer();
                    }
                    // Switching the icon to PAUSE_ICON also keeps the resume block above from
                    // running again until the icon is back to PLAY_ICON.
                    PlayerViewModel mainViewModel = activity.getPlayerViewModel();
                    PlayState pauseIcon = PlayState.PAUSE_ICON;
                    mainViewModel.iconState.setValue(pauseIcon);
                    activity.pausedByUser = false;
                }
            }
        } else if (i10 == R.id.premiumFragment) {
            activity.fadeInView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            Window window = activity.getWindow();
            if (window != null) {
                Window window2 = window;
                if (Integer.valueOf(window2.getStatusBarColor()).equals(Integer.valueOf(activity.getResources().getColor(R.color.primary_surface_black)))) {
                    activity.animateBackgroundColor(activity.getResources().getColor(R.color.primary_surface_black), 0);
                }
            }
        } else if (i10 == R.id.backgroundListeningFragmentInfo) {
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
        } else if (i10 == R.id.howToUseFragment) {
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
        } else if (i10 == R.id.solfeggioGuideFragment) {
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
        } else if (i10 == R.id.backgroundListeningFragmentInfo) {
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            Window window = activity.getWindow();
            if (window != null) {
                Window window2 = window;
                if (!Integer.valueOf(window2.getStatusBarColor()).equals(Integer.valueOf(activity.getResources().getColor(R.color.primary_surface_black)))) {
                    activity.animateBackgroundColor(0, activity.getResources().getColor(R.color.primary_surface_black));
                }
            }
        } else if (i10 == R.id.beatLibraryFragment) {
            if (activity.activeSoundCount > 0) {
                activity.showPlayCard();
            }
            activity.fadeInView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
        } else if (i10 == R.id.settingsFragment) {
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
        } else if (i10 == R.id.sessionCreationFragment) {
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            activity.pausePlayback();
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
        } else if (i10 == R.id.customCreationFragment) {
            activity.fadeOutView(activity.binding != null ? (BottomNavigationView) activity.binding.bottomNavigation : null);
            activity.pausePlayback();
            if (activity.activeSoundCount > 0) {
                activity.hidePlayCard();
            }
        }
    }
}
