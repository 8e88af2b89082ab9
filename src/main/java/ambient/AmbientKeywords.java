package ambient;

import app.ambient.AmbientFactory;
import com.project.rbxproject.Data.AmbientItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The locked catalogue sounds: the premium loops that are downloaded as files, named by their sound
 * id (e.g. "fan.mp3"). Callers read the one list under several names.
 */
public final class AmbientKeywords {
    public static final List<String> soundFiles = collect();
    public static final List<String> KEYWORDS = soundFiles;
    public static final List<String> keywords = soundFiles;
    public static final List<String> entries = soundFiles;
    public static final List<String> fileNames = soundFiles;
    public static final List<String> lockedSoundIds = soundFiles;
    public static final List<String> premiumSoundIds = soundFiles;
    public static final List<String> premiumIds = soundFiles;

    private AmbientKeywords() {
    }

    private static List<String> collect() {
        ArrayList<String> ids = new ArrayList<>();
        for (AmbientItem item : AmbientFactory.buildAmbientItems()) {
            if (item.isLocked()) {
                ids.add(item.getSoundId());
            }
        }
        return Collections.unmodifiableList(ids);
    }
}
