/*
 * A multi-role helper whose int type decides what the untyped data and holder fields carry. The
 * Application constructor opens one of four Room databases as a lazily built singleton under a
 * class lock. It stores that database's DAO in data and, in holder, a LiveData over a query
 * ordered by id descending. The Context constructor sets type 13 and keeps the context in data, so
 * playSound can create a MediaPlayer into holder and release can stop and free it. Other methods
 * set or clear a blur on an ImageView, format an int with a pattern held in data, or cancel a Job
 * held in data.
 */
package app.media.util;

import android.app.Application;
import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.z_2;
import androidx.loader.content.QueryCallable;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.Builder;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.tasks.constants.ProtoStrings;
import com.google.firebase.perf.session.gauges.constants.MessageConstants;
import com.project.rbxproject.room.ROOMSession.SessionCustomDatabase;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeatDatabase;
import com.project.rbxproject.room.ROOMcustom.BeatCustomDatabase;
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlinx.coroutines.Job;

import app.support.Intrinsics;
import app.mixes.CompletionCallback;
import com.project.rbxproject.R;

import sessionbeats.AmbienceTabUpdate;

public final class ResourceHelper {
    /**
     * Readers of data and holder cast them to whatever the role put there, so a wrong role fails
     * with a ClassCastException at that cast.
     */
    public int type;
    /**
     * Holds a DAO, a Context, a format String or a Job, depending on the role.
     */
    public Object data;
    /**
     * Holds a LiveData, the current MediaPlayer or a WeakReference to a Context, depending on the
     * role.
     */
    public Object holder;

    /**
     * Type 14 is the blur helper of the mix and recent-activity cards; it keeps data and holder null.
     * (The Glide roles of this merged class are left out.)
     */
    public ResourceHelper(int type) {
        this.type = type;
    }

    /**
     * Stores all three values as given, with no checks.
     */
    public ResourceHelper(int type, Object data, Object obj) {
        this.type = type;
        this.data = data;
        this.holder = obj;
    }

