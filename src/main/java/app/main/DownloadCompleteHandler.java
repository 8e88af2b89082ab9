/*
 * Runs when a file download finishes. It records the file's local path, keyed by the storage
 * reference's name, in the sound-path map held by the activity's music service. The constructor
 * captures the activity, reference and target file; invoke checks them and returns the unit value.
 */
package app.main;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageReference;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import app.ambience.AmbientPlayer;
import app.base.UnitValue;
import kotlin.jvm.functions.Function1;
import strings.StringDecoder;
import app.support.NullChecks;

import java.io.File;
import java.util.Map;

public final class DownloadCompleteHandler implements Function1<Object, Object> {
    public final MainActivity activity;
    public final StorageReference reference;
    public final File file;

    public DownloadCompleteHandler(MainActivity mainActivity, StorageReference storageReference, File file) {
        this.activity = mainActivity;
        this.reference = storageReference;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a download snapshot; anything else fails the cast.
        FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot) obj;
        int i = MainActivity.classInitMarker;
        NullChecks.checkParameter(this.activity, StringDecoder.decode(-8362087993404855391L));
        NullChecks.checkParameter(this.reference, StringDecoder.decode(-8362088023469626463L));
        NullChecks.checkParameter(this.file, StringDecoder.decode(-8362088062124332127L));
        // The map key is the remote object's final name, not the local file's name.
        String fileName = this.reference.getName();
        NullChecks.checkValue(fileName, StringDecoder.decode(-8362088109368972383L));
        String filePath = this.file.getAbsolutePath();
        NullChecks.checkValue(filePath, StringDecoder.decode(-8362088165203547231L));
        MusicService musicService = this.activity.musicService;
        if (musicService != null) {
            AmbientPlayer ambientPlayer = musicService.soundManager;
            if (ambientPlayer != null) {
                // A missing service, sound manager or map skips the record silently; an existing
                // entry with the same name is replaced.
                Map map = ambientPlayer.soundPaths;
                if (map != null) {
                    map.put(fileName, filePath);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
