/*
 * Holds an ambient sound mixer's state for the UI. Each sound's volume, slider progress and check
 * state sit in lists indexed by the item's originalPosition, and LiveData feeds carry values for
 * views to observe. The start, stop, pause and resume calls flip each item's isPlaying flag and
 * post a PlaybackState, while setProgress turns a 0–100 slider value into a volume through
 * volumeCurve and setVolume. runPlaybackTimer fades the playing sounds on a background coroutine,
 * and awaitAndClear ends that fade early and restores the saved volumes. The sound-enabled switch
 * is read from and written to SharedPreferences.
 */
package ambient.player

import app.ambient.AmbientFactory
import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.project.rbxproject.Data.AmbientItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ln

class AmbientViewModel(application: Application) : AndroidViewModel(application) {
    val repository = AmbientFactory(application, 11)
    /**
     * Each slot starts at volumeCurve(50) = 1 - ln(50)/ln(100), about 0.151, and is addressed by
     * originalPosition rather than by list order.
     */
    val volumes = AmbientFactory.buildAmbientItems().let { items ->
        ArrayList<Float>(items.size).apply {
            items.indices.forEach { _ ->
                add(volumeCurve(50))
            }
        }
    }
    val progresses = AmbientFactory.buildAmbientItems().let { items ->
        ArrayList<Int>(items.size).apply {
            items.indices.forEach { _ ->
                add(50)
            }
        }
    }
    @JvmField val volumeFeed = MutableLiveData<String>()
    @JvmField val progressFeed = MutableLiveData<String>()
    @JvmField val countFeed = MutableLiveData<Int>(0)
    @JvmField val itemsFeed = MutableLiveData<List<AmbientItem>>()
    val checkStates = AmbientFactory.buildAmbientItems().let { items ->
        ArrayList<CheckState>(items.size).apply {
            items.indices.forEach { _ ->
                add(CheckState.IS_NOT_CHECKED)
            }
        }
    }
    @JvmField val enabledFeed = MutableLiveData<Boolean>(true)
    @JvmField val indexFeed = MutableLiveData<Int>()
    @JvmField val loadingFeed = MutableLiveData<Boolean>()
    @JvmField val adjustedSoundIndex = MutableLiveData<Int>()

    /**
     * The starting value is read from preferences when the view model is built, and is false when
     * nothing has been saved yet.
     */
    @JvmField val soundFeed = MutableLiveData<Boolean>(
        application.applicationContext.let { context ->
            StringDecoder.decode(-8362195247328171103L)
            context.getSharedPreferences(StringDecoder.decode(-8362195281687909471L), Context.MODE_PRIVATE)
                .getBoolean(StringDecoder.decode(-8362195333227517023L), false)
        }
    )
    /**
     * awaitAndClear sets this to true to end the fade loop, and runPlaybackTimer resets it to
     * false on entry and returns its negation.
     */
    val isPlayingFlag = AtomicBoolean(false)
    var resumeNeeded = false
    var playbackJob: Job? = null
    /**
     * Keeps each playing sound's volume from before a fade, keyed by position, so that
     * awaitAndClear can write it back.
     */
    val pendingVolumes = mutableMapOf<Int, Float>()
    @JvmField val stateFeed = MutableLiveData<PlaybackState>().apply {
        value = PlaybackState.NON_EXISTENT
    }

    init {
        // Favourites come first, and sortedBy keeps the rest in their built order, so list indexes
        // no longer match originalPosition and lookups go through find.
        itemsFeed.value = AmbientFactory.buildAmbientItems()
            .sortedBy { if (it.isFavorite) 0 else 1 }
    }

    override fun onCleared() {
        viewModelScope.coroutineContext.cancel()
    }

    /**
     * Returns true when the fade reaches its end or the timeout is zero, and false when
     * awaitAndClear cut it short. A request of 20000 ms is clamped to 15000.
     */
    suspend fun runPlaybackTimer(activeTimeout: Long): Boolean {
        isPlayingFlag.set(false)

        val MAX_FADE = 15000L
        val timeout = activeTimeout.coerceIn(0L, MAX_FADE)

        val activeItems = withContext(Dispatchers.Main) {
            itemsFeed.value?.filter { it.isPlaying } ?: emptyList()
        }

        // A zero or negative timeout stops every playing item at once without fading.
        if (timeout <= 0) {
            withContext(Dispatchers.Main) {
                activeItems.forEach { stopItem(it.originalPosition) }
            }
            return true
        }

        // Prepare pendingVolumes for the fade scheduler (targets = current slider volumes)
        activeItems.forEach { item ->
            if (item.isPlaying) {
                pendingVolumes[item.originalPosition] = volumes[item.originalPosition].coerceIn(0f, 1f)
            }
        }

        val start = System.currentTimeMillis()
        val end = start + timeout
        val tickMs = 50L
        val startVolume = 0.001f

        val job = viewModelScope.launch(Dispatchers.Default) {
            // Lower the saved volumes towards startVolume until the end time, one step per tick
            while (!isPlayingFlag.get()) {
                val now = System.currentTimeMillis()
                if (now >= end) break
                // The fraction falls linearly from 1 to 0. At 6000 ms into a 15000 ms fade it is
                // 0.6, so a saved volume of 0.5 becomes 0.3, and maxOf keeps the result at 0.001
                // or above.
                val fraction = 1f - (now - start).toFloat() / timeout
                withContext(Dispatchers.Main) {
                    activeItems.forEach { item ->
                        val target = pendingVolumes[item.originalPosition] ?: return@forEach
                        setVolume(maxOf(startVolume, target * fraction), item.originalPosition)
                    }
                    // Shows whole seconds left, truncated, so 4999 ms displays as 4.
                    countFeed.value = ((end - now) / 1000L).toInt()
                }
                delay(tickMs)
            }
        }
        playbackJob = job
        // Wait until the fade job finishes
        try {
            // The finally block also cancels the job if the caller's coroutine is cancelled while
            // it waits here.
            job.join()
        } finally {
            job.cancel()
        }
        return !isPlayingFlag.get()
    }

