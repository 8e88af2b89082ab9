/*
 * Handles a tap on a list row by branching on kind. The two chip kinds clear the selected flag on
 * every chip and hand the tapped label to the host fragment. The host then filters the matching
 * adapter and posts the label to a view-model feed. The mix, session and beat kinds store the
 * tapped object and its row position on the host fragment, then open an EditDeleteSheet whose
 * edit/delete and selection listeners are that host. All state reaches the handler through the
 * four fields set at construction.
 */
package ambient.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ambient.AmbientFragmentHolder;
import app.ambient.CustomBeatFragment;
import app.ambient.CustomSessionFragment;
import app.ambient.MixFragment;
import app.beats.BeatAdapter;
import app.mix.ShowEditDeleteListener;
import app.session.SessionCustomAdapter;
import app.support.Intrinsics;
import app.ui2.EditDeleteSheet;
import com.project.rbxproject.Fragments.MainAmbientFragment;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.ROOMSession.SessionCustom;
import com.project.rbxproject.room.ROOMcustom.BeatCustom;
import constants.keys.MessageKeys;
import strings.StringDecoder;
import model.SelectableItem;
import sheets.SheetFactory;

/**
 * One click listener serves several lists, and kind decides the runtime types of field and
 * selectedItem. Kinds 0 and 1 take a MultiTypeAdapter and a SelectableItem, kind 2 takes a MixObject and
 * a SoundMixAdapter, kind 3 takes a SessionCustomAdapter and a SessionCustom, and any other value
 * takes a BeatAdapter and a BeatCustom. A mismatch fails on the cast.
 */
