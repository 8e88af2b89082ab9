package sheets;

import android.os.Bundle;

import app.ui2.EditDeleteSheet;

/**
 * EditDeleteSheet's factory: a sheet for one item, its type and name passed as the arguments the
 * sheet reads in onCreate.
 */
public final class SheetFactory {
    private SheetFactory() {
    }

    public static EditDeleteSheet create(String beatType, String beatName) {
        EditDeleteSheet sheet = new EditDeleteSheet();
        Bundle args = new Bundle();
        args.putString("beat_type", beatType);
        args.putString("beat_name", beatName);
        sheet.setArguments(args);
        return sheet;
    }
}
