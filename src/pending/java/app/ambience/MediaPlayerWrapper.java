package app.ambience;

import android.content.Context;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;

import com.google.common.collect.ImmutableList;

import g2.e1_2;

import java.io.File;
import java.util.HashSet;

import s1.a1_2;
import s1.z0_2;

import z1.h1_2;
import z1.m1_2;
import z1.p0_2;

public final class MediaPlayerWrapper {
    public final z1.i0_2 player;
    public final Context context;
    public int currentResourceId;
    public boolean released;

    /**
     * Wraps one player instance; volume starts at about 0.15 and released is not changed by
     * release().
     */
    public MediaPlayerWrapper(Context context) {
        this.context = context;

        z1.r_2 builder = new z1.r_2(context);
        com.bumptech.glide.c_2.n(!builder.s);
        builder.s = true;

        this.player = new z1.i0_2(builder);

        float f10 = 100;
        // 1 - ln(50)/ln(100) = 1 - 0.849 ≈ 0.151, so playback starts at roughly 15% volume.
        float log = (float) (1 - (Math.log(50) / Math.log(f10)));

        // Clamping volume to a range between 0 and 1
        float c = e5.a_2.c(log, 0f, 1f);
        // The constructor clamps to 0..1; setVolume passes its value through unchanged.
        player.A(c);  // Set the volume

    }

    public final boolean isPlaying() {
        z1.i0_2 player = this.player;
        // True only when o() is 3, n() holds and Y.n is 0; every other state reports false.
        if (player.o() == 3 && player.n()) {
            player.H();
            return player.Y.n == 0;
        }
        return false;
    }


    public final void play() {
        player.H();
        int playWhenReady = player.x.e(player.o(), true);

        // A -1 result from e() maps to 2, and any other result maps to 1.
        int playbackState = playWhenReady == -1 ? 2 : 1;
        player.D(playWhenReady, playbackState, true);
    }