public final class ListRowClickListener implements View.OnClickListener {
    /**
     * First payload: an adapter for most kinds, but the tapped MixObject for kind 2.
     */
    public final Object field;
    /**
     * Row position that kinds 2 and 3 and the default branch store on the host fragment before the
     * sheet opens.
     */
    public final int selectedId;
    /**
     * Second payload: the tapped item, except for kind 2, where it is the SoundMixAdapter.
     */
    public final Object selectedItem;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String itemName = MessageKeys.ITEM_NAME;
        FragmentManager fragmentManager = null;
        int selectedId = this.selectedId;
        Object selectedItem = this.selectedItem;
        Object field = this.field;
        switch (kind) {
            case 0: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) field;
                SelectableItem item = (SelectableItem) selectedItem;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                int size = adapter.getItems().size();
                // Clears every chip's selected flag and re-binds only the rows that were selected,
                // so unselected rows are not redrawn.
                for (int index = 0; index < size; index++) {
                    if (((SelectableItem) adapter.getItems().get(index)).selected) {
                        ((SelectableItem) adapter.getItems().get(index)).selected = false;
                        adapter.notifyItemChanged(index);
                    }
                }
                // A null listener makes the tap only clear the selection. Otherwise the label
                // filters the ambience adapter, when one exists, and is posted to volumeFeed.
                AmbientFragmentHolder holder = (AmbientFragmentHolder) adapter.listener;
                if (holder != null) {
                    String parameterName = StringDecoder.decode(-8362186958041289823L);
                    String mixId = item.label;
                    Intrinsics.checkNotNullParameter(mixId, parameterName);
                    MainAmbientFragment fragment = holder.fragment;
                    MultiTypeAdapter ambienceAdapter = fragment.ambienceAdapter;
                    if (ambienceAdapter != null) {
                        ambienceAdapter.filter(mixId);
                    }
                    fragment.getViewModel().volumeFeed.setValue(mixId);
                }
                return;
            }
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) field;
                SelectableItem item = (SelectableItem) selectedItem;
                int viewType = PageHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                int size = adapter.getItems().size();
                for (int index = 0; index < size; index++) {
                    if (((SelectableItem) adapter.getItems().get(index)).selected) {
                        ((SelectableItem) adapter.getItems().get(index)).selected = false;
                        adapter.notifyItemChanged(index);
                    }
                }
                // Unlike kind 0, a missing listener here throws
                // UninitializedPropertyAccessException naming musicChipClickListener.
                AmbientFragmentHolder holder = (AmbientFragmentHolder) adapter.listener;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("musicChipClickListener");
                    throw null;
                }
                String parameterName = StringDecoder.decode(-8362123439769949279L);
                String mixId = item.label;
                Intrinsics.checkNotNullParameter(mixId, parameterName);
                MainAmbientFragment fragment = holder.fragment;
                // Music chips filter musicAdapter and post the label to progressFeed instead of
                // volumeFeed.
                MultiTypeAdapter musicAdapter = fragment.musicAdapter;
                if (musicAdapter != null) {
                    musicAdapter.filter(mixId);
                }
                fragment.getViewModel().progressFeed.setValue(mixId);
                return;
            }
            case 2: {
                MixObject item = (MixObject) field;
                SoundMixAdapter adapter = (SoundMixAdapter) selectedItem;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A null mix does nothing. Otherwise the adapter's source is cast to MixFragment,
                // and the mix and position are set on it before the sheet opens, so its edit and
                // delete callbacks act on that mix.
                if (item != null) {
                    MixFragment host = (MixFragment) (ShowEditDeleteListener) adapter.source;
                    host.setCurrentMix(item);
                    host.setSelectedMix(selectedId);
                    int mode = EditDeleteSheet.DEFAULT_MODE;
                    EditDeleteSheet editDeleteSheet = SheetFactory.create("mix", item.getMixTitle().toString());
                    editDeleteSheet.editDeleteListener = host;
                    editDeleteSheet.selectionListener = host;
                    FragmentActivity activity = host.getActivity();
                    if (activity != null) {
                        fragmentManager = activity.getSupportFragmentManager();
                    }
                    // A host detached from its activity leaves fragmentManager null, and
                    // checkNotNull then throws instead of showing the sheet.
                    Intrinsics.checkNotNull(fragmentManager);
                    editDeleteSheet.show(fragmentManager, editDeleteSheet.getTag());
                }
                return;
            }
            case 3: {
                SessionCustomAdapter adapter = (SessionCustomAdapter) field;
                SessionCustom item = (SessionCustom) selectedItem;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, itemName);
                // The adapter's callback is cast to CustomSessionFragment. It receives the session
                // and position, then a sheet titled with the session's title opens through the
                // activity's fragment manager.
                CustomSessionFragment host = (CustomSessionFragment) adapter.callback;
                host.session = item;
                host.position = selectedId;
                int mode = EditDeleteSheet.DEFAULT_MODE;
                String title = item.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                EditDeleteSheet editDeleteSheet = SheetFactory.create("customSession", title);
                editDeleteSheet.editDeleteListener = host;
                editDeleteSheet.selectionListener = host;
                FragmentActivity activity = host.getActivity();
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                }
                Intrinsics.checkNotNull(fragmentManager);
                editDeleteSheet.show(fragmentManager, editDeleteSheet.getTag());
                return;
            }
            default: {
                BeatAdapter adapter = (BeatAdapter) field;
                BeatCustom item = (BeatCustom) selectedItem;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, itemName);
                // The beat kind casts the adapter's editDeleteListener to CustomBeatFragment and
                // stores the beat and its position there.
                CustomBeatFragment host = (CustomBeatFragment) adapter.editDeleteListener;
                host.customBeat = item;
                host.position = selectedId;
                int mode = EditDeleteSheet.DEFAULT_MODE;
                String title = item.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                EditDeleteSheet editDeleteSheet = SheetFactory.create("customBeat", title);
                editDeleteSheet.editDeleteListener = host;
                editDeleteSheet.selectionListener = host;
                // Uses the host's child fragment manager, so unlike kinds 2 and 3 it does not go
                // through the activity.
                editDeleteSheet.show(host.getChildFragmentManager(), editDeleteSheet.getTag());
                return;
            }
        }
    }

    /**
     * Constructor for kinds 0, 1 and 3 and the default branch: an adapter, a row position and the
     * tapped item.
     */
    public ListRowClickListener(RecyclerView.Adapter field, int selectedId, Object selectedItem, int kind) {
        this.kind = kind;
        this.field = field;
        this.selectedId = selectedId;
        this.selectedItem = selectedItem;
    }

    /**
     * Constructor for kind 2, which takes the mix first, so field holds the MixObject and
     * selectedItem holds the adapter.
     */
    public ListRowClickListener(MixObject field, SoundMixAdapter selectedItem, int selectedId) {
        this.kind = 2;
        this.field = field;
        this.selectedItem = selectedItem;
        this.selectedId = selectedId;
    }
}
