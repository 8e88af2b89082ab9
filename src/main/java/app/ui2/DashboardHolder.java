package app.ui2;

import android.view.View;

/**
 * Listener of MultiTypeAdapter's category grid (type 2): told which category was picked.
 */
public interface DashboardHolder {
    void onItemSelect(Object data, View view, int position);
}
