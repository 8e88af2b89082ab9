/*
 * Stops playback through a chain of suspending steps on the activity's MusicService. It cancels
 * the ambient player, waits for the main view model to clear, then branches on the activity's
 * playbackMode. One branch stops the tone controller and ends. The other stops the session beat
 * player, then resets view models, service players and foreground music, and logs to Crashlytics.
 * The state field names the step to resume after a suspension: 1 after the ambient cancel, 2 after
 * the view-model clear, 3 after the session stop, 4 after the tone stop.
 */
package app.main;

public final class MusicStopCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.project.rbxproject.MainActivity activity;
    public int state;

    public MusicStopCoroutine(com.project.rbxproject.MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MusicStopCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MusicStopCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        int mask = 6 & 1;
        com.project.rbxproject.MainActivity mainActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // break stopped jumps to the final reset; state 3 resumes there, and so does a mode-3 run
        // whose session stop did not suspend.
        stopped:
        {
            // break cleared jumps to the playbackMode check; state 2 resumes there.
            cleared:
            {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    throw new IllegalStateException(strings.StringDecoder.decode(-8362236247085978719L));
                                }
                                util.ResultSupport.throwOnFailure(obj);
                                // Resuming after the tone stop returns Unit at once.
                                return unit;
                            }
                            util.ResultSupport.throwOnFailure(obj);
                            break stopped;
                        }
                        util.ResultSupport.throwOnFailure(obj);
                        break cleared;
                    }
                    util.ResultSupport.throwOnFailure(obj);
                } else {
                    util.ResultSupport.throwOnFailure(obj);
                    // With no service bound, state stays 0 and control falls through to the
                    // view-model clear.
                    com.project.rbxproject.audio.MusicService musicService = mainActivity.musicService;
                    if (musicService != null) {
                        this.state = 1;
                        app.ambience.AmbientPlayer ambientPlayer = musicService.soundManager;
                        if (ambientPlayer == null) {
                            // A missing sound manager counts as done, so obj becomes Unit and no
                            // suspension happens.
                            obj = unit;
                        } else {
                            // Any non-suspended result of cancel is replaced by Unit; only
                            // COROUTINE_SUSPENDED changes the flow.
                            obj = ambientPlayer.cancel(this);
                            if (obj != coroutineSingletons) {
                                obj = unit;
                            }
                        }
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                int stable = com.project.rbxproject.MainActivity.stability;
                ambient.player.AmbientViewModel ambientViewModel = mainActivity.getMainViewModel();
                this.state = 2;
                // Reached on every path past the first step, whether or not a service was bound
                // there.
                if (ambientViewModel.awaitAndClear(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Outside playback state 3 only the tone controller is stopped and the reset below is skipped.
            if (mainActivity.playbackMode != 3) {
                com.project.rbxproject.audio.MusicService musicService2 = mainActivity.musicService;
                if (musicService2 != null) {
                    this.state = 4;
                    app.ambience.ToneController toneController = musicService2.getBrainwaveController();
                    if (toneController == null) {
                        obj = unit;
                    } else {
                        obj = toneController.awaitStop(this);
                        if (obj != coroutineSingletons) {
                            obj = unit;
                        }
                    }
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return unit;
                }
                // When no service is bound outside mode 3, the coroutine ends with null rather
                // than Unit.
                return null;
            }
            // In mode 3 a null service skips only the session stop; the reset below still runs.
            com.project.rbxproject.audio.MusicService musicService3 = mainActivity.musicService;
            if (musicService3 != null) {
                this.state = 3;
                app.ambience.SessionPlayer sessionPlayer = musicService3.getSessionBeatPlayer();
                if (sessionPlayer == null) {
                    obj = unit;
                } else {
                    obj = sessionPlayer.stopSession(this);
                    if (obj != coroutineSingletons) {
                        obj = unit;
                    }
                }
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        int stable = com.project.rbxproject.MainActivity.stability;
        mainActivity.getMainViewModel().pause();
        // The service field is read again at each step, so this step sees a service bound or
        // dropped while earlier steps were suspended.
        com.project.rbxproject.audio.MusicService musicService4 = mainActivity.musicService;
        if (musicService4 != null) {
            musicService4.restartSoundPlayers();
        }
        mainActivity.getMainViewModel().pauseAll();
        // postValue, unlike setValue, may be called from a thread other than the main one;
        // observers get the value later on the main thread.
        mainActivity.getPurchaseViewModel().playbackStopped.postValue(Boolean.TRUE);
        mainActivity.stopForegroundMusic();
        // Logs a constant message to Crashlytics at the end of every full reset.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(strings.StringDecoder.decode(-8362084084984616031L));
        return unit;
    }
}
