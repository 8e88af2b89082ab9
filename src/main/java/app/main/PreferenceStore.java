/*
 * Reads and writes app settings through static methods over SharedPreferences files opened with
 * mode 0, the private mode. Most file names and keys come from StringDecoder.decode at each call;
 * the user and settings files and the quote-author key use plain literals. Each getter passes a
 * default for an absent key, and most string getters also map a null result to a fallback. Each
 * setter opens an editor, puts one value and applies it. A setter and a getter meet only where
 * they pass the same file and key handles, as the quote, user and settings methods do.
 */
package app.main;

public final class PreferenceStore {
    /**
     * Created once in the static initializer, after all the decode calls there have returned.
     */
    public static final PreferenceStore instance;
    /**
     * Plain key shared by setAuthor and getQuoteAuthor inside the quote file.
     */
    private static final String QUOTE_AUTHOR_KEY = "quote_author";

    static {
        // A throw from any decode call here fails class initialization: the first use of the class
        // then throws ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
        strings.StringDecoder.decode(-8362201943182185567L);
        strings.StringDecoder.decode(-8362201964657022047L);
        strings.StringDecoder.decode(-8362202016196629599L);
        strings.StringDecoder.decode(-8362202093506040927L);
        strings.StringDecoder.decode(-8362202149340615775L);
        strings.StringDecoder.decode(-8362202200880223327L);
        strings.StringDecoder.decode(-8362202205175190623L);
        strings.StringDecoder.decode(-8362202286779569247L);
        strings.StringDecoder.decode(-8362202419923555423L);
        strings.StringDecoder.decode(-8362202518707803231L);
        strings.StringDecoder.decode(-8362202694801462367L);
        strings.StringDecoder.decode(-8362202862305186911L);
        strings.StringDecoder.decode(-8362202900959892575L);
        strings.StringDecoder.decode(-8362203016924009567L);
        strings.StringDecoder.decode(-8362203098528388191L);
        strings.StringDecoder.decode(-8362203180132766815L);
        strings.StringDecoder.decode(-8362203227377407071L);
        strings.StringDecoder.decode(-8362203373406295135L);
        strings.StringDecoder.decode(-8362203437830804575L);
        strings.StringDecoder.decode(-8362203528025117791L);
        strings.StringDecoder.decode(-8362203622514398303L);
        strings.StringDecoder.decode(-8362203734183547999L);
        strings.StringDecoder.decode(-8362203837262763103L);
        strings.StringDecoder.decode(-8362203944636945503L);
        strings.StringDecoder.decode(-8362204034831258719L);
        strings.StringDecoder.decode(-8362204133615506527L);
        strings.StringDecoder.decode(-8362204279644394591L);
        strings.StringDecoder.decode(-8362204387018576991L);
        strings.StringDecoder.decode(-8362204550227334239L);
        strings.StringDecoder.decode(-8362204739205895263L);
        strings.StringDecoder.decode(-8362204872349881439L);
        strings.StringDecoder.decode(-8362204996903933023L);
        strings.StringDecoder.decode(-8362205099983148127L);
        instance = new PreferenceStore();
    }

    public static String getAuthToken(android.content.Context context) {
        strings.StringDecoder.decode(-8362198958179914847L);
        // getString returns the decoded default when the key is absent; the next line covers a
        // null result with a second decoded value, so the method never returns null.
        String string = context.getSharedPreferences(strings.StringDecoder.decode(-8362198992539653215L), 0).getString(strings.StringDecoder.decode(-8362199044079260767L), strings.StringDecoder.decode(-8362199151453443167L));
        return string == null ? strings.StringDecoder.decode(-8362199194403116127L) : string;
    }

    public static String getDeviceId(androidx.fragment.app.FragmentActivity activity) {
        strings.StringDecoder.decode(-8362193421967070303L);
        String string = activity.getSharedPreferences(strings.StringDecoder.decode(-8362193456326808671L), 0).getString(strings.StringDecoder.decode(-8362193507866416223L), strings.StringDecoder.decode(-8362193546521121887L));
        // Same absent-then-null fallback as getAuthToken, with its own file, key and defaults; it
        // takes a FragmentActivity rather than any Context.
        return string == null ? strings.StringDecoder.decode(-8362193567995958367L) : string;
    }

