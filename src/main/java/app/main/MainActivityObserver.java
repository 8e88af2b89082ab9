/*
 * Dispatches LiveData changes for MainActivity through one Observer whose observerId picks the
 * handler, and every handler reads or writes fields of the shared activity. Handler 0 applies a
 * playback mode to analytics, tones and play card images, handler 1 reacts to focus, and handler 2
 * starts a selected brainwave object and, for type 3, builds a SessionPlayer from its beats. That
 * setup registers ids 10 to 14 on the player's LiveData and id 15 on visibleLive, and handler 3
 * registers id 9 on the mix list. Handlers 10 to 14 relay player values to the billing view model,
 * and id 15 reaches the default binaural/isochronic switch.
 */
package app.main;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ambience.SessionPlayer;
import app.ambience.ToneController;
import app.analytics.EventLogger;
import kotlin.Pair;
import app.db.DBUtil;
import app.common.AppLog;
import app.mix.MixViewModel;
import app.mixes.AnalyticsTracker;
import core.BeatState;
import app.mixes.ToneMode;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.premium.PremiumChecker;
import app.support.Intrinsics;
import app.tone.BinauralBeat;
import app.tone.IsochronicTone;
import strings.StringDecoder;
import databinding.ActivityMainBinding;

import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.audio.MusicService;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Observer shared by MainActivity's LiveData subscriptions; {@code observerId} selects the handler.
 */
public final class MainActivityObserver implements Observer {
    /**
     * Picks the branch of onChanged: ids 0 to 14 have their own cases, and any other id runs the
     * default branch, which in this code is reached through id 15 registered on visibleLive. The
     * id must match the value type of the LiveData it is attached to, because each case casts obj
     * without checking.
     */
    public final int observerId;
    /**
     * Shared state for all handlers: flags such as playbackMode, isSessionPlaying,
     * playingSessionHash, isCoverShown and isForegroundRequested written by one handler change
     * what another handler does on its next delivery.
     */
    public final MainActivity activity;

    /**
     * New instances are created on each subscription, including inside handlers 2 and 3, so every
     * run of those handlers adds fresh observers instead of reusing old ones.
     */
    public MainActivityObserver(MainActivity mainActivity, int observerId) {
        this.observerId = observerId;
        this.activity = mainActivity;
    }

