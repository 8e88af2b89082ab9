package com.project.rbxproject;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;

import app.ambience.SessionPlayer;
import app.ambience.ToneController;
import app.premium.PremiumChecker;
import com.project.rbxproject.audio.MusicService;
import com.project.rbxproject.room.Mixes.MixDatabase;
import com.project.rbxproject.room.ROOMSession.SessionCustomDatabase;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeatDatabase;
import com.project.rbxproject.room.ROOMcustom.BeatCustomDatabase;
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase;
import com.project.rbxproject.room.SubscriptionStatus.AppDatabase;
import com.revenuecat.purchases.Purchases;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the tests share: the main looper run while the app's background work goes on, and a clean state. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Measures and lays the view out at the size given, as a screen of that size would. */
    public static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Runs the main looper alongside the app's coroutines and Room's threads until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
            sleep(10);
        }
    }

    /** Observes the live data until its value passes the check, and returns that value. */
    public static <T> T await(LiveData<T> data, Predicate<T> check) {
        Observer<T> observer = value -> { };
        data.observeForever(observer);
        try {
            waitFor(() -> data.getValue() != null && check.test(data.getValue()));
            return data.getValue();
        } finally {
            data.removeObserver(observer);
        }
    }

    /** Runs a write off the main thread, as the screens' coroutines do (Room refuses the main thread). */
    public static <T> T offMain(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    /** The device's active network has internet, as the app's connectivity checks ask. */
    public static void goOnline(Context context) {
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    /** A premium user: the test's own call grants the billing stand-in's entitlement, and the app's premium check reads it. */
    public static void becomePremium() {
        Purchases.getSharedInstance().grantEntitlementForTest("pro");
        PremiumChecker.checkPremium(premium -> kotlin.Unit.INSTANCE);
        idle();
        assertTrue(PremiumChecker.isPremium());
    }

    private static ServiceController<MusicService> service;

    /** Creates the music service; the app's binding intent reaches it. CleanState destroys it after the test. */
    public static ServiceController<MusicService> musicService() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MusicService.class).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.get().onBind(new Intent()));
        return service;
    }

    /**
     * An attached MainActivity that is not created (its onCreate stops at its hidden-string check),
     * bound to the music service through its own bindMusicService: for tests that begin behind that
     * check, making calls its onCreate or its screens would make.
     */
    public static MainActivity mainActivityWithService() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        musicService();
        main.bindMusicService(main);
        idle();
        assertTrue(main.musicService == service.get());
        return main;
    }

    /**
     * A fragment manager whose fragments have the uncreated MainActivity as their activity (its own
     * manager is attached in onCreate), for the sheets and screens that call MainActivity through their
     * host. A screen goes in its container, android.R.id.content, a view shown in a window of the activity.
     */
    public static FragmentManager hostFragmentsOn(MainActivity main) {
        FrameLayout content = new FrameLayout(main);
        content.setId(android.R.id.content);
        main.getWindowManager().addView(content, new WindowManager.LayoutParams());
        FragmentController fragments = FragmentController.createController(
                new FragmentHostCallback<MainActivity>(main, new Handler(Looper.getMainLooper()), 0) {
                    @Override
                    public MainActivity onGetHost() {
                        return main;
                    }

                    @Override
                    public View onFindViewById(int id) {
                        return content.findViewById(id);
                    }

                    @Override
                    public boolean onHasView() {
                        return true;
                    }

                    @Override
                    public LayoutInflater onGetLayoutInflater() {
                        return main.getLayoutInflater().cloneInContext(main);
                    }
                });
        fragments.attachHost(null);
        fragments.dispatchCreate();
        fragments.dispatchActivityCreated();
        fragments.dispatchStart();
        fragments.dispatchResume();
        return fragments.getSupportFragmentManager();
    }

    /**
     * For tests that open the app's screens, view models, databases or the music service: before
     * and after each test, the service stops, the databases close and the store forgets its
     * entitlement. The library keeps the first view-model factory of the run with the Application
     * of the test that made it, so a view model of a later test would open its database in that
     * test's files: the factory is forgotten too, and each test's view models use their own.
     */
    public static final class CleanState extends ExternalResource {
        @Override
        protected void before() {
            reset();
        }

        @Override
        protected void after() {
            reset();
        }
    }

    private static void reset() {
        if (service != null) {
            stop(service.get());
            service.destroy();
            service = null;
        }
        // A reader finishing on Room's threads may open a database again, so this repeats.
        for (int round = 0; round < 3 && closeDatabases(); round++) {
            sleep(50);
        }
        try {
            java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Purchases.getSharedInstance().resetForTest();
        PremiumChecker.setPremium(false);
        PremiumChecker.customerInfo = null;
    }

    /** Stops the threads and players of the service's tones, session and sounds. */
    private static void stop(MusicService music) {
        ToneController tones = music.getBrainwaveController();
        if (tones != null && tones.getBinauralBeat() != null) tones.getBinauralBeat().release();
        if (tones != null && tones.getIsochronicTone() != null) tones.getIsochronicTone().release();
        SessionPlayer session = music.getSessionBeatPlayer();
        if (session != null && session.tickJob != null) session.tickJob.cancel(null);
        if (session != null) session.releasePlayer();
        if (music.soundManager != null) {
            music.soundManager.players.forEach(player -> { if (player != null) player.release(); });
        }
    }

    /** Closes the open databases and drops them; false when none was open. */
    private static boolean closeDatabases() {
        boolean any = close(BeatCustomDatabase.instance) | close(SessionCustomBeatDatabase.instance)
                | close(SessionCustomDatabase.instance) | close(MixDatabase.instance)
                | close(RecentActivityDatabase.instance) | close(AppDatabase.INSTANCE);
        BeatCustomDatabase.instance = null;
        SessionCustomBeatDatabase.instance = null;
        SessionCustomDatabase.instance = null;
        MixDatabase.instance = null;
        RecentActivityDatabase.instance = null;
        AppDatabase.INSTANCE = null;
        return any;
    }

    /** A query may still be opening the file on Room's IO thread; closing then deadlocks, so the open finishes first. */
    private static boolean close(RoomDatabase database) {
        if (database == null) {
            return false;
        }
        database.getOpenHelper().getWritableDatabase();
        database.close();
        return true;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
