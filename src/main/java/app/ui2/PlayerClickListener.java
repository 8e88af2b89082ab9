/*
 * Dispatches clicks on the full player page to behaviours picked by the action index, which is
 * fixed when the listener is built, always acting on the PlayPageBottomSheet passed in. Values 0
 * to 12 each map to one button, and any other value toggles the advanced section. Many branches
 * cast the page's host interfaces or its activity to MainActivity, so the page is expected to live
 * in that activity. Sheets and dialogs opened from here mostly use the page's child fragment
 * manager and get the page as listener or callback, so their results return to it. Branches that
 * stop sound call the activity's MusicService only when it exists, then reset view-model state
 * such as the selected sound id.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import java.util.List;
import java.util.Objects;

import ambient.player.ModeViewModel;
import ambient.player.PlayerViewModel;
import ambient.ui.SoundMixAdapter;
import app.mixes.AnalyticsTracker;
import app.mixes.ToneMode;
import app.view.binding.FullPlayerBinding;
import app.premium.PremiumChecker;
import callbacks.PlaybackHost;
import app.common.AppLog;
import outline.Outlines;
import strings.StringDecoder;

// One listener class for all play page buttons; the action index selects the button.
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Values 0 to 12 select a specific button; any other value falls to the default branch.
     */
    public final int action;
    public final PlayPageBottomSheet fragment;

    public PlayerClickListener(PlayPageBottomSheet playPageBottomSheet, int action) {
        this.action = action;
        this.fragment = playPageBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Shown on the child fragment manager, so the dialog belongs to the page rather
                // than directly to the activity.
                SelectionDialog selectionDialog = new SelectionDialog();
                selectionDialog.listener = fragment;
                selectionDialog.show(fragment.getChildFragmentManager(), StringDecoder.decode(-8362110619292570719L));
                return;
            }
            case 1: {
                fragment.closePage();
                return;
            }
            case 2: {
                fragment.pausePlayback();
                return;
            }
            case 3: {
                // Save button. With no active sounds only a toast is shown. Otherwise the first
                // matching rule wins: an existing mix opens the delete sheet, a capped free user
                // gets the limit sheet, a set editedMixId opens the choice dialog, and anything
                // else opens the name sheet.
                if (fragment.activeSoundCount == 0) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).showToast(StringDecoder.decode(-8362109390931924063L));
                    }
                } else {
                    MixMode mode = fragment.mixMode;
                    if (mode == MixMode.EXISTING) {
                        CharSequence mixName = null;
                        FullPlayerBinding binding = fragment.binding;
                        if (binding != null) {
                            TextView mixNameText = binding.mixNameText;
                            if (mixNameText != null) {
                                mixName = mixNameText.getText();
                            }
                        }
                        // String.valueOf turns a missing label into the text "null", so MIX_NAME
                        // is never stored as null.
                        String name = String.valueOf(mixName);
                        DeleteMixSheet sheet = new DeleteMixSheet();
                        Bundle bundle = new Bundle();
                        bundle.putString("MIX_NAME", name);
                        sheet.setArguments(bundle);
                        sheet.listener = fragment;
                        sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
                    } else if (!fragment.isPremiumUser && fragment.savedMixCount >= 3 && mode != MixMode.EXISTING
                            && mode != MixMode.PRESET) {
                        MixLimitBottomSheet limitDialog = new MixLimitBottomSheet();
                        limitDialog.setArguments(new Bundle());
                        limitDialog.show(fragment.getChildFragmentManager(), limitDialog.getTag());
                    } else if (fragment.editedMixId != -1 && mode != MixMode.EXISTING) {
                        MixExistsDialogFragment choiceDialog = new MixExistsDialogFragment();
                        choiceDialog.listener = fragment;
                        choiceDialog.clickHandler = fragment;
                        choiceDialog.show(fragment.getChildFragmentManager(), choiceDialog.getTag());
                    } else {
                        boolean editing = fragment.isEditingMix;
                        // The name sheet is built from the page's pending mix and editing flag and
                        // calls back into the page through setCallback.
                        NameSheet saveSheet = AppLog.newSaveMixSheet(fragment.pendingMix, editing);
                        saveSheet.setCallback(fragment);
                        saveSheet.show(fragment.getChildFragmentManager(), saveSheet.getTag());
                    }
                }
                return;
            }
            case 4: {
                // Unlike action 1, which only closes the page, this action also clears the
                // selection, removes the sounds, stops the service and resets the selected count
                // to 0.
                fragment.closePage();
                fragment.getSoundsViewModel().selectedSoundId.postValue(Integer.valueOf(-1));
                fragment.getSoundsViewModel().clearSounds();
                PlaybackHost playbackHost = fragment.playbackHost;
                if (playbackHost != null) {
                    MusicService service = ((MainActivity) playbackHost).musicService;
                    if (service != null) {
                        service.stopAllSounds();
                    }
                }
                fragment.getPlayerViewModel().setSelectedSoundCount(0);
                return;
            }
            case 5: {
                // The picker opens only when the page has a picker host, and that host is cast to
                // MainActivity.
                SoundPickerHost soundPickerHost = fragment.soundPickerHost;
                if (soundPickerHost != null) {
                    ((MainActivity) soundPickerHost).showSoundPicker();
                }
                return;
            }
            case 6: {
                kotlinx.coroutines.CoroutineScope scope = e6.l_2.d();
                // The scope is taken first and playback is paused before ButtonAnimationCoroutine
                // is created and passed on with that scope.
                fragment.pausePlayback();
                com.bumptech.glide.d_2.J(scope, null, null, new ButtonAnimationCoroutine(fragment, null), 3);
                return;
            }
            case 7: {
                // Removes every sound from the current mix: it adjusts the selected count, stops
                // the service, restarts playback, empties the sounds view model, redraws the list,
                // resets the save button and clears the selection.
                SoundMixAdapter adapter = fragment.soundAdapter;
                Integer itemCount;
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                } else {
                    itemCount = null;
                }
                PlayerViewModel playerViewModel = fragment.getPlayerViewModel();
                // The adapter must be set; a null adapter makes requireNonNull throw before any
                // state is changed.
                Objects.requireNonNull(itemCount);
                int removedCount = itemCount;
                // The count is lowered by the adapter's item count only when it is not already 0.
                // For example, 5 selected with 3 items in the adapter becomes 2.
                if (((Number) playerViewModel.selectedSoundCount.a.getValue()).intValue() != 0) {
                    playerViewModel.setSelectedSoundCount(
                            ((Number) playerViewModel.selectedSoundCount.a.getValue()).intValue() - removedCount);
                }
                PlaybackHost playbackHost = fragment.playbackHost;
                if (playbackHost != null) {
                    MusicService service = ((MainActivity) playbackHost).musicService;
                    if (service != null) {
                        service.stopAllSounds();
                    }
                }
                fragment.restartPlayback();
                fragment.getSoundsViewModel().clearSounds();
                // If the sounds LiveData holds no value, the fallback from kotlin.collections.EmptyList is shown
                // instead.
                List sounds = (List) fragment.getSoundsViewModel().sounds.getValue();
                fragment.showSounds(sounds == null ? kotlin.collections.EmptyList.INSTANCE : sounds);
                MaterialButton saveButton = null;
                FullPlayerBinding binding = fragment.binding;
                if (binding != null) {
                    saveButton = binding.saveButton;
                }
                // Receives null when the binding is already gone.
                PlayPageBottomSheet.resetSaveButton(saveButton);
                // -1 is posted as the selected sound id, the same value action 4 posts.
                fragment.getSoundsViewModel().selectedSoundId.postValue(Integer.valueOf(-1));
                return;
            }
            case 8: {
                Integer sourceType = fragment.sourceType;
                // Timer button. A sourceType of 3 only shows a toast. Otherwise a timer sheet
                // opens only if the timer LiveData holds exactly FALSE. A null value fails
                // Objects.equals and gets the other toast, like TRUE.
                if (sourceType == null || sourceType.intValue() != 3) {
                    if (Objects.equals(fragment.getTimerViewModel().timerActive.getValue(), Boolean.FALSE)) {
                        // useTimerManager picks between the two timer sheets. Both are shown on
                        // the activity's fragment manager, not the page's child manager.
                        if (fragment.useTimerManager) {
                            DialogFragment timerSheet = new TimerManagerBottomSheet();
                            FragmentManager manager = null;
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                manager = activity.getSupportFragmentManager();
                            }
                            // Requires an attached activity; for a detached page requireNonNull
                            // throws instead of showing the sheet.
                            Objects.requireNonNull(manager);
                            timerSheet.show(manager, StringDecoder.decode(-8362107883398403167L));
                        } else {
                            TimerBottomSheetFragment timerSheet = new TimerBottomSheetFragment();
                            Bundle bundle = new Bundle();
                            // The sheet receives this flag explicitly set to false in its
                            // arguments.
                            bundle.putBoolean("openFadeOutSoundsBottomSheet", false);
                            timerSheet.setArguments(bundle);
                            FragmentManager manager = null;
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                manager = activity.getSupportFragmentManager();
                            }
                            Objects.requireNonNull(manager);
                            timerSheet.show(manager, StringDecoder.decode(-8362108007952454751L));
                        }
                    } else {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).showToast(StringDecoder.decode(-8362108080966898783L));
                        }
                    }
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).showToast(StringDecoder.decode(-8362107711599711327L));
                    }
                }
                return;
            }
            case 9: {
                // Share button: one analytics event with a single parameter is logged, then an
                // intent is built whose action, type and extras are all StringDecoder values and
                // started through a chooser from the page.
                AnalyticsTracker analytics = fragment.analytics;
                String eventName = StringDecoder.decode(-8362106431699457119L);
                String paramKey = StringDecoder.decode(-8362106457469260895L);
                String paramValue = StringDecoder.decode(-8362106504713901151L);
                analytics.logEvent(eventName, com.bumptech.glide.d_2.M(new kotlin.Pair(paramKey, paramValue)));
                String intentAction = StringDecoder.decode(-8362106547663574111L);
                Intent intent = new Intent(intentAction);
                intent.setType(StringDecoder.decode(-8362106663627691103L));
                intent.putExtra(StringDecoder.decode(-8362106710872331359L), StringDecoder.decode(-8362106826836448351L));
                String shareText = e6.l_2.P(StringDecoder.decode(-8362106938505598047L)
                        .concat(StringDecoder.decode(-8362107221973439583L)));
                intent.putExtra(StringDecoder.decode(-8362107522621150303L), shareText);
                fragment.startActivity(Intent.createChooser(intent, StringDecoder.decode(-8362107634290299999L)));
                return;
            }
            case 10: {
                // Actions 10 and 11 both open the premium screen on MainActivity; they differ only
                // in the three labels passed.
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openPremiumScreen(StringDecoder.decode(-8362105783159395423L),
                            StringDecoder.decode(-8362105826109068383L), StringDecoder.decode(-8362105903418479711L));
                }
                return;
            }
            case 11: {
                FragmentActivity activity = fragment.getActivity();
                // Same as action 10, but with its own three labels, so the premium screen receives
                // a different source.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openPremiumScreen(StringDecoder.decode(-8362109098874147935L),
                            StringDecoder.decode(-8362109141823820895L), StringDecoder.decode(-8362109214838264927L));
                }
                return;
            }
            case 12: {
                // Tone switch. The switch's checked state, read in this click, picks the new mode:
                // checked gives ISOCHRONIC_TONE and unchecked gives BINAURAL_BEAT. Each path logs
                // analytics, sets the mode, mirrors it to the session view model for sourceType 3,
                // sends the frequencies to the activity, swaps label colours and slides the
                // indicator.
                FullPlayerBinding binding = fragment.binding;
                CompoundButton toneSwitch;
                Boolean isochronicSelected;
                if (binding != null && (toneSwitch = binding.toneSwitch) != null) {
                    isochronicSelected = toneSwitch.isChecked();
                } else {
                    isochronicSelected = null;
                }
                // Binding and switch must exist; otherwise requireNonNull throws before the mode
                // changes.
                Objects.requireNonNull(isochronicSelected);
                Animation animation;
                if (isochronicSelected) {
                    AnalyticsTracker analytics = fragment.analytics;
                    String eventName = StringDecoder.decode(-8362110980069823583L);
                    Outlines.logEventWithParam(StringDecoder.decode(-8362111044494333023L),
                            StringDecoder.decode(-8362111194818188383L), analytics, eventName);
                    fragment.setIsochronicSelected(true);
                    ModeViewModel modeViewModel = fragment.getModeViewModel();
                    modeViewModel.toneMode.setValue(ToneMode.ISOCHRONIC_TONE);
                    Integer sourceType = fragment.sourceType;
                    if (sourceType != null && sourceType.intValue() == 3) {
                        // For session sources (sourceType 3), binauralActive is posted false here
                        // and true in the other branch.
                        fragment.getSessionViewModel().binauralActive.postValue(Boolean.FALSE);
                    }
                    AudioFilterHost filterHost = fragment.audioFilterHost;
                    if (filterHost != null) {
                        Float carrier = fragment.carrierFrequency;
                        // When a filter host exists, carrierFrequency and beatFrequency must both
                        // be non-null; a null throws after the mode view model has already been
                        // updated.
                        Objects.requireNonNull(carrier);
                        float carrierValue = carrier;
                        Float beat = fragment.beatFrequency;
                        Objects.requireNonNull(beat);
                        float beatValue = beat;
                        ((MainActivity) filterHost).updateAudioFilters(carrierValue, beatValue);
                    }
                    binding = fragment.binding;
                    if (binding != null) {
                        TextView isochronicLabel = binding.isochronicLabel;
                        if (isochronicLabel != null) {
                            // selectedTextColor and unselectedTextColor must be set whenever the
                            // labels exist, since each is passed through requireNonNull.
                            Integer color = fragment.selectedTextColor;
                            Objects.requireNonNull(color);
                            isochronicLabel.setTextColor(color.intValue());
                        }
                    }
                    binding = fragment.binding;
                    if (binding != null) {
                        TextView binauralLabel = binding.binauralLabel;
                        if (binauralLabel != null) {
                            Integer color = fragment.unselectedTextColor;
                            Objects.requireNonNull(color);
                            binauralLabel.setTextColor(color.intValue());
                        }
                    }
                    binding = fragment.binding;
                    View indicator;
                    Float indicatorWidth;
                    if (binding != null && (indicator = binding.toneIndicator) != null) {
                        // The slide distance is the indicator's current width, so it must already
                        // be laid out. For example, a 120 px indicator moves from offset 0 to 120
                        // here and from 120 back to 0 in the other branch.
                        indicatorWidth = (float) indicator.getWidth();
                    } else {
                        indicatorWidth = null;
                    }
                    Objects.requireNonNull(indicatorWidth);
                    float width = indicatorWidth;
                    // Slide the indicator from the start to the far side.
                    animation = new TranslateAnimation(0.0F, width, 0.0F, 0.0F);
                } else {
                    fragment.setIsochronicSelected(false);
                    AnalyticsTracker analytics = fragment.analytics;
                    String eventName = StringDecoder.decode(-8362111310782305375L);
                    String paramKey = StringDecoder.decode(-8362111375206814815L);
                    String paramValue = StringDecoder.decode(-8362111525530670175L);
                    analytics.logEvent(eventName, com.bumptech.glide.d_2.M(new kotlin.Pair(paramKey, paramValue)));
                    ModeViewModel modeViewModel = fragment.getModeViewModel();
                    modeViewModel.toneMode.setValue(ToneMode.BINAURAL_BEAT);
                    Integer sourceType = fragment.sourceType;
                    if (sourceType != null && sourceType.intValue() == 3) {
                        fragment.getSessionViewModel().binauralActive.postValue(Boolean.TRUE);
                    }
                    AudioFilterHost filterHost = fragment.audioFilterHost;
                    if (filterHost != null) {
                        Float carrier = fragment.carrierFrequency;
                        Objects.requireNonNull(carrier);
                        float carrierValue = carrier;
                        Float beat = fragment.beatFrequency;
                        Objects.requireNonNull(beat);
                        float beatValue = beat;
                        ((MainActivity) filterHost).updateAudioFilters(carrierValue, beatValue);
                    }
                    binding = fragment.binding;
                    if (binding != null) {
                        TextView isochronicLabel = binding.isochronicLabel;
                        if (isochronicLabel != null) {
                            Integer color = fragment.unselectedTextColor;
                            Objects.requireNonNull(color);
                            isochronicLabel.setTextColor(color.intValue());
                        }
                    }
                    binding = fragment.binding;
                    if (binding != null) {
                        TextView binauralLabel = binding.binauralLabel;
                        if (binauralLabel != null) {
                            Integer color = fragment.selectedTextColor;
                            Objects.requireNonNull(color);
                            binauralLabel.setTextColor(color.intValue());
                        }
                    }
                    binding = fragment.binding;
                    View indicator;
                    Float indicatorWidth;
                    if (binding != null && (indicator = binding.toneIndicator) != null) {
                        indicatorWidth = (float) indicator.getWidth();
                    } else {
                        indicatorWidth = null;
                    }
                    Objects.requireNonNull(indicatorWidth);
                    float width = indicatorWidth;
                    // Slide the indicator back to the start.
                    animation = new TranslateAnimation(width, 0.0F, 0.0F, 0.0F);
                }
                // Playback restarts in every case but one: PremiumChecker.isPremium() is false,
                // isochronicLocked and lockEnforced are both set, and the switch is now checked.
                // Example: free and locked with the switch unchecked restarts; with it checked,
                // nothing restarts.
                if (PremiumChecker.isPremium()) {
                    fragment.restartPlayback();
                } else if (fragment.isochronicLocked && fragment.lockEnforced) {
                    Boolean switchChecked = null;
                    binding = fragment.binding;
                    if (binding != null) {
                        CompoundButton currentSwitch = binding.toneSwitch;
                        if (currentSwitch != null) {
                            switchChecked = currentSwitch.isChecked();
                        }
                    }
                    // The switch is read again here and must still exist, or requireNonNull throws
                    // before the animation is set up.
                    Objects.requireNonNull(switchChecked);
                    if (!switchChecked) {
                        fragment.restartPlayback();
                    }
                } else {
                    fragment.restartPlayback();
                }
                animation.setDuration(300L);
                // fillAfter keeps the indicator at its end offset after the 300 ms slide, because
                // a TranslateAnimation does not move the view's layout position.
                animation.setFillAfter(true);
                binding = fragment.binding;
                if (binding != null) {
                    View switchContainer = binding.toneSwitchContainer;
                    if (switchContainer != null) {
                        // The container is disabled before the slide starts.
                        // ToneSwitchAnimationListener, built with action 0, is attached before
                        // startAnimation so it gets the animation's callbacks.
                        switchContainer.setEnabled(false);
                    }
                }
                animation.setAnimationListener(new ToneSwitchAnimationListener(fragment, 0));
                binding = fragment.binding;
                if (binding != null) {
                    View indicatorView = binding.toneIndicator;
                    if (indicatorView != null) {
                        indicatorView.startAnimation(animation);
                    }
                }
                return;
            }
            default: {
                // Any action outside 0 to 12 toggles the advanced section. The flag must already
                // hold a value, or requireNonNull throws. When it is true, the flag turns false,
                // the label changes and the section goes GONE; when false, the reverse happens
                // with VISIBLE.
                Object expanded = fragment.getPlayerViewModel().advancedExpanded.getValue();
                Objects.requireNonNull(expanded);
                if ((Boolean) expanded) {
                    fragment.getPlayerViewModel().advancedExpanded.setValue(Boolean.FALSE);
                    FullPlayerBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView toggleText = binding.advancedToggleText;
                        if (toggleText != null) {
                            toggleText.setText(StringDecoder.decode(-8362106105281942623L));
                        }
                    }
                    binding = fragment.binding;
                    if (binding != null) {
                        View section = binding.advancedSection;
                        if (section != null) {
                            section.setVisibility(View.GONE);
                        }
                    }
                } else {
                    fragment.getPlayerViewModel().advancedExpanded.setValue(Boolean.TRUE);
                    FullPlayerBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView toggleText = binding.advancedToggleText;
                        if (toggleText != null) {
                            toggleText.setText(StringDecoder.decode(-8362106126756779103L));
                        }
                    }
                    binding = fragment.binding;
                    if (binding != null) {
                        View section = binding.advancedSection;
                        if (section != null) {
                            section.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            }
        }
    }
}
