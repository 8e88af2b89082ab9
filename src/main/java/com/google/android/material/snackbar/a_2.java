package com.google.android.material.snackbar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ambient.BeatActionHandler;

/**
 * App click listeners merged by R8 under this name, built as (kind, target, holder). Kind 10 is
 * MixListAdapter's beat card: its BeatActionHandler gets the tapped row's position.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object holder;

    public a_2(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 10:
                ((BeatActionHandler) this.target).onBeatClicked(((RecyclerView.ViewHolder) this.holder).getBindingAdapterPosition());
                return;
            default:
                return;
        }
    }
}
