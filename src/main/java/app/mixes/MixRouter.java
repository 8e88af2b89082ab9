package app.mixes;

import android.app.hL.RBtdd;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import functional.Preconditions;
import app.support.Intrinsics;
import events.Subscriber;

/**
 * The store field's type depends on which constructor built the instance, and each method casts it
 * to the type it needs. determineRoute needs a SchemeTable and release needs a Set; calling either
 * on an instance built with another store throws ClassCastException.
 */
public final class MixRouter implements scheme.SchemeHandler, scheme.SchemeListener, routing.RoutePlanner
{
    public final Object store;

    /**
     * kind 3 stores a StateHolder and kind 7 a LinkedHashSet for release(). Kinds 2 and 8 leave
     * the store null. Any other value stores the default FirebaseDatabase instance.
     */
    public MixRouter(int kind) {
        switch (kind) {
            case 2: {
                this.store = null;
                break;
            }
            case 3: {
                this.store = new state.StateHolder();
                break;
            }
            case 7: {
                this.store = new LinkedHashSet();
                break;
            }
            case 8: {
                this.store = null;
                break;
            }
            default: {
                FirebaseDatabase instance = FirebaseDatabase.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                this.store = instance;
                break;
            }
        }
    }

    public MixRouter(final Object store) {
        this.store = store;
    }

    /**
     * A null table is rejected here rather than on the first routing call.
     */
    public MixRouter(final scheme.SchemeTable schemeTable) {
        Preconditions.notNull(schemeTable, "Scheme registry");
        this.store = schemeTable;
    }

    /**
     * Builds one Mix per child snapshot, using the child's key as the mix key. A child that throws
     * is logged and skipped, so the list may be shorter than the child count, or empty.
     */
    public static final ArrayList parseMixes(final MixRouter mixRouter, final DataSnapshot dataSnapshot) {
        // Throws NullPointerException when mixRouter is null.
        mixRouter.getClass();
        final ArrayList list = new ArrayList();
        final Iterable<DataSnapshot> children = dataSnapshot.getChildren();
        Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
        for (final DataSnapshot mixSnapshot : children) {
            try {
                final String key = mixSnapshot.getKey();
                final DataSnapshot soundsSnapshot = mixSnapshot.child("ambient_sound_references");
                Intrinsics.checkNotNullExpressionValue(soundsSnapshot, "child(...)");
                final DataSnapshot brainwaveSnapshot = mixSnapshot.child("brainwave_data");
                Intrinsics.checkNotNullExpressionValue(brainwaveSnapshot, "child(...)");
                final ArrayList<Object> sounds = new ArrayList<Object>();
                final Iterable<DataSnapshot> soundChildren = soundsSnapshot.getChildren();
                Intrinsics.checkNotNullExpressionValue(soundChildren, "getChildren(...)");
                for (final DataSnapshot soundSnapshot : soundChildren) {
                    final String soundId = (String)soundSnapshot.child("sound_id").getValue((Class)String.class);
                    final Long volume = (Long)soundSnapshot.child("volume").getValue((Class)long.class);
                    // A sound entry missing its id or volume is dropped without failing the whole
                    // mix.
                    if (soundId != null && volume != null) {
                        // The stored long is narrowed to int, so a value outside int range wraps.
                        sounds.add(new model.SoundReference(soundId, Integer.valueOf((int) volume.longValue())));
                    }
                }
                final String categoryName = (String)mixSnapshot.child("category_name").getValue((Class)String.class);
                final String title = (String)mixSnapshot.child("title").getValue((Class)String.class);
                final model.BrainwaveTrack brainwave = new model.BrainwaveTrack((String)brainwaveSnapshot.child("title").getValue((Class)String.class), brainwaveSnapshot.child("volume").getValue(int.class));
                list.add(new model.Mix(key, title, categoryName, brainwave, sounds));
            }
            catch (Exception ex) {
                Log.e("FirebaseDataRetriever", "Error processing mix: " + ex.getMessage());
            }
        }
        return list;
    }

    @Override
	public final routing.Route determineRoute(final http.Host target, final protocol.Request request) throws http.HttpProtocolException
    {
        final httpparams.ParamStore params = request.getParams();
        final http.Host noHost = routeparams.RouteDefaults.noHost;
        Preconditions.notNull(params, "Parameters");
        routing.Route forcedRoute;
        // A forced route equal to the noRoute sentinel counts as no forced route.
        if ((forcedRoute = (routing.Route)params.getParameter("http.route.forced-route")) != null && routeparams.RouteDefaults.noRoute.equals(forcedRoute)) {
            forcedRoute = null;
        }
        // A forced route is returned before the target is checked, so target may be null on this
        // path.
        if (forcedRoute != null) {
            return forcedRoute;
        }
        Preconditions.checkNotNull(target, RBtdd.SGVw);
        final httpparams.ParamStore params2 = request.getParams();
        Preconditions.notNull(params2, "Parameters");
        final InetAddress inetAddress = (InetAddress) params2.getParameter("http.route.local-address");
        final httpparams.ParamStore params3 = request.getParams();
        Preconditions.notNull(params3, "Parameters");
        http.Host proxy = (http.Host)params3.getParameter("http.route.default-proxy");
        if (proxy != null) {
            // The noHost sentinel means no proxy, giving a direct route.
            if (routeparams.RouteDefaults.noHost.equals(proxy)) {
                proxy = null;
            }
        }
        final scheme.SchemeEntry schemeEntry;
        try {
            schemeEntry = ((scheme.SchemeTable)store).getScheme(target.schemeName);
        }
        catch (IllegalStateException ex) {
            throw new http.HttpProtocolException(ex.getMessage());
        }
        // Whether the route is secure comes from the scheme entry, not from the target host.
        final boolean secure = schemeEntry.secure;
        routing.Route route;
        if (proxy == null) {
            route = new routing.Route(target, inetAddress, secure);
        }
        else {
            route = new routing.Route(target, inetAddress, proxy, secure);
        }
        return route;
    }

    /**
     * Requires the Set store (kind 7). Locking on this serializes removals that go through this
     * method.
     */
    public final void release(final Subscriber subscriber) {
        synchronized (this) {
            ((Set)store).remove(subscriber);
        }
    }
}
