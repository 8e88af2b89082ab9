/*
 * Keeps a fixed catalog of ambient sounds and music, creates GlideModule instances from a class
 * name, and turns a context's screen configuration into a size bucket. buildAmbientItems builds 76
 * AmbientItem entries on each call, gives every one the same starting level from randomLevel, and
 * then numbers them 0 to 75 by position. instantiateModule loads a class by reflection and sends
 * four kinds of reflective failure through throwInstantiationError, so those failures and a
 * missing class leave as RuntimeException or IllegalArgumentException. The companion functions use
 * no instance state. Only screenSizeBucket reads the context a constructor stored, so an instance
 * must exist before it is called.
 */
package app.ambient

import android.app.hL.RBtdd
import android.content.Context
import com.google.android.gms.common.DoJL.CommonStrings
import com.google.android.gms.internal.ads_identifier.QoBa.egZUJFTVqJz
import com.google.android.gms.internal.cloudmessaging.messages.nylmnX
import com.google.android.material.timepicker.resource.ResourceStrings
import com.google.crypto.tink.daead.oprt.Cahf
import com.bumptech.glide.module.GlideModule
import com.project.rbxproject.Data.AmbientItem
import app.messages.StringConstants as FarmTagStrings
import java.lang.reflect.InvocationTargetException
import kotlin.math.ln
import app.strings.StringConstants as MusicTagStrings
import org.apache.http.entity.zxR.ftHDJAXiwH
import app.messages.MessageStrings as AmbienceTitles

/**
 * Builds the ambient item catalog and buckets the screen size. (The emoji2 Initializer and Glide
 * loader-factory roles of this merged class are left out.)
 */
class AmbientFactory {
    /**
     * Set once in a constructor. With the two-argument constructor it decides which context is
     * kept.
     */
    @JvmField
    val kind: Int

    /**
     * Either the caller's context or its application context, depending on the constructor and
     * kind. screenSizeBucket() reads from it.
     */
    @JvmField
    val context: Context

    /**
     * Keeps the caller's context only for kind 11. Every other kind keeps the application context,
     * which lives as long as the process, so this object does not hold a shorter-lived context
     * such as an Activity.
     */
    constructor(
        context: Context,
        kind: Int,
    ) {
        // kind is stored as given, with no range check, so any Int is accepted, and only the value
        // 11 changes what this constructor does. It is assigned before the branch so that the
        // early return below still leaves kind set. Kotlin requires this because kind is a val
        // with no initializer and the class has no primary constructor, so every constructor path
        // must assign it exactly once.
        this.kind = kind
        // 11 is the only kind for which this constructor keeps the context exactly as passed.
        if (kind == 11) {
            // With kind 11 the passed context itself is stored, not its application context. If an
            // Activity or another short-lived context is passed, this object holds a reference to
            // it for as long as the object lives. screenSizeBucket then reads that context's
            // configuration rather than the application's. For example, AmbientFactory(activity,
            // 11) keeps activity, while AmbientFactory(activity, 10) keeps
            // activity.applicationContext.
            this.context = context
            // Returning here is required. context is a val, and falling through to the assignment
            // below would assign it a second time on this path, which does not compile. The return
            // also skips the applicationContext call, so for kind 11 that getter is never invoked.
            return
        }
        // The application context is taken only after kind has been assigned, so both fields are
        // set on each path before the constructor returns.
        this.context = context.applicationContext
    }

    // Keeps the given context as it is.
    constructor(
        context: Context,
        kind: Int,
        unused: Int,
    ) {
        // The third argument only selects this overload. Its value is never read.
        this.kind = kind
        // Unlike the two-argument constructor, this one never calls applicationContext and never
        // checks kind, so kind 11 and any other kind behave the same here. A caller that wants the
        // process-wide context must pass it in already. Whatever is passed stays referenced and is
        // what screenSizeBucket reads.
        this.context = context
    }

