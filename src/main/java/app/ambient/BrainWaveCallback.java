/*
 * Observer callbacks for SolfeggioFragment, chosen by kind. Kind 0 stores the recent activity list
 * that BeatLibraryClickListener scans for duplicates. Other kinds mirror the selected brain wave
 * into the adapter, but only while autoPlay is true and the fragment is added with a view. Every
 * path returns Unit.
 */
package app.ambient;

import ambient.ui.MixListAdapter;
import app.support.Intrinsics;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Callbacks for SolfeggioFragment: kind 0 stores the recent activity list,
 * any other kind syncs the adapter with the selected brain wave.
 */
public final class BrainWaveCallback implements Function1<Object, Object> {

    public final int kind;
    public final SolfeggioFragment owner;

    public BrainWaveCallback(SolfeggioFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Stored as given, including null, which makes the click's duplicate scan skip
                // entirely.
                owner.frequencyList = list;
                return unit;
            }
            default: {
                PlayPageBrainWaveObject playPageBrainWaveObject = (PlayPageBrainWaveObject) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Updates that arrive while autoPlay is false, such as during a frequency tap, are
                // dropped.
                if (!owner.autoPlay || !owner.isAdded() || owner.getView() == null) {
                    return unit;
                }
                // With no selection this stores the literal "null".
                owner.subtitle = String.valueOf(playPageBrainWaveObject != null ? playPageBrainWaveObject.getTitle() : null);
                MixListAdapter mixListAdapter = owner.adapter;
                if (mixListAdapter != null) {
                    String valueOf = playPageBrainWaveObject != null ? playPageBrainWaveObject.getTitle() : null;
                    Integer num = playPageBrainWaveObject != null ? playPageBrainWaveObject.getType() : null;
                    // Only a type 1 wave names the adapter's selection. Any other type or a null
                    // title clears it to "".
                    if (valueOf == null || num == null || num.intValue() != 1) {
                        valueOf = "";
                    }
                    mixListAdapter.selectedName = valueOf;
                }
                MixListAdapter mixListAdapter2 = owner.adapter;
                if (mixListAdapter2 == null) {
                    return unit;
                }
                // Unlike selectedName, the raw title is passed here whatever the type, and null
                // when nothing is selected.
                mixListAdapter2.highlightBeat(playPageBrainWaveObject != null ? playPageBrainWaveObject.getTitle() : null);
                return unit;
            }
        }
    }
}
