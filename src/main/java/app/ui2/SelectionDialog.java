package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.project.rbxproject.R;

/**
 * Bottom sheet of three options and a close button. Each button gets a DialogClickListener with its
 * index (0 to 2, and 3 for close), which hands the option to the listener and closes the sheet.
 */
public class SelectionDialog extends BottomSheetDialogFragment {
    public SelectionListener listener;

    @Override
    public int getTheme() {
        return R.style.DialogStyle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selection_dialog_layout, container, false);
        view.findViewById(R.id.selection_option_one).setOnClickListener(new DialogClickListener(this, 0));
        view.findViewById(R.id.selection_option_two).setOnClickListener(new DialogClickListener(this, 1));
        view.findViewById(R.id.selection_option_three).setOnClickListener(new DialogClickListener(this, 2));
        view.findViewById(R.id.selection_close).setOnClickListener(new DialogClickListener(this, 3));
        return view;
    }
}
