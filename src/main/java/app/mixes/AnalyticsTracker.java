/*
 * Sends app events to two sinks at once: a tracking.EventTracker instance held in eventStore, and
 * FirebaseAnalytics. The constructor obtains both sinks from the given context and turns on debug
 * mode and Firebase collection before any event is sent. trackEvent sends a bare event name to
 * both sinks, with the EventTracker side skipped when that tracker reports an opt-out.
 * trackEventWithParams turns one parameter map into a JSONObject for the EventTracker and a typed
 * Bundle for Firebase in a single pass. logFirebaseEvent reaches Firebase alone.
 */
package app.mixes;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.Intrinsics;
import strings.StringDecoder;

public final class AnalyticsTracker {
    public final Context context;
    /**
     * Not final because the constructor assigns it twice; after construction it holds the result
     * of the second getInstance call.
     */
    public tracking.EventTracker eventStore;
    public final FirebaseAnalytics firebaseAnalytics;

    static {
        StringDecoder.decode(-8362287662139479135L);
        StringDecoder.decode(-8362287735153923167L);
        StringDecoder.decode(-8362287816758301791L);
        StringDecoder.decode(-8362287919837516895L);
        StringDecoder.decode(-8362288018621764703L);
        StringDecoder.decode(-8362288061571437663L);
        StringDecoder.decode(-8362288181830521951L);
        StringDecoder.decode(-8362288293499671647L);
        StringDecoder.decode(-8362288443823527007L);
        StringDecoder.decode(-8362288508248036447L);
        StringDecoder.decode(-8362288538312807519L);
        StringDecoder.decode(-8362288555492676703L);
        StringDecoder.decode(-8362288576967513183L);
        StringDecoder.decode(-8362288615622218847L);
        StringDecoder.decode(-8362288675751760991L);
        StringDecoder.decode(-8362288727291368543L);
        StringDecoder.decode(-8362288761651106911L);
        StringDecoder.decode(-8362288804600779871L);
        StringDecoder.decode(-8362288847550452831L);
        StringDecoder.decode(-8362288890500125791L);
        StringDecoder.decode(-8362288954924635231L);
        StringDecoder.decode(-8362289006464242783L);
        StringDecoder.decode(-8362289109543457887L);
        StringDecoder.decode(-8362289225507574879L);
        StringDecoder.decode(-8362289298522018911L);
        StringDecoder.decode(-8362289350061626463L);
        StringDecoder.decode(-8362289435960972383L);
        StringDecoder.decode(-8362289500385481823L);
        StringDecoder.decode(-8362289547630122079L);
        StringDecoder.decode(-8362289612054631519L);
        StringDecoder.decode(-8362289650709337183L);
        StringDecoder.decode(-8362289728018748511L);
        StringDecoder.decode(-8362289805328159839L);
        StringDecoder.decode(-8362289882637571167L);
        StringDecoder.decode(-8362289964241949791L);
        StringDecoder.decode(-8362290028666459231L);
        StringDecoder.decode(-8362290088796001375L);
        StringDecoder.decode(-8362290153220510815L);
        StringDecoder.decode(-8362290320724235359L);
        StringDecoder.decode(-8362290376558810207L);
        StringDecoder.decode(-8362290458163188831L);
        StringDecoder.decode(-8362290509702796383L);
        StringDecoder.decode(-8362290548357502047L);
        StringDecoder.decode(-8362290629961880671L);
        StringDecoder.decode(-8362290690091422815L);
        StringDecoder.decode(-8362290767400834143L);
        StringDecoder.decode(-8362290814645474399L);
        StringDecoder.decode(-8362290913429722207L);
        StringDecoder.decode(-8362290986444166239L);
        StringDecoder.decode(-8362291046573708383L);
        StringDecoder.decode(-8362291158242858079L);
        StringDecoder.decode(-8362291184012661855L);
        StringDecoder.decode(-8362291222667367519L);
        StringDecoder.decode(-8362291287091876959L);
        StringDecoder.decode(-8362291377286190175L);
        StringDecoder.decode(-8362291437415732319L);
        StringDecoder.decode(-8362291506135209055L);
        StringDecoder.decode(-8362291656459064415L);
        StringDecoder.decode(-8362291823962788959L);
        StringDecoder.decode(-8362291969991677023L);
        StringDecoder.decode(-8362292051596055647L);
        StringDecoder.decode(-8362292133200434271L);
        StringDecoder.decode(-8362292257754485855L);
        StringDecoder.decode(-8362292382308537439L);
        StringDecoder.decode(-8362292459617948767L);
        StringDecoder.decode(-8362292536927360095L);
        StringDecoder.decode(-8362292640006575199L);
        StringDecoder.decode(-8362292743085790303L);
        StringDecoder.decode(-8362292816100234335L);
        StringDecoder.decode(-8362292889114678367L);
        StringDecoder.decode(-8362292949244220511L);
        StringDecoder.decode(-8362293009373762655L);
        StringDecoder.decode(-8362293112452977759L);
        StringDecoder.decode(-8362293215532192863L);
        StringDecoder.decode(-8362293322906375263L);
        StringDecoder.decode(-8362293430280557663L);
        StringDecoder.decode(-8362293511884936287L);
        StringDecoder.decode(-8362293593489314911L);
        StringDecoder.decode(-8362293718043366495L);
        StringDecoder.decode(-8362293842597418079L);
        StringDecoder.decode(-8362293945676633183L);
        StringDecoder.decode(-8362294048755848287L);
        StringDecoder.decode(-8362294147540096095L);
        StringDecoder.decode(-8362294246324343903L);
        StringDecoder.decode(-8362294315043820639L);
        StringDecoder.decode(-8362294383763297375L);
        StringDecoder.decode(-8362294478252577887L);
        StringDecoder.decode(-8362294611396564063L);
        StringDecoder.decode(-8362294693000942687L);
        StringDecoder.decode(-8362294813260026975L);
        StringDecoder.decode(-8362294890569438303L);
        StringDecoder.decode(-8362294993648653407L);
        StringDecoder.decode(-8362295053778195551L);
        StringDecoder.decode(-8362295126792639583L);
        StringDecoder.decode(-8362295225576887391L);
        StringDecoder.decode(-8362295328656102495L);
        StringDecoder.decode(-8362295410260481119L);
        StringDecoder.decode(-8362295530519565407L);
        StringDecoder.decode(-8362295629303813215L);
        StringDecoder.decode(-8362295728088061023L);
        StringDecoder.decode(-8362295796807537759L);
        StringDecoder.decode(-8362295852642112607L);
        StringDecoder.decode(-8362295934246491231L);
        StringDecoder.decode(-8362295964311262303L);
        StringDecoder.decode(-8362296024440804447L);
        StringDecoder.decode(-8362296084570346591L);
        StringDecoder.decode(-8362296123225052255L);
        StringDecoder.decode(-8362296204829430879L);
        StringDecoder.decode(-8362296277843874911L);
        StringDecoder.decode(-8362296350858318943L);
        StringDecoder.decode(-8362296406692893791L);
        StringDecoder.decode(-8362296436757664863L);
        StringDecoder.decode(-8362296518362043487L);
        StringDecoder.decode(-8362296630031193183L);
        StringDecoder.decode(-8362296728815440991L);
        StringDecoder.decode(-8362296793239950431L);
        StringDecoder.decode(-8362296844779557983L);
        StringDecoder.decode(-8362296952153740383L);
        StringDecoder.decode(-8362297076707791967L);
        StringDecoder.decode(-8362297115362497631L);
        StringDecoder.decode(-8362297149722235999L);
        StringDecoder.decode(-8362297209851778143L);
        StringDecoder.decode(-8362297274276287583L);
        StringDecoder.decode(-8362297351585698911L);
        StringDecoder.decode(-8362297403125306463L);
        StringDecoder.decode(-8362297446074979423L);
        StringDecoder.decode(-8362297540564259935L);
        StringDecoder.decode(-8362297630758573151L);
        StringDecoder.decode(-8362297708067984479L);
        StringDecoder.decode(-8362297806852232287L);
        StringDecoder.decode(-8362297884161643615L);
        StringDecoder.decode(-8362297995830793311L);
        StringDecoder.decode(-8362298081730139231L);
        StringDecoder.decode(-8362298154744583263L);
        StringDecoder.decode(-8362298305068438623L);
        StringDecoder.decode(-8362298348018111583L);
        StringDecoder.decode(-8362298382377849951L);
        StringDecoder.decode(-8362298468277195871L);
        StringDecoder.decode(-8362298554176541791L);
        StringDecoder.decode(-8362298605716149343L);
        StringDecoder.decode(-8362298644370855007L);
        StringDecoder.decode(-8362298700205429855L);
        StringDecoder.decode(-8362298738860135519L);
        StringDecoder.decode(-8362298829054448735L);
        StringDecoder.decode(-8362298867709154399L);
        StringDecoder.decode(-8362298945018565727L);
        StringDecoder.decode(-8362298996558173279L);
        StringDecoder.decode(-8362299043802813535L);
        StringDecoder.decode(-8362299099637388383L);
        StringDecoder.decode(-8362299125407192159L);
        StringDecoder.decode(-8362299198421636191L);
        StringDecoder.decode(-8362299284320982111L);
        StringDecoder.decode(-8362299378810262623L);
        StringDecoder.decode(-8362299400285099103L);
    }

