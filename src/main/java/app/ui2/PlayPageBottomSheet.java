package app.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.MainActivity;

import java.util.ArrayList;
import java.util.List;

import ambient.player.AmbientViewModel;
import ambient.ui.ClickListener;
import ambient.ui.InitialValueRunnable;
import ambient.ui.OnItemRemoveListener;
import ambient.ui.OnVolChangedListener;
import ambient.ui.SoundMixAdapter;
import app.common.AppLog;
import app.view.binding.FullPlayerBinding;
import callbacks.ActivityCallback;

/**
 * The play page sheet, missing from the tree: only the state and steps the sound rows, the seek
 * bars and the player animations call on it. Its own layout is not in the tree, so binding stays
 * null until a layout is given, and MainActivity does not open it yet.
 */
public class PlayPageBottomSheet extends BottomSheetDialogFragment
        implements OnVolChangedListener, OnItemRemoveListener, ClickListener, InitialValueRunnable,
        SelectionListener {
    public static final AppLog Companion = new AppLog();
    public FullPlayerBinding binding;
    public SoundMixAdapter ambientAdapter;
    public ActivityCallback playPageCallback;
    public boolean isMixEdited;
    public PlaylistListener playlistListener;
    public MainCallback mainCallback;

    /** The player view model the page shows and seeks. */
    public final ambient.player.PlayerViewModel getPlayPageViewModel() {
        return new ViewModelProvider(requireActivity()).get(ambient.player.PlayerViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.playPageCallback = context instanceof ActivityCallback ? (ActivityCallback) context : null;
        this.mainCallback = context instanceof MainCallback ? (MainCallback) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.playPageCallback = null;
        this.mainCallback = null;
    }

    /**
     * An option of the page's SelectionDialog: after the dialog's 300 ms the host opens the section
     * that option's shortcut names.
     */
    @Override
    public void onOptionSelected(int option) {
        kotlin.jvm.functions.Function2 notice = option == 0 ? new DelayedActivityNotice(this, null)
                : option == 1 ? new DelayedActivityNoticeAlt(this, null) : new DelayedCallCoroutine(this, null);
        com.bumptech.glide.d_2.J(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null, notice, 3);
    }

    /** The activity's ambient view model, which holds the mixer's volumes. */
    public final AmbientViewModel getPlaybackViewModel() {
        return new ViewModelProvider(requireActivity()).get(AmbientViewModel.class);
    }

    /** The slider-to-gain curve the mixer uses. */
    public static float progressToVolume(PlayPageBottomSheet sheet, int progress) {
        return AmbientViewModel.Companion.volumeCurve(progress);
    }

    /** A volume change edits the mix on the page. */
    public final void commitPendingChanges() {
        this.isMixEdited = true;
    }

    /**
     * A locked sound of the mix (FragmentClickListener): the renew sheet, whose start button opens the
     * premium screen for the play page's locked mix (DialogButtonClickListener kind 1).
     */
    public final void showTimerDialog() {
        new RenewSubscriptionBottomSheet().show(getChildFragmentManager(), "RenewSubscriptionBottomSheet");
    }

    /** Stops the row's sound and takes the row out of the page's list. */
    public final void removeAmbientItem(int position) {
        SoundMixAdapter adapter = this.ambientAdapter;
        if (adapter == null || position < 0 || position >= adapter.items.size()) {
            return;
        }
        AmbientItem item = (AmbientItem) adapter.items.get(position);
        int originalPosition = item.getOriginalPosition();
        getPlaybackViewModel().stopItem(originalPosition);
        if (this.playPageCallback instanceof MainActivity) {
            ((MainActivity) this.playPageCallback).stopAmbientSound(originalPosition);
        }
        List items = new ArrayList(adapter.items);
        items.remove(position);
        adapter.items = items;
        adapter.notifyItemRemoved(position);
        this.isMixEdited = true;
    }
}
