package com.google.android.material.snackbar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ambient.ui.ActionHolder;
import ambient.ui.BreathworkAdapter;
import ambient.ui.DurationAdapter;
import app.ambient.BeatActionHandler;
import app.ambient.HomeMenuClickHandler;
import app.ambient.SettingsItemHolder;
import kotlin.jvm.functions.Function1;

/**
 * App click listeners merged by R8 under this name, built as (kind, target, holder). Kind 10 is
 * MixListAdapter's beat card: its BeatActionHandler gets the tapped row's position. Kinds of the
 * breathwork and duration lists: 1 pattern play button, 2 pattern info button, 3 duration card,
 * 8 recommended row, 11 session item row, 12 settings row.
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
    @SuppressWarnings("unchecked")
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // The play callback of a pattern adapter is kept in its context field.
                ((Function1<Object, Object>) ((BreathworkAdapter) this.target).context).invoke(this.holder);
                return;
            case 2: {
                BreathworkAdapter adapter = (BreathworkAdapter) this.target;
                int position = ((ActionHolder) this.holder).getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ((Function1<Object, Object>) adapter.extra).invoke(adapter.items.get(position));
                }
                return;
            }
            case 3:
                ((Function1<Object, Object>) ((DurationAdapter) this.target).listener).invoke(this.holder);
                return;
            case 4: {
                // A Home category card: the beat library opens on that category.
                HomeMenuClickHandler handler = (HomeMenuClickHandler) this.target;
                com.project.rbxproject.Fragments.HomeFragment fragment = handler.fragment;
                androidx.navigation.NavDestination destination = navigation.NavigationUtil.findNavController(fragment).getCurrentDestination();
                if (destination == null || destination.getAction(com.project.rbxproject.R.id.action_homeFragment_to_beatLibraryFragment) != null) {
                    navigation.NavigationUtil.findNavController(fragment).navigate(com.project.rbxproject.R.id.action_homeFragment_to_beatLibraryFragment, null, null);
                }
                fragment.getHomeViewModel().selectedItem.setValue(((ambient.ui.ItemHolder) this.holder).label.getText().toString());
                return;
            }
            case 5: {
                // A card of the categories grid: its listener gets the category at that row.
                RecyclerView.ViewHolder row = (RecyclerView.ViewHolder) this.holder;
                int position = row.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ((app.ui2.DashboardHolder) this.target).onItemSelect(((ambient.ui.MultiTypeAdapter) row.getBindingAdapter()).items.get(position), view, position);
                }
                return;
            }
            case 7:
                // A Home solfeggio card: the handler's option for that row.
                ((HomeMenuClickHandler) this.holder).onOptionSelected(((RecyclerView.ViewHolder) this.target).getBindingAdapterPosition());
                return;
            case 8:
                ((HomeMenuClickHandler) this.holder).onOptionSelected(((RecyclerView.ViewHolder) this.target).getBindingAdapterPosition());
                return;
            case 10:
                ((BeatActionHandler) this.target).onBeatClicked(((RecyclerView.ViewHolder) this.holder).getBindingAdapterPosition());
                return;
            case 11:
                ((adapters.CustomItemListener) ((BreathworkAdapter) this.target).extra).onCustomItemSelected((com.project.rbxproject.Data.SessionCustomItem) this.holder);
                return;
            case 12:
                ((SettingsItemHolder) this.target).onSettingsItemClick(((RecyclerView.ViewHolder) this.holder).getBindingAdapterPosition());
                return;
            default:
                return;
        }
    }
}
