package ambient.ui;

import android.view.View;

import app.ambient.HomeMenuClickHandler;

/**
 * Click on the card of a recently-added row (MultiTypeAdapter type 3, kind 0): opens the option at
 * the row's bound position through the adapter's HomeMenuClickHandler.
 */
public final class PlanCardBinding implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final int kind;

    public PlanCardBinding(MultiTypeAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((HomeMenuClickHandler) this.adapter.listener).onOptionSelected(this.position);
    }
}