    /**
     * Any i other than 16, 17 or 18 reaches the default branch and opens the session custom
     * database, and type still keeps that i.
     */
    public ResourceHelper(Application application, final int i) {
        this.type = i;
        switch (i) {
            case 16: {
                SessionCustomBeatDatabase database;
                // Both the null check and the assignment sit inside the class lock, so concurrent
                // callers share one instance and only the first one builds it.
                synchronized (SessionCustomBeatDatabase.class) {
                    if (SessionCustomBeatDatabase.instance == null) {
                        Builder builder = Room.databaseBuilder(application.getApplicationContext(), SessionCustomBeatDatabase.class, "session_custom_beat_database");
                        // With destructive fallback, a schema version that no migration covers
                        // drops and recreates the tables, losing their rows. The database's
                        // PrepopulateCallback runs when the file is created.
                        builder.fallbackToDestructiveMigration();
                        builder.addCallback(SessionCustomBeatDatabase.migration);
                        SessionCustomBeatDatabase.instance = (SessionCustomBeatDatabase) builder.build();
                    }
                    database = SessionCustomBeatDatabase.instance;
                }
                // The DAO is stored in data in the same expression that casts it for building the
                // query.
                AmbienceTabUpdate beatDaoImpl = (AmbienceTabUpdate) (this.data = database.getSessionCustomBeatDao());
                // Calling getClass on a null DAO throws a NullPointerException here, before any
                // query is acquired.
                beatDaoImpl.getClass();
                // The query takes no bind arguments, so the count passed is 0.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ProtoStrings.sessionBeatQuery, 0);
                // Through the invalidation tracker, the LiveData recomputes with the callable
                // whenever the named table changes, so observers of holder get fresh rows after
                // each write.
                this.holder = beatDaoImpl.database.getInvalidationTracker().createLiveData(new String[]{"session_custom_beat"}, new QueryCallable(3, beatDaoImpl, query));
                return;
            }
            case 17: {
                BeatCustomDatabase beatCustomDatabase;
                synchronized (BeatCustomDatabase.class) {
                    if (BeatCustomDatabase.instance == null) {
                        Builder builder = Room.databaseBuilder(application.getApplicationContext(), BeatCustomDatabase.class, "beat_custom_database");
                        builder.fallbackToDestructiveMigration();
                        builder.addCallback(BeatCustomDatabase.migration);
                        BeatCustomDatabase.instance = (BeatCustomDatabase) builder.build();
                    }
                    beatCustomDatabase = BeatCustomDatabase.instance;
                }
                AmbienceTabUpdate beatDaoImpl = (AmbienceTabUpdate) (this.data = beatCustomDatabase.getBeatCustomDao());
                beatDaoImpl.getClass();
                // Same steps as case 16, but the observed table name comes from a constant rather
                // than a literal.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM beat_custom_table ORDER BY id DESC", 0);
                this.holder = beatDaoImpl.database.getInvalidationTracker().createLiveData(new String[]{MessageConstants.beatCustomTableName}, new QueryCallable(4, beatDaoImpl, query));
                return;
            }
            case 18: {
                RecentActivityDatabase recentActivityDatabase;
                synchronized (RecentActivityDatabase.class) {
                    if (RecentActivityDatabase.instance == null) {
                        Builder builder = Room.databaseBuilder(application.getApplicationContext(), RecentActivityDatabase.class, "recent_activity_table");
                        builder.fallbackToDestructiveMigration();
                        builder.addCallback(RecentActivityDatabase.migration);
                        RecentActivityDatabase.instance = (RecentActivityDatabase) builder.build();
                    }
                    recentActivityDatabase = RecentActivityDatabase.instance;
                }
                z_2 roomDao = (z_2) (this.data = recentActivityDatabase.getRecentActivityDao());
                roomDao.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_activity_table ORDER BY id DESC", 0);
                // The invalidation tracker is reached through roomDao.b cast to RoomDatabase, not
                // through a typed database field.
                this.holder = ((RoomDatabase) roomDao.b).getInvalidationTracker().createLiveData(new String[]{"recent_activity_table"}, new QueryCallable(5, roomDao, query));
                return;
            }
            default: {
                SessionCustomDatabase sessionCustomDatabase;
                synchronized (SessionCustomDatabase.class) {
                    if (SessionCustomDatabase.instance == null) {
                        Builder builder = Room.databaseBuilder(application.getApplicationContext(), SessionCustomDatabase.class, "session_custom_database");
                        builder.fallbackToDestructiveMigration();
                        builder.addCallback(SessionCustomDatabase.migration);
                        SessionCustomDatabase.instance = (SessionCustomDatabase) builder.build();
                    }
                    sessionCustomDatabase = SessionCustomDatabase.instance;
                }
                z_2 roomDao = (z_2) (this.data = sessionCustomDatabase.getSessionCustomDao());
                roomDao.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session_custom_table ORDER BY id DESC", 0);
                this.holder = ((RoomDatabase) roomDao.b).getInvalidationTracker().createLiveData(new String[]{"session_custom_table"}, new QueryCallable(2, roomDao, query));
                return;
            }
        }
    }

    /**
     * Sets type 13; data keeps the Context that playSound hands to MediaPlayer.create.
     */
    public ResourceHelper(Context context) {
        this.type = 13;
        this.data = context;
    }


    /**
     * The argument order is holder before data, the reverse of the (int, Object, Object)
     * constructor, so swapped arguments compile but fill the wrong fields.
     */
    public ResourceHelper(Object holder, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }


    /**
     * Static, so no instance is needed: on API 31 and up it removes the RenderEffect, and below
     * that it clears the view's background.
     */
    public static void clearBlur(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (Build.VERSION.SDK_INT >= 31) {
            imageView.setRenderEffect(null);
        } else {
            imageView.setBackground(null);
        }
    }

    /**
     * The pattern is data, which must be a String taking one integer argument; for example "%d
     * min" with i = 5 gives "5 min", with digits written for the default locale.
     */
    public final String format(int i) {
        return String.format(Locale.getDefault(), (String) this.data, Integer.valueOf(i));
    }


