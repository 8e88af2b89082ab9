/*
 * Runs a bound and started Android service that holds the ambient sound players, a session beat
 * player and a tone controller behind a MediaSessionCompat with a media-style foreground
 * notification. onCreate prepares the notification channel, audio focus, two wake locks and the
 * session, which starts in PAUSED. setPlaybackState, updateMetadata and updateSessionActive then
 * update the session, and ensureForeground promotes the service once something plays or a playlist
 * is set. A countdown timer and a BreathStep playlist report to the activity through
 * activityCallback. whatIsPlaying, name, hasPlaylist and serviceStats are shared by the
 * notification builder and the foreground checks, and lifecycle diagnostics go to Logcat and
 * Crashlytics.
 */
package com.project.rbxproject.audio

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.Builder as c0_2
import android.support.v4.media.session.MediaSessionCompat as l_2
import android.support.v4.media.session.m_2
import android.util.Log
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import callbacks.ActivityCallback
import com.bumptech.glide.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.MGf.zboBJiVJCkgmb
import com.google.firebase.installations.ktx.SD.sJkB
import com.project.rbxproject.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.BreathStep
import app.ambience.AmbientPlayer
import app.ambience.AudioFocusListener
import app.ambience.foregroundRecoveryLoop
import app.ambience.MediaPlayerWrapper
import app.ambience.ServiceBinder
import app.ambience.ServiceState
import app.ambience.SessionPlayer
import playback.TimerCountdown
import playback.TimerState
import app.ambience.ToneController

class MusicService : Service() {
    /**
     * Both start as a single space and become the notification text and title; ensureForeground
     * overwrites them from intent extras, with null when an extra is absent. needsForeground
     * parses whatIsPlaying as a count, so "3 playing" gives 3.
     */
    var whatIsPlaying: String? = " "
    var name: String? = " "
    val binder = ServiceBinder(this)
    val mediaJob = d_2.a()
    /**
     * Coroutines in serviceScope run on the main thread and hang under mediaJob, so cancelling
     * mediaJob in onDestroy also stops work launched here.
     */
    val serviceScope = CoroutineScope(Dispatchers.Main + mediaJob)
    var hasPlaylist = false
    @JvmField var playlist: List<BreathStep> = emptyList()
    var playlistIndex = 0
    /**
     * Assigned in onCreate and read in onDestroy, so no method touching it may run before
     * onCreate. startTimer acquires it and onTimerFinished releases it.
     */
    lateinit var wakeLock: PowerManager.WakeLock
    var timerState = TimerState.STOPPED
    /**
     * Gates whether setPlaybackState reposts the notification. It is written only through
     * setStartedWithForeground, so every change is logged.
     */
    private var startedWithForeground: Boolean = false
    val serviceStats = ServiceState()
    /**
     * Minimum gap between metadata pushes in updateMetadata.
     */
    val metadataUpdateIntervalMs = 100L
    lateinit var audioManager: AudioManager
    var playbackWakeLock: PowerManager.WakeLock? = null
    val mediaSessionCallback = m_2(this, 1)
    /**
     * launch with the default start mode schedules the loop as soon as the service object is
     * constructed, on the main dispatcher.
     */
    val playerLoopJob = serviceScope.launch { foregroundRecoveryLoop(this@MusicService) }

    companion object {
        /**
         * Index 0 picks the single play/pause action for the compact view. DEFAULT_VALUE + 1 = 1
         * is the foreground notification id, which matches the id 1 used by updateNotification, so
         * both replace the same notification.
         */
        const val DEFAULT_VALUE = 0
    }

    // Multiple players for ambient sounds
    @JvmField var soundManager: AmbientPlayer? = null

    // Player for session beats
    var sessionBeatPlayer: SessionPlayer? = null

