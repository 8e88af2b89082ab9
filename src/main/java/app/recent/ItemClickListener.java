/*
 * Turns a click on a recent-activity row into a call on the adapter's click listener, passing the
 * row position that was fixed when this listener was built.
 */
package app.recent;

import android.view.View;

import app.ambient.RecentActivityClickListener;

import app.support.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecentActivityAdapter owner;
    public final int position;

    /**
     * The position is stored once, so a click reports this value even if the row later shows other
     * data.
     */
    public ItemClickListener(RecentActivityAdapter recentActivityAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = recentActivityAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecentActivityAdapter recentActivityAdapter = this.owner;
        // Every kind takes the same path; the kind value changes nothing about the call that is
        // made.
        switch (kind) {
            case 0:
                Intrinsics.checkParameter(recentActivityAdapter, "this$0");
                RecentActivityClickListener recentActivityClickListener = recentActivityAdapter.getClickListener();
                // With no listener set on the adapter, the click is ignored rather than failing.
                if (recentActivityClickListener != null) {
                    recentActivityClickListener.onRecentActivityClick(position);
                }
                break;
            default:
                Intrinsics.checkParameter(recentActivityAdapter, "this$0");
                RecentActivityClickListener recentActivityClickListener2 = recentActivityAdapter.getClickListener();
                if (recentActivityClickListener2 != null) {
                    recentActivityClickListener2.onRecentActivityClick(position);
                }
                break;
        }
    }
}