    public final void release() {
        player.H();
        player.x.e(1, this.player.n());

        player.B(null);
        ImmutableList emptyList = ImmutableList.of();
        long position = this.player.Y.s;
        new u1.c_2(emptyList);
        z1.i0_2 player = this.player;
        player.H();

        // Remove all media items from the playlist
        int size = player.n.size();
        // Since size can never exceed Integer.MAX_VALUE, min always equals size, so every item is
        // removed.
        int min = Math.min(Integer.MAX_VALUE, size);
        // With an empty list, no timeline rebuild or message is sent, and release continues below.
        if (size > 0 && min != 0) {
            h1_2 oldInfo = player.Y;
            int oldIndex = player.m(oldInfo);
            long oldPosition = player.e(oldInfo);

            int oldSize = player.n.size();
            player.C++;
            player.v(min);

            // Set up a new timeline based on the cleared item list
            m1_2 newTimeline = new m1_2(player.n, player.G);
            a1_2 oldTimeline = oldInfo.a;
            Pair periodPosition;
            // The old period position is kept unless the new timeline reports -1 for its uid,
            // which triggers the fallback search.
            if (!oldTimeline.q() && !newTimeline.q()) {
                periodPosition = oldTimeline.j(player.a, player.m, oldIndex, v1.z_2.C(oldPosition));
                Object periodUid = periodPosition.first;
                if (newTimeline.b(periodUid) == -1) {
                    int newIndex = p0_2.G(player.a, player.m, player.B, false, periodUid, oldTimeline, newTimeline);
                    if (newIndex != -1) {
                        z0_2 window = player.a;
                        newTimeline.n(newIndex, window, 0L);
                        periodPosition = player.t(newTimeline, newIndex, v1.z_2.L(window.l));
                    } else {
                        periodPosition = player.t(newTimeline, -1, -9223372036854775807L);
                    }
                }
            } else {
                // When items remain but the old timeline was empty, the old index and position
                // carry over unchanged.
                boolean becameEmpty = !oldTimeline.q() && newTimeline.q();
                periodPosition = player.t(newTimeline, becameEmpty ? -1 : oldIndex,
                        becameEmpty ? -9223372036854775807L : oldPosition);
            }

            h1_2 newInfo = player.s(oldInfo, newTimeline, periodPosition);

            int state = newInfo.e;
            // Ends the player only if every item was removed, the old index is past the new size
            // and the state is not already 1 or 4.
            if (state != 1 && state != 4 && min > 0 && (min == oldSize && oldIndex >= newInfo.a.p())) {
                // Switch player state to ended when queue is cleared
                newInfo = newInfo.f(4);
            }

            e1_2 shuffleOrder = player.G;
            v1.x_2 handler = player.j.i;
            v1.w_2 message = v1.x_2.b();
            // Message 20 carries the removed count and the current shuffle order, and it is sent
            // only after the new state is computed.
            message.a = handler.a.obtainMessage(20, 0, min, shuffleOrder);
            message.b();

            // The third argument is true only when the period id changed between old and new
            // state.
            player.E(newInfo, 0, !newInfo.b.a.equals(player.Y.b.a), 4, player.k(newInfo));
        }

        // Log the release process
        StringBuilder sb = new StringBuilder("Release ");
        sb.append(Integer.toHexString(System.identityHashCode(player)));
        sb.append(" [AndroidXMedia3/1.4.1] [");
        sb.append(v1.z_2.e);
        sb.append("] [");
        HashSet hashSet = s1.j0_2.a;
        synchronized (s1.j0_2.class) {
            sb.append(s1.j0_2.b);
        }
        sb.append("]");
        String sb2 = sb.toString();
        String str = "ExoPlayerImpl";
        v1.n_2.e(str, sb2);

        player.H();
        int sdkInt = v1.z_2.a;
        // Only below API 21, and only if K is set.
        if (sdkInt < 21 && (player.K != null)) {
            player.K.release();
            player.K = null;
        }
        boolean internalReleased = false;

        player.w.i(false);

        player.y.h(false);

        player.z.h(false);

        z1.d_2 focusManager = player.x;
        focusManager.c = null;
        focusManager.a();
        focusManager.d(0);

        // Release the internal playback thread
        p0_2 internalPlayer = player.j;
        // The released flag and thread check are read under the same lock as the release request,
        // so both decisions see one state.
        synchronized (internalPlayer) {
            if (internalPlayer.Q || !internalPlayer.o.getThread().isAlive()) {
                internalReleased = true;
            } else {
                internalPlayer.i.e(7);
                internalPlayer.i0(new z1.j0_2(internalPlayer, 0), internalPlayer.L);
                internalReleased = internalPlayer.Q;
            }
        }
        // If the internal release did not finish, event 10 is queued before k() runs.
        if (!internalReleased) {
            player.k.l(10, new androidx.core.view.i_2(3));
        }
        player.k.k();
        // Drops every pending callback and message on that handler, not just player ones.
        player.i.a.removeCallbacksAndMessages(null);

        ((j2.g_2) player.s).b.v(player.q);
        h1_2 currentInfo = player.Y;
        // Each step replaces Y, so later steps build on the previous result; reordering them
        // changes the final state.
        if (currentInfo.p) {
            player.Y = currentInfo.a();
        }
        h1_2 idleInfo = player.Y.f(1);
        player.Y = idleInfo;
        h1_2 loadingInfo = idleInfo.b(idleInfo.b);
        player.Y = loadingInfo;
        loadingInfo.q = loadingInfo.s;
        player.Y.r = 0L;

        a2.y_2 analytics = (a2.y_2) player.q;
        v1.x_2 analyticsHandler = analytics.i;
        com.bumptech.glide.c_2.o(analyticsHandler);
        analyticsHandler.c(new androidx.activity.d_2(analytics, 9));

        // Unregister the spatializer listener
        i2.q_2 trackSelector = (i2.q_2) player.h;
        synchronized (trackSelector.c) {
            // Spatializer listeners exist only on API 32 and above, so older devices skip this
            // block.
            if (sdkInt >= 32) {
                c2.e0_2 spatializer = trackSelector.g;
                // All three fields must be set; clearing c and d afterwards makes a second pass
                // skip the removal.
                if (spatializer != null && spatializer.d != null && spatializer.c != null) {
                    ((Spatializer) spatializer.b).removeOnSpatializerStateChangedListener((Spatializer.OnSpatializerStateChangedListener) spatializer.d);
                    ((Handler) spatializer.c).removeCallbacksAndMessages(null);
                    spatializer.c = null;
                    spatializer.d = null;
                }
            }
        }
        trackSelector.a = null;
        trackSelector.b = null;

        if (player.M != null) {
            player.M.release();
            player.M = null;
        }
        // Set last, after every resource above has been let go.
        player.W = true;

    }

    public final void setSource(Object source) {
        if (source instanceof Integer) {
            int resId = (int) source;
            // The same resource id is not reloaded, so calling this again with it is a no-op.
            if (this.currentResourceId != resId) {
                this.currentResourceId = resId;
                String scheme = "android.resource";
                Uri.Builder builder = new Uri.Builder();
                builder.scheme(scheme);
                builder.authority(this.context.getPackageName());
                builder.path(String.valueOf(resId));
                Uri uri = builder.build();
                int itemConstant = s1.i0_2.g;
                s1.w_2 itemBuilder = new s1.w_2();
                itemBuilder.b = uri;
                s1.i0_2 mediaItem = itemBuilder.a();
                l3.a_2 attributesBuilder = new l3.a_2(0);
                attributesBuilder.a = 2;
                attributesBuilder.c = 1;
                // Attributes are applied before the item list is replaced and u() runs.
                player.x(attributesBuilder.b());
                player.y();
                player.a(mediaItem);
                player.u();
            }
        } else if (source instanceof String) {
            File file = new File((String) source);
            Uri uri = Uri.fromFile(file);
            int itemConstant = s1.i0_2.g;
            s1.w_2 itemBuilder = new s1.w_2();
            itemBuilder.b = uri;
            s1.i0_2 mediaItem = itemBuilder.a();
            l3.a_2 attributesBuilder = new l3.a_2(0);
            attributesBuilder.a = 2;
            attributesBuilder.c = 1;
            player.x(attributesBuilder.b());
            player.y();
            player.a(mediaItem);
            player.u();
        }
    }
    // Method to set volume
    public final void setVolume(float volume) {
        player.A(volume);  // Set the volume
    }
}
