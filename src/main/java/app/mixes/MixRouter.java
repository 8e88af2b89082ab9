package app.mixes;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.support.Intrinsics;

/**
 * The store field's type depends on which constructor built the instance. The default kind holds the
 * FirebaseDatabase that the mix listeners read from.
 */
public final class MixRouter
{
    public final Object store;

    /**
     * kind 7 stores a LinkedHashSet. Kinds 2 and 8 leave the store null. Any other value stores
     * the default FirebaseDatabase instance.
     */
    public MixRouter(int kind) {
        switch (kind) {
            case 2: {
                this.store = null;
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
     * Turns a snapshot whose children are mixes into a list of model.Mix, one per child that
     * parses without throwing. The mixRouter argument is only dereferenced, so passing null throws
     * NullPointerException before any parsing.
     */
    public static final ArrayList parseMixes(final MixRouter mixRouter, final DataSnapshot dataSnapshot) {
        mixRouter.getClass();
        final ArrayList list = new ArrayList();
        final Iterable<DataSnapshot> children = dataSnapshot.getChildren();
        Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
        for (final DataSnapshot mixSnapshot : children) {
            // Each mix has its own try, so a malformed entry is logged and skipped while the other
            // mixes still load.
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
                    // Reading a missing child gives null rather than throwing, which the check
                    // below relies on.
                    final Long volume = (Long)soundSnapshot.child("volume").getValue((Class)long.class);
                    // A sound entry missing either its id or its volume is skipped without
                    // logging, so a mix can end up with fewer sounds, or none.
                    if (soundId != null && volume != null) {
                        // Narrows the stored long to int, so a value outside the int range wraps;
                        // for example, 4294967301 (2^32 + 5) becomes 5.
                        sounds.add(new model.SoundReference(soundId, Integer.valueOf((int) volume.longValue())));
                    }
                }
                // A missing category or title is passed on as null; it does not cause the mix to
                // be skipped.
                final String categoryName = (String)mixSnapshot.child("category_name").getValue((Class)String.class);
                final String title = (String)mixSnapshot.child("title").getValue((Class)String.class);
                final model.BrainwaveTrack brainwave = new model.BrainwaveTrack((String)brainwaveSnapshot.child("title").getValue((Class)String.class), brainwaveSnapshot.child("volume").getValue(int.class));
                list.add(new model.Mix(key, title, categoryName, brainwave, sounds));
            }
            catch (Exception ex) {
                Log.e("FirebaseDataRetriever", "Error processing mix: " + ex.getMessage());
            }
        }
        // Returns the mixes in the snapshot's child order; the list is empty when the snapshot has
        // no children or every child failed.
        return list;
    }
}
