/*
 * Runs as a Kotlin coroutine body that appends 156 quote and author pairs, read from string
 * resources, to the activity's quotes list. It then picks the pair for the current day. The day of
 * year is compared with a value saved in SharedPreferences. On a new day a random index is drawn
 * and saved; otherwise the saved index is read back, with entry 0 used when that index is absent
 * or out of range. The chosen text and the upper-cased author go to PreferenceStore, and the body
 * then calls c_2.s with this continuation, with the label field holding the resume state across
 * that call.
 */
package app.main;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.project.rbxproject.R;
import com.project.rbxproject.WelcomeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Each instance is one run of the body; after a suspension invokeSuspend is entered again on the
 * same instance, so anything needed after that point must live in fields rather than locals.
 */
public final class DailyQuoteLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 means the body has not started, while 1 and 2 are set just before the
     * suspending call in the new-day and same-day branches. Any other value makes invokeSuspend
     * throw.
     */
    public int label;
    /**
     * Activity whose resources, quotes list and SharedPreferences the body reads and writes; it is
     * also the context handed to PreferenceStore.
     */
    public final WelcomeActivity activity;

    public DailyQuoteLoader(WelcomeActivity activity, Continuation completion) {
        // Arity 2 matches the Function2 interface; completion is the continuation resumed once the
        // body finishes.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance bound to the same activity with its label at 0; the value
        // argument is ignored, so nothing from it reaches the body.
        return new DailyQuoteLoader(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance is created for every call instead of reusing this one, so each invocation
        // runs the body from the top. p1 is dropped, and p2 must be a Continuation or the cast
        // throws ClassCastException.
        return ((DailyQuoteLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Marker compared with the result of the suspending call; returning it tells the caller
        // the body will be resumed later rather than finished now.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Chooses between a first entry (0) and a resumption; locals from the first entry do not
        // survive a suspension, which is why the resumption path does no further work.
        int state = this.label;
        if (state != 0) {
            // On resumption the only step left is to rethrow a failure carried in result; nothing
            // is loaded or stored again, and control falls through to the final return.
            if (state == 1 || state == 2) {
                ResultKt.throwOnFailure(result);
            } else {
                // Reached only for a label other than 0, 1 or 2, values the body itself never
                // assigns.
                throw new IllegalStateException(StringDecoder.decode(-8362059204239070303L));
            }
        } else {
            // On first entry, result must not carry a failure before any work starts.
            ResultKt.throwOnFailure(result);
            WelcomeActivity context = this.activity;
            Resources resources = context.getResources();
            // Entries are appended to the list the activity already holds, and the index saved in
            // SharedPreferences is a position in this list. Inserting, removing or reordering the
            // add calls below therefore changes which pair a stored index selects on a later
            // same-day run.
            ArrayList<StringPair> arrayList = context.quotes;
            // Each pair holds the quote text as first and the attribution as second. Both are
            // resolved through the activity's current Resources, so they follow its active
            // configuration.
            arrayList.add(new StringPair(resources.getString(R.string.quote1_marcus_aurelius), resources.getString(R.string.marcus_aurelius)));
            arrayList.add(new StringPair(resources.getString(R.string.quote2_marcus_aurelius), resources.getString(R.string.marcus_aurelius)));
            arrayList.add(new StringPair(resources.getString(R.string.quote3_marcus_aurelius), resources.getString(R.string.marcus_aurelius)));
            arrayList.add(new StringPair(resources.getString(R.string.quote4_marcus_aurelius), resources.getString(R.string.marcus_aurelius)));
            arrayList.add(new StringPair(resources.getString(R.string.quote5_marcus_aurelius), resources.getString(R.string.marcus_aurelius)));

            arrayList.add(new StringPair(resources.getString(R.string.quote6_albert_einstein), resources.getString(R.string.albert_einstein)));
            arrayList.add(new StringPair(resources.getString(R.string.quote7_albert_einstein), resources.getString(R.string.albert_einstein)));
            arrayList.add(new StringPair(resources.getString(R.string.quote8_albert_einstein), resources.getString(R.string.albert_einstein)));
            arrayList.add(new StringPair(resources.getString(R.string.quote9_albert_einstein), resources.getString(R.string.albert_einstein)));
            arrayList.add(new StringPair(resources.getString(R.string.quote10_albert), resources.getString(R.string.albert_einstein)));
            arrayList.add(new StringPair(resources.getString(R.string.quote11_jimi), resources.getString(R.string.jimi_hendrix)));
            arrayList.add(new StringPair(resources.getString(R.string.quote12_jimi), resources.getString(R.string.jimi_hendrix)));
            arrayList.add(new StringPair(resources.getString(R.string.q13_alan), resources.getString(R.string.Alan_Watts)));

            arrayList.add(new StringPair(resources.getString(R.string.q14_alan), resources.getString(R.string.Alan_Watts)));
            arrayList.add(new StringPair(resources.getString(R.string.q15_rumi), resources.getString(R.string.Rumi)));
            arrayList.add(new StringPair(resources.getString(R.string.q16_william), resources.getString(R.string.William_Shakespeare)));
            arrayList.add(new StringPair(resources.getString(R.string.q17_rumi), resources.getString(R.string.Rumi)));
            arrayList.add(new StringPair(resources.getString(R.string.q18_rumi), resources.getString(R.string.Rumi)));
            arrayList.add(new StringPair(resources.getString(R.string.q19_rumi), resources.getString(R.string.Rumi)));
            arrayList.add(new StringPair(resources.getString(R.string.q20_pablo), resources.getString(R.string.Pablo_Picasso)));
            arrayList.add(new StringPair(resources.getString(R.string.q21_immanuel), resources.getString(R.string.Immanuel_Kant)));

            arrayList.add(new StringPair(resources.getString(R.string.q22_immanuel), resources.getString(R.string.Immanuel_Kant)));
            arrayList.add(new StringPair(resources.getString(R.string.q23_pablo), resources.getString(R.string.Pablo_Picasso)));
            arrayList.add(new StringPair(resources.getString(R.string.q24_pablo), resources.getString(R.string.Pablo_Picasso)));
            arrayList.add(new StringPair(resources.getString(R.string.q25_pablo), resources.getString(R.string.Pablo_Picasso)));
            arrayList.add(new StringPair(resources.getString(R.string.q26_pablo), resources.getString(R.string.Pablo_Picasso)));
            arrayList.add(new StringPair(resources.getString(R.string.q27_aristotle), resources.getString(R.string.Aristotle)));
            arrayList.add(new StringPair(resources.getString(R.string.q28_aristotle), resources.getString(R.string.Aristotle)));
            arrayList.add(new StringPair(resources.getString(R.string.q29_aristotle), resources.getString(R.string.Aristotle)));

            arrayList.add(new StringPair(resources.getString(R.string.q30_henry), resources.getString(R.string.Henry_David_Thoreau)));
            arrayList.add(new StringPair(resources.getString(R.string.q31_henry), resources.getString(R.string.Henry_David_Thoreau)));
            arrayList.add(new StringPair(resources.getString(R.string.q32_henry), resources.getString(R.string.Henry_David_Thoreau)));
            arrayList.add(new StringPair(resources.getString(R.string.q33_henry), resources.getString(R.string.Henry_David_Thoreau)));
            arrayList.add(new StringPair(resources.getString(R.string.q34_henry), resources.getString(R.string.Henry_David_Thoreau)));
            arrayList.add(new StringPair(resources.getString(R.string.q35_confucius), resources.getString(R.string.Confucius)));
            arrayList.add(new StringPair(resources.getString(R.string.q36_confucius), resources.getString(R.string.Confucius)));
            arrayList.add(new StringPair(resources.getString(R.string.q37_confucius), resources.getString(R.string.Confucius)));

            arrayList.add(new StringPair(resources.getString(R.string.q38_confucius), resources.getString(R.string.Confucius)));
            arrayList.add(new StringPair(resources.getString(R.string.q39_confucius), resources.getString(R.string.Confucius)));
            arrayList.add(new StringPair(resources.getString(R.string.q40_confucius), resources.getString(R.string.Confucius)));
            arrayList.add(new StringPair(resources.getString(R.string.q41_confucius), resources.getString(R.string.Confucius)));
            arrayList.add(new StringPair(resources.getString(R.string.q42_confucius), resources.getString(R.string.Confucius)));
            arrayList.add(new StringPair(resources.getString(R.string.q43_lao), resources.getString(R.string.Lao_Tzu)));
            arrayList.add(new StringPair(resources.getString(R.string.q44_plato), resources.getString(R.string.Plato)));
            arrayList.add(new StringPair(resources.getString(R.string.q45_confucius), resources.getString(R.string.Confucius)));

            arrayList.add(new StringPair(resources.getString(R.string.q46_lao), resources.getString(R.string.Lao_Tzu)));
            arrayList.add(new StringPair(resources.getString(R.string.q47_lao), resources.getString(R.string.Lao_Tzu)));
            arrayList.add(new StringPair(resources.getString(R.string.q48_lao), resources.getString(R.string.Lao_Tzu)));
            arrayList.add(new StringPair(resources.getString(R.string.q49_lao), resources.getString(R.string.Lao_Tzu)));
            arrayList.add(new StringPair(resources.getString(R.string.q50_lao), resources.getString(R.string.Lao_Tzu)));
            arrayList.add(new StringPair(resources.getString(R.string.q51_lao), resources.getString(R.string.Lao_Tzu)));
            arrayList.add(new StringPair(resources.getString(R.string.q52_lao), resources.getString(R.string.Lao_Tzu)));
            // The same attribution resource appears in separate runs of entries, for example here
            // and in the first block. The list is therefore not grouped by author, and a pair's
            // position says nothing about its author.
            arrayList.add(new StringPair(resources.getString(R.string.q53_marcus), resources.getString(R.string.marcus_aurelius)));

            arrayList.add(new StringPair(resources.getString(R.string.q54_marcus), resources.getString(R.string.marcus_aurelius)));
            arrayList.add(new StringPair(resources.getString(R.string.q55_friedrich), resources.getString(R.string.Friedrich_Nietzsche)));
            arrayList.add(new StringPair(resources.getString(R.string.q56_mark), resources.getString(R.string.Mark_Twain)));
            arrayList.add(new StringPair(resources.getString(R.string.q57_mark), resources.getString(R.string.Mark_Twain)));
            arrayList.add(new StringPair(resources.getString(R.string.q58_mark), resources.getString(R.string.Mark_Twain)));
            arrayList.add(new StringPair(resources.getString(R.string.q59_mark), resources.getString(R.string.Mark_Twain)));
            arrayList.add(new StringPair(resources.getString(R.string.q60_mark), resources.getString(R.string.Mark_Twain)));
            arrayList.add(new StringPair(resources.getString(R.string.q61_mark), resources.getString(R.string.Mark_Twain)));

            arrayList.add(new StringPair(resources.getString(R.string.q62_mark), resources.getString(R.string.Mark_Twain)));
            arrayList.add(new StringPair(resources.getString(R.string.q63_abraham), resources.getString(R.string.Abraham_Maslow)));
            arrayList.add(new StringPair(resources.getString(R.string.q64_blaise), resources.getString(R.string.Blaise_Pascal)));
            arrayList.add(new StringPair(resources.getString(R.string.q65_blaise), resources.getString(R.string.Blaise_Pascal)));
            arrayList.add(new StringPair(resources.getString(R.string.q66_blaise), resources.getString(R.string.Blaise_Pascal)));
            arrayList.add(new StringPair(resources.getString(R.string.q67_blaise), resources.getString(R.string.Blaise_Pascal)));
            arrayList.add(new StringPair(resources.getString(R.string.q68_blaise), resources.getString(R.string.Blaise_Pascal)));
            arrayList.add(new StringPair(resources.getString(R.string.q69_blaise), resources.getString(R.string.Blaise_Pascal)));

            arrayList.add(new StringPair(resources.getString(R.string.q70_buddha), resources.getString(R.string.Buddha)));
            arrayList.add(new StringPair(resources.getString(R.string.q71_buddha), resources.getString(R.string.Buddha)));
            arrayList.add(new StringPair(resources.getString(R.string.q72_buddha), resources.getString(R.string.Buddha)));
            arrayList.add(new StringPair(resources.getString(R.string.q73_buddha), resources.getString(R.string.Buddha)));
            arrayList.add(new StringPair(resources.getString(R.string.q74_buddha), resources.getString(R.string.Buddha)));
            arrayList.add(new StringPair(resources.getString(R.string.q75_buddha), resources.getString(R.string.Buddha)));
            arrayList.add(new StringPair(resources.getString(R.string.q76_benjamin), resources.getString(R.string.Benjamin_Franklin)));
            arrayList.add(new StringPair(resources.getString(R.string.q77_benjamin), resources.getString(R.string.Benjamin_Franklin)));

            arrayList.add(new StringPair(resources.getString(R.string.q78_benjamin), resources.getString(R.string.Benjamin_Franklin)));
            arrayList.add(new StringPair(resources.getString(R.string.q79_benjamin), resources.getString(R.string.Benjamin_Franklin)));
            arrayList.add(new StringPair(resources.getString(R.string.q80_benjamin), resources.getString(R.string.Benjamin_Franklin)));
            arrayList.add(new StringPair(resources.getString(R.string.q81_benjamin), resources.getString(R.string.Benjamin_Franklin)));
            arrayList.add(new StringPair(resources.getString(R.string.q82_epictetus), resources.getString(R.string.Epictetus)));
            arrayList.add(new StringPair(resources.getString(R.string.q83_epictetus), resources.getString(R.string.Epictetus)));
            arrayList.add(new StringPair(resources.getString(R.string.q84_epictetus), resources.getString(R.string.Epictetus)));
            arrayList.add(new StringPair(resources.getString(R.string.q85_epictetus), resources.getString(R.string.Epictetus)));

            arrayList.add(new StringPair(resources.getString(R.string.q86_epictetus), resources.getString(R.string.Epictetus)));
            arrayList.add(new StringPair(resources.getString(R.string.q87_socrates), resources.getString(R.string.Socrates)));
            arrayList.add(new StringPair(resources.getString(R.string.q88_socrates), resources.getString(R.string.Socrates)));
            arrayList.add(new StringPair(resources.getString(R.string.q89_socrates), resources.getString(R.string.Socrates)));
            arrayList.add(new StringPair(resources.getString(R.string.q90_jiddu), resources.getString(R.string.Jiddu_Krishnamurti)));
            arrayList.add(new StringPair(resources.getString(R.string.q91_heraclitus), resources.getString(R.string.Heraclitus)));
            arrayList.add(new StringPair(resources.getString(R.string.q92_heraclitus), resources.getString(R.string.Heraclitus)));
            arrayList.add(new StringPair(resources.getString(R.string.q93_jiddu), resources.getString(R.string.Jiddu_Krishnamurti)));

            arrayList.add(new StringPair(resources.getString(R.string.q94_leonadro_da_vinci), resources.getString(R.string.Leonardo_Da_Vinci)));
            arrayList.add(new StringPair(resources.getString(R.string.q95_leonardo), resources.getString(R.string.Leonardo_Da_Vinci)));
            arrayList.add(new StringPair(resources.getString(R.string.q96_leonardo), resources.getString(R.string.Leonardo_Da_Vinci)));
            arrayList.add(new StringPair(resources.getString(R.string.q97_michelangleo), resources.getString(R.string.Michelangelo)));
            arrayList.add(new StringPair(resources.getString(R.string.q98_michelangelo), resources.getString(R.string.Michelangelo)));
            arrayList.add(new StringPair(resources.getString(R.string.q99_isaac), resources.getString(R.string.Isaac_Newton)));
            arrayList.add(new StringPair(resources.getString(R.string.q100_naval), resources.getString(R.string.Naval_Ravikant)));
            arrayList.add(new StringPair(resources.getString(R.string.q101_navla), resources.getString(R.string.Naval_Ravikant)));

            arrayList.add(new StringPair(resources.getString(R.string.q102_eckhart), resources.getString(R.string.Eckhart_Tolle)));
            arrayList.add(new StringPair(resources.getString(R.string.q103_eckhart), resources.getString(R.string.Eckhart_Tolle)));
            arrayList.add(new StringPair(resources.getString(R.string.q104_napoleon), resources.getString(R.string.Napoleon_Hill)));
            arrayList.add(new StringPair(resources.getString(R.string.q105_napoleon), resources.getString(R.string.Napoleon_Hill)));
            arrayList.add(new StringPair(resources.getString(R.string.q106_napoleon), resources.getString(R.string.Napoleon_Hill)));
            arrayList.add(new StringPair(resources.getString(R.string.q107_napoleon), resources.getString(R.string.Napoleon_Hill)));
            arrayList.add(new StringPair(resources.getString(R.string.q108_napoleon), resources.getString(R.string.Napoleon_Hill)));
            arrayList.add(new StringPair(resources.getString(R.string.q109_william), resources.getString(R.string.William_Shakespeare)));

            arrayList.add(new StringPair(resources.getString(R.string.q110_william), resources.getString(R.string.William_Shakespeare)));
            arrayList.add(new StringPair(resources.getString(R.string.q111_wiliam), resources.getString(R.string.William_Shakespeare)));
            arrayList.add(new StringPair(resources.getString(R.string.q112_william), resources.getString(R.string.William_Shakespeare)));
            arrayList.add(new StringPair(resources.getString(R.string.q113_william), resources.getString(R.string.William_Shakespeare)));
            arrayList.add(new StringPair(resources.getString(R.string.q114_walt), resources.getString(R.string.Walt_Disney)));
            arrayList.add(new StringPair(resources.getString(R.string.q115_vincent), resources.getString(R.string.Vincent_Van_Gogh)));
            arrayList.add(new StringPair(resources.getString(R.string.q116_vincent), resources.getString(R.string.Vincent_Van_Gogh)));
            arrayList.add(new StringPair(resources.getString(R.string.q117_tony), resources.getString(R.string.Tony_Robbins)));

            arrayList.add(new StringPair(resources.getString(R.string.q118_tony), resources.getString(R.string.Tony_Robbins)));
            arrayList.add(new StringPair(resources.getString(R.string.q119_tony), resources.getString(R.string.Tony_Robbins)));
            arrayList.add(new StringPair(resources.getString(R.string.q120_theodore), resources.getString(R.string.Theodore_Roosevelt)));
            arrayList.add(new StringPair(resources.getString(R.string.q121_theodore), resources.getString(R.string.Theodore_Roosevelt)));
            arrayList.add(new StringPair(resources.getString(R.string.q122_theodore), resources.getString(R.string.Theodore_Roosevelt)));
            arrayList.add(new StringPair(resources.getString(R.string.q123_theodore), resources.getString(R.string.Theodore_Roosevelt)));
            arrayList.add(new StringPair(resources.getString(R.string.q124_sigmund), resources.getString(R.string.Sigmund_Freud)));
            arrayList.add(new StringPair(resources.getString(R.string.q125_ralp), resources.getString(R.string.Ralph_Waldo_Emerson)));

            arrayList.add(new StringPair(resources.getString(R.string.q126_ralp), resources.getString(R.string.Ralph_Waldo_Emerson)));
            arrayList.add(new StringPair(resources.getString(R.string.q127_ralp), resources.getString(R.string.Ralph_Waldo_Emerson)));
            arrayList.add(new StringPair(resources.getString(R.string.q128_ralp), resources.getString(R.string.Ralph_Waldo_Emerson)));
            arrayList.add(new StringPair(resources.getString(R.string.q129_ralp), resources.getString(R.string.Ralph_Waldo_Emerson)));
            arrayList.add(new StringPair(resources.getString(R.string.q130_ralp), resources.getString(R.string.Ralph_Waldo_Emerson)));
            arrayList.add(new StringPair(resources.getString(R.string.q131_ralp), resources.getString(R.string.Ralph_Waldo_Emerson)));
            arrayList.add(new StringPair(resources.getString(R.string.q132_ralp), resources.getString(R.string.Ralph_Waldo_Emerson)));
            arrayList.add(new StringPair(resources.getString(R.string.q133_ralp), resources.getString(R.string.Ralph_Waldo_Emerson)));
            arrayList.add(new StringPair(resources.getString(R.string.q134_viktor), resources.getString(R.string.Viktor_E__Frankl)));
            arrayList.add(new StringPair(resources.getString(R.string.q135_swami), resources.getString(R.string.Swami_Vivekananda)));
            arrayList.add(new StringPair(resources.getString(R.string.q136_jim), resources.getString(R.string.Jim_Rohn)));
            arrayList.add(new StringPair(resources.getString(R.string.q137_gandhi), resources.getString(R.string.Mahatma_Gandhi)));

            arrayList.add(new StringPair(resources.getString(R.string.q138_gandhi), resources.getString(R.string.Mahatma_Gandhi)));
            arrayList.add(new StringPair(resources.getString(R.string.q139_gandhi), resources.getString(R.string.Mahatma_Gandhi)));
            arrayList.add(new StringPair(resources.getString(R.string.q140_gandhi), resources.getString(R.string.Mahatma_Gandhi)));
            arrayList.add(new StringPair(resources.getString(R.string.q141_gandhi), resources.getString(R.string.Mahatma_Gandhi)));
            arrayList.add(new StringPair(resources.getString(R.string.q142_gandhi), resources.getString(R.string.Mahatma_Gandhi)));
            arrayList.add(new StringPair(resources.getString(R.string.q143_gandhi), resources.getString(R.string.Mahatma_Gandhi)));
            arrayList.add(new StringPair(resources.getString(R.string.q144_thomas), resources.getString(R.string.Thomas_Jefferson)));
            arrayList.add(new StringPair(resources.getString(R.string.q145_thomas), resources.getString(R.string.Thomas_Jefferson)));

            arrayList.add(new StringPair(resources.getString(R.string.q146_thomas), resources.getString(R.string.Thomas_Jefferson)));
            arrayList.add(new StringPair(resources.getString(R.string.q147_dalai), resources.getString(R.string.Dalai_Lama)));
            arrayList.add(new StringPair(resources.getString(R.string.q148_voltaire), resources.getString(R.string.Voltaire)));
            arrayList.add(new StringPair(resources.getString(R.string.q149_bertrand), resources.getString(R.string.Bertrand_Russell)));
            arrayList.add(new StringPair(resources.getString(R.string.q150_bertrand), resources.getString(R.string.Bertrand_Russell)));
            arrayList.add(new StringPair(resources.getString(R.string.q151_bertrand), resources.getString(R.string.Bertrand_Russell)));
            arrayList.add(new StringPair(resources.getString(R.string.q152_osho), resources.getString(R.string.Osho)));
            arrayList.add(new StringPair(resources.getString(R.string.q153_osho), resources.getString(R.string.Osho)));

            arrayList.add(new StringPair(resources.getString(R.string.q154_osho), resources.getString(R.string.Osho)));
            arrayList.add(new StringPair(resources.getString(R.string.q155_andrew), resources.getString(R.string.Andrew_Schmookler)));
            arrayList.add(new StringPair(resources.getString(R.string.q156_kamal), resources.getString(R.string.Kamal_Ravikant)));

            // Calendar.getInstance uses the default time zone and locale, so the day boundary
            // follows the device's local clock.
            Calendar calendar = Calendar.getInstance();
            
            // DAY_OF_YEAR runs from 1 to 365, or 366 in a leap year. Because the stored value
            // defaults to -1, a first run with nothing saved always takes the new-day branch. Only
            // the day number is compared, so day 40 of one year matches a stored 40 from an
            // earlier year and reuses its index.
            int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            // The file and key names are produced by StringDecoder at run time; mode 0 is
            // Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(-8362190376835257439L), 0);
            // A new day picks a new random quote; otherwise the stored one is shown again
            if (currentDayOfYear != sharedPreferences.getInt(StringDecoder.decode(-8362190428374864991L), -1)) {
                // Saves today's day so that further runs on the same day take the else branch.
                // apply updates the in-memory preferences at once and writes to storage in the
                // background.
                SharedPreferences.Editor edit = context.getSharedPreferences(StringDecoder.decode(-8362190213626500191L), 0).edit();
                edit.putInt(StringDecoder.decode(-8362190265166107743L), currentDayOfYear);
                edit.apply();
                // nextInt(size) yields 0 through size - 1 inclusive, or 0 to 155 when the list
                // held only the entries added above. Each run uses a new Random, so two
                // consecutive days can land on the same index.
                int newIndex = new Random().nextInt(context.quotes.size());
                SharedPreferences.Editor edit2 = context.getSharedPreferences(StringDecoder.decode(-8362190540044014687L), 0).edit();
                // The chosen index is written through a separate editor with its own decoded file
                // and key names; the else branch reads it back on later runs the same day.
                edit2.putInt(StringDecoder.decode(-8362190591583622239L), newIndex);
                edit2.apply();
                // Worked example: the stored day is 45, today is 46 and nextInt returns 17. Day 46
                // and index 17 are saved, and the text and author of entry 17 are published.
                String str = context.quotes.get(newIndex).first;
                PreferenceStore.setQuote(context, str);
                String str2 = context.quotes.get(newIndex).second;
                // Locale.ROOT keeps the upper-casing independent of the device locale, so the same
                // author string upper-cases identically on every device.
                String upperCase = str2.toUpperCase(Locale.ROOT);
                PreferenceStore.setAuthor(context, upperCase);
                // label is set before the suspending call so that a resumption enters the state-1
                // path at the top instead of adding the quotes and drawing an index again.
                this.label = 1;
                // If the call returns the suspension marker the method hands it straight back; any
                // other result means the call finished at once, and control falls through to
                // return Unit.
                if (com.bumptech.glide.c_2.s(1500L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                // Reads the index saved on the day currently stored, with -1 when the key is
                // absent; file and key names are again decoded at run time.
                int i = context.getSharedPreferences(StringDecoder.decode(-8362190681777935455L), 0).getInt(StringDecoder.decode(-8362190733317543007L), -1);
                // The range check covers an absent key (-1) and an index beyond the list. For
                // example, with 156 entries, i = 200 fails the check and entry 0 is shown.
                if (i >= 0 && i < context.quotes.size()) {
                    // The index is valid here, so the same pair chosen earlier that day is
                    // republished. The author is again upper-cased with Locale.ROOT to match the
                    // new-day branch.
                    String str3 = context.quotes.get(i).first;
                    PreferenceStore.setQuote(context, str3);
                    String str4 = context.quotes.get(i).second;
                    String upperCase2 = str4.toUpperCase(Locale.ROOT);
                    PreferenceStore.setAuthor(context, upperCase2);
                } else {
                    // get(0) stays in range because entries were added above. The out-of-range
                    // index is not overwritten, so every further run on that day takes this
                    // fallback again.
                    String str5 = context.quotes.get(0).first;
                    PreferenceStore.setQuote(context, str5);
                    String str6 = context.quotes.get(0).second;
                    String upperCase3 = str6.toUpperCase(Locale.ROOT);
                    PreferenceStore.setAuthor(context, upperCase3);
                }
                // Same role as the label set in the new-day branch but using state 2; both resume
                // states lead to the same completion path at the top.
                this.label = 2;
                if (com.bumptech.glide.c_2.s(1500L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        // Reached directly when the suspending call did not suspend, and also on resumption from
        // state 1 or 2; Unit is the body's result.
        return Unit.INSTANCE;
    }
}