    /**
     * Holds the countdown job from startTimer so that pauseTimer can cancel it.
     */
    var timerJob: Job? = null
    /**
     * Set to the step duration in milliseconds, so a 4-second BreathStep gives 4000.
     */
    var trackRemainingMs = 0L
    var trackDurationSec = 0

    // Used for internal timer tracking
    var timerDurationMs = 0L

    var brainwaveController: ToneController? = null
    var lastMetadataUpdateMs = 0L
    var mediaSession: l_2? = null
    /**
     * Null while no activity is attached; every call goes through ?. so timer and step events are
     * then dropped.
     */
    var activityCallback: ActivityCallback? = null
    var audioFocusRequest: AudioFocusRequest? = null
    val audioFocusListener = AudioFocusListener(this)
    /**
     * Converts bytes to megabytes by dividing by 1048576 (1024 × 1024), so 268435456 bytes prints
     * as 256MB. Used only when foreground promotion throws.
     */
    private fun logMemoryState(context: String) {
        val runtime = Runtime.getRuntime()
        val usedMem = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
        val maxMem = runtime.maxMemory() / 1048576L

        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)

        val message = """
            Memory Check - Trigger: $context
            App Memory:
            - Used: ${usedMem}${zboBJiVJCkgmb.MlveOJnKrIU}${maxMem}MB
            - Available: ${maxMem - usedMem}MB
            System Memory:
            - Available: ${memInfo.availMem / 1048576L}MB
            - Total: ${memInfo.totalMem / 1048576L}MB
            - Low Memory: ${memInfo.lowMemory}
            Android Version: ${Build.VERSION.SDK_INT}
        """.trimIndent()

