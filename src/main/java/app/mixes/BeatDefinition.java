package app.mixes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The built-in beats: the 17 groups the custom session screen offers (GROUP_n_BEAT_m) and the
 * solfeggio pure tones. left is the carrier and right the beat frequency in Hz (0 for a pure
 * tone); enabled marks a premium beat, locked for users without premium. Remote mixes name
 * their beat by its title.
 */
public enum BeatDefinition {
    GROUP_1_BEAT_1("Sleep 1", "Delta 0.5 Hz", "Sleep", 150f, 0.5f, false),
    GROUP_1_BEAT_2("Sleep 2", "Delta 0.8 Hz", "Sleep", 250f, 0.8f, false),
    GROUP_1_BEAT_3("Sleep 3", "Delta 1 Hz", "Sleep", 180f, 1f, false),
    GROUP_1_BEAT_4("Sleep 4", "Delta 1.3 Hz", "Sleep", 120f, 1.3f, true),
    GROUP_1_BEAT_5("Sleep 5", "Delta 1.6 Hz", "Sleep", 220f, 1.6f, true),
    GROUP_1_BEAT_6("Sleep 6", "Delta 1.8 Hz", "Sleep", 100f, 1.8f, true),
    GROUP_1_BEAT_7("Sleep 7", "Delta 2.1 Hz", "Sleep", 240f, 2.1f, true),
    GROUP_1_BEAT_8("Sleep 8", "Delta 2.4 Hz", "Sleep", 160f, 2.4f, true),
    GROUP_1_BEAT_9("Sleep 9", "Delta 2.7 Hz", "Sleep", 130f, 2.7f, true),
    GROUP_1_BEAT_10("Sleep 10", "Delta 2.9 Hz", "Sleep", 210f, 2.9f, true),
    GROUP_1_BEAT_11("Sleep 11", "Delta 3.2 Hz", "Sleep", 170f, 3.2f, true),
    GROUP_1_BEAT_12("Sleep 12", "Delta 3.5 Hz", "Sleep", 230f, 3.5f, true),
    GROUP_1_BEAT_13("Sleep 13", "Delta 3.7 Hz", "Sleep", 140f, 3.7f, true),
    GROUP_1_BEAT_14("Sleep 14", "Delta 4 Hz", "Sleep", 200f, 4f, true),
    GROUP_2_BEAT_1("Deep Relaxation 1", "Theta 4 Hz", "Deep Relaxation", 250f, 4f, false),
    GROUP_2_BEAT_2("Deep Relaxation 2", "Theta 4.4 Hz", "Deep Relaxation", 180f, 4.4f, false),
    GROUP_2_BEAT_3("Deep Relaxation 3", "Theta 4.9 Hz", "Deep Relaxation", 120f, 4.9f, false),
    GROUP_2_BEAT_4("Deep Relaxation 4", "Theta 5.3 Hz", "Deep Relaxation", 220f, 5.3f, true),
    GROUP_2_BEAT_5("Deep Relaxation 5", "Theta 5.8 Hz", "Deep Relaxation", 100f, 5.8f, true),
    GROUP_2_BEAT_6("Deep Relaxation 6", "Theta 6.2 Hz", "Deep Relaxation", 240f, 6.2f, true),
    GROUP_2_BEAT_7("Deep Relaxation 7", "Theta 6.7 Hz", "Deep Relaxation", 160f, 6.7f, true),
    GROUP_2_BEAT_8("Deep Relaxation 8", "Theta 7.1 Hz", "Deep Relaxation", 130f, 7.1f, true),
    GROUP_2_BEAT_9("Deep Relaxation 9", "Theta 7.6 Hz", "Deep Relaxation", 210f, 7.6f, true),
    GROUP_2_BEAT_10("Deep Relaxation 10", "Theta 8 Hz", "Deep Relaxation", 170f, 8f, true),
    GROUP_3_BEAT_1("Meditation 1", "Theta 4 Hz", "Meditation", 180f, 4f, false),
    GROUP_3_BEAT_2("Meditation 2", "Theta 4.4 Hz", "Meditation", 120f, 4.4f, false),
    GROUP_3_BEAT_3("Meditation 3", "Theta 4.7 Hz", "Meditation", 220f, 4.7f, false),
    GROUP_3_BEAT_4("Meditation 4", "Theta 5.1 Hz", "Meditation", 100f, 5.1f, true),
    GROUP_3_BEAT_5("Meditation 5", "Theta 5.5 Hz", "Meditation", 240f, 5.5f, true),
    GROUP_3_BEAT_6("Meditation 6", "Theta 5.8 Hz", "Meditation", 160f, 5.8f, true),
    GROUP_3_BEAT_7("Meditation 7", "Theta 6.2 Hz", "Meditation", 130f, 6.2f, true),
    GROUP_3_BEAT_8("Meditation 8", "Theta 6.5 Hz", "Meditation", 210f, 6.5f, true),
    GROUP_3_BEAT_9("Meditation 9", "Theta 6.9 Hz", "Meditation", 170f, 6.9f, true),
    GROUP_3_BEAT_10("Meditation 10", "Theta 7.3 Hz", "Meditation", 230f, 7.3f, true),
    GROUP_3_BEAT_11("Meditation 11", "Theta 7.6 Hz", "Meditation", 140f, 7.6f, true),
    GROUP_3_BEAT_12("Meditation 12", "Theta 8 Hz", "Meditation", 200f, 8f, true),
    GROUP_4_BEAT_1("Focus 1", "Beta 13 Hz", "Focus", 120f, 13f, false),
    GROUP_4_BEAT_2("Focus 2", "Beta 14 Hz", "Focus", 220f, 14f, false),
    GROUP_4_BEAT_3("Focus 3", "Beta 15 Hz", "Focus", 100f, 15f, false),
    GROUP_4_BEAT_4("Focus 4", "Beta 16 Hz", "Focus", 240f, 16f, true),
    GROUP_4_BEAT_5("Focus 5", "Beta 17 Hz", "Focus", 160f, 17f, true),
    GROUP_4_BEAT_6("Focus 6", "Beta 18 Hz", "Focus", 130f, 18f, true),
    GROUP_4_BEAT_7("Focus 7", "Beta 19 Hz", "Focus", 210f, 19f, true),
    GROUP_4_BEAT_8("Focus 8", "Beta 20 Hz", "Focus", 170f, 20f, true),
    GROUP_5_BEAT_1("Study 1", "Beta 12 Hz", "Study", 220f, 12f, false),
    GROUP_5_BEAT_2("Study 2", "Beta 12.7 Hz", "Study", 100f, 12.7f, false),
    GROUP_5_BEAT_3("Study 3", "Beta 13.3 Hz", "Study", 240f, 13.3f, false),
    GROUP_5_BEAT_4("Study 4", "Beta 14 Hz", "Study", 160f, 14f, true),
    GROUP_5_BEAT_5("Study 5", "Beta 14.7 Hz", "Study", 130f, 14.7f, true),
    GROUP_5_BEAT_6("Study 6", "Beta 15.3 Hz", "Study", 210f, 15.3f, true),
    GROUP_5_BEAT_7("Study 7", "Beta 16 Hz", "Study", 170f, 16f, true),
    GROUP_5_BEAT_8("Study 8", "Beta 16.7 Hz", "Study", 230f, 16.7f, true),
    GROUP_5_BEAT_9("Study 9", "Beta 17.3 Hz", "Study", 140f, 17.3f, true),
    GROUP_5_BEAT_10("Study 10", "Beta 18 Hz", "Study", 200f, 18f, true),
    GROUP_6_BEAT_1("Stress Relief 1", "Alpha 8 Hz", "Stress Relief", 100f, 8f, false),
    GROUP_6_BEAT_2("Stress Relief 2", "Alpha 8.4 Hz", "Stress Relief", 240f, 8.4f, false),
    GROUP_6_BEAT_3("Stress Relief 3", "Alpha 8.7 Hz", "Stress Relief", 160f, 8.7f, false),
    GROUP_6_BEAT_4("Stress Relief 4", "Alpha 9.1 Hz", "Stress Relief", 130f, 9.1f, true),
    GROUP_6_BEAT_5("Stress Relief 5", "Alpha 9.5 Hz", "Stress Relief", 210f, 9.5f, true),
    GROUP_6_BEAT_6("Stress Relief 6", "Alpha 9.8 Hz", "Stress Relief", 170f, 9.8f, true),
    GROUP_6_BEAT_7("Stress Relief 7", "Alpha 10.2 Hz", "Stress Relief", 230f, 10.2f, true),
    GROUP_6_BEAT_8("Stress Relief 8", "Alpha 10.5 Hz", "Stress Relief", 140f, 10.5f, true),
    GROUP_6_BEAT_9("Stress Relief 9", "Alpha 10.9 Hz", "Stress Relief", 200f, 10.9f, true),
    GROUP_6_BEAT_10("Stress Relief 10", "Alpha 11.3 Hz", "Stress Relief", 150f, 11.3f, true),
    GROUP_6_BEAT_11("Stress Relief 11", "Alpha 11.6 Hz", "Stress Relief", 250f, 11.6f, true),
    GROUP_6_BEAT_12("Stress Relief 12", "Alpha 12 Hz", "Stress Relief", 180f, 12f, true),
    GROUP_7_BEAT_1("Anxiety Relief 1", "Alpha 8 Hz", "Anxiety Relief", 240f, 8f, false),
    GROUP_7_BEAT_2("Anxiety Relief 2", "Alpha 8.5 Hz", "Anxiety Relief", 160f, 8.5f, false),
    GROUP_7_BEAT_3("Anxiety Relief 3", "Alpha 9 Hz", "Anxiety Relief", 130f, 9f, false),
    GROUP_7_BEAT_4("Anxiety Relief 4", "Alpha 9.5 Hz", "Anxiety Relief", 210f, 9.5f, true),
    GROUP_7_BEAT_5("Anxiety Relief 5", "Alpha 10 Hz", "Anxiety Relief", 170f, 10f, true),
    GROUP_7_BEAT_6("Anxiety Relief 6", "Alpha 10.5 Hz", "Anxiety Relief", 230f, 10.5f, true),
    GROUP_7_BEAT_7("Anxiety Relief 7", "Alpha 11 Hz", "Anxiety Relief", 140f, 11f, true),
    GROUP_7_BEAT_8("Anxiety Relief 8", "Alpha 11.5 Hz", "Anxiety Relief", 200f, 11.5f, true),
    GROUP_7_BEAT_9("Anxiety Relief 9", "Alpha 12 Hz", "Anxiety Relief", 150f, 12f, true),
    GROUP_8_BEAT_1("Energy 1", "Beta 18 Hz", "Energy", 160f, 18f, false),
    GROUP_8_BEAT_2("Energy 2", "Beta 19.7 Hz", "Energy", 130f, 19.7f, false),
    GROUP_8_BEAT_3("Energy 3", "Beta 21.4 Hz", "Energy", 210f, 21.4f, false),
    GROUP_8_BEAT_4("Energy 4", "Beta 23.1 Hz", "Energy", 170f, 23.1f, true),
    GROUP_8_BEAT_5("Energy 5", "Beta 24.9 Hz", "Energy", 230f, 24.9f, true),
    GROUP_8_BEAT_6("Energy 6", "Beta 26.6 Hz", "Energy", 140f, 26.6f, true),
    GROUP_8_BEAT_7("Energy 7", "Beta 28.3 Hz", "Energy", 200f, 28.3f, true),
    GROUP_8_BEAT_8("Energy 8", "Beta 30 Hz", "Energy", 150f, 30f, true),
    GROUP_9_BEAT_1("Creativity 1", "Alpha 7 Hz", "Creativity", 130f, 7f, false),
    GROUP_9_BEAT_2("Creativity 2", "Alpha 7.5 Hz", "Creativity", 210f, 7.5f, false),
    GROUP_9_BEAT_3("Creativity 3", "Alpha 8 Hz", "Creativity", 170f, 8f, false),
    GROUP_9_BEAT_4("Creativity 4", "Alpha 8.5 Hz", "Creativity", 230f, 8.5f, true),
    GROUP_9_BEAT_5("Creativity 5", "Alpha 9 Hz", "Creativity", 140f, 9f, true),
    GROUP_9_BEAT_6("Creativity 6", "Alpha 9.5 Hz", "Creativity", 200f, 9.5f, true),
    GROUP_9_BEAT_7("Creativity 7", "Alpha 10 Hz", "Creativity", 150f, 10f, true),
    GROUP_9_BEAT_8("Creativity 8", "Alpha 10.5 Hz", "Creativity", 250f, 10.5f, true),
    GROUP_9_BEAT_9("Creativity 9", "Alpha 11 Hz", "Creativity", 180f, 11f, true),
    GROUP_10_BEAT_1("Memory 1", "Gamma 30 Hz", "Memory", 210f, 30f, false),
    GROUP_10_BEAT_2("Memory 2", "Gamma 32 Hz", "Memory", 170f, 32f, false),
    GROUP_10_BEAT_3("Memory 3", "Gamma 34 Hz", "Memory", 230f, 34f, false),
    GROUP_10_BEAT_4("Memory 4", "Gamma 36 Hz", "Memory", 140f, 36f, true),
    GROUP_10_BEAT_5("Memory 5", "Gamma 38 Hz", "Memory", 200f, 38f, true),
    GROUP_10_BEAT_6("Memory 6", "Gamma 40 Hz", "Memory", 150f, 40f, true),
    GROUP_10_BEAT_7("Memory 7", "Gamma 42 Hz", "Memory", 250f, 42f, true),
    GROUP_10_BEAT_8("Memory 8", "Gamma 44 Hz", "Memory", 180f, 44f, true),
    GROUP_10_BEAT_9("Memory 9", "Gamma 46 Hz", "Memory", 120f, 46f, true),
    GROUP_11_BEAT_1("Pain Relief 1", "Delta 1 Hz", "Pain Relief", 170f, 1f, false),
    GROUP_11_BEAT_2("Pain Relief 2", "Delta 1.4 Hz", "Pain Relief", 230f, 1.4f, false),
    GROUP_11_BEAT_3("Pain Relief 3", "Delta 1.8 Hz", "Pain Relief", 140f, 1.8f, false),
    GROUP_11_BEAT_4("Pain Relief 4", "Delta 2.1 Hz", "Pain Relief", 200f, 2.1f, true),
    GROUP_11_BEAT_5("Pain Relief 5", "Delta 2.5 Hz", "Pain Relief", 150f, 2.5f, true),
    GROUP_11_BEAT_6("Pain Relief 6", "Delta 2.9 Hz", "Pain Relief", 250f, 2.9f, true),
    GROUP_11_BEAT_7("Pain Relief 7", "Delta 3.2 Hz", "Pain Relief", 180f, 3.2f, true),
    GROUP_11_BEAT_8("Pain Relief 8", "Delta 3.6 Hz", "Pain Relief", 120f, 3.6f, true),
    GROUP_11_BEAT_9("Pain Relief 9", "Delta 4 Hz", "Pain Relief", 220f, 4f, true),
    GROUP_12_BEAT_1("Healing 1", "Delta 1 Hz", "Healing", 230f, 1f, false),
    GROUP_12_BEAT_2("Healing 2", "Delta 1.5 Hz", "Healing", 140f, 1.5f, false),
    GROUP_12_BEAT_3("Healing 3", "Delta 2 Hz", "Healing", 200f, 2f, false),
    GROUP_12_BEAT_4("Healing 4", "Delta 2.5 Hz", "Healing", 150f, 2.5f, true),
    GROUP_12_BEAT_5("Healing 5", "Delta 3 Hz", "Healing", 250f, 3f, true),
    GROUP_12_BEAT_6("Healing 6", "Delta 3.5 Hz", "Healing", 180f, 3.5f, true),
    GROUP_12_BEAT_7("Healing 7", "Delta 4 Hz", "Healing", 120f, 4f, true),
    GROUP_12_BEAT_8("Healing 8", "Delta 4.5 Hz", "Healing", 220f, 4.5f, true),
    GROUP_12_BEAT_9("Healing 9", "Delta 5 Hz", "Healing", 100f, 5f, true),
    GROUP_13_BEAT_1("Mood 1", "Alpha 8 Hz", "Mood", 140f, 8f, false),
    GROUP_13_BEAT_2("Mood 2", "Alpha 8.5 Hz", "Mood", 200f, 8.5f, false),
    GROUP_13_BEAT_3("Mood 3", "Alpha 9 Hz", "Mood", 150f, 9f, false),
    GROUP_13_BEAT_4("Mood 4", "Alpha 9.5 Hz", "Mood", 250f, 9.5f, true),
    GROUP_13_BEAT_5("Mood 5", "Alpha 10 Hz", "Mood", 180f, 10f, true),
    GROUP_13_BEAT_6("Mood 6", "Alpha 10.5 Hz", "Mood", 120f, 10.5f, true),
    GROUP_13_BEAT_7("Mood 7", "Alpha 11 Hz", "Mood", 220f, 11f, true),
    GROUP_13_BEAT_8("Mood 8", "Alpha 11.5 Hz", "Mood", 100f, 11.5f, true),
    GROUP_13_BEAT_9("Mood 9", "Alpha 12 Hz", "Mood", 240f, 12f, true),
    GROUP_14_BEAT_1("Lucid Dreaming 1", "Theta 4 Hz", "Lucid Dreaming", 200f, 4f, false),
    GROUP_14_BEAT_2("Lucid Dreaming 2", "Theta 4.5 Hz", "Lucid Dreaming", 150f, 4.5f, false),
    GROUP_14_BEAT_3("Lucid Dreaming 3", "Theta 5 Hz", "Lucid Dreaming", 250f, 5f, false),
    GROUP_14_BEAT_4("Lucid Dreaming 4", "Theta 5.5 Hz", "Lucid Dreaming", 180f, 5.5f, true),
    GROUP_14_BEAT_5("Lucid Dreaming 5", "Theta 6 Hz", "Lucid Dreaming", 120f, 6f, true),
    GROUP_14_BEAT_6("Lucid Dreaming 6", "Theta 6.5 Hz", "Lucid Dreaming", 220f, 6.5f, true),
    GROUP_14_BEAT_7("Lucid Dreaming 7", "Theta 7 Hz", "Lucid Dreaming", 100f, 7f, true),
    GROUP_14_BEAT_8("Lucid Dreaming 8", "Theta 7.5 Hz", "Lucid Dreaming", 240f, 7.5f, true),
    GROUP_14_BEAT_9("Lucid Dreaming 9", "Theta 8 Hz", "Lucid Dreaming", 160f, 8f, true),
    GROUP_15_BEAT_1("Intuition 1", "Theta 5 Hz", "Intuition", 150f, 5f, false),
    GROUP_15_BEAT_2("Intuition 2", "Theta 5.4 Hz", "Intuition", 250f, 5.4f, false),
    GROUP_15_BEAT_3("Intuition 3", "Theta 5.8 Hz", "Intuition", 180f, 5.8f, false),
    GROUP_15_BEAT_4("Intuition 4", "Theta 6.1 Hz", "Intuition", 120f, 6.1f, true),
    GROUP_15_BEAT_5("Intuition 5", "Theta 6.5 Hz", "Intuition", 220f, 6.5f, true),
    GROUP_15_BEAT_6("Intuition 6", "Theta 6.9 Hz", "Intuition", 100f, 6.9f, true),
    GROUP_15_BEAT_7("Intuition 7", "Theta 7.2 Hz", "Intuition", 240f, 7.2f, true),
    GROUP_15_BEAT_8("Intuition 8", "Theta 7.6 Hz", "Intuition", 160f, 7.6f, true),
    GROUP_15_BEAT_9("Intuition 9", "Theta 8 Hz", "Intuition", 130f, 8f, true),
    GROUP_16_BEAT_1("Headache Relief 1", "Delta 1 Hz", "Headache Relief", 250f, 1f, false),
    GROUP_16_BEAT_2("Headache Relief 2", "Delta 1.2 Hz", "Headache Relief", 180f, 1.2f, false),
    GROUP_16_BEAT_3("Headache Relief 3", "Delta 1.5 Hz", "Headache Relief", 120f, 1.5f, false),
    GROUP_16_BEAT_4("Headache Relief 4", "Delta 1.8 Hz", "Headache Relief", 220f, 1.8f, true),
    GROUP_16_BEAT_5("Headache Relief 5", "Delta 2 Hz", "Headache Relief", 100f, 2f, true),
    GROUP_16_BEAT_6("Headache Relief 6", "Delta 2.2 Hz", "Headache Relief", 240f, 2.2f, true),
    GROUP_16_BEAT_7("Headache Relief 7", "Delta 2.5 Hz", "Headache Relief", 160f, 2.5f, true),
    GROUP_16_BEAT_8("Headache Relief 8", "Delta 2.8 Hz", "Headache Relief", 130f, 2.8f, true),
    GROUP_16_BEAT_9("Headache Relief 9", "Delta 3 Hz", "Headache Relief", 210f, 3f, true),
    GROUP_17_BEAT_1("Power Nap 1", "Theta 4 Hz", "Power Nap", 180f, 4f, false),
    GROUP_17_BEAT_2("Power Nap 2", "Theta 4.5 Hz", "Power Nap", 120f, 4.5f, false),
    GROUP_17_BEAT_3("Power Nap 3", "Theta 5 Hz", "Power Nap", 220f, 5f, false),
    GROUP_17_BEAT_4("Power Nap 4", "Theta 5.5 Hz", "Power Nap", 100f, 5.5f, true),
    GROUP_17_BEAT_5("Power Nap 5", "Theta 6 Hz", "Power Nap", 240f, 6f, true),
    GROUP_17_BEAT_6("Power Nap 6", "Theta 6.5 Hz", "Power Nap", 160f, 6.5f, true),
    GROUP_17_BEAT_7("Power Nap 7", "Theta 7 Hz", "Power Nap", 130f, 7f, true),
    GROUP_17_BEAT_8("Power Nap 8", "Theta 7.5 Hz", "Power Nap", 210f, 7.5f, true),
    GROUP_17_BEAT_9("Power Nap 9", "Theta 8 Hz", "Power Nap", 170f, 8f, true),
    SOLFEGGIO_174("174 Hz", "Solfeggio pure tone", "Solfeggio", 174f, 0f, false),
    SOLFEGGIO_285("285 Hz", "Solfeggio pure tone", "Solfeggio", 285f, 0f, false),
    SOLFEGGIO_396("396 Hz", "Solfeggio pure tone", "Solfeggio", 396f, 0f, false),
    SOLFEGGIO_417("417 Hz", "Solfeggio pure tone", "Solfeggio", 417f, 0f, true),
    SOLFEGGIO_528("528 Hz", "Solfeggio pure tone", "Solfeggio", 528f, 0f, true),
    SOLFEGGIO_639("639 Hz", "Solfeggio pure tone", "Solfeggio", 639f, 0f, true),
    SOLFEGGIO_741("741 Hz", "Solfeggio pure tone", "Solfeggio", 741f, 0f, true),
    SOLFEGGIO_852("852 Hz", "Solfeggio pure tone", "Solfeggio", 852f, 0f, true),
    SOLFEGGIO_963("963 Hz", "Solfeggio pure tone", "Solfeggio", 963f, 0f, true);

    public static final EnumEntries<BeatDefinition> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String title;
    public final String description;
    public final String category;
    public final float left;
    public final float right;
    public final boolean enabled;
    /* The same values under the names other callers read: key is the title a remote mix names,
     * active, premiumOnly and isLocked the premium mark, carrierHolder and beatHolder the carrier
     * and beat frequencies. */
    public final String key;
    public final boolean active;
    public final boolean premiumOnly;
    public final boolean isLocked;
    public final float carrierHolder;
    public final float beatHolder;
    public static final java.util.List<BeatDefinition> DEFINITIONS = ENTRIES;

    BeatDefinition(String title, String description, String category, float left, float right, boolean enabled) {
        this.title = title;
        this.description = description;
        this.category = category;
        this.left = left;
        this.right = right;
        this.enabled = enabled;
        this.key = title;
        this.active = enabled;
        this.premiumOnly = enabled;
        this.isLocked = enabled;
        this.carrierHolder = left;
        this.beatHolder = right;
    }
}