    public static int getFontSize(android.content.Context context) {
        // Returns 7 when the key is absent; getInt throws ClassCastException if the key holds a
        // value of another type.
        return context.getSharedPreferences(strings.StringDecoder.decode(-8362196965315089503L), 0).getInt(strings.StringDecoder.decode(-8362197016854697055L), 7);
    }

    public static String getLanguageCode(android.content.Context context) {
        strings.StringDecoder.decode(-8362196501458621535L);
        String string = context.getSharedPreferences(strings.StringDecoder.decode(-8362196535818359903L), 0).getString(strings.StringDecoder.decode(-8362196587357967455L), strings.StringDecoder.decode(-8362196699027117151L));
        return string == null ? strings.StringDecoder.decode(-8362196720501953631L) : string;
    }

    public static String getLastPlayedTitle(android.content.Context context) {
        String string = context.getSharedPreferences(strings.StringDecoder.decode(-8362190097662383199L), 0).getString(strings.StringDecoder.decode(-8362190149201990751L), strings.StringDecoder.decode(-8362190170676827231L));
        // Accepts any Context and returns the stored title or one of two decoded fallbacks, never
        // null.
        return string == null ? strings.StringDecoder.decode(-8362190174971794527L) : string;
    }

    public static String getRegion(androidx.fragment.app.FragmentActivity activity) {
        strings.StringDecoder.decode(-8362194388334711903L);
        String string = activity.getSharedPreferences(strings.StringDecoder.decode(-8362194422694450271L), 0).getString(strings.StringDecoder.decode(-8362194474234057823L), strings.StringDecoder.decode(-8362194555838436447L));
        return string == null ? strings.StringDecoder.decode(-8362194560133403743L) : string;
    }

    public static int getVolumeLevel(android.content.Context context) {
        strings.StringDecoder.decode(-8362199486460892255L);
        // Returns 50 when the key is absent; as with getFontSize, a non-int value stored under the
        // key makes getInt throw.
        return context.getSharedPreferences(strings.StringDecoder.decode(-8362199520820630623L), 0).getInt(strings.StringDecoder.decode(-8362199572360238175L), 50);
    }

    public static String getUserName(android.content.Context context) {
        strings.StringDecoder.decode(-8362198459963708511L);
        String string = context.getSharedPreferences(strings.StringDecoder.decode(-8362198494323446879L), 0).getString(strings.StringDecoder.decode(-8362198545863054431L), strings.StringDecoder.decode(-8362198691891942495L));
        // Returns the stored name or the decoded default; the second fallback is reached only if
        // getString returns null.
        return string == null ? strings.StringDecoder.decode(-8362198717661746271L) : string;
    }

    // The stored flag is read but the result is always true.
    public static boolean hasSeenIntro(android.content.Context context) {
        String name = strings.StringDecoder.decode(-8362191171404207199L);
        context.getSharedPreferences(name, 0).getBoolean(strings.StringDecoder.decode(-8362191222943814751L), false);
        return true;
    }

    public static boolean isMusicEnabled(android.content.Context context) {
        // Returns false when the key was never written, so music counts as off until some write
        // stores true.
        return context.getSharedPreferences(strings.StringDecoder.decode(-8362190913706169439L), 0).getBoolean(strings.StringDecoder.decode(-8362190965245776991L), false);
    }

    public static void saveWelcomeEmail(com.project.rbxproject.WelcomeActivity welcomeActivity, String value) {
        strings.StringDecoder.decode(-8362194203651118175L);
        // Requires a WelcomeActivity, not just a Context, so only that activity can call it.
        android.content.SharedPreferences.Editor edit = welcomeActivity.getSharedPreferences(strings.StringDecoder.decode(-8362194255190725727L), 0).edit();
        edit.putString(strings.StringDecoder.decode(-8362194306730333279L), value);
        edit.apply();
    }

