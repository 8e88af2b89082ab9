/*
 * Builds tables once, when the class loads, that turn enum ordinals into small case numbers for
 * switch statements.
 */
package app.main;

import com.revenuecat.purchases.PackageType;

import app.mixes.ToneMode;
import app.viewmodel.ScreenMode;

// Ordinal lookup tables for switches over enum values.
public abstract class PurchaseSwitchMaps {
    /**
     * Indexed by PackageType ordinal: MONTHLY 1, ANNUAL 2, CUSTOM 3, UNKNOWN 4, and 0 for any
     * other package type.
     */
    public static final int[] $SwitchMap$com$revenuecat$purchases$PackageType;

    static {
        int[] packageTypes = new int[PackageType.values().length];
        // Each NoSuchFieldError catch leaves that slot at 0 when the linked library lacks the
        // constant, so class loading still succeeds.
        try {
            packageTypes[PackageType.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.ANNUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$PackageType = packageTypes;
        // The ToneMode and ScreenMode tables fill fixed indexes, each with its index plus one.
        int[] soundTypes = new int[ToneMode.values().length];
        try {
            soundTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ToneMode binauralBeat = ToneMode.BINAURAL_BEAT;
            soundTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] screenModes = new int[ScreenMode.values().length];
        try {
            screenModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenMode mode = ScreenMode.DEFAULT;
            screenModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenMode mode = ScreenMode.DEFAULT;
            screenModes[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
