/*
 * Receives an integer picked in TimerBottomSheetFragment and stores it in the fragment's hours or
 * minutes field, depending on mode. It then writes the same value to SharedPreferences with apply,
 * so a later read of that file and key returns it.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import callbacks.IntCallback;
import strings.StringDecoder;

public final class IntPrefSetter implements IntCallback {
    public final int mode;
    public final TimerBottomSheetFragment fragment;

    public IntPrefSetter(final TimerBottomSheetFragment timerBottomSheetFragment, final int mode) {
        this.mode = mode;
        this.fragment = timerBottomSheetFragment;
    }

    @Override
    public final void saveValue(final int n) {
        // Only mode 0 selects the hours branch; every other mode value is treated as minutes.
        switch (this.mode) {
            case 0: {
                this.fragment.hours = n;
                // The field is assigned before requireContext, which throws IllegalStateException
                // when the fragment is not attached. In that case the in-memory value is set but
                // nothing is persisted.
                final Context context = this.fragment.requireContext();
                final int hours = this.fragment.hours;
                StringDecoder.decode(-8362197506480968799L);
                // The file is opened with mode 0, the private mode, and apply queues the write
                // without blocking the calling thread.
                final SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(-8362197540840707167L), 0)
                        .edit();
                editor.putInt(StringDecoder.decode(-8362197592380314719L), hours);
                editor.apply();
                break;
            }
            default: {
                this.fragment.minutes = n;
                final Context context = this.fragment.requireContext();
                final int minutes = this.fragment.minutes;
                StringDecoder.decode(-8362197858668287071L);
                final SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(-8362197893028025439L), 0)
                        .edit();
                editor.putInt(StringDecoder.decode(-8362197944567632991L), minutes);
                editor.apply();
                break;
            }
        }
    }
}
