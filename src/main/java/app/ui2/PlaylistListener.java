package app.ui2;

/** The host of the play page's playlist (MainActivity), which the volume seek bar casts it to. */
public interface PlaylistListener {
}