    companion object {
        /**
         * Builds a new list on every call, so callers get their own ArrayList to change. Every
         * entry starts with id 0, and the mapIndexed step below replaces it with the entry's
         * position. Inserting, removing or moving an entry therefore changes the id of every entry
         * after it. Each tag list begins with "All". Every entry passes 50 and 0 as its fourth and
         * fifth arguments. Entries whose sixth argument is a literal name ending in .mp3 pass true
         * as the seventh argument, while bare names such as "Night" or "Synthwave" pass false. The
         * ninth argument is true for every entry before "Synthwave" and false from "Synthwave" on.
         */
        @JvmStatic
        fun buildAmbientItems(): ArrayList<AmbientItem> =
            listOf(
                AmbientItem(
                    "Gentle night",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Night",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Crickets",
                    ),
                ),
                AmbientItem(
                    "Strong winds",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Wind",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        egZUJFTVqJz.IIkNKonjXe,
                        "White noise",
                    ),
                ),
                AmbientItem(
                    "Fireplace",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Fire",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        egZUJFTVqJz.IIkNKonjXe,
                        "ASMR",
                        "Crackling",
                    ),
                ),
                AmbientItem(
                    "Thunder storm",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Storm",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Thunder",
                        "Rain",
                    ),
                ),
                // Water
                AmbientItem(
                    "Flowing stream",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Stream",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "Water",
                        "Stream",
                    ),
                ),
                AmbientItem(
                    "Damp cave",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Cave",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Water",
                        "Dripping",
                        "Echo",
                    ),
                ),
                AmbientItem(
                    "Heavy rainfall",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Rain",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "Water",
                        "Rain",
                    ),
                ),
                AmbientItem(
                    "Bubbles",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Bubbles",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Water",
                        "Bubbling",
                        "Fizzing",
                    ),
                ),
                AmbientItem(
                    "Forest birds",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Birds",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "Animals",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Chirping",
                    ),
                ),
                AmbientItem(
                    "Beach surf",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Waves",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "Water",
                        "Waves",
                        "Crashing",
                    ),
                ),
                AmbientItem(
                    "Underwater",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Underwater",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Water",
                        "ASMR",
                        "Bubbling",
                    ),
                ),
                AmbientItem(
                    "Rushing waterfall",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Waterfall",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Water",
                        "Splashing",
                    ),
                ),
                // Insects
                AmbientItem(
                    "Crickets at night",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Crickets",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Chirping",
                        "Owl",
                    ),
                ),
                // Noise
                AmbientItem(
                    "Brown noise",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Brown Noise",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "White noise",
                        "Deep static",
                    ),
                ),
                AmbientItem(
                    "Pink noise",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Pink Noise",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "White noise",
                        "Static",
                    ),
                ),
                AmbientItem(
                    "White noise",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "White Noise",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "White noise",
                        "Static",
                    ),
                ),
                AmbientItem(
                    "Aum chant",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Aum",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "Meditation",
                        "Chant",
                    ),
                ),
                AmbientItem(
                    "Athena wind chimes",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Wind Chimes",
                    false,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "Meditation",
                        nylmnX.taljp,
                    ),
                ),
                AmbientItem(
                    "Deep singing bowl",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "singing_bowl_deep.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "Meditation",
                        "Resonant",
                    ),
                ),
                AmbientItem(
                    "Room fan",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "fan.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "Rooms",
                        "White noise",
                        "Fan",
                    ),
                ),
                AmbientItem(
                    "Keyboard typing",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "typing.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "ASMR",
                        "Clicking",
                    ),
                ),
                AmbientItem(
                    "Footsteps on gravel",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "footsteps_gravel.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "ASMR",
                        "Walking",
                        "Crunching",
                    ),
                ),
                AmbientItem(
                    "Cat purring",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "cat_purr.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "Animals",
                        "ASMR",
                        "Pur",
                    ),
                ),
                AmbientItem(
                    "Rustling leaves",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "leaves_rustling.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Wind",
                        "Rustling",
                    ),
                ),
                AmbientItem(
                    "Wall clock",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "ticking_clock.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "ASMR",
                        "Rooms",
                        "Ticking",
                    ),
                ),
                AmbientItem(
                    "Hen house",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "hens.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Animals",
                        FarmTagStrings.hensValue,
                        ftHDJAXiwH.ehpPvyUyNc,
                    ),
                ),
                AmbientItem(
                    "Singing bowl rim",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "singing_bowl_rim_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Meditation",
                        "Resonant",
                    ),
                ),
                AmbientItem(
                    "Afternoon birds",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "afternoon_birds_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Animals",
                        "Chirps",
                    ),
                ),
                AmbientItem(
                    AmbienceTitles.wetlandFlamingosLabel,
                    randomLevel(),
                    false,
                    50,
                    0,
                    "wetland_flamingos_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Animals",
                        "Squawking",
                    ),
                ),
                AmbientItem(
                    "Lake shore",
                    randomLevel(),
                    false,
                    50,
                    0,
                    ResourceStrings.ambienceFileName,
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Water",
                        "Waves",
                    ),
                ),
                AmbientItem(
                    "Heart beat",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "heart_beat_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "ASMR",
                    ),
                ),
                AmbientItem(
                    "Wind turbine",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "wind_turbine_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Popular",
                        "White noise",
                        "Wind",
                    ),
                ),
                AmbientItem(
                    "Metal bells and chimes",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "metal_bells_and_chimes_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Meditation",
                        nylmnX.taljp,
                        "Twinkling",
                    ),
                ),
                AmbientItem(
                    "Evening crickets",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "evening_crickets_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Chirping",
                        "Hissing",
                    ),
                ),
                AmbientItem(
                    "Rainy mountain side",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "rainy_mountain_side_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Water",
                        "Rumble",
                    ),
                ),
                AmbientItem(
                    "Frying pan",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "frying_asmr_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "ASMR",
                        "Sizzling",
                    ),
                ),
                AmbientItem(
                    "Office space",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "office_space_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Rooms",
                        "Beeps",
                        "Clicks",
                    ),
                ),
                AmbientItem(
                    "Planetary air",
                    randomLevel(),
                    false,
                    50,
                    0,
                    RBtdd.tNMAozFkQxkvAHd,
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "White noise",
                        "Whooshes",
                    ),
                ),
                AmbientItem(
                    "Bobbing water",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "bobbing_water_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Water",
                        "Waves",
                    ),
                ),
                AmbientItem(
                    "City street",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "city_street_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Society",
                        "Cars",
                    ),
                ),
                AmbientItem(
                    "Busy cafe",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "busy_cafe_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Rooms",
                        "Society",
                        "Chatter",
                    ),
                ),
                AmbientItem(
                    "Springtime birds",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "spring_birds_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Chirping",
                        "Animals",
                    ),
                ),
                AmbientItem(
                    "Warming campfire",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "warming_campfire_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        egZUJFTVqJz.IIkNKonjXe,
                        "ASMR",
                        "Roaring",
                    ),
                ),
                AmbientItem(
                    "City playground",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "city_playground_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Society",
                        CommonStrings.childrenPlayingValue,
                    ),
                ),
                AmbientItem(
                    "Creaking ship",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "creaking_ship_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "ASMR",
                        "Creaking",
                        "Ocean",
                    ),
                ),
                AmbientItem(
                    "Under the umbrella",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "under_the_umbrella_ambience.mp3",
                    true,
                    false,
                    true,
                    listOf(
                        "All",
                        "Water",
                        "Tapping",
                    ),
                ),
                AmbientItem(
                    "Cows Mooing",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "cows_mooing_ambience.mp3",
                    true,
                    true,
                    true,
                    listOf(
                        "All",
                        "Animals",
                        "Mooing",
                    ),
                ),
                AmbientItem(
                    "Quiet Library",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "quiet_library_ambience.mp3",
                    true,
                    true,
                    true,
                    listOf(
                        "All",
                        "Rooms",
                        "Society",
                    ),
                ),
                AmbientItem(
                    "Whale diving",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "whale_diving_ambience.mp3",
                    true,
                    true,
                    true,
                    listOf(
                        "All",
                        "Animals",
                        "Water",
                    ),
                ),
                AmbientItem(
                    "Green noise rain",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "green_noise_rain_aimbience.mp3",
                    true,
                    true,
                    true,
                    listOf(
                        "All",
                        "White noise",
                        "Water",
                    ),
                ),
                AmbientItem(
                    "Tractor",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "tractor_ambience_new.mp3",
                    true,
                    true,
                    true,
                    listOf(
                        "All",
                        "ASMR",
                        "Machinery",
                    ),
                ),
                AmbientItem(
                    "Spacecraft",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "space_ship_ambience.mp3",
                    true,
                    true,
                    true,
                    listOf(
                        "All",
                        "White noise",
                        "Sci-fi",
                    ),
                ),
                AmbientItem(
                    "Goats bleating",
                    randomLevel(),
                    false,
                    50,
                    0,
                    Cahf.rkWy,
                    true,
                    true,
                    true,
                    listOf(
                        "All",
                        "Animals",
                        "Farm",
                    ),
                ),
                AmbientItem(
                    "Forest at night",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "night_forest_ambience.mp3",
                    true,
                    true,
                    true,
                    listOf(
                        "All",
                        egZUJFTVqJz.IIkNKonjXe,
                        "Animals",
                        "Stream",
                    ),
                ),
                // Music
                AmbientItem(
                    "Synthwave",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Synthwave",
                    false,
                    false,
                    false,
                    listOf(
                        "All",
                        "Popular",
                        "Ambient",
                        "Relaxing",
                        "Synth",
                    ),
                ),
                AmbientItem(
                    "Peaceful piano",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "piano_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Popular",
                        "Instrumental",
                        "Piano",
                        MusicTagStrings.peacefulLabel,
                    ),
                ),
                AmbientItem(
                    "Luminosity",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Luminosity",
                    false,
                    false,
                    false,
                    listOf(
                        "All",
                        "Popular",
                        "Ambient",
                        "Dreamy",
                        "Relaxing",
                    ),
                ),
                AmbientItem(
                    "Floating space",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Pulse",
                    false,
                    false,
                    false,
                    listOf(
                        "All",
                        "Popular",
                        "Atmospheric",
                        "Dreamy",
                        "Relaxing",
                    ),
                ),
                AmbientItem(
                    "Infinity trance",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "Trance",
                    false,
                    false,
                    false,
                    listOf(
                        "All",
                        "Popular",
                        "Ambient",
                        "Soothing",
                    ),
                ),
                AmbientItem(
                    "Daydreaming",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "handpan_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Popular",
                        "Instrumental",
                        "Rhythmic",
                        "Handpan",
                    ),
                ),
                AmbientItem(
                    "Reiki healing",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "reiki_healing.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Atmospheric",
                        "Dreamy",
                        "Relaxing",
                    ),
                ),
                AmbientItem(
                    "Relaxing sound bath",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "relaxing_sound_bath_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Ambient",
                        "Atmospheric",
                    ),
                ),
                AmbientItem(
                    "Drifting galaxy",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "drifting_galaxy.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Atmospheric",
                        "Dreamy",
                    ),
                ),
                AmbientItem(
                    "Profound oasis",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "profound_oasis.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Ambient",
                        "Meditation",
                    ),
                ),
                AmbientItem(
                    "A blissful afternoon",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "ablissful_afternoon_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Popular",
                        "Instrumental",
                        MusicTagStrings.peacefulLabel,
                        "Reminiscent",
                    ),
                ),
                AmbientItem(
                    "The temple call",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "the_temple_call.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Instrumental",
                        "Rhythmic",
                        "Sitar",
                    ),
                ),
                AmbientItem(
                    "Meditative pan flute",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "meditative_pan_flute_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Instrumental",
                        "Flute",
                    ),
                ),
                AmbientItem(
                    "Rhythmic hand drums",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "rhythmic_hand_drums.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Rhythmic",
                        "Drums",
                    ),
                ),
                AmbientItem(
                    "Universe calling",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "universe_calling_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Ambient",
                        "Atmospheric",
                        "Synth",
                    ),
                ),
                AmbientItem(
                    "Eternal paradise",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "eternal_paradise_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Ambient",
                        "Instrumental",
                        "Relaxing",
                    ),
                ),
                AmbientItem(
                    "Waters of tranquility",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "waters_of_tranquility.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Instrumental",
                        "Pan flute",
                        MusicTagStrings.peacefulLabel,
                    ),
                ),
                AmbientItem(
                    "A new day",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "a_new_day_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Ambient",
                        "Inspiring",
                    ),
                ),
                AmbientItem(
                    "Chakra balance",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "chakra_balance_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Meditation",
                        "Drums",
                        "Sitar",
                    ),
                ),
                AmbientItem(
                    "Healing spa",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "healing_spa_music.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Relaxing",
                        "Instrumental",
                    ),
                ),
                AmbientItem(
                    "Sky meditation",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "sky_meditation.mp3",
                    true,
                    false,
                    false,
                    listOf(
                        "All",
                        "Atmospheric",
                        "Dreamy",
                    ),
                ),
                AmbientItem(
                    "Morning serenade",
                    randomLevel(),
                    false,
                    50,
                    0,
                    "soft_morning_music.mp3",
                    true,
                    true,
                    false,
                    listOf(
                        "All",
                        "Instrumental",
                        "Relaxing",
                        "Dreamy",
                    ),
                ),
            ).mapIndexed { index, item ->
                // Each item's id is its position in the list.
                // That position is also the sound's slot (its original position) in the view
                // models and the service.
                item.apply {
                    // apply changes the same AmbientItem objects that listOf created and returns
                    // each one, so the resulting ArrayList holds those instances with the new ids.
                    // With the current 76 entries, ids run from 0 for "Gentle night" to 75 for
                    // "Morning serenade", with no gaps or repeats. "Synthwave" gets id 54, the
                    // first entry whose ninth argument is false. The eighth argument is true only
                    // for ids 46 through 53, from "Cows Mooing" to "Forest at night", and for id
                    // 75.
                    id = index
                    // Set from the same index as id, so in a freshly built list both fields hold
                    // the same number for each entry. For example, "Fireplace" gets 2 for both and
                    // "Beach surf" gets 9 for both. Because both come from position, the order of
                    // the listOf above is the only thing that decides either value.
                    originalPosition = index
                }
            }.toCollection(arrayListOf())

        /**
         * Looks up a class by its fully qualified name and creates it reflectively. Each failure
         * surfaces as a different exception type: IllegalArgumentException for an unknown name,
         * and RuntimeException for instantiation errors.
         */
        @JvmStatic
        fun instantiateModule(name: String): GlideModule {
            // Declared without a value so that the catch below, which always throws, leaves clazz
            // assigned on the only path that continues.
            val clazz: Class<*>
            // Only ClassNotFoundException is translated here. Class.forName can also throw Errors,
            // such as ExceptionInInitializerError when the class's static initialisation throws,
            // or LinkageError. These are not caught and leave this function as they are, without
            // the IllegalArgumentException wrapper.
            try {
                // Class.forName also runs the class's static initialisation, so loading a class
                // here can have side effects even when instantiation fails later.
                clazz = Class.forName(name)
            } catch (e: ClassNotFoundException) {
                // A name that does not resolve is reported as a bad argument. The
                // ClassNotFoundException is kept as the cause.
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            // throwInstantiationError is declared to return Unit, not Nothing. The compiler
            // therefore treats each catch below as falling through, and this null start value
            // keeps module definitely assigned for the message at the end.
            var module: Any? = null
            // getDeclaredConstructor() asks only for the zero-parameter constructor, so a class
            // whose constructors all take arguments fails even when another usable constructor
            // exists. Exceptions outside the four caught types, such as a SecurityException from
            // getDeclaredConstructor, pass through untranslated. When newInstance returns, module
            // holds a new, non-null object, which the GlideModule check below then tests.
            try {
                // Needs a no-argument constructor declared on the class itself. Each failure maps
                // to one catch below. An abstract class or interface gives InstantiationException.
                // An inaccessible constructor gives IllegalAccessException. A missing no-argument
                // constructor gives NoSuchMethodException. A constructor that throws gives
                // InvocationTargetException, with its own exception as the cause.
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                // Each catch passes the exception and the class to one helper, so all four
                // reflective failures produce the same message shape.
                throwInstantiationError(e, clazz)
            } catch (e: IllegalAccessException) {
                // IllegalAccessException arises when the zero-parameter constructor is not
                // accessible from here, for example a private one. setAccessible is never called,
                // so such a class cannot be created by this function.
                throwInstantiationError(e, clazz)
            } catch (e: NoSuchMethodException) {
                // NoSuchMethodException arises when the class declares no zero-parameter
                // constructor, for example a Kotlin class whose only constructor takes a Context.
                // getDeclaredConstructor looks only at constructors declared on that class, so one
                // inherited from a superclass does not count.
                throwInstantiationError(e, clazz)
            } catch (e: InvocationTargetException) {
                // Here the RuntimeException's cause is the InvocationTargetException, and the
                // exception thrown by the module's own constructor is one level further down, as
                // that exception's cause. A caller looking for the real failure must unwrap two
                // causes. For the other three catches, the reflective exception is the direct
                // cause.
                throwInstantiationError(e, clazz)
            }
            // A created GlideModule is returned; any other instance is reported as not being one.
            if (module !is GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            // The !is check above smart-casts module from Any? to GlideModule, so no explicit cast
            // is needed here. An object that was created but does not implement GlideModule never
            // reaches this line. For example, a class with a public no-argument constructor that
            // implements some other interface is rejected with its string form in the message.
            return module
        }

        @JvmStatic
        fun randomLevel(): Float {
            // Changing this Double changes the starting value of every catalog entry at once.
            // Traced through the formula below: 25.0 gives 1 - 0.699 = 0.301, 50.0 gives about
            // 0.1505, 75.0 gives 1 - 0.9375 = 0.0625, and 100.0 gives 0. Larger percentages
            // therefore give smaller results. A value below 1, such as 0.5, gives a result above
            // 1, which coerceIn brings back to 1.
            val percentage = 50.0
            // Computes 1 - log base 100 of the percentage. That maps 100 to 0, 10 to 0.5 and 1 to
            // 1. With the fixed 50 it gives 1 - 0.8495 ≈ 0.1505 on every call, so every catalog
            // entry starts at the same value. coerceIn clamps inputs outside 1..100: a value above
            // 100 would go negative, and 0 would give ln(0) = -infinity and so +infinity. Both end
            // up in 0..1.
            return (1 - ln(percentage) / ln(100.0)).toFloat().coerceIn(0.0f, 1.0f)
        }

        /**
         * Takes any ReflectiveOperationException, so one helper serves all four catch blocks in
         * instantiateModule.
         */
        @JvmStatic
        fun throwInstantiationError(
            e: ReflectiveOperationException,
            clazz: Class<*>,
        ) {
            // Wraps the reflective failure with the class in the message and the original
            // exception as the cause.
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }
    }

    /**
     * Maps the current configuration to a bucket from 2 to 5. All sizes are in dp, and the first
     * matching branch wins. For example, an 800x1280 tablet gives 5. A 411x891 portrait phone
     * gives 3, because 411 fails every test above width >= 360. The same phone in landscape,
     * 891x411, gives 5, because width alone is over 600.
     */
    fun screenSizeBucket(): Int {
        // The configuration is read again on every call and nothing is cached in this object. Two
        // calls can therefore return different buckets if the configuration changes between them,
        // such as the 411x891 phone rotating to 891x411 and moving from 3 to 5. Which Resources it
        // comes from depends on the constructor: the application context for most kinds under the
        // two-argument constructor, or the context exactly as passed otherwise.
        val config = context.resources.configuration
        // screenWidthDp is the current usable width in dp and follows the orientation, so it swaps
        // with the height when the device rotates. It is the only value that can decide every
        // branch below. The other two values only add extra ways into the branches for 5 and 4.
        val width = config.screenWidthDp
        // The height matters only through the paired tests. In the branch for 5, each pair already
        // implies width > 600, so height never changes that result. In the branch for 4, width >
        // 480 with height > 640 does not imply width >= 500. A 490x700 screen reaches 4 through
        // that pair, while a 490x600 screen misses it and gives 3, as long as its smallest width
        // is not over 600.
        val height = config.screenHeightDp
        // smallestScreenWidthDp is the smallest width the app sees in normal use and does not
        // change with rotation, so a device whose smallest width is over 600 gets 5 in both
        // orientations. A device whose smallest width is exactly 600 does not. In portrait its
        // width of 600 fails the strict tests and gives 4, while in landscape its larger width
        // passes width > 600 and gives 5.
        val smallest = config.smallestScreenWidthDp
        // The result is always 2, 3, 4 or 5, and nothing here throws. Leaving aside smallest and
        // the 481 to 499 dp height case, the result follows width alone: over 600 gives 5, 500 to
        // 600 gives 4, 360 to 499 gives 3, and below 360 gives 2. For example, a 320x568 phone
        // gives 2, and a 600x960 screen with smallest 600 gives 4.
        return when {
            // Strictly greater than 600, so a width of exactly 600 drops to the next branch and
            // gives 4. Any width over 960 or over 720 already passes width > 600, so the two
            // paired tests never decide the result by themselves.
            smallest > 600 || width > 600 || (width > 960 && height > 720) || (width > 720 && height > 960) -> 5
            // 500 is inclusive here, so a width of 500 dp gives 4. As in the line above, width >
            // 640 and width > 480 already pass width >= 500, so the height tests add nothing.
            width >= 500 || (width > 640 && height > 480) || (width > 480 && height > 640) -> 4
            // 360 is inclusive. An undefined screen width is reported as 0 by Configuration, so it
            // falls through to 2.
            width >= 360 -> 3
            else -> 2
        }
    }
}