    /**
     * holder keeps only a weak reference to the context, so this object does not keep it alive. On
     * API 31 and up, f is the blur radius on both axes. Below 31 the first commit blurred through
     * Blurry's inlined internals (radius 6, sampling 8); Blurry is not in the build, so nothing is
     * applied there.
     */
    public final void applyBlur(Context context, ImageView imageView,Bitmap bitmap,float f){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "view");
        this.holder=new WeakReference(context);
        int i=Build.VERSION.SDK_INT;
        if(i>=31){
            // CLAMP repeats the edge pixels past the bounds, so the blur does not fade to
            // transparent at the view's edges.
            RenderEffect createBlurEffect=RenderEffect.createBlurEffect(f,f, Shader.TileMode.CLAMP);
            Intrinsics.checkNotNullExpressionValue(createBlurEffect,"createBlurEffect(...)");
            imageView.setRenderEffect(createBlurEffect);
            return;
        }
    }


    /**
     * Cancels the Job in data if there is one, then drops both references, so a second call finds
     * null and does nothing; cancel(null) uses the default cancellation cause.
     */
    public final void clear() {
        Job lazyValue = (Job) this.data;
        if (lazyValue != null) {
            lazyValue.cancel(null);
        }
        this.data = null;
        this.holder = null;
    }


    /**
     * Names match exactly and case-sensitively, so any other name only logs an error and leaves
     * the current player in holder untouched.
     */
    public final void playSound(String str){
        Integer valueOf;
        Intrinsics.checkNotNullParameter(str, "soundName");
        switch (str){
            case "Bamboo flute":
                valueOf=R.raw.bamboo_flute_timer_sound;
                break;
            case "Bell 1":
                valueOf=R.raw.bell_1_timer_sound;
                break;
            case "Bell 2":
                valueOf=R.raw.bell_2_timer_sound;
                break;
            case "Dreamy":
                valueOf=R.raw.dreamy_timer_sound;
                break;
            case "Ding":
                valueOf=R.raw.ding_timer_sound;
                break;
            case "Singing bowl 1":
                valueOf=R.raw.singing_bowl_1_timer_sound;
                break;
            case "Singing bowl 2":
                valueOf=R.raw.singing_bowl_2_timer_sound;
                break;
            case "Singing bowl 3":
                valueOf=R.raw.singing_bowl_3_timer_sound;
                break;
            case "Tibetan shakers":
                valueOf=R.raw.tibetan_shakers_timer_sound;
                break;
            case "Tri-bell":
                valueOf=R.raw.tri_bell_timer_sound;
                break;
            case "Triangle":
                valueOf=R.raw.triangle_timer_sound;
                break;
            default:
                valueOf=null;
                break;
        }
        // The previous player is released before holder is overwritten, so its native resources
        // are not left behind when the reference is lost.
        if(valueOf!=null){
            MediaPlayer player=(MediaPlayer) this.holder;
            if(player!=null){
              player.release();
            }
            // MediaPlayer.create returns an already prepared player, or null if creation fails, in
            // which case holder ends up null and no listener is set.
            MediaPlayer newPlayer=MediaPlayer.create((Context)this.data,valueOf.intValue());
            this.holder=newPlayer;
            if(newPlayer!=null){
                // The completion callback gets this helper, so the end of playback is handled
                // through this instance.
                newPlayer.setOnCompletionListener(new CompletionCallback(this,2));
            }
        }else{
            Log.e("CustomMediaPlayer", "Sound not found: ".concat(str));
        }
    }

    /**
     * Calls stop only while the player is playing, then releases it in every case.
     */
    public final void release(){
        MediaPlayer player=(MediaPlayer)this.holder;
        if(player!=null){
            if(player.isPlaying()){
                player.stop();
            }
            player.release();
        }
        // Clearing holder keeps a later playSound or release from touching a player that has
        // already been released.
        this.holder=null;
    }
}
