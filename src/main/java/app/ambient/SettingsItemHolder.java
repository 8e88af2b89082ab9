package app.ambient;

/** Receives the position of a tapped settings row. */
public interface SettingsItemHolder {
    void onSettingsItemClick(int position);
}
