/*
 * Defines a fixed catalogue of 31 beats as enum constants. Each carries an icon drawable, title,
 * description, band label, audio id, premium flag and frequency. Constants are grouped by name
 * prefix: FEATURED, SLEEP, FOCUS, MEDITATION, STRESS, PAIN and GENERAL. Ordinals follow
 * declaration order (FEATURED_1 is 0, SLEEP_1 is 9, GENERAL_2 is 30), so inserting or moving a
 * line shifts every later ordinal and the order of entries().
 */
package beats

import com.project.rbxproject.R

/**
 * The built-in binaural beats the home screen lists: its featured row and the recommended rows
 * picked by the onboarding mood. brainWave names the band, actualBrainwave is the beat frequency
 * in Hz, and beatAccess is true for beats that need premium. The featured row is the nine
 * solfeggio frequencies, 174 to 963 Hz in that order (a tone's own frequency in actualBrainwave,
 * its title from the solfeggio info page): a card at position n opens the beat library on the
 * frequency HomeMenuClickHandler.onOptionSelected(n) selects.
 */
enum class BeatCatalogue(
    val icon: Int,
    val title: String,
    val description: String,
    val brainWave: String,
    val audioId: Int,
    val beatAccess: Boolean,
    val actualBrainwave: Float,
) {
    /**
     * audioId runs 1 to 9 for the featured tones, then starts a new decade per group: 10-14 sleep,
     * 20-24 focus, 30-34 meditation, 40-43 stress, 50 pain, 60-61 general. The ids in the gaps are
     * unused, and no two constants share one.
     */
    FEATURED_1(R.drawable.sf_174_image_full, "174 Hz", "The Pain Relief Frequency", "Solfeggio", 1, false, 174f),
    FEATURED_2(R.drawable.sf_285_image_full, "285 Hz", "The Healing Frequency", "Solfeggio", 2, false, 285f),
    FEATURED_3(R.drawable.sf_396_image_full, "396 Hz", "Emotional Liberation and Goal Attainment", "Solfeggio", 3, false, 396f),
    /**
     * From here on beatAccess is true, so among the featured tones only 174, 285 and 396 Hz are
     * free.
     */
    FEATURED_4(R.drawable.sf_417_image_full, "417 Hz", "Personal Transformation and Manifestation", "Solfeggio", 4, true, 417f),
    FEATURED_5(R.drawable.sf_528_image_full, "528 Hz", "The Miracle Tone", "Solfeggio", 5, true, 528f),
    FEATURED_6(R.drawable.sf_639_image_full, "639 Hz", "Harmonizing the Heart", "Solfeggio", 6, true, 639f),
    FEATURED_7(R.drawable.sf_741_image_full, "741 Hz", "Self-Expression and Purification", "Solfeggio", 7, true, 741f),
    FEATURED_8(R.drawable.sf_852_image_full, "852 Hz", "Awakening Intuition and Higher Consciousness", "Solfeggio", 8, true, 852f),
    FEATURED_9(R.drawable.sf_963_image_full, "963 Hz", "Divine Connection and Spiritual Oneness", "Solfeggio", 9, true, 963f),
    /**
     * In each group the first entry is free (beatAccess false) and the rest are premium. The one
     * exception is MEDITATION_5, which is free too.
     */
    SLEEP_1(R.drawable.sleep_category_image_real, "Deep Sleep", "Delta waves for deep sleep", "Delta", 10, false, 2f),
    SLEEP_2(R.drawable.sleep_category_image_real, "Fall Asleep", "Wind down and fall asleep", "Delta", 11, true, 3f),
    SLEEP_3(R.drawable.sleep_category_image_real, "Nap Time", "A light theta rest", "Theta", 12, true, 5f),
    SLEEP_4(R.drawable.sleep_category_image_real, "Lucid Dreaming", "Theta waves for vivid dreams", "Theta", 13, true, 6f),
    /**
     * 1.5f is the only fractional frequency. brainWave is a hand-set label, not derived from
     * actualBrainwave; for example, 1.5 Hz is tagged Delta and 40 Hz Gamma by hand.
     */
    SLEEP_5(R.drawable.sleep_category_image_real, "Insomnia Relief", "Slow delta waves for restless nights", "Delta", 14, true, 1.5f),
    FOCUS_1(R.drawable.actual_study_category_image, "Deep Focus", "Beta waves for concentration", "Beta", 20, false, 18f),
    FOCUS_2(R.drawable.actual_study_category_image, "Study", "Steady focus for studying", "Beta", 21, true, 15f),
    FOCUS_3(R.drawable.actual_study_category_image, "Creativity", "Alpha waves for creative work", "Alpha", 22, true, 10f),
    FOCUS_4(R.drawable.actual_study_category_image, "Memory", "Gamma waves for recall", "Gamma", 23, true, 40f),
    FOCUS_5(R.drawable.actual_study_category_image, "Energy Boost", "Beta waves to wake up", "Beta", 24, true, 20f),
    MEDITATION_1(R.drawable.bliss_image, "Deep Meditation", "Theta waves for deep meditation", "Theta", 30, false, 6f),
    MEDITATION_2(R.drawable.bliss_image, "Mindfulness", "Stay present and aware", "Alpha", 31, true, 8f),
    MEDITATION_3(R.drawable.bliss_image, "Inner Peace", "A quiet, peaceful mind", "Theta", 32, true, 5f),
    MEDITATION_4(R.drawable.bliss_image, "Spiritual Awakening", "Theta waves for insight", "Theta", 33, true, 7f),
    /**
     * MEDITATION_5, STRESS_1 and GENERAL_1 all use 10 Hz, so frequency alone does not tell beats
     * apart, while title and audioId do.
     */
    MEDITATION_5(R.drawable.bliss_image, "Relaxation", "Alpha waves to relax", "Alpha", 34, false, 10f),
    STRESS_1(R.drawable.emotions_category_image_new, "Stress Relief", "Alpha waves to release stress", "Alpha", 40, false, 10f),
    STRESS_2(R.drawable.emotions_category_image_new, "Anxiety Relief", "Calm an anxious mind", "Alpha", 41, true, 8f),
    STRESS_3(R.drawable.emotions_category_image_new, "Calm Mind", "Theta waves for calm", "Theta", 42, true, 6f),
    STRESS_4(R.drawable.emotions_category_image_new, "Mood Boost", "Alpha waves to lift your mood", "Alpha", 43, true, 12f),
    PAIN_1(R.drawable.body_category_image, "Pain Relief", "Delta waves to ease pain", "Delta", 50, false, 3f),
    /**
     * The two GENERAL entries use different drawables. In every other group, all entries share one
     * image.
     */
    GENERAL_1(R.drawable.mind_category_image_new, "Positive Energy", "Alpha waves for a good mood", "Alpha", 60, false, 10f),
    GENERAL_2(R.drawable.healing_category_image, "Healing", "Delta waves for rest and recovery", "Delta", 61, true, 2f),
}