        Log.d("MusicServiceLifecycle", "logMemoryState: $message")
        FirebaseCrashlytics.getInstance().log(message)
    }

    /**
     * The channel is created first because buildNotification posts to the same
     * "MEDIA_PLAYBACK_CHANNEL_ID". The session is built and given a PAUSED state before anything
     * can call updateNotification, which needs a non-null playback state.
     */
    override fun onCreate() {
        // Create notification channel
        val channelId = "MEDIA_PLAYBACK_CHANNEL_ID"
        val channelName = "MediaPlaybackChannel"
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        channel.description = "Channel for media playback controls"
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)

        super.onCreate()


        // audioManager must be set here because onDestroy uses it to abandon focus with the same
        // request object.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Request audio focus
        FirebaseCrashlytics.getInstance().log("Requesting audio focus")
        // With delayed focus gain accepted, a grant can arrive later through audioFocusListener
        // instead of in the request call.
        audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(audioFocusListener)
            .build()

        audioManager.requestAudioFocus(audioFocusRequest!!)
        FirebaseCrashlytics.getInstance().log("Audio focus request result: ${audioFocusRequest}")

        soundManager = AmbientPlayer(this)
        brainwaveController = ToneController()
        sessionBeatPlayer = SessionPlayer()

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Two separate locks let the timer and playback each hold or drop their own lock without
        // affecting the other.
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "MusicService::timer_lock"
        )
        playbackWakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "MusicService::playback_lock"
        )

        // Start the player loop job
        playerLoopJob.start()

        // Initialize the media session
        mediaSession = l_2(this, "MusicService").apply {
            // setCallback routes transport controls, including media button events that
            // onStartCommand dispatches through the controller, to mediaSessionCallback.
            setCallback(mediaSessionCallback, null)
            isActive = true
        }

        // The session reports PAUSED from creation. startedWithForeground is still false here, so
        // no notification is posted yet.
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED)

        // Initial lifecycle log
        logEvent("onCreate")
    }

    /**
     * Locks are released only when held, because releasing an unheld WakeLock throws. The session
     * is deactivated and released before the references are cleared to null.
     */
    override fun onDestroy() {
        logEvent("onDestroy")
        mediaJob.cancel()
        mediaSession?.apply {
            isActive = false
            release()
        }
        mediaSession = null
        soundManager = null
        sessionBeatPlayer = null
        brainwaveController = null
        playbackWakeLock?.let {
            if (it.isHeld) {
                it.release()
                logEvent("wake_lock_released")
            }
        }
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
        stopForeground(true)
        stopSelf()
        FirebaseCrashlytics.getInstance().log("Service onDestroy called")

        FirebaseCrashlytics.getInstance().log("Abandoning audio focus")
        audioFocusRequest?.let {
            audioManager.abandonAudioFocusRequest(it)
        }

        playerLoopJob.cancel()
        super.onDestroy()
    }

    /**
     * For each player whose active flag is true, calls play and reapplies the volume stored at the
     * same index in volumes. That entry must be non-null, or the !! throws. restartSoundPlayers
     * sets the flag that this method reads.
     */
    fun pauseMusicService() {
        soundManager?.let { sm ->
            sm.players.forEach { player ->
                if (player?.active == true) {
                    player.play()
                    val index = sm.players.indexOf(player)
                    val volume = sm.volumes[index]
                    player.setVolume(volume!!)
                }
            }
        }
    }

    /**
     * Acts only from RUNNING. It keeps timerDurationMs, so resumeTimer can pass that value back to
     * startTimer.
     */
    fun pauseTimer() {
        if (timerState == TimerState.RUNNING) {
            timerState = TimerState.PAUSED
            timerJob?.cancel()

            activityCallback?.onTimerPaused()
        }
    }

    fun resumeTimer() {
        if (timerState == TimerState.PAUSED) {
            // RESUMED is not RUNNING, so startTimer's early return lets this call through, and
            // startTimer then sets RUNNING itself.
            timerState = TimerState.RESUMED

            activityCallback?.onTimerResumed()

            startTimer(timerDurationMs)
        }
    }

    /**
     * Drops milliseconds and splits whole seconds. For example, 3725000 ms gives 3725 s, which
     * prints as 01:02:05.
     */
    fun formatTime(ms: Long): String {
        val totalSeconds = (ms / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun restartSessionBeat() {
        sessionBeatPlayer?.let {
            // Acts only after the sequence has finished. It replays the beat at beatIndex,
            // which resetSessionBeat sets back to 0.
            if (it.finished) {
                it.currentTime = 0L
                it.releasePlayer()
                it.finished = false
                it.sessionCustomBeat = it.beats[it.beatIndex]
                it.updateBeat(it.sessionCustomBeat)
            }
        }
    }

    /**
     * Pauses each underlying player that is playing but marks it active, so a later
     * pauseMusicService call starts exactly those players again.
     */
    fun restartSoundPlayers() {
        soundManager?.players?.forEach { player ->
            if (player != null && player.isPlaying()) {
                player.player.pause()
                player.active = true
            }
        }
    }

    /**
     * Names only four states; any other value, such as 6, prints as "UNKNOWN(6)".
     */
    fun playbackStateName(state: Int) = when (state) {
        PlaybackStateCompat.STATE_NONE -> "NONE"
        PlaybackStateCompat.STATE_STOPPED -> "STOPPED"
        PlaybackStateCompat.STATE_PAUSED -> "PAUSED"
        PlaybackStateCompat.STATE_PLAYING -> "PLAYING"
        else -> "UNKNOWN($state)"
    }

    fun processStateName(state: Int): String = when(state) {
        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND -> "FOREGROUND"
        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE -> "FOREGROUND_SERVICE"
        ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND -> "BACKGROUND"
        ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE -> "GONE"
        else -> "UNKNOWN($state)"
    }

    /**
     * Records the old value, the new value and the caller's stack trace before the assignment, so
     * every change can be traced.
     */
    fun setStartedWithForeground(new: Boolean) {
        val stackTrace = Exception().stackTraceToString()
        FirebaseCrashlytics.getInstance().log("""
            isStartedWithForeground changed:
            Old: $startedWithForeground
            New: $new
            Stack: ${stackTrace}
        """.trimIndent())
        startedWithForeground = new
    }

    /**
     * getMyMemoryState fills the process importance. Uptime is measured from
     * serviceStats.startTime, and memory figures use integer megabytes. The Crashlytics custom
     * keys are overwritten on each call, so they hold only the latest event. Each call also builds
     * a stack trace.
     */
    fun logEvent(event: String, extras: String? = null) {
        val runLog = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(runLog)
        // Track more context for issue analysis
        val threadInfo = StringBuilder().apply {
            append("Event: $event\n")
            append("Time: ${System.currentTimeMillis()}\n")
            append("Uptime: ${System.currentTimeMillis() - serviceStats.startTime}ms\n")
            append("Process State: ${processStateName(runLog.importance)}\n")
            append("Service State:\n")
            append("- Start Count: ${serviceStats.startCount}\n")
            append("- Last Start Reason: ${serviceStats.lastStartReason}\n")
            append("- Is Foreground: ${serviceStats.isInForeground}\n")
            append("- Playback State: ${playbackStateName(serviceStats.lastPlaybackState)}\n")
            append("Memory:\n")
            append("- Total: ${Runtime.getRuntime().totalMemory() / 1024 / 1024}MB\n")
            append("- Max: ${Runtime.getRuntime().maxMemory() / 1024 / 1024}MB\n")
            append("- Free: ${Runtime.getRuntime().freeMemory() / 1024 / 1024}MB\n")
            if (extras != null) {
                append("Extras: $extras\n")
            }
            append("Stack: ${Exception().stackTraceToString()}\n")
        }.toString()

        Log.d("MusicServiceLifecycle", "service_event: $event")
        Log.d("MusicServiceLifecycle", "process_state: " + processStateName(runLog.importance))
        Log.d("MusicServiceLifecycle", "service_event: $event")
        Log.d("MusicServiceLifecycle", "service_event: $event")
        Log.d("MusicServiceLifecycle", threadInfo)
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("service_event", event)
            setCustomKey("process_state", processStateName(runLog.importance))
            setCustomKey("service_start_count", serviceStats.startCount)
            setCustomKey("is_foreground", serviceStats.isInForeground)
            log(threadInfo)
        }
    }

    /**
     * index must be valid for both volumes and players. The volume is stored first so that
     * pauseMusicService can reapply it. An empty slot gets a new MediaPlayerWrapper, whose source
     * is set only when sounds has an entry for name.
     */
    fun setSoundVolume(newVolume: Float, index: Int, name: String) {
        soundManager?.let {
            it.volumes[index] = newVolume
            var player = it.players[index]
            if (player == null) {
                player = MediaPlayerWrapper(it.context)
                it.sounds[name]?.let { source -> player.setSource(source) }
                it.players[index] = player
                player.play()
                player.setVolume(newVolume)
                player.active = true
            } else {
                // A player that is already playing takes newVolume directly.
                if (!player.isPlaying()) {
                    player.play()
                    player.setVolume(newVolume)
                    player.active = true
                } else {
                    player.setVolume(newVolume)
                }
            }
        }
    }

    fun resetSessionBeat() {
        sessionBeatPlayer?.let {
            // beatTimes and beats need at least one entry each, or this throws.
            it.fadeRemaining = it.beatTimes[0]
            // LiveData.setValue must run on the main thread, so this method must be called there.
            it.timeLiveData.value = it.fadeRemaining
            it.paused = true
            it.pausedLiveData.value = it.paused
            it.beatIndex = 0
            it.beatIndexLiveData.value = it.beatIndex
            it.sessionCustomBeat = it.beats[it.beatIndex]
            it.finished = false
            // When endTime is null, baseTime falls back to 0.
            it.baseTime = it.endTime ?: 0L
            it.tickJob?.cancel()
            it.fadeJob?.cancel()
            it.releasePlayer()
        }
    }

    /**
     * The session moves to PLAYING only if it is currently PAUSED, but the tones start in any
     * case.
     */
    fun playAndStartSession() {
        playIfPaused()
        brainwaveController?.startTones()
    }

    /**
     * Changes only the reported session state, and only from PLAYING to PAUSED; any other state is
     * left as it is.
     */
    fun pausePlayback() {
        mediaSession?.controller?.let { controller ->
            if (controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED)
            }
        }
    }

    fun playIfPaused() {
        mediaSession?.controller?.let { controller ->
            controller.playbackState?.let { playbackState ->
                if (playbackState.state == PlaybackStateCompat.STATE_PAUSED) {
                    setPlaybackState(PlaybackStateCompat.STATE_PLAYING)
                }
            }
        }
    }

    /**
     * Each change is logged, then published with an unknown position, speed 1 and the
     * elapsedRealtime timestamp. The STOP, PAUSE, PLAY and PLAY_PAUSE actions are advertised every
     * time. The call from onCreate comes before startedWithForeground is true, so it posts no
     * notification.
     */
    fun setPlaybackState(playing: Int) {
        logEvent("playback_state_changed", "new_state=${playbackStateName(playing)}")
        val actions = PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PLAY_PAUSE
        val builder = c0_2()
        builder.setActions(actions)
        val updateTime = SystemClock.elapsedRealtime()
        mediaSession?.apply {
            val newState = builder.setState(playing, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f, updateTime).build()
            setPlaybackState(newState)
        }
        if (startedWithForeground) {
            updateNotification()
        }
    }

    fun updateTimerDisplay(formattedTime: String) {
        activityCallback?.onTimerTick(formattedTime)
    }

    /**
     * The RUNNING guard stops a second countdown from starting. The wake lock timeout equals the
     * timer length, so 600000 ms lets the lock lapse after ten minutes. If the lock is already
     * held, for example on resume, its existing timeout is kept.
     */
    fun startTimer(timerValue: Long) {
        if (timerState == TimerState.RUNNING) return

        logEvent("timer_started", "duration=$timerValue, timer_state=${timerState}")

        if (!wakeLock.isHeld) {
            wakeLock.acquire(timerValue)
        }

        timerDurationMs = timerValue
        timerState = TimerState.RUNNING

        activityCallback?.onTimerStarted()

        updateTimerDisplay(formatTime(timerDurationMs))

        // timerJob keeps the returned job, which pauseTimer cancels.
        timerJob = d_2.J(
            serviceScope,
            null,
            null,
            TimerCountdown(this, null),
            3
        )
    }

    /**
     * Shows 00:00:00 and clears playlist fields only when a playlist was set, so hasPlaylist stops
     * counting toward needsForeground.
     */
    fun onTimerFinished() {
        if (wakeLock.isHeld) {
            wakeLock.release()
        }

        logEvent("timer_finished")

        timerState = TimerState.STOPPED
        timerDurationMs = 0L
        updateTimerDisplay(formatTime(0L))

        // Reset playlist state when timer finishes
        if (hasPlaylist) {
            hasPlaylist = false
            playlistIndex = 0
            trackRemainingMs = 0L
            playlist = emptyList()
            trackDurationSec = 0
        }

        activityCallback?.onTimerFinished()
    }

    /** The breathing steps of a resumed exercise, played from the first. */
    fun setTracks(items: List<BreathStep>) = setPlaylist(items)

    /** Resumes a paused custom session's beats. */
    fun resume() {
        sessionBeatPlayer?.startSession()
    }

    /**
     * items must not be empty, because playlist[0] throws IndexOutOfBoundsException on an empty
     * list. The first step is announced and its remaining time is set, so a 5-second step gives
     * 5000 ms.
     */
    fun setPlaylist(items: List<BreathStep>) {
        hasPlaylist = true
        playlist = items
        playlistIndex = 0
        if (playlistIndex >= playlist.size) playlistIndex = 0

        val item = playlist[playlistIndex]
        trackDurationSec = item.duration

        applyTrack(item)
        trackRemainingMs = item.duration * 1000L
    }

    /**
     * Wraps to the start: with 3 steps, index 2 becomes 3 and then 0. It needs a non-empty
     * playlist, because onTimerFinished leaves an empty list and playlist[0] would then throw.
     */
    fun advanceTrack() {
        playlistIndex++
        if (playlistIndex >= playlist.size) playlistIndex = 0

        val item = playlist[playlistIndex]
        trackDurationSec = item.duration

        applyTrack(item)
        trackRemainingMs = item.duration * 1000L
    }

    // Passes the current step to the activity
    fun applyTrack(item: BreathStep) {
        activityCallback?.onStepChanged(item)
    }

    // Updates the session metadata, at most once per metadataUpdateIntervalMs
    fun updateMetadata(title: String, name: String) {
        val now = System.currentTimeMillis()
        if (now - lastMetadataUpdateMs < metadataUpdateIntervalMs) return
        lastMetadataUpdateMs = now
        val builder = MediaMetadataCompat.Builder().apply {
            putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, name)
        }
        val metadata = builder.build()
        mediaSession?.setMetadata(metadata)
        updateNotification()
    }

    /**
     * Logs even when nothing changes. Deactivating only flips the flag; it does not leave the
     * foreground or release playbackWakeLock. When mediaSession is null and condition is true,
     * ensureForeground still runs.
     */
    fun updateSessionActive(condition: Boolean) {
        FirebaseCrashlytics.getInstance().log(
            """
            MediaSession state change:
            Old: ${mediaSession?.isActive}
            New: $condition
            Stack: ${Exception().stackTraceToString()}
        """.trimIndent()
        )
        Log.d(
            "MusicServiceLifecycle",
            "updateMediaSessionActiveState: " + """
            MediaSession state change:
            Old: ${mediaSession?.isActive}
            New: $condition
            Stack: ${Exception().stackTraceToString()}
        """.trimIndent()
        )
        if (mediaSession?.isActive == condition) return
        mediaSession?.isActive = condition
        if (condition) {
            // The Intent carries the current whatIsPlaying and name, so ensureForeground keeps
            // them and the notification keeps its title and text.
            ensureForeground(Intent().putExtra("whatIsPlaying", whatIsPlaying).putExtra("name", name))
            updateWakeLock()
        }
    }

    // Rebuilds the notification from the current playback state
    fun updateNotification() {
        try {
            val state = mediaSession?.controller?.playbackState
            val notification = buildNotification(state!!)
            NotificationManagerCompat.from(this).notify(
                1, // Media notification ID
                notification
            )
        } catch (e: Exception) {
            logEvent("notification_update_failed", "${sJkB.SzZdokioMayEub}${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * mediaSession!! throws once onDestroy has cleared the session. Both variants fire the same
     * PLAY_PAUSE media button intent; only the icon and label follow state.
     */
    fun buildNotification(state: PlaybackStateCompat): Notification {
        // Notification for opening the activity
        val clickIntent = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE
        )

        val pauseIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
            this,
            PlaybackStateCompat.ACTION_PLAY_PAUSE
        )

        val builder = NotificationCompat.Builder(
            this,
            "MEDIA_PLAYBACK_CHANNEL_ID"
        ).apply {
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setSmallIcon(R.drawable.ic_headphones_black)
            setContentTitle(name)
            setContentIntent(clickIntent)
            setContentText(whatIsPlaying)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setOngoing(true)
            setOnlyAlertOnce(true)
            setSilent(true)
            setAutoCancel(false)
            val mediaStyle = MediaStyle()
                .setMediaSession(mediaSession!!.sessionToken)
                .setShowActionsInCompactView(DEFAULT_VALUE)
            setStyle(mediaStyle)
            setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            setVibrate(null)
            setSound(null)
        }

        val playPauseAction = if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            NotificationCompat.Action(
                R.drawable.ic_notification_pause_button,
                "Pause",
                pauseIntent
            )
        } else {
            NotificationCompat.Action(
                R.drawable.ic_notification_play_button,
                "Play",
                pauseIntent
            )
        }

        builder.addAction(playPauseAction)

        return builder.build()
    }

    // The play page's stop: every ambient player goes and the beat's tones stop.
    fun stopAllSounds() {
        clearSoundPlayers()
        brainwaveController?.stopTones()
    }

    /**
     * After releasing each player, the list is replaced with one null slot per entry in sounds, so
     * 5 sounds give 5 empty slots that setSoundVolume fills again on demand.
     */
    fun clearSoundPlayers() {
        soundManager?.let { manager ->
            manager.players.forEachIndexed { _, player ->
                player?.release()
            }

            manager.players = ArrayList(MutableList(manager.sounds.size) { null })
        }
    }

    /**
     * Overwrites whatIsPlaying and name from the extras, then returns early when nothing plays,
     * there is no playlist and needsForeground is false. Nothing happens if the session has no
     * playback state. Otherwise startForeground is tried up to 3 times, 100 ms apart. A success
     * sets isInForeground and startedWithForeground, reactivates the session and returns. A third
     * failure, or an exception outside the loop, ends with stopSelf.
     */
    fun ensureForeground(intent: Intent) {
        FirebaseCrashlytics.getInstance().log("""
        ensureForegroundState attempt:
        isStartedWithForeground: $startedWithForeground
        needsForegroundState: ${needsForeground()}
        mediaSession active: ${mediaSession?.isActive}
        brainwave playing: ${brainwaveController?.generator?.isPlaying}
        Service Process State: ${processStateName(ActivityManager.RunningAppProcessInfo().apply {
            ActivityManager.getMyMemoryState(this)
        }.importance)}
    """.trimIndent())
        // Get track info
        whatIsPlaying = intent.getStringExtra("whatIsPlaying")
        name = intent.getStringExtra("name")
        val trackCount = try {
            // Strips " playing" and parses the rest as a number, so "2 playing" gives 2, while
            // text that is not numeric or null gives 0.
            whatIsPlaying?.replace(" playing", "")?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            0
        }
        FirebaseCrashlytics.getInstance().log("What is playing count : $trackCount")
        val brainwaveActive = brainwaveController?.generator?.isPlaying
        // Promotion is skipped unless something is playing or a playlist is set. needsForeground()
        // also returns true once serviceStats.isInForeground is set, so after the first successful
        // promotion every later call gets past this check, until the service leaves the foreground.
        if (brainwaveActive != true && trackCount <= 0 && !hasPlaylist && !needsForeground()) {
            return
        }

        try {
            mediaSession?.controller?.playbackState?.let { state ->
                val notification = buildNotification(state)

                // Try service promotion with retry
                var attempts = 0
                while (attempts < 3) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            FirebaseCrashlytics.getInstance().log("Attempting startForeground with type MEDIA_PLAYBACK")
                            // On Android 10 and later, the promotion declares the media playback
                            // foreground service type.
                            ServiceCompat.startForeground(
                                this@MusicService,
                                DEFAULT_VALUE + 1,
                                notification,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                            )
                        } else {
                            FirebaseCrashlytics.getInstance().log("Attempting basic startForeground")
                            startForeground(DEFAULT_VALUE + 1, notification)
                        }

                        // Log process state after foreground promotion
                        val postForegroundState = ActivityManager.RunningAppProcessInfo().apply {
                            ActivityManager.getMyMemoryState(this)
                        }
                        FirebaseCrashlytics.getInstance().log("""
                        Post startForeground state:
                        Importance: ${postForegroundState.importance}
                        LRU: ${postForegroundState.lru}
                        Is Foreground: ${serviceStats.isInForeground}
                    """.trimIndent())

                        serviceStats.isInForeground = true
                        setStartedWithForeground(true)
                        mediaSession?.isActive = true
                        logEvent("foreground_promotion_success", "retry_count=$attempts")
                        return
                    } catch (e: Exception) {
                        attempts++
                        if (attempts == 3) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("MusicServiceLifecycle", "Failed to promote service to foreground", e)
                            stopSelf()
                        }
                        Thread.sleep(100)
                    }
                }
            }
        } catch (e: Exception) {
            logMemoryState("ensureForegroundState-Error")
            FirebaseCrashlytics.getInstance().log("startForeground failed: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            stopSelf() // Stop the service entirely if we can't promote it.
        }
    }

    /**
     * Wake locks are reference counted by default, so acquiring only when not held keeps a single
     * release in the else branch enough. The timeout is 86400000 ms, which is 24 hours.
     */
    fun updateWakeLock() {
        if (needsForeground()) {
            playbackWakeLock?.let {
                if (!it.isHeld) {
                    it.acquire(24 * 60 * 60 * 1000L) // 24 hour timeout
                    logEvent("wake_lock_acquired")
                }
            }
        } else {
            playbackWakeLock?.let {
                if (it.isHeld) {
                    it.release()
                    logEvent("wake_lock_released")
                }
            }
        }
    }

    /**
     * Any single condition is enough: tones playing, an active session, a playlist, a parsed count
     * above zero such as "1 playing", or a PLAYING state. onCreate activates the session, so this
     * stays true while the session remains active.
     */
    fun needsForeground(): Boolean {
        var shouldService = false
        val trackCount = try {
            whatIsPlaying?.replace(" playing", "")?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            0
        }
        Log.d("MusicServiceLifecycle", "needsForegroundState: ${trackCount.toString()}")
        val brainwavePlaying = brainwaveController?.generator?.isPlaying ?: false
        val mediaPlaying = mediaSession?.isActive ?: false
        if (brainwavePlaying || mediaPlaying || hasPlaylist || trackCount > 0 ||
            mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
            shouldService = true
        }

        // isInForeground is set back to false only by MainActivity.updateForegroundState. Until
        // then a promoted service gets true here, and updateWakeLock keeps playbackWakeLock held.
        return shouldService || serviceStats.isInForeground
    }

    /**
     * Every client gets the same binder created with the service.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Only logs, then keeps the default task-removal behaviour.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        logEvent("onTaskRemoved", "rootIntent=$rootIntent")
        super.onTaskRemoved(rootIntent)
    }

    /**
     * startedWithForeground is set before any promotion is tried, so later setPlaybackState calls
     * post notifications even if ensureForeground returns early. A media button intent without a
     * KeyEvent extra is skipped, and a null KeyEvent throws. The same intent then reaches
     * ensureForeground, so missing whatIsPlaying or name extras become null. START_NOT_STICKY
     * means the system does not recreate the service after killing it unless new start intents are
     * pending.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        serviceStats.apply {
            startCount++
            lastStartReason = intent?.getStringExtra("start_reason") ?: "No reason provided"
        }

        logEvent("onStartCommand", "flags=$flags, startId=$startId")
        setStartedWithForeground(true)
        intent?.let { nonNullIntent ->
            if (Intent.ACTION_MEDIA_BUTTON == nonNullIntent.action) {
                mediaSession?.let {
                    if (Intent.ACTION_MEDIA_BUTTON == nonNullIntent.action && nonNullIntent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
                        val keyEvent = nonNullIntent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                        val controller = it.controller
                        if (keyEvent == null) {
                            throw IllegalArgumentException("KeyEvent may not be null")
                        }
                        controller.dispatchMediaButtonEvent(keyEvent)
                    }
                }
            }
            ensureForeground(nonNullIntent)
        }
        return START_NOT_STICKY
    }
}
