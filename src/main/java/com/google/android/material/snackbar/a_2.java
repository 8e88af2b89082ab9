package com.google.android.material.snackbar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ambient.ui.ActionHolder;
import ambient.ui.BreathworkAdapter;
import ambient.ui.DurationAdapter;
import app.ambient.HomeMenuClickHandler;
import app.ambient.SettingsItemHolder;
import kotlin.jvm.functions.Function1;

/**
 * App click listeners merged by R8 under this name, built as (kind, a, b). Kinds of the
 * breathwork and duration lists: 1 pattern play button, 2 pattern info button, 3 duration card,
 * 8 recommended row, 11 session item row, 12 settings row.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The play callback of a pattern adapter is kept in its context field.
                BreathworkAdapter adapter = (BreathworkAdapter) first;
                ((Function1<Object, Object>) adapter.context).invoke(second);
                return;
            }
            case 2: {
                BreathworkAdapter adapter = (BreathworkAdapter) first;
                int position = ((ActionHolder) second).getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ((Function1<Object, Object>) adapter.extra).invoke(adapter.items.get(position));
                }
                return;
            }
            case 3: {
                DurationAdapter adapter = (DurationAdapter) first;
                ((Function1<Object, Object>) adapter.listener).invoke(second);
                return;
            }
            case 8:
                ((HomeMenuClickHandler) second).onOptionSelected(((RecyclerView.ViewHolder) first).getBindingAdapterPosition());
                return;
            case 11: {
                BreathworkAdapter adapter = (BreathworkAdapter) first;
                ((Function1<Object, Object>) adapter.extra).invoke(second);
                return;
            }
            case 12:
                ((SettingsItemHolder) first).onSettingsItemClick(((RecyclerView.ViewHolder) second).getBindingAdapterPosition());
                return;
            default:
        }
    }
}