    /**
     * LiveData calls this on the main thread for each delivered value; each case casts obj to its
     * expected type, so a value of the wrong type throws ClassCastException, and a null value
     * throws NullPointerException in the cases that unbox it.
     */
    @Override
    public final void onChanged(Object obj) {
        // Boxed zero used later to reset the session player's beat index LiveData during the
        // type-3 session setup.
        Integer zero = 0;
        int i = this.observerId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            // Handler 0 receives the new playback mode, 0 to 3, and brings analytics, tone state
            // and the play card images in line with it.
            case 0: {
                int intValue = ((Integer) obj).intValue();
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362088637649949791L));
                // The old mode is read before the assignment below; leaving mode 3, the mode whose
                // objects carry session items in handler 2, resets the running timer first.
                int oldPlaybackState = mainActivity.playbackMode;
                if (oldPlaybackState == 3) {
                    mainActivity.resetTimer();
                }
                mainActivity.playbackMode = Integer.valueOf(intValue).intValue();
                // Each of modes 0 to 3 logs its own analytics event; nothing is logged when
                // analyticsTracker is null or the mode lies outside that range.
                if (intValue == 0) {
                    AnalyticsTracker analyticsTracker = mainActivity.analyticsTracker;
                    if (analyticsTracker != null) {
                        String decode = StringDecoder.decode(-8362070272369792095L);
                        EventLogger.logEvent(StringDecoder.decode(-8362070349679203423L), StringDecoder.decode(-8362070388333909087L), analyticsTracker, decode);
                    }
                } else if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 3) {
                            AnalyticsTracker analyticsTracker = mainActivity.analyticsTracker;
                            if (analyticsTracker != null) {
                                String decode = StringDecoder.decode(-8362070766291031135L);
                                EventLogger.logEvent(StringDecoder.decode(-8362070843600442463L), StringDecoder.decode(-8362070882255148127L), analyticsTracker, decode);
                            }
                        }
                    } else {
                        AnalyticsTracker analyticsTracker = mainActivity.analyticsTracker;
                        if (analyticsTracker != null) {
                            String decode = StringDecoder.decode(-8362070598787306591L);
                            EventLogger.logEvent(StringDecoder.decode(-8362070676096717919L), StringDecoder.decode(-8362070714751423583L), analyticsTracker, decode);
                        }
                    }
                } else {
                    AnalyticsTracker analyticsTracker = mainActivity.analyticsTracker;
                    if (analyticsTracker != null) {
                        String decode = StringDecoder.decode(-8362070422693647455L);
                        EventLogger.logEvent(StringDecoder.decode(-8362070500003058783L), StringDecoder.decode(-8362070538657764447L), analyticsTracker, decode);
                    }
                }
                mainActivity.playbackMode = Integer.valueOf(intValue).intValue();
                // Every mode change stops running tones and posts NON_EXISTENT, so the new mode
                // starts from silence; postValue delivers on a later main-thread pass, not inside
                // this call.
                mainActivity.stopTones();
                mainActivity.getBrainWaveViewModel().modeLive.postValue(BeatState.NON_EXISTENT);
                // Mode 0 shows the next button and hides the cover and all four thumbnails
                // (visibility 0 is View.VISIBLE, 8 is View.GONE). Every view is reached through a
                // fresh null check of binding, so a missing binding or view is skipped. A mode
                // outside 0 to 3 changes no visibility at all.
                if (intValue == 0) {
                    ActivityMainBinding binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView nextButtonImage = binding.nextButtonImage;
                        if (nextButtonImage != null) {
                            nextButtonImage.setVisibility(0);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView coverImage = binding.coverImage;
                        if (coverImage != null) {
                            coverImage.setVisibility(8);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView playImage = binding.playImage;
                        if (playImage != null) {
                            playImage.setVisibility(8);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView pauseImage = binding.pauseImage;
                        if (pauseImage != null) {
                            pauseImage.setVisibility(8);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView shuffleImage = binding.shuffleImage;
                        if (shuffleImage != null) {
                            shuffleImage.setVisibility(8);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView repeatImage = binding.repeatImage;
                        if (repeatImage != null) {
                            repeatImage.setVisibility(8);
                        }
                    }
                } else if (intValue != 1) {
                    if (intValue != 2) {
                        // Mode 3 hides the cover and shows all four thumbnail slots, which handler
                        // 2 fills with session item bitmaps; the next button keeps its current
                        // visibility.
                        if (intValue == 3) {
                            ActivityMainBinding binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView coverImage = binding.coverImage;
                                if (coverImage != null) {
                                    coverImage.setVisibility(8);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView playImage = binding.playImage;
                                if (playImage != null) {
                                    playImage.setVisibility(0);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView pauseImage = binding.pauseImage;
                                if (pauseImage != null) {
                                    pauseImage.setVisibility(0);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView shuffleImage = binding.shuffleImage;
                                if (shuffleImage != null) {
                                    shuffleImage.setVisibility(0);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView repeatImage = binding.repeatImage;
                                if (repeatImage != null) {
                                    repeatImage.setVisibility(0);
                                }
                            }
                        }
                    } else {
                        // Mode 2 shows the cover and hides the four thumbnails, the same layout as
                        // mode 1 below; neither touches the next button.
                        ActivityMainBinding binding = mainActivity.binding;
                        if (binding != null) {
                            ImageView coverImage = binding.coverImage;
                            if (coverImage != null) {
                                coverImage.setVisibility(0);
                            }
                        }
                        binding = mainActivity.binding;
                        if (binding != null) {
                            ImageView playImage = binding.playImage;
                            if (playImage != null) {
                                playImage.setVisibility(8);
                            }
                        }
                        binding = mainActivity.binding;
                        if (binding != null) {
                            ImageView pauseImage = binding.pauseImage;
                            if (pauseImage != null) {
                                pauseImage.setVisibility(8);
                            }
                        }
                        binding = mainActivity.binding;
                        if (binding != null) {
                            ImageView shuffleImage = binding.shuffleImage;
                            if (shuffleImage != null) {
                                shuffleImage.setVisibility(8);
                            }
                        }
                        binding = mainActivity.binding;
                        if (binding != null) {
                            ImageView repeatImage = binding.repeatImage;
                            if (repeatImage != null) {
                                repeatImage.setVisibility(8);
                            }
                        }
                    }
                } else {
                    // Mode 1: cover visible, thumbnails gone.
                    ActivityMainBinding binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView coverImage = binding.coverImage;
                        if (coverImage != null) {
                            coverImage.setVisibility(0);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView playImage = binding.playImage;
                        if (playImage != null) {
                            playImage.setVisibility(8);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView pauseImage = binding.pauseImage;
                        if (pauseImage != null) {
                            pauseImage.setVisibility(8);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView shuffleImage = binding.shuffleImage;
                        if (shuffleImage != null) {
                            shuffleImage.setVisibility(8);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView repeatImage = binding.repeatImage;
                        if (repeatImage != null) {
                            repeatImage.setVisibility(8);
                        }
                    }
                }
                return;
            }
            // Handler 1 receives the focus flag. With active sounds, gaining focus hides the play
            // card and losing focus shows it unless a premium or subscription screen is the
            // current destination; with no active sound the card is hidden either way.
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362088667714720863L));
                mainActivity.isFocused = Boolean.valueOf(booleanValue).booleanValue();
                if (mainActivity.activeSoundCount > 0) {
                    if (booleanValue) {
                        mainActivity.hidePlayCard();
                    } else {
                        // The background is animated only when the status bar already has the
                        // primary_surface_black color and neither a foreground request (cleared by
                        // handler 6) nor a shown cover (set by handler 5) is present, so it does
                        // not interfere with those flows.
                        if (mainActivity.getWindow().getStatusBarColor() == mainActivity.getResources().getColor(R.color.primary_surface_black) && !mainActivity.isForegroundRequested && !mainActivity.isCoverShown) {
                            mainActivity.animateBackgroundColor(mainActivity.getResources().getColor(R.color.primary_surface_black), 0);
                        }
                        // Each of the five destination checks returns before showPlayCard, so the
                        // card stays hidden over premiumActivityFragment,
                        // specialOfferActivityFragment, onBecomePremiumFragment,
                        // managePremiumActivityFragment and manageSubscriptionFragment. A null
                        // controller or destination lets the check pass.
                        NavController navControllerWrapper = mainActivity.navController;
                        if (navControllerWrapper != null) {
                            NavDestination currentDestination = navControllerWrapper.getCurrentDestination();
                            if (currentDestination != null && currentDestination.getId() == R.id.premiumActivityFragment) {
                                return;
                            }
                        }
                        navControllerWrapper = mainActivity.navController;
                        if (navControllerWrapper != null) {
                            NavDestination currentDestination = navControllerWrapper.getCurrentDestination();
                            if (currentDestination != null && currentDestination.getId() == R.id.specialOfferActivityFragment) {
                                return;
                            }
                        }
                        navControllerWrapper = mainActivity.navController;
                        if (navControllerWrapper != null) {
                            NavDestination currentDestination = navControllerWrapper.getCurrentDestination();
                            if (currentDestination != null && currentDestination.getId() == R.id.onBecomePremiumFragment) {
                                return;
                            }
                        }
                        navControllerWrapper = mainActivity.navController;
                        if (navControllerWrapper != null) {
                            NavDestination currentDestination = navControllerWrapper.getCurrentDestination();
                            if (currentDestination != null && currentDestination.getId() == R.id.managePremiumActivityFragment) {
                                return;
                            }
                        }
                        navControllerWrapper = mainActivity.navController;
                        if (navControllerWrapper != null) {
                            NavDestination currentDestination = navControllerWrapper.getCurrentDestination();
                            if (currentDestination != null && currentDestination.getId() == R.id.manageSubscriptionFragment) {
                                return;
                            }
                        }
                        mainActivity.showPlayCard();
                    }
                } else {
                    // With no active sound the same background condition applies, then the card is
                    // hidden whatever the focus value.
                    if (mainActivity.getWindow().getStatusBarColor() == mainActivity.getResources().getColor(R.color.primary_surface_black) && !mainActivity.isForegroundRequested && !mainActivity.isCoverShown) {
                        mainActivity.animateBackgroundColor(mainActivity.getResources().getColor(R.color.primary_surface_black), 0);
                    }
                    mainActivity.hidePlayCard();
                }
                return;
            }
            // Handler 2 receives the selected brainwave object, which may be null, and routes on
            // its type: null restores the idle title and next button, types 1 and 2 play carrier
            // and beat frequencies, type 3 builds and starts a multi-beat session.
            case 2: {
                PlayPageBrainWaveObject playPageBrainWaveObject = (PlayPageBrainWaveObject) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362088697779491935L));
                String title = playPageBrainWaveObject != null ? playPageBrainWaveObject.getTitle() : null;
                if (title != null) {
                    playPageBrainWaveObject.getTitle();
                    playPageBrainWaveObject.getType();
                    // A titled object for a non-premium user whose tone type is isochronic
                    // switches typeLive to binaural; setValue applies it at once, so later reads
                    // in this call see BINAURAL.
                    if (!PremiumChecker.isPremium() && mainActivity.getBrainWaveViewModel().typeLive.getValue() == ToneMode.ISOCHRONIC_TONE) {
                        mainActivity.getBrainWaveViewModel().typeLive.setValue(ToneMode.BINAURAL_BEAT);
                    }
                }
                // modeTitle becomes null for a null or untitled object.
                mainActivity.modeTitle = playPageBrainWaveObject != null ? playPageBrainWaveObject.getTitle() : null;
                if ((playPageBrainWaveObject != null ? playPageBrainWaveObject.getTitle() : null) != null) {
                    AnalyticsTracker analyticsTracker = mainActivity.analyticsTracker;
                    if (analyticsTracker != null) {
                        String decode = StringDecoder.decode(-8362088727844263007L);
                        EventLogger.logEvent(StringDecoder.decode(-8362088766498968671L), playPageBrainWaveObject.getTitle(), analyticsTracker, decode);
                    }
                }
                // flagLive is cleared on every selection; handler 11 sets it again from the
                // session player's paused state.
                mainActivity.getBillingViewModel().flagLive.postValue(Boolean.FALSE);
                if (playPageBrainWaveObject != null) {
                    // playbackMode takes the object's type; a null object leaves the previous mode
                    // in place.
                    mainActivity.playbackMode = playPageBrainWaveObject.getType();
                    playPageBrainWaveObject.getBeatHolder();
                    playPageBrainWaveObject.getCarrierHolder();
                }
                // A previous session player is told to start its fade loop and is then detached
                // from the service, so the old player is not fed the new selection; the type-3
                // branch below creates a player when none is attached.
                MusicService musicService = mainActivity.musicService;
                if (musicService != null) {
                    SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                    if (sessionPlayer != null) {
                        sessionPlayer.startFadeLoop();
                    }
                    musicService.setSessionBeatPlayer(null);
                }
                // A selection different from brainWaveObject posts Pair(-1, false) to cardLive; in
                // the (session hash, playing flag) layout that handler 3 reads, this marks no
                // session as playing.
                if (!Intrinsics.areEqual(playPageBrainWaveObject, mainActivity.brainWaveObject)) {
                    mainActivity.getPlayerViewModel().cardLive.postValue(new Pair(-1, Boolean.FALSE));
                }
                Integer type = playPageBrainWaveObject != null ? playPageBrainWaveObject.getType() : null;
                // Null type, including a null object: when countLive, which handler 14 fills with
                // the player's beat index, holds a value above zero and no session plays, the
                // title view gets a fixed string. The next button is shown whenever countLive is
                // non-null. Example: countLive 2 and isSessionPlaying false set the text and show
                // the button; countLive null changes nothing.
                if (type == null) {
                    if (mainActivity.getBillingViewModel().countLive.getValue() != null) {
                        Object sessionCount = mainActivity.getBillingViewModel().countLive.getValue();
                        Intrinsics.checkNotNull(sessionCount);
                        if (((Number) sessionCount).intValue() > 0 && !mainActivity.isSessionPlaying) {
                            ActivityMainBinding binding = mainActivity.binding;
                            if (binding != null) {
                                TextView elapsedText = binding.rectangleTitleView;
                                if (elapsedText != null) {
                                    elapsedText.setText(StringDecoder.decode(-8362088809448641631L));
                                }
                            }
                        }
                        ActivityMainBinding binding = mainActivity.binding;
                        if (binding != null) {
                            ImageView nextButtonImage = binding.nextButtonImage;
                            if (nextButtonImage != null) {
                                nextButtonImage.setVisibility(0);
                            }
                        }
                    }
                } else if (type.intValue() == 1) {
                    // A type-1 object with a beat of exactly 0.0 forces binaural on both the
                    // service's tone controller and typeLive before playback starts.
                    if (playPageBrainWaveObject.getBeatHolder() == 0.0f) {
                        musicService = mainActivity.musicService;
                        if (musicService != null) {
                            ToneMode toneMode = ToneMode.BINAURAL_BEAT;
                            ToneController toneController = musicService.getBrainwaveController();
                            if (toneController != null) {
                                toneController.setToneType(toneMode);
                            }
                        }
                        mainActivity.getBrainWaveViewModel().typeLive.setValue(ToneMode.BINAURAL_BEAT);
                    }
                    // Type 1 hides the next button and shows the cover with a 100 by 100 bitmap
                    // looked up by the sanitized title.
                    ActivityMainBinding binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView nextButtonImage = binding.nextButtonImage;
                        if (nextButtonImage != null) {
                            nextButtonImage.setVisibility(8);
                        }
                    }
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView coverImage = binding.coverImage;
                        if (coverImage != null) {
                            coverImage.setVisibility(0);
                        }
                    }
                    Bitmap loadBitmap = AppLog.loadBitmap(mainActivity, DBUtil.sanitizeTitle(playPageBrainWaveObject.getTitle()), 100, 100);
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView coverImage = binding.coverImage;
                        if (coverImage != null) {
                            coverImage.setImageBitmap(loadBitmap);
                        }
                    }
                    // Frequencies are passed carrier first, then beat. The title view is updated
                    // only when no session plays, the object differs from brainWaveObject and
                    // exactly one sound is active; otherwise the card title is left as it is.
                    mainActivity.playFrequencies(playPageBrainWaveObject.getCarrierHolder(), playPageBrainWaveObject.getBeatHolder());
                    if (!mainActivity.isSessionPlaying && !Intrinsics.areEqual(playPageBrainWaveObject, mainActivity.brainWaveObject) && mainActivity.activeSoundCount == 1) {
                        binding = mainActivity.binding;
                        if (binding != null) {
                            TextView elapsedText = binding.rectangleTitleView;
                            if (elapsedText != null) {
                                elapsedText.setText(playPageBrainWaveObject.getTitle());
                            }
                        }
                    }
                } else if (type.intValue() == 2) {
                    // Type 2 plays like type 1 but has no zero-beat fallback and does not change
                    // cover visibility, though it still replaces the cover bitmap.
                    mainActivity.playFrequencies(playPageBrainWaveObject.getCarrierHolder(), playPageBrainWaveObject.getBeatHolder());
                    if (!mainActivity.isSessionPlaying && !Intrinsics.areEqual(playPageBrainWaveObject, mainActivity.brainWaveObject) && mainActivity.activeSoundCount == 1) {
                        ActivityMainBinding binding = mainActivity.binding;
                        if (binding != null) {
                            TextView elapsedText = binding.rectangleTitleView;
                            if (elapsedText != null) {
                                elapsedText.setText(playPageBrainWaveObject.getTitle());
                            }
                        }
                    }
                    ActivityMainBinding binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView nextButtonImage = binding.nextButtonImage;
                        if (nextButtonImage != null) {
                            nextButtonImage.setVisibility(8);
                        }
                    }
                    Bitmap loadBitmap = AppLog.loadBitmap(mainActivity, DBUtil.sanitizeTitle(playPageBrainWaveObject.getTitle()), 100, 100);
                    binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView coverImage = binding.coverImage;
                        if (coverImage != null) {
                            coverImage.setImageBitmap(loadBitmap);
                        }
                    }
                } else if (type.intValue() == 3) {
                    if (!mainActivity.isSessionPlaying && !Intrinsics.areEqual(playPageBrainWaveObject, mainActivity.brainWaveObject) && mainActivity.activeSoundCount == 1) {
                        ActivityMainBinding binding = mainActivity.binding;
                        if (binding != null) {
                            TextView elapsedText = binding.rectangleTitleView;
                            if (elapsedText != null) {
                                elapsedText.setText(playPageBrainWaveObject.getTitle());
                            }
                        }
                    }
                    ActivityMainBinding binding = mainActivity.binding;
                    if (binding != null) {
                        ImageView nextButtonImage = binding.nextButtonImage;
                        if (nextButtonImage != null) {
                            nextButtonImage.setVisibility(8);
                        }
                    }
                    // A type-3 session plays through SessionPlayer rather than playFrequencies, so
                    // any running tones are stopped and the mode is posted as NON_EXISTENT first.
                    mainActivity.stopTones();
                    mainActivity.getBrainWaveViewModel().modeLive.postValue(BeatState.NON_EXISTENT);
                    // Session items fill playImage, pauseImage, shuffleImage and repeatImage in
                    // order, each with a bitmap loaded by item title; more than four items show
                    // only the first four, and an empty list changes no slot. Example: items A, B,
                    // C fill and show the first three slots and leave repeatImage as it was. Null
                    // sessionItems skip the thumbnails and the player setup.
                    if (playPageBrainWaveObject.getSessionItems() != null) {
                        List<SessionCustomBeat> sessionItems = playPageBrainWaveObject.getSessionItems();
                        Intrinsics.checkNotNull(sessionItems);
                        if (sessionItems.size() == 1) {
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView playImage = binding.playImage;
                                if (playImage != null) {
                                    playImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(0).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView playImage = binding.playImage;
                                if (playImage != null) {
                                    playImage.setVisibility(0);
                                }
                            }
                        } else if (sessionItems.size() == 2) {
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView playImage = binding.playImage;
                                if (playImage != null) {
                                    playImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(0).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView pauseImage = binding.pauseImage;
                                if (pauseImage != null) {
                                    pauseImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(1).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView playImage = binding.playImage;
                                if (playImage != null) {
                                    playImage.setVisibility(0);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView pauseImage = binding.pauseImage;
                                if (pauseImage != null) {
                                    pauseImage.setVisibility(0);
                                }
                            }
                        } else if (sessionItems.size() == 3) {
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView playImage = binding.playImage;
                                if (playImage != null) {
                                    playImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(0).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView pauseImage = binding.pauseImage;
                                if (pauseImage != null) {
                                    pauseImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(1).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView shuffleImage = binding.shuffleImage;
                                if (shuffleImage != null) {
                                    shuffleImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(2).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView playImage = binding.playImage;
                                if (playImage != null) {
                                    playImage.setVisibility(0);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView pauseImage = binding.pauseImage;
                                if (pauseImage != null) {
                                    pauseImage.setVisibility(0);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView shuffleImage = binding.shuffleImage;
                                if (shuffleImage != null) {
                                    shuffleImage.setVisibility(0);
                                }
                            }
                        } else if (sessionItems.size() > 3) {
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView playImage = binding.playImage;
                                if (playImage != null) {
                                    playImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(0).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView pauseImage = binding.pauseImage;
                                if (pauseImage != null) {
                                    pauseImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(1).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView shuffleImage = binding.shuffleImage;
                                if (shuffleImage != null) {
                                    shuffleImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(2).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView repeatImage = binding.repeatImage;
                                if (repeatImage != null) {
                                    repeatImage.setImageBitmap(MainActivity.loadSessionBitmap(mainActivity, sessionItems.get(3).title));
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView playImage = binding.playImage;
                                if (playImage != null) {
                                    playImage.setVisibility(0);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView pauseImage = binding.pauseImage;
                                if (pauseImage != null) {
                                    pauseImage.setVisibility(0);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView shuffleImage = binding.shuffleImage;
                                if (shuffleImage != null) {
                                    shuffleImage.setVisibility(0);
                                }
                            }
                            binding = mainActivity.binding;
                            if (binding != null) {
                                ImageView repeatImage = binding.repeatImage;
                                if (repeatImage != null) {
                                    repeatImage.setVisibility(0);
                                }
                            }
                        }
                        List<SessionCustomBeat> sessionBeats = playPageBrainWaveObject.getSessionItems();
                        Intrinsics.checkNotNull(sessionBeats);
                        // The player is set up only while music is not paused and the session has
                        // beats. Otherwise the thumbnails above are still updated, but no player is
                        // built or started.
                        if (!mainActivity.pausedByUser && !sessionBeats.isEmpty()) {
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                // A player is created only when the service has none attached;
                                // otherwise the existing player is reconfigured with these beats.
                                if (musicService.getSessionBeatPlayer() == null) {
                                    musicService.setSessionBeatPlayer(new SessionPlayer());
                                }
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                if (sessionPlayer != null) {
                                    // Beats are installed and index, time and paused state reset
                                    // before durations are computed from them.
                                    sessionPlayer.beats = sessionBeats;
                                    sessionPlayer.beatIndexLiveData.setValue(zero);
                                    MutableLiveData timeLiveData = sessionPlayer.timeLiveData;
                                    timeLiveData.setValue(0L);
                                    sessionPlayer.pausedLiveData.setValue(Boolean.FALSE);
                                    // Collect per-beat durations, titles and cumulative end times
                                    Iterator iterator = sessionPlayer.beats.iterator();
                                    // Durations are fullTimeSeconds times 1000 in long
                                    // milliseconds. Example: beats of 60 s and 120 s give
                                    // beatTimes [60000, 120000], beatThresholds [60000, 180000]
                                    // and total 180000. The loop appends to the player's lists
                                    // without clearing them first.
                                    long total = 0L;
                                    ArrayList beatTimes;
                                    ArrayList beatTitles;
                                    while (true) {
                                        boolean hasNext = iterator.hasNext();
                                        // The list references are taken before the hasNext break,
                                        // so beatTimes and beatTitles still refer to the player's
                                        // lists once the loop ends.
                                        beatTimes = sessionPlayer.beatTimes;
                                        beatTitles = sessionPlayer.beatLevels;
                                        if (!hasNext) {
                                            break;
                                        }
                                        SessionCustomBeat beat = (SessionCustomBeat) iterator.next();
                                        beatTimes.add(Long.valueOf(beat.fullTimeSeconds * 1000L));
                                        beatTitles.add(beat.title);
                                        total += beat.fullTimeSeconds * 1000L;
                                        sessionPlayer.beatThresholds.add(Long.valueOf(total));
                                    }
                                    // endTime holds the whole session length; fadeRemaining and
                                    // timeLiveData start at the first beat's duration, 60000 in
                                    // the example. get(0) finds an element because the enclosing
                                    // check requires a non-empty beat list.
                                    sessionPlayer.endTime = total;
                                    timeLiveData.setValue(sessionPlayer.fadeRemaining = ((Number) beatTimes.get(0)).longValue());
                                    // startTime is summed again from zero over the same beats, so
                                    // it ends equal to endTime, 180000 in the example, and is
                                    // later passed to restartTimer.
                                    sessionPlayer.startTime = 0L;
                                    for (SessionCustomBeat beat : (List<SessionCustomBeat>) sessionPlayer.beats) {
                                        long current = sessionPlayer.startTime;
                                        sessionPlayer.startTime = beat.fullTimeSeconds * 1000L + current;
                                    }
                                    // Both LiveData lists are cleared and refilled in place, then
                                    // set to their own value; LiveData dispatches on every
                                    // setValue without comparing values, so observers 13 and 12
                                    // get the new contents. A LiveData holding no list skips the
                                    // refill and delivers null.
                                    MutableLiveData beatListLiveData = sessionPlayer.beatListLiveData;
                                    List list = (List) beatListLiveData.getValue();
                                    if (list != null) {
                                        list.clear();
                                    }
                                    List list1 = (List) beatListLiveData.getValue();
                                    if (list1 != null) {
                                        list1.addAll(beatTimes);
                                    }
                                    beatListLiveData.setValue(beatListLiveData.getValue());
                                    MutableLiveData beatsLiveData = sessionPlayer.beatsLiveData;
                                    List list2 = (List) beatsLiveData.getValue();
                                    if (list2 != null) {
                                        list2.clear();
                                    }
                                    List list3 = (List) beatsLiveData.getValue();
                                    if (list3 != null) {
                                        list3.addAll(beatTitles);
                                    }
                                    beatsLiveData.setValue(beatsLiveData.getValue());
                                }
                            }
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                if (sessionPlayer != null) {
                                    // Each player LiveData gets a new activity-bound observer:
                                    // timeLiveData to 10, pausedLiveData to 11, beatsLiveData to
                                    // 12, beatListLiveData to 13, beatIndexLiveData to 14.
                                    // Registered after the values above were set, each receives
                                    // the current value once the activity is at least started.
                                    LiveData sessionLiveData = sessionPlayer.timeLiveData;
                                    if (sessionLiveData != null) {
                                        sessionLiveData.observe(mainActivity, new MainActivityObserver(mainActivity, 10));
                                    }
                                }
                            }
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                if (sessionPlayer != null) {
                                    LiveData sessionLiveData = sessionPlayer.pausedLiveData;
                                    if (sessionLiveData != null) {
                                        sessionLiveData.observe(mainActivity, new MainActivityObserver(mainActivity, 11));
                                    }
                                }
                            }
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                if (sessionPlayer != null) {
                                    LiveData sessionLiveData = sessionPlayer.beatsLiveData;
                                    if (sessionLiveData != null) {
                                        sessionLiveData.observe(mainActivity, new MainActivityObserver(mainActivity, 12));
                                    }
                                }
                            }
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                if (sessionPlayer != null) {
                                    LiveData sessionLiveData = sessionPlayer.beatListLiveData;
                                    if (sessionLiveData != null) {
                                        sessionLiveData.observe(mainActivity, new MainActivityObserver(mainActivity, 13));
                                    }
                                }
                            }
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                if (sessionPlayer != null) {
                                    LiveData sessionLiveData = sessionPlayer.beatIndexLiveData;
                                    if (sessionLiveData != null) {
                                        sessionLiveData.observe(mainActivity, new MainActivityObserver(mainActivity, 14));
                                    }
                                }
                            }
                            // visibleLive is observed with id 15, which lands in the default
                            // branch and switches the player between binaural and isochronic;
                            // another observer is added on every session setup.
                            mainActivity.getBillingViewModel().visibleLive.observe(mainActivity, new MainActivityObserver(mainActivity, 15));
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                if (sessionPlayer != null) {
                                    // Rewinds the player to the first beat: remaining time 60000
                                    // in the example, not finished, not paused, index 0. A tick
                                    // job left from earlier is cancelled so it cannot keep
                                    // advancing this session.
                                    long firstBeatTime = sessionPlayer.fadeRemaining = ((Number) sessionPlayer.beatTimes.get(0)).longValue();
                                    sessionPlayer.timeLiveData.setValue(firstBeatTime);
                                    sessionPlayer.finished = false;
                                    sessionPlayer.pausedLiveData.setValue(Boolean.FALSE);
                                    sessionPlayer.beatIndex = 0;
                                    sessionPlayer.beatIndexLiveData.setValue(zero);
                                    sessionPlayer.sessionCustomBeat = (SessionCustomBeat) sessionPlayer.beats.get(sessionPlayer.beatIndex);
                                    sessionPlayer.paused = false;
                                    Job tickJob = sessionPlayer.tickJob;
                                    if (tickJob != null) {
                                        tickJob.cancel(null);
                                    }
                                }
                            }
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                Long startTime = sessionPlayer != null ? Long.valueOf(sessionPlayer.startTime) : null;
                                if (startTime != null) {
                                    // The activity timer restarts with the total session length,
                                    // 180000 ms in the example.
                                    mainActivity.restartTimer(startTime.longValue());
                                }
                            }
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                // Session volume follows the activity's current beatVolume.
                                float volume = mainActivity.beatVolume;
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                if (sessionPlayer != null) {
                                    sessionPlayer.setVolume(volume);
                                }
                            }
                            musicService = mainActivity.musicService;
                            if (musicService != null) {
                                SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                                // Playback starts as binaural; advanceBeat may move beatIndex, so
                                // sessionCustomBeat is read again from beats before startSession.
                                if (sessionPlayer != null && !((Collection) sessionPlayer.beats).isEmpty()) {
                                    sessionPlayer.isBinaural = true;
                                    sessionPlayer.advanceBeat();
                                    sessionPlayer.sessionCustomBeat = (SessionCustomBeat) sessionPlayer.beats.get(sessionPlayer.beatIndex);
                                    sessionPlayer.startSession();
                                }
                            }
                            // Through observer 15, FALSE (isochronic) switches the just-started
                            // binaural player to isochronic, while TRUE matches isBinaural and
                            // leaves it unchanged. Because the value is posted, the switch happens
                            // after this handler returns.
                            if (mainActivity.getBrainWaveViewModel().getCurrentType() == ToneMode.ISOCHRONIC_TONE) {
                                mainActivity.getBillingViewModel().visibleLive.postValue(Boolean.FALSE);
                            } else {
                                mainActivity.getBillingViewModel().visibleLive.postValue(Boolean.TRUE);
                            }
                            // Reads brainWaveLive, adds one and writes the sum to brainWaveState;
                            // brainWaveLive must hold a number or the unboxing fails.
                            int playCount = ((Number) mainActivity.getPlayerViewModel().brainWaveLive.getValue()).intValue() + 1;
                            mainActivity.getPlayerViewModel().brainWaveState.setValue(Integer.valueOf(playCount));
                        }
                    }
                }
                return;
            }
            case 3: {
                // Handler 3 receives a pair of session hash (first) and playing flag (second).
                Pair cardPair = (Pair) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362088354182108255L));
                // Both fields are stored before updatePlayCardTitle runs, so the title is computed
                // against the new session.
                mainActivity.isSessionPlaying = ((Boolean) cardPair.getSecond()).booleanValue();
                mainActivity.playingSessionHash = ((Number) cardPair.getFirst()).intValue();
                // Every pair received replaces the activity's mixes observer (id 9), with the
                // activity as owner.
                mainActivity.updatePlayCardTitle(mainActivity.activeSoundCount);
                // removeObservers drops every observer of mixes owned by the activity. Observing
                // again delivers the current mix list when the activity is started, so handler 9
                // matches titles against the new hash right away.
                mainActivity.getMixViewModel().mixes.removeObservers(mainActivity);
                mainActivity.getMixViewModel().mixes.observe(mainActivity, new MainActivityObserver(mainActivity, 9));
                return;
            }
            case 4: {
                // Handler 4 forwards the tone mode to the service's brainwave controller; nothing
                // happens while the service or controller is null.
                ToneMode toneMode = (ToneMode) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362089256125240415L));
                Intrinsics.checkNotNullParameter(toneMode, StringDecoder.decode(-8362089286190011487L));
                MusicService musicService = mainActivity.musicService;
                if (musicService != null) {
                    ToneController toneController = musicService.getBrainwaveController();
                    if (toneController != null) {
                        toneController.setToneType(toneMode);
                    }
                }
                return;
            }
            case 5: {
                // Handler 5 records whether the cover is shown; handlers 1 and 6 read it to decide
                // on background animation.
                Boolean coverShown = (Boolean) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362088860988249183L));
                mainActivity.isCoverShown = coverShown.booleanValue();
                return;
            }
            case 6: {
                // Handler 6 acts only when the value is false, a foreground request is pending and
                // no cover is shown; it animates the background and clears the request, so each
                // request triggers the animation once.
                Boolean shown = (Boolean) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362088891053020255L));
                if (!shown.booleanValue() && mainActivity.isForegroundRequested && !mainActivity.isCoverShown) {
                    mainActivity.animateBackgroundColor(mainActivity.getResources().getColor(R.color.primary_surface_black), 0);
                    mainActivity.isForegroundRequested = false;
                }
                return;
            }
            case 7: {
                // Handler 7 mirrors the session playing flag that handlers 2 and 9 read.
                Boolean sessionActive = (Boolean) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362088577520407647L));
                mainActivity.isSessionPlaying = sessionActive.booleanValue();
                return;
            }
            case 8: {
                // Handler 8 stores whether an ambient sound is selected.
                Boolean soundSelected = (Boolean) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362088607585178719L));
                mainActivity.ambientSelected = soundSelected.booleanValue();
                // Only a true value starts the ResetLoadingFlag work; false just updates the flag.
                if (true == soundSelected.booleanValue()) {
                    com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(mainActivity), null, null, new ResetLoadingFlag(mainActivity, null), 3);
                }
                return;
            }
            case 9: {
                // Handler 9 receives the mix list and stores its size in cycleCount, 0 for an
                // empty list. Each mix whose id equals playingSessionHash while a session plays
                // writes its title, so with several matches the last one in list order remains.
                List list = (List) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362088384246879327L));
                mainActivity.getPlayerViewModel().cycleCount = list.size();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MixObject mixObject = (MixObject) it.next();
                    Integer mixId = mixObject.getMixId();
                    int currentMixHash = mainActivity.playingSessionHash;
                    if (mixId != null && mixId.intValue() == currentMixHash && mainActivity.isSessionPlaying) {
                        ActivityMainBinding binding = mainActivity.binding;
                        if (binding != null) {
                            TextView elapsedText = binding.rectangleTitleView;
                            if (elapsedText != null) {
                                elapsedText.setText(mixObject.getMixTitle());
                            }
                        }
                    }
                }
                return;
            }
            case 10: {
                // Handlers 10 to 14 relay session player values into billing view model LiveData
                // with postValue, so readers see them on a later main-thread pass; 10 forwards the
                // remaining time to durationLive.
                Long time = (Long) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362089698506871903L));
                mainActivity.getBillingViewModel().durationLive.postValue(time);
                return;
            }
            case 11: {
                // Handler 11 forwards false always, but forwards true only when purchase loading
                // equals FALSE and isPro equals TRUE; a null in either counts as not matching.
                // Example: paused true while isLoading is still true leaves flagLive unchanged.
                Boolean paused = (Boolean) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362089728571642975L));
                if (Intrinsics.areEqual(paused, Boolean.TRUE)) {
                    if (Intrinsics.areEqual(mainActivity.getPurchaseViewModel().isLoading().getValue(), Boolean.FALSE) && Intrinsics.areEqual(mainActivity.getPurchaseViewModel().isPro().getValue(), Boolean.TRUE)) {
                        mainActivity.getBillingViewModel().flagLive.postValue(paused);
                    }
                } else {
                    mainActivity.getBillingViewModel().flagLive.postValue(paused);
                }
                return;
            }
            case 12: {
                // Beat titles from the player go to reportsLive.
                List titles = (List) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362089758636414047L));
                mainActivity.getBillingViewModel().reportsLive.postValue(titles);
                return;
            }
            case 13: {
                // Beat durations in milliseconds go to selectedLive.
                List times = (List) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362089788701185119L));
                mainActivity.getBillingViewModel().selectedLive.postValue(times);
                return;
            }
            case 14: {
                // The current beat index goes to countLive, which handler 2 reads for a null-type
                // selection.
                Integer num = (Integer) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362089818765956191L));
                mainActivity.getBillingViewModel().countLive.postValue(num);
                return;
            }
            default: {
                // Default branch, reached through id 15 on visibleLive: true asks for binaural
                // output and false for isochronic. Nothing happens without a service or player, or
                // while active shows a switch already in progress.
                Boolean binauralValue = (Boolean) obj;
                int stable = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362089848830727263L));
                MusicService musicService = mainActivity.musicService;
                if (musicService != null) {
                    Intrinsics.checkNotNull(binauralValue);
                    boolean binaural = binauralValue.booleanValue();
                    SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
                    // switchingMode guards against re-entrant mode changes
                    if (sessionPlayer != null && !sessionPlayer.active) {
                        sessionPlayer.active = true;
                        // When the requested mode equals the current one the guard is released and
                        // nothing else changes.
                        if (sessionPlayer.isBinaural == binaural) {
                            sessionPlayer.active = false;
                        } else {
                            // The new mode is stored, then whichever generator is playing is
                            // stopped before the current beat is rebuilt; a finished session only
                            // records the mode and does not restart sound.
                            sessionPlayer.isBinaural = binaural;
                            BinauralBeat binauralBeat = sessionPlayer.binauralBeat;
                            if (binauralBeat != null && binauralBeat.isPlaying()) {
                                BinauralBeat playingBeat = sessionPlayer.binauralBeat;
                                if (playingBeat != null) {
                                    playingBeat.stop();
                                }
                            }
                            IsochronicTone isochronicTone = sessionPlayer.isochronicTone;
                            if (isochronicTone != null && isochronicTone.isPlaying()) {
                                isochronicTone.stop();
                            }
                            if (!sessionPlayer.finished) {
                                // beatIndex must be a valid position in beats; a null entry throws
                                // UninitializedPropertyAccessException naming sessionCustomBeat.
                                SessionCustomBeat beat = (SessionCustomBeat) sessionPlayer.beats.get(sessionPlayer.beatIndex);
                                sessionPlayer.sessionCustomBeat = beat;
                                if (beat == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sessionCustomBeat");
                                    throw null;
                                }
                                sessionPlayer.updateBeat(beat);
                            }
                            // Guard released so the next visibleLive value can switch modes again.
                            sessionPlayer.active = false;
                        }
                    }
                }
                return;
            }
        }
    }
}
