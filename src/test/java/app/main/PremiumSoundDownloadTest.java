package app.main;

import static com.project.rbxproject.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ambient.AmbientKeywords;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.storage.FirebaseStorage;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.TestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import strings.StringDecoder;

/**
 * The sound pack download behind the sign-in: SoundPreloader and SoundDownloader fetch into the app's
 * files and register with the ambient player. MainActivity.downloadPremiumSounds
 * and DownloadTaskListener stop earlier: MainActivity.isNetworkAvailable looks the connectivity service
 * up under a hidden name and gets none, so the test begins behind that check and starts SoundPreloader
 * as DownloadTaskListener does. MainActivity.onCreate stops at its own hidden-string check, so the
 * activity is attached but not created (no binding: the card is not drawn); its service is bound
 * through its own bindMusicService. The storage stand-in serves a temporary folder.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumSoundDownloadTest {
    @Rule public TemporaryFolder server = new TemporaryFolder();
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();
    private File soundsFolder;

    @Before
    public void serveFolderToPremiumUser() {
        System.setProperty("firebase.storage.dir", server.getRoot().getPath());
        // The folder DownloadTaskListener asks storage for (a hidden name).
        soundsFolder = new File(server.getRoot(), StringDecoder.decode(-8362079570973987935L));
        soundsFolder.mkdirs();
        TestSupport.becomePremium();
    }

    @After
    public void stopServing() {
        System.clearProperty("firebase.storage.dir");
    }

    /** Every locked sound is fetched into the app's files and registered with the ambient player; the batch counts down to 0. */
    @Test
    public void premiumUserGetsTheSoundPack() throws Exception {
        for (String name : AmbientKeywords.soundFiles) {
            Files.write(new File(soundsFolder, name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        MainActivity activity = TestSupport.mainActivityWithService();

        startDownloads(activity);
        waitFor(() -> Boolean.TRUE.equals(activity.getMixViewModel().loading.getValue()));

        for (String name : AmbientKeywords.soundFiles) {
            File file = new File(activity.getFilesDir(), name);
            assertArrayEquals(name.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
            assertEquals(file.getAbsolutePath(), activity.musicService.soundManager.soundPaths.get(name));
        }
        assertEquals(0, activity.pendingDownloads);
    }

    /** A local copy older than the server's is fetched again; a current one is kept and only registered. */
    @Test
    public void fileNewerOnTheServerIsFetchedAgain() throws Exception {
        MainActivity activity = TestSupport.mainActivityWithService();
        String outdated = AmbientKeywords.soundFiles.get(0);
        for (String name : AmbientKeywords.soundFiles) {
            Files.write(new File(soundsFolder, name).toPath(), "new".getBytes(StandardCharsets.UTF_8));
            File local = new File(activity.getFilesDir(), name);
            Files.write(local.toPath(), "old".getBytes(StandardCharsets.UTF_8));
            local.setLastModified(name.equals(outdated) ? 1000L : System.currentTimeMillis() + 60_000L);
        }

        startDownloads(activity);
        waitFor(() -> Boolean.TRUE.equals(activity.getMixViewModel().loading.getValue()));

        assertEquals("new", read(new File(activity.getFilesDir(), outdated)));
        String kept = AmbientKeywords.soundFiles.get(1);
        assertEquals("old", read(new File(activity.getFilesDir(), kept)));
        assertEquals(new File(activity.getFilesDir(), kept).getAbsolutePath(), activity.musicService.soundManager.soundPaths.get(kept));
    }

    /** What DownloadTaskListener does for a signed-in premium user who is online. */
    private static void startDownloads(MainActivity activity) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SoundPreloader(activity, FirebaseStorage.getInstance().getReference().child(StringDecoder.decode(-8362079570973987935L)), null));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
