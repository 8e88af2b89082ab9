package ambient.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Tap on a remote mix card (kind 1): the adapter's listener gets the mix at that position.
 */
public final class MixCardClickListener implements View.OnClickListener {
    public final MixListAdapter adapter;
    public final int position;
    public final int kind;

    public MixCardClickListener(MixListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Function1) this.adapter.listener).invoke(this.adapter.mixes.get(this.position));
    }
}