    fun pause() {
        // postValue lets this run off the main thread. It changes only the state feed, not any
        // item's isPlaying flag.
        stateFeed.postValue(PlaybackState.PAUSED)
    }

    fun startItem(position: Int) {
        checkStates[position] = CheckState.IS_CHECKED
        itemsFeed.value?.find { it.originalPosition == position }?.isPlaying = true
        stateFeed.postValue(PlaybackState.PLAYING)
            }
    /**
     * Keeps the volume and progress lists and the matching item's fields in step.
     */
    fun startItemWithVolume(context: Context, position: Int, volumeAsProgress: Int) {
        val vol = volumeCurve(volumeAsProgress)
        checkStates[position] = CheckState.IS_CHECKED
        itemsFeed.value?.find { it.originalPosition == position }?.isPlaying = true
        stateFeed.postValue(PlaybackState.PLAYING)
        volumes[position] = vol
        itemsFeed.value?.find { it.originalPosition == position }?.volume = vol
        itemsFeed.value?.find { it.originalPosition == position }?.progress = volumeAsProgress
        progresses[position] = volumeAsProgress
            }

    fun stopAll() {
        if (itemsFeed.value != null) {
            val count = itemsFeed.value?.size
            for (i in 0 until count!!) {
                checkStates[i] = CheckState.IS_NOT_CHECKED
                itemsFeed.value?.get(i)?.isPlaying = false
            }
            // isPlaying is already cleared above, so pauseAll finds no playing item here and
            // leaves resumeNeeded unchanged.
            indexFeed.value = 0
            pauseAll()
            stateFeed.postValue(PlaybackState.NON_EXISTENT)
            // The items were changed in place, so the same list is posted again to make observers,
            // including sounds, recompute.
            itemsFeed.postValue(itemsFeed.value)
        }
        }

    fun stopItem(position: Int) {
        checkStates[position] = CheckState.IS_NOT_CHECKED
        itemsFeed.value?.find { it.originalPosition == position }?.isPlaying = false
        }

    /**
     * Re-applies each playing item's own progress and records that resumeAll has work to do.
     */
    fun pauseAll() {
        itemsFeed.value!!.forEach { item ->
            if (item.isPlaying) {
                resumeNeeded = true
                setProgress(item.originalPosition, item.progress)
            }
        }
        pause()
    }

    /**
     * Progress is re-applied only when pauseAll saw a playing item. PLAYING is posted either way.
     */
    fun resumeAll() {
        if (resumeNeeded) {
            itemsFeed.value!!.forEach { item ->
                if (item.isPlaying) {
                    setProgress(item.originalPosition, item.progress)
                }
            }
        }
        resumeNeeded = false
        stateFeed.postValue(PlaybackState.PLAYING)
    }

    fun saveEnabled(context: FragmentActivity, enabled: Boolean) {
        soundFeed.postValue(enabled)
        StringDecoder.decode(-8362195397652026463L)
        val prefs = context.getSharedPreferences(StringDecoder.decode(-8362195432011764831L), android.content.Context.MODE_PRIVATE)
            // The core-ktx edit call applies the change asynchronously by default.
            prefs.edit {
                putBoolean(
                StringDecoder.decode(-8362195483551372383L),
                    enabled
                )
            }
        }

    fun setVolume(volume: Float, position: Int) {
        volumes[position] = volume
        itemsFeed.value?.find { it.originalPosition == position }?.volume = volume
        }

    companion object {
        /**
         * Maps slider percent to volume on a log curve, and any value below 1 is treated as 1. For
         * example, 1 gives 1 - ln(99)/ln(100), about 0.002, 50 gives about 0.151, and 100 takes
         * ln(0) and is clamped to 1.
         */
        fun volumeCurve(percentage: Int): Float {
            val LN_100 = ln(100.0)
            val safePercentage = if (percentage < 1) 1 else percentage
            return (1.0 - ln(100.0 - safePercentage) / LN_100).toFloat().coerceIn(0.0f, 1.0f)
        }
    }

    suspend fun awaitAndClear() {
        // Setting the flag before cancelAndJoin ends the loop, and waiting for the job means no
        // late tick overwrites the restored volumes.
        isPlayingFlag.set(true)
        playbackJob?.cancelAndJoin()
        withContext(Dispatchers.Main) {
            // Restore the volumes saved before the fade started
            pendingVolumes.forEach { (position, volume) -> setVolume(volume, position) }
        }
        // Clearing here means a later awaitAndClear restores nothing unless a new fade has saved
        // volumes.
        pendingVolumes.clear()
    }

    fun setProgress(position: Int, progress: Int) {
        // Takes the same route as slider moves, so the volume, progress and item fields all change
        // together.
        setVolume(volumeCurve(progress), position)
        itemsFeed.value?.find { it.originalPosition == position }?.progress = progress
        progresses[position] = progress
    }

    // The play page's view of the mixer: the sounds that play, the row it points at, and clearing them.
    @JvmField val sounds: LiveData<List<AmbientItem>> = itemsFeed.map { items -> items.filter { it.isPlaying } }
    @JvmField val selectedSoundId = MutableLiveData<Int>(-1)

    /**
     * Delegates to stopAll, so the sounds list empties once itemsFeed is reposted.
     */
    fun clearSounds() = stopAll()

    /** True while the fade started by runPlaybackTimer is running. */
    val isTicking: Boolean get() = playbackJob?.isActive == true
}
