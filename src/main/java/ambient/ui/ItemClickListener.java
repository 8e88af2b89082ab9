/*
 * Remove-button click handler for sound-mix rows. At click time it reads the holder's absolute
 * adapter position and passes it to the bottom sheet's removeAmbientItem through the adapter's
 * callback field. Both mode branches behave identically.
 */
package ambient.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.Intrinsics;
import app.ui2.PlayPageBottomSheet;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final SoundMixAdapter owner;
    public final AmbientItemViewHolder holder;

    public ItemClickListener(SoundMixAdapter soundMixAdapter, AmbientItemViewHolder itemViewHolder, int listenerMode) {
        this.mode = listenerMode;
        this.owner = soundMixAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        // The position is read on each click rather than when the row is bound, so a row that has
        // moved since binding removes the item it currently shows.
        RecyclerView.ViewHolder viewHolder = this.holder;
        SoundMixAdapter soundMixAdapter = this.owner;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(soundMixAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                ((PlayPageBottomSheet) ((OnItemRemoveListener) soundMixAdapter.callback)).removeAmbientItem(viewHolder.getAbsoluteAdapterPosition());
                return;
            default:
                Intrinsics.checkNotNullParameter(soundMixAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                ((PlayPageBottomSheet) ((OnItemRemoveListener) soundMixAdapter.callback)).removeAmbientItem(viewHolder.getAbsoluteAdapterPosition());
                return;
        }
    }
}