    /**
     * Takes a ContextWrapper, so an Activity or Application can be passed, and stores it as the
     * plain Context kept in the context field.
     */
    public AnalyticsTracker(final ContextWrapper context) {
        StringDecoder.decode(-8362287065139024991L);
        this.context = context;
        tracking.EventTracker tracker = tracking.EventTracker.getInstance((Context)context, StringDecoder.decode(-8362287099498763359L));
        Intrinsics.checkNotNullExpressionValue(tracker, StringDecoder.decode(-8362287241232684127L));
        this.eventStore = tracker;
        (this.eventStore = tracking.EventTracker.getInstance((Context)context, StringDecoder.decode(-8362287314247128159L))).config.getClass();

        // debugMode is a static field, so the setting covers every tracker in the process, not
        // just this one.
        tracking.TrackerSettings.debugMode = true;
        com.bumptech.glide.c_2.j = 2;
        // Firebase is set up last, so the Firebase field is assigned only if the EventTracker
        // steps above did not throw.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance((Context)context);
        // Enables collection for this Firebase instance so that the logEvent calls below are
        // recorded.
        this.firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Static form that passes its four arguments, in the same order, to
     * AnalyticsHelper.trackSubscriptionEvent and does nothing else.
     */
    public static void trackEvent(String key, String value, AnalyticsTracker tracker, String eventName) { app.analytics.AnalyticsHelper.trackSubscriptionEvent(key, value, tracker, eventName); }

    // The play page's name for the call below.
    public final void log(final String eventName) { trackEvent(eventName); }

    /**
     * Sends the event with no parameters: null goes to the EventTracker as its properties and to
     * Firebase as its Bundle.
     */
    public final void trackEvent(final String eventName) {
        StringDecoder.decode(-8362287516110591071L);
        final tracking.EventTracker eventStore = this.eventStore;
        // The opt-out check covers only the EventTracker; the Firebase call below runs whether or
        // not the user has opted out.
        if (!eventStore.isOptedOut()) {
            eventStore.track(eventName, null);
        }
        this.firebaseAnalytics.logEvent(eventName, null);
    }

    /** The same event with parameters, under the name the locked-item dialog's listener calls. */
    public final void logEvent(final String eventName, final Map params) {
        trackEventWithParams(eventName, params);
    }

    /**
     * Unlike trackEvent, this never calls isOptedOut, so the EventTracker receives the event even
     * when it reports an opt-out.
     */
    public final void trackEventWithParams(final String eventName, final Map map) {
        StringDecoder.decode(-8362287559060264031L);
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode(-8362287602009936991L));
        final JSONObject jsonObject = new JSONObject();
        final Bundle bundle = new Bundle();
        try {
            // Walks the entries in the map's own iteration order. Each key is cast to String, so a
            // non-String key throws ClassCastException, which the catch below does not handle.
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final String key = (String) entry.getKey();
                final Object value = entry.getValue();
                // JSONObject.put throws JSONException for a null key or for a NaN or infinite
                // Double. Given a null value, it removes the key, so that key is left out of the
                // JSON but still reaches the Bundle.
                jsonObject.put(key, (Object)value);
                // Picks the Bundle setter from the runtime type so Firebase gets a typed value.
                // For example, {"level": 3, "name": "x"} gives putInt("level", 3) and
                // putString("name", "x").
                if (value instanceof String) {
                    bundle.putString(key, (String)(Object)value);
                }
                else if (value instanceof Integer) {
                    bundle.putInt(key, (int)(Object)value);
                }
                else if (value instanceof Long) {
                    bundle.putLong(key, (long)(Object)value);
                }
                else if (value instanceof Float) {
                    bundle.putFloat(key, (float)(Object)value);
                }
                else if (value instanceof Double) {
                    bundle.putDouble(key, (double)(Object)value);
                }
                else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (boolean)(Object)value);
                }
                else {
                    // Covers every other type, Short and Byte included. A Short 5 goes into the
                    // Bundle as the string "5" but stays a number in the JSON; a null value goes
                    // in as a null string.
                    bundle.putString(key, value != null ? value.toString() : null);
                }
            }
            final tracking.EventTracker eventStore = this.eventStore;
            // Both sinks are called only after the whole map has converted, so a failure on any
            // one entry means neither sink gets the event.
            eventStore.track(eventName, jsonObject);
            this.firebaseAnalytics.logEvent(eventName, bundle);
        }
        catch (JSONException ex) {
            // The exception is only printed; the event is dropped with no retry and no signal to
            // the caller.
            ex.printStackTrace();
        }
    }

    /** Logs one Firebase event with the given parameters. */
    public final void logFirebaseEvent(final String eventName, final Bundle params) {
        // The Bundle goes straight to Firebase, so the EventTracker never sees these events.
        this.firebaseAnalytics.logEvent(eventName, params);
    }
}