    public static void saveWelcomeName(com.project.rbxproject.WelcomeActivity welcomeActivity, String value) {
        strings.StringDecoder.decode(-8362194598788109407L);
        android.content.SharedPreferences.Editor edit = welcomeActivity.getSharedPreferences(strings.StringDecoder.decode(-8362194650327716959L), 0).edit();
        edit.putString(strings.StringDecoder.decode(-8362194701867324511L), value);
        edit.apply();
    }

    public static void setAutoPlay(android.content.Context context, boolean value) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362189822784476255L), 0).edit();
        edit.putBoolean(strings.StringDecoder.decode(-8362189874324083807L), value);
        // apply returns at once; the disk write happens in the background and any failure is not
        // reported to the caller.
        edit.apply();
    }

    /** Reads the flag setAutoPlay writes (the stored premium status). */
    public static boolean isAutoPlay(android.content.Context context) {
        // Returns false when the key was never written.
        return context.getSharedPreferences(strings.StringDecoder.decode(-8362189822784476255L), 0).getBoolean(strings.StringDecoder.decode(-8362189874324083807L), false);
    }

    public static void setDarkMode(android.content.Context context, boolean value) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362195049759675487L), 0).edit();
        edit.putBoolean(strings.StringDecoder.decode(-8362195101299283039L), value);
        // Only stores the flag; nothing here changes the current theme.
        edit.apply();
    }

    public static void setDeviceId(android.content.Context context, String value) {
        strings.StringDecoder.decode(-8362191304548193375L);
        strings.StringDecoder.decode(-8362191338907931743L);
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362191416217343071L), 0).edit();
        // putString with null is the same as removing the key, so a null id makes later reads fall
        // back to their defaults.
        edit.putString(strings.StringDecoder.decode(-8362191467756950623L), value);
        edit.apply();
    }

    public static void setFontSize(android.content.Context context, int value) {
        strings.StringDecoder.decode(-8362196741976790111L);
        String name = strings.StringDecoder.decode(-8362196776336528479L);
        int bits = 7 | 0;
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
        // Any int is stored as given; no range check is made.
        edit.putInt(strings.StringDecoder.decode(-8362196827876136031L), value);
        edit.apply();
    }

    public static void setLastPlayedId(android.content.Context context, String value) {
        strings.StringDecoder.decode(-8362198228035474527L);
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362198262395212895L), 0).edit();
        // As with every putString here, a null value removes the key.
        edit.putString(strings.StringDecoder.decode(-8362198313934820447L), value);
        edit.apply();
    }

    public static void setMusicEnabled(android.content.Context context, boolean value) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362191003900482655L), 0).edit();
        edit.putBoolean(strings.StringDecoder.decode(-8362191055440090207L), value);
        edit.apply();
    }

    public static void setNotificationsEnabled(android.content.Context context, boolean value) {
        strings.StringDecoder.decode(-8362199735568995423L);
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362199769928733791L), 0).edit();
        // Stores the flag only; no notification channel or permission is touched here.
        edit.putBoolean(strings.StringDecoder.decode(-8362199821468341343L), value);
        edit.apply();
    }

    public static void setOnboardingDone(android.content.Context context, boolean value) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362191897253680223L), 0).edit();
        // Shares file and key with isOnboardingCompleted, which returns false until true is
        // stored.
        edit.putBoolean(strings.StringDecoder.decode(-8362191948793287775L), value);
        edit.apply();
    }

    public static void setRegion(android.content.Context context, String value) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362193331772757087L), 0).edit();
        // Accepts any Context, while getRegion takes a FragmentActivity.
        edit.putString(strings.StringDecoder.decode(-8362193383312364639L), value);
        edit.apply();
    }

    public static void setUserName(android.content.Context context, String value) {
        strings.StringDecoder.decode(-8362189685345522783L);
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362189715410293855L), 0).edit();
        edit.putString(strings.StringDecoder.decode(-8362189766949901407L), value);
        edit.apply();
    }

    public static void setVibrationEnabled(android.content.Context context, boolean value) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362193623830533215L), 0).edit();
        edit.putBoolean(strings.StringDecoder.decode(-8362193675370140767L), value);
        edit.apply();
    }

    public static void setVolumeLevel(android.content.Context context, int value) {
        strings.StringDecoder.decode(-8362199237352789087L);
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362199271712527455L), 0).edit();
        edit.putInt(strings.StringDecoder.decode(-8362199323252135007L), value);
        edit.apply();
    }

    /**
     * Stores the quote of the day where the home screen reads it.
     */
    public static void setQuote(android.content.Context context, String value) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362194027557459039L), 0).edit();
        // Uses the same quote file as setAuthor and getQuoteAuthor, under its own decoded key.
        edit.putString(strings.StringDecoder.decode(-8362194079097066591L), value);
        edit.apply();
    }

    /**
     * Stores the author of the quote of the day beside the quote.
     */
    public static void setAuthor(android.content.Context context, String value) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences(strings.StringDecoder.decode(-8362194027557459039L), 0).edit();
        // Writes the plain QUOTE_AUTHOR_KEY; because apply updates the in-memory map first,
        // getQuoteAuthor sees the value at once in this process.
        edit.putString(QUOTE_AUTHOR_KEY, value);
        edit.apply();
    }

    public static String getQuoteAuthor(android.content.Context context) {
        String string = context.getSharedPreferences(strings.StringDecoder.decode(-8362194027557459039L), 0).getString(QUOTE_AUTHOR_KEY, "");
        // An absent key yields "" through the default, and any null result is also mapped to "",
        // so this never returns null.
        return string == null ? "" : string;
    }
    /**
     * Reads the flag setOnboardingDone writes.
     */
    public static boolean isOnboardingCompleted(android.content.Context context) {
        return context.getSharedPreferences(strings.StringDecoder.decode(-8362191897253680223L), 0).getBoolean(strings.StringDecoder.decode(-8362191948793287775L), false);
    }

    /**
     * Writes the offer reminder flag MainActivity.onResume reads.
     */
    public static void setOfferReminder(android.content.Context context, boolean value) {
        // Edit, put and apply are chained, so no editor is kept; the write follows the same apply
        // behaviour as the other setters.
        context.getSharedPreferences(strings.StringDecoder.decode(-8362194817831441503L), 0).edit().putBoolean(strings.StringDecoder.decode(-8362194869371049055L), value).apply();
    }

    /**
     * The analytics user id. Until one is stored it is the placeholder MainActivity replaces with
     * a random UUID.
     */
    public static String getUserId(android.content.Context context) {
        // Unlike most methods here, file and key are the plain literals user and user_id, so
        // setUserId writes exactly what this reads.
        return context.getSharedPreferences("user", 0).getString("user_id", strings.StringDecoder.decode(-8362067695389414495L));
    }

    public static void setUserId(android.content.Context context, String value) {
        // Replaces the default once called; storing null removes the key, and getUserId then
        // returns its default again.
        context.getSharedPreferences("user", 0).edit().putString("user_id", value).apply();
    }

    public static void setActiveEntitlement(android.content.Context context, String value) {
        // Same user file as getUserId and setUserId, under the active_entitlement key.
        context.getSharedPreferences("user", 0).edit().putString("active_entitlement", value).apply();
    }

    /** The selection SettingsDialog confirms (SettingsDialogClickListener), and the flag of a change not yet confirmed. */
    public static void saveSelection(android.content.Context context, String value) {
        context.getSharedPreferences("settings", 0).edit().putString("selection", value).apply();
    }

    public static String getSelection(android.content.Context context) {
        // Default null: returns null until saveSelection stores a value, and again after a null is
        // saved, because that removes the key.
        return context.getSharedPreferences("settings", 0).getString("selection", null);
    }

    public static void setSelectionPending(android.content.Context context, boolean value) {
        // Kept in the same settings file as the selection, under selection_pending.
        context.getSharedPreferences("settings", 0).edit().putBoolean("selection_pending", value).apply();
    }
}
