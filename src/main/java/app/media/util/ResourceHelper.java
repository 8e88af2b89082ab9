package app.media.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v4.media.session.InstancePool;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.RoomDao;
import androidx.core.view.ViewEffects;
import androidx.lifecycle.LoaderCache;
import androidx.loader.content.QueryCallable;

import room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.Builder;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.tasks.constants.ProtoStrings;
import com.google.firebase.perf.session.gauges.constants.MessageConstants;
import com.project.rbxproject.R;
import com.project.rbxproject.room.ROOMSession.SessionCustomDatabase;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeatDatabase;
import com.project.rbxproject.room.ROOMcustom.BeatCustomDatabase;
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import load.CacheKey;
import load.Options;
import load.ResourceEncoder;

import request.RequestContext;

import bitmap.ArrayBuffer;
import bitmap.BitmapWrapper;
import bitmap.DrawableResource;
import bitmap.ImageTypeParser;

import kotlinx.coroutines.Job;

import app.cache.DigestHasher;
import app.cache.LockEntry;
import app.cache.ObjectPool;
import app.cache.strategy.CacheRequest;
import app.cache.strategy.CacheResultCheck;
import app.cache.strategy.DelegatingCacheStrategy;
import app.format.ResourceProvider;
import app.functional.Args;
import app.mixes.CompletionCallback;
import app.support.ExceptionRecordingInputStream;
import app.support.HexDigits;
import app.support.Intrinsics;
import app.support.LruCache;

import blur.BlurBuilder;
import blur.BlurCallback;
import blur.BlurTask;
import blurring.BlurState;
import collection.IndexedMap;
import dao.BeatDaoImpl;
import decode.HeaderDecodedListener;
import engine.CacheResource;
import errors.Failures;
import http.HttpException;
import http.HttpHost;
import imaging.BlurOptions;
import loader.LoaderFactory;
import params.RequestParams;
import pooling.DigestPool;
import pools.SafePools;
import registry.TypeEntry;
import render.CursorUtil;
import routeparams.RouteDefaults;
import routing.HttpRoute;
import routing.RoutePlanner;
import scheme.HostSchemeResolver;
import sizing.BitmapSizer;
import target.ResourceTarget;
import tasks.TaskRunnable;
import trace.SpanStore;
import trace.SpanStoreConfig;
import tracing.LoggerHolder;

/**
 * Each instance plays one role chosen by its constructor, and type records which. The objects in
 * data and holder depend on that role, so a method called on an instance built for another role
 * fails on its casts.
 */
public final class ResourceHelper implements ResourceEncoder, ImageTypeParser, CacheResultCheck, ResourceProvider, RoutePlanner {
    public int type;
    public Object data;
    public Object holder;
    /**
     * Type 20 is the role whose toString returns the key string in data.
     */
    public ResourceHelper() {
        this.type = 20;
        Logger logger = LoggerHolder.logger;
        this.data = "opencensus-trace-span-key";
        this.holder = null;
    }

    /**
     * Types 1, 3, 9 and 10 get their own stores, 14 and 21 leave data and holder null, and 24
     * never yields an instance. Every other value, 0 included, gets a grouped linked map: a head
     * entry in data and a key-to-entry map in holder.
     */
    public ResourceHelper(int type) {
        this.type = type;
        if (type != 1) {
            if (type != 3) {
                if (type != 14) {
                    if (type != 21) {
                        if (type != 24) {
                            if (type != 9) {
                                if (type != 10) {
                                    this.data = new LinkedEntry(null);
                                    this.holder = new HashMap();
                                    return;
                                }
                                // Type 10 serves getList and findSubtypes, with names in order in
                                // data and lists by name in holder.
                                this.data = new ArrayList();
                                this.holder = new HashMap();
                                return;
                            }
                            this.data = new AtomicReference();
                            this.holder = new IndexedMap(0);
                            return;
                        }
                        Failures.fail();
                        throw null;
                    }
                    return;
                }
                return;
            }
            // Type 3 is the store computeHash expects: an LruCache of size 1000 in data and a pool
            // created with 10 in holder.
            this.data = new LruCache(1000L);
            this.holder = SafePools.create(10, new BitmapSizer(this, 20));
            return;
        }
        // Type 1 serves releaseLock, with locks by key in holder and spare entries in data.
        this.holder = new HashMap();
        this.data = new ObjectPool(0);
    }

    public ResourceHelper(int type, Object data, Object obj) {
        this.type = type;
        this.data = data;
        this.holder = obj;
    }

    /**
     * Types 16, 17 and 18 each pick one database, and any other value picks the session custom
     * one. Each database is built once per process under its class lock and reused afterward.
     */
    public ResourceHelper(Application application, final int i) {
        this.type = i;
        switch (i) {
            case 16: {
                SessionCustomBeatDatabase database;
                synchronized (SessionCustomBeatDatabase.class) {
                    if (SessionCustomBeatDatabase.instance == null) {
                        Builder builder = Room.databaseBuilder(application.getApplicationContext(), SessionCustomBeatDatabase.class, "session_custom_beat_database");
                        // With destructive fallback, a schema version that no migration covers
                        // drops and recreates the tables, losing their rows. MIGRATION_1 is the
                        // only step supplied.
                        builder.fallbackToDestructiveMigration();
                        builder.addMigrations(SessionCustomBeatDatabase.MIGRATION_1);
                        SessionCustomBeatDatabase.instance = (SessionCustomBeatDatabase) builder.build();
                    }
                    database = SessionCustomBeatDatabase.instance;
                }
                BeatDaoImpl beatDaoImpl = (BeatDaoImpl) (this.data = database.getSessionCustomBeatDao());
                beatDaoImpl.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, ProtoStrings.sessionBeatQuery);
                // holder gets LiveData that reruns the query whenever the named table changes. The
                // name must be the table the query reads, or changes will not refresh it.
                this.holder = beatDaoImpl.database.invalidationTracker.createLiveData(new String[]{"session_custom_beat"}, new QueryCallable(3, beatDaoImpl, query));
                return;
            }
            case 17: {
                BeatCustomDatabase beatCustomDatabase;
                synchronized (BeatCustomDatabase.class) {
                    if (BeatCustomDatabase.instance == null) {
                        Builder builder = Room.databaseBuilder(application.getApplicationContext(), BeatCustomDatabase.class, "beat_custom_database");
                        builder.fallbackToDestructiveMigration();
                        builder.addMigrations(BeatCustomDatabase.MIGRATION_1);
                        BeatCustomDatabase.instance = (BeatCustomDatabase) builder.build();
                    }
                    beatCustomDatabase = BeatCustomDatabase.instance;
                }
                BeatDaoImpl beatDaoImpl = (BeatDaoImpl) (this.data = beatCustomDatabase.getBeatCustomDao());
                beatDaoImpl.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM beat_custom_table ORDER BY id DESC");
                this.holder = beatDaoImpl.database.invalidationTracker.createLiveData(new String[]{MessageConstants.beatCustomTableName}, new QueryCallable(4, beatDaoImpl, query));
                return;
            }
            case 18: {
                RecentActivityDatabase recentActivityDatabase;
                synchronized (RecentActivityDatabase.class) {
                    if (RecentActivityDatabase.instance == null) {
                        Builder builder = Room.databaseBuilder(application.getApplicationContext(), RecentActivityDatabase.class, "recent_activity_table");
                        builder.fallbackToDestructiveMigration();
                        builder.addMigrations(RecentActivityDatabase.MIGRATION_1);
                        RecentActivityDatabase.instance = (RecentActivityDatabase) builder.build();
                    }
                    recentActivityDatabase = RecentActivityDatabase.instance;
                }
                RoomDao roomDao = (RoomDao) (this.data = recentActivityDatabase.getRecentActivityDao());
                roomDao.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM recent_activity_table ORDER BY id DESC");
                this.holder = ((RoomDatabase) roomDao.database).invalidationTracker.createLiveData(new String[]{"recent_activity_table"}, new QueryCallable(5, roomDao, query));
                return;
            }
            default: {
                SessionCustomDatabase sessionCustomDatabase;
                synchronized (SessionCustomDatabase.class) {
                    if (SessionCustomDatabase.instance == null) {
                        Builder builder = Room.databaseBuilder(application.getApplicationContext(), SessionCustomDatabase.class, "session_custom_database");
                        builder.fallbackToDestructiveMigration();
                        builder.addMigrations(SessionCustomDatabase.MIGRATION_1);
                        SessionCustomDatabase.instance = (SessionCustomDatabase) builder.build();
                    }
                    sessionCustomDatabase = SessionCustomDatabase.instance;
                }
                RoomDao roomDao = (RoomDao) (this.data = sessionCustomDatabase.getSessionCustomDao());
                roomDao.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM session_custom_table ORDER BY id DESC");
                this.holder = ((RoomDatabase) roomDao.database).invalidationTracker.createLiveData(new String[]{"session_custom_table"}, new QueryCallable(2, roomDao, query));
                return;
            }
        }
    }

    public ResourceHelper(Context context) {
        this.type = 13;
        this.data = context;
    }

    public ResourceHelper(InstancePool instancePool) {
        this(new LoaderFactory(instancePool));
    }

    /**
     * The argument is ignored, so this is the same as the no-argument constructor.
     */
    public ResourceHelper(Object obj) {
        this();
    }

    public ResourceHelper(Object holder, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Type 4 pairs the loader factory in data with a LoaderCache created with 5 in holder.
     */
    public ResourceHelper(LoaderFactory loaderFactory) {
        this.type = 4;
        this.holder = new LoaderCache(5);
        this.data = loaderFactory;
    }

    /**
     * A source that decodes to a still image yields a plain drawable and fails here with
     * IOException.
     */
    public static DrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new DrawableResource((AnimatedImageDrawable) drawable, 2);
    }

    /**
     * On API 31 and up this removes the RenderEffect; below that, only the background is cleared.
     */
    public static void clearBlur(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (Build.VERSION.SDK_INT >= 31) {
            ViewEffects.clearRenderEffect(imageView);
        } else {
            imageView.setBackground(null);
        }
    }

    /**
     * data must be a format string taking one integer, and the default locale decides its digits
     * and separators.
     */
    @Override
    public final String format(int i) {
        return String.format(Locale.getDefault(), (String) this.data, Integer.valueOf(i));
    }

    /**
     * A forced route in the params wins unless it is the noRoute marker. Otherwise the selector in
     * holder, or the system default, picks a proxy for the target URI, and with neither the route
     * is direct.
     */
    @Override
    public final HttpRoute determineRoute(HttpHost httpHost, RequestContext requestContext) throws HttpException {
        RequestParams params = requestContext.getParams();
        HttpHost noHost = RouteDefaults.noHost;
        Args.notNull(params, "Parameters");
        HttpRoute forcedRoute = (HttpRoute) params.getParameter("http.route.forced-route");
        HttpHost proxyHost = null;
        if (forcedRoute != null && RouteDefaults.noRoute.equals(forcedRoute)) {
            forcedRoute = null;
        }
        if (forcedRoute != null) {
            return forcedRoute;
        }
        Args.requireNonNull(httpHost, "Target host");
        RequestParams params2 = requestContext.getParams();
        Args.notNull(params2, "Parameters");
        InetAddress localAddress = (InetAddress) params2.getParameter("http.route.local-address");
        ProxySelector proxySelector = (ProxySelector) this.holder;
        if (proxySelector == null) {
            proxySelector = ProxySelector.getDefault();
        }
        if (proxySelector != null) {
            URI uri;
            try {
                uri = new URI(httpHost.toURI());
            } catch (URISyntaxException e2) {
                throw new HttpException("Cannot convert host to URI: " + httpHost, e2);
            }
            List<Proxy> select = proxySelector.select(uri);
            // A selector returning an empty list is an error rather than a direct route.
            Args.notEmpty((List) select, "List of proxies");
            Proxy proxy = null;
            // Pick the first proxy that is either direct or HTTP.
            for (int i = 0; proxy == null && i < select.size(); i++) {
                Proxy candidate = select.get(i);
                switch (candidate.type()) {
                    case DIRECT:
                    case HTTP:
                        proxy = candidate;
                        break;
                    default:
                        break;
                }
            }
            // None of the offered entries was DIRECT or HTTP, so the route goes direct.
            if (proxy == null) {
                proxy = Proxy.NO_PROXY;
            }
            if (proxy.type() == Proxy.Type.HTTP) {
                if (!(proxy.address() instanceof InetSocketAddress)) {
                    throw new HttpException(new StringBuilder(MessageConstants.proxyAddressPrefix).append(proxy.address()).toString());
                }
                InetSocketAddress inetSocketAddress = (InetSocketAddress) proxy.address();
                // An unresolved address keeps its host name, so no lookup happens here; a resolved
                // one uses its literal IP.
                proxyHost = new HttpHost(inetSocketAddress.isUnresolved() ? inetSocketAddress.getHostName() : inetSocketAddress.getAddress().getHostAddress(), inetSocketAddress.getPort(), (String) null);
            }
        }
        // Whether the route is layered follows the target's scheme, looked up in the resolver held
        // in data.
        boolean layered = ((HostSchemeResolver) this.data).getScheme(httpHost.schemeName).layered;
        return proxyHost == null ? new HttpRoute(httpHost, localAddress, layered) : new HttpRoute(httpHost, localAddress, proxyHost, layered);
    }

    /**
     * Under the buffer's lock, the mark limit widens to the whole buffer length.
     */
    @Override
    public final void onObtainBounds() {
        ArrayBuffer arrayBuffer = (ArrayBuffer) this.data;
        synchronized (arrayBuffer) {
            arrayBuffer.markLimit = arrayBuffer.buffer.length;
        }
    }

    /**
     * The bitmap is wrapped in a drawable built with the target view's resources, so the check in
     * data sees a drawable. Calling getClass on holder only fails fast when it is null.
     */
    @Override
    public final boolean matches(Object obj, CacheRequest cacheRequest) {
        Resources resources = ((ResourceTarget) cacheRequest).view.getResources();
        ((DelegatingCacheStrategy) this.holder).getClass();
        return ((CacheResultCheck) this.data).matches(new BitmapDrawable(resources, (Bitmap) obj), cacheRequest);

    }

    /**
     * holder keeps only a weak reference to the context, so this object does not keep it alive. On
     * API 31 and up, f is the blur radius on both axes; below that, f is unused and a fixed radius
     * of 6 with sampling 8 applies.
     */
    public final void applyBlur(Context context, ImageView imageView,Bitmap bitmap,float f){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "view");
        this.holder=new WeakReference(context);
        int i=Build.VERSION.SDK_INT;
        if(i>=31){
            // CLAMP repeats edge pixels, so the borders do not fade to transparent.
            RenderEffect createBlurEffect=RenderEffect.createBlurEffect(f,f, Shader.TileMode.CLAMP);
            Intrinsics.checkNotNullExpressionValue(createBlurEffect,"createBlurEffect(...)");
            imageView.setRenderEffect(createBlurEffect);
            return;
        }
        BlurOptions options=(new BlurBuilder(context)).options;
        options.radius=6;
        options.sampling=8;
        BlurState blurState=new BlurState(context,bitmap,options);
        options.width=bitmap.getWidth();
        BlurOptions blurOptions=(BlurOptions)blurState.options;
        blurOptions.height=((Bitmap)blurState.bitmap).getHeight();
        // The async path blurs on BlurTask.EXECUTOR and leaves setting the result to BlurCallback;
        // the other path blurs on the calling thread.
        if(blurState.async){
            BlurTask blurTask=new BlurTask(imageView.getContext(),(Bitmap)blurState.bitmap,blurOptions,new BlurCallback(blurState,imageView));
            TaskRunnable taskRunnable=new TaskRunnable(blurTask,13);
            BlurTask.EXECUTOR.execute(taskRunnable);
            return;
        }
        Resources resources=context.getResources();
        Bitmap sourceBitmap=(Bitmap) blurState.bitmap;
        BlurOptions blurOptions2=(BlurOptions)blurState.options;
        Bitmap blurredBitmap=CursorUtil.blur(imageView.getContext(),sourceBitmap, blurOptions2);
        imageView.setImageDrawable(new BitmapDrawable(resources, blurredBitmap));
    }

    /**
     * obj must be a CacheResource holding a BitmapDrawable. Its bitmap is rewrapped with the pool
     * in data and written by the encoder in holder.
     */
    @Override
    public final boolean encode(Object obj, File file, Options options) {
        return ((ResourceEncoder) this.holder).encode(new BitmapWrapper(((BitmapDrawable) ((CacheResource)obj).get()).getBitmap(), (BitmapPool) this.data),file,options);
    }

    /**
     * When the wrapped stream recorded an IOException, the decoded bitmap goes back to the pool
     * before the exception is rethrown, so it is not lost.
     */
    @Override
    public final void handleResult(Bitmap bitmap, BitmapPool bitmapPool) {
        try {
            IOException exception=((ExceptionRecordingInputStream)this.holder).exception;
            if(exception!=null){
                if(bitmap!=null){
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // rethrow lets the checked IOException escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The sampleToLocalSpanStore flag in data is required; null throws IllegalStateException
     * naming it.
     */
    public final SpanStoreConfig build() {
        String str;
        if ((Boolean) this.data == null) {
            str = " sampleToLocalSpanStore";
        } else {
            str = "";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        SpanStoreConfig spanStoreConfig = new SpanStoreConfig((Boolean) this.data, (SpanStore) this.holder);
        return spanStoreConfig;
    }

    /**
     * Any pending lazy value is cancelled before both references are dropped.
     */
    public final void clear() {
        Job lazyValue = (Job) this.data;
        if (lazyValue != null) {
            lazyValue.cancel(null);
        }
        this.data = null;
        this.holder = null;
    }

    @Override
    public final int getEncodeStrategy(Options options) {
        return ((ResourceEncoder) this.holder).getEncodeStrategy(options);
    }

    /**
     * Returns and removes the most recently added value of the key's group, or null if the group
     * is empty. The group is also moved next to the head, making it the most recently used.
     */
    public final Object removeLeast(AmbientItemAdapter key) {
        Object obj;
        LinkedEntry linkedEntry=(LinkedEntry)((Map)this.holder).get(key);
        if(linkedEntry==null){
            linkedEntry= new LinkedEntry(key);
            ((Map)this.holder).put(key,linkedEntry);
        }else{
            // The map already holds an equal key, so this lookup key goes back to its pool.
            key.release();
        }
        // Unlink the entry and move it right after the head.
        LinkedEntry linkedEntry2 = linkedEntry.prev;
        linkedEntry2.next = linkedEntry.next;
        linkedEntry.next.prev = linkedEntry2;
        linkedEntry.prev = (LinkedEntry) this.data;
        linkedEntry.next = linkedEntry.prev.next;
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
        int size;
        if(linkedEntry.values!=null) {
            size=linkedEntry.values.size();
        }else{
            size=0;
        }
        if(size>0){
           obj= linkedEntry.values.remove(size-1);
        }else{
            obj=null;
        }
        return obj;
    }

    /**
     * data records names in first-seen order, and the list for a name is created on its first
     * request. The live list is returned, so the caller's additions land in the registry.
     */
    public final synchronized List getList(String str){
        if(!((List)this.data).contains(str)){
            ((List)this.data).add(str);
        }
        List arrayList=(List)((Map)this.holder).get(str);
        if(arrayList==null){
            arrayList=new ArrayList();
            ((Map)this.holder).put(str,arrayList);
        }
        return arrayList;
    }

    /**
     * Names are walked in registration order, and results follow that order. An entry counts when
     * its data class accepts cls and its resource class is a subtype of cls2; each resource class
     * appears once.
     */
    public final synchronized ArrayList findSubtypes(Class cls, Class cls2){
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator<String> it = ((List<String>) this.data).iterator();
        while (true) {
            if (it.hasNext()) {
                String str = it.next();
                List<TypeEntry> list = (List<TypeEntry>) ((Map) this.holder).get(str);
                if (list != null) {
                    for (TypeEntry typeEntry : list) {
                        if (typeEntry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(typeEntry.resourceClass) && !arrayList.contains(typeEntry.resourceClass)) {
                            arrayList.add(typeEntry.resourceClass);
                        }
                    }
                }
            }else {
                return arrayList;
            }
        }
    }

    /**
     * Results are kept in the LruCache in data. On a miss, the digest is computed with a hasher
     * borrowed from the pool in holder.
     */
    public final String computeHash(CacheKey cacheKey) {
        String str;
        synchronized ((LruCache) this.data) {
            str = (String) ((LruCache) this.data).get(cacheKey);
        }
        if (str == null) {
            Object acquired = ((DigestPool) this.holder).acquire();
            Intrinsics.checkNotNull(acquired);
            DigestHasher hasher = (DigestHasher) acquired;
            // The hasher goes back to the pool even when updating the digest throws.
            try {
                cacheKey.updateDiskCacheKey(hasher.messageDigest);
                MessageDigest messageDigest = hasher.messageDigest;
                byte[] digest = messageDigest.digest();
                char[] cArr = HexDigits.HASH_CHARS;
                // HASH_CHARS is one shared buffer, so filling it and copying it out both happen
                // under its lock. The whole array becomes the string, so its length must be
                // exactly twice the digest length; for example, a 32-byte digest needs 64 chars.
                synchronized (cArr) {
                    for (int i = 0; i < digest.length; i++) {
                        // The mask turns a negative byte into 0..255. For example, -89 becomes
                        // 167, which gives indexes 10 and 7 into HEX_CHARS, high nibble first.
                        int i2 = digest[i] & 255;
                        int i3 = i * 2;
                        char[] cArr2 = HexDigits.HEX_CHARS;
                        cArr[i3] = cArr2[i2 >>> 4];
                        cArr[i3 + 1] = cArr2[i2 & 15];
                    }
                    str = new String(cArr);
                }
            } finally {
                ((DigestPool) this.holder).release(hasher);
            }
        }
        // A hit is stored again as well, under the same lock as the lookup.
        synchronized ((LruCache) this.data) {
            ((LruCache) this.data).put(cacheKey, str);
            return str;
        }
    }

    /**
     * Names must match a case exactly; an unknown one is logged and the current player is kept.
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
        if(valueOf!=null){
            MediaPlayer player=(MediaPlayer) this.holder;
            if(player!=null){
              // Only one sound plays at a time, because the previous player is released before a
              // new one is made.
              player.release();
            }
            MediaPlayer newPlayer=MediaPlayer.create((Context)this.data,valueOf.intValue());
            this.holder=newPlayer;
            // MediaPlayer.create returns null on failure, which leaves holder null.
            if(newPlayer!=null){
                newPlayer.setOnCompletionListener(new CompletionCallback(this,2));
            }
        }else{
            Log.e("CustomMediaPlayer", "Sound not found: ".concat(str));
        }
    }

    /**
     * Without a pool, the array has exactly i bytes.
     */
    public final byte[] getBuffer(int i) {
        byte[] bArr;
        Object obj = this.holder;
        if (((ArrayPool) obj) == null) {
            bArr = new byte[i];
        } else {
            bArr = (byte[]) ((ArrayPool) obj).get(byte[].class, i);
        }
        return (byte[]) bArr;
    }

    /**
     * Values are appended per group, while removeLeast and evictOldest take from the end. Within a
     * group, the last value put is therefore the first returned.
     */
    public final void put(AmbientItemAdapter key, Object obj) {
        LinkedEntry linkedEntry=(LinkedEntry)((Map)this.holder).get(key);
        if(linkedEntry==null){
            linkedEntry=new LinkedEntry(key);
            linkedEntry.next=linkedEntry;
            linkedEntry.prev=linkedEntry;
            // Insert the new entry right before the head, at the tail of the list.
            linkedEntry.prev=((LinkedEntry)this.data).prev;
            linkedEntry.next=(LinkedEntry)this.data;
            ((LinkedEntry)this.data).prev=linkedEntry;
            linkedEntry.prev.next=linkedEntry;
            ((Map)this.holder).put(key,linkedEntry);
        }else{
            // An equal key is already stored, so the caller's key is returned to its pool.
            key.release();
        }
        if(linkedEntry.values==null){
            linkedEntry.values=new ArrayList();
        }
        linkedEntry.values.add(obj);
    }

    /**
     * Each call undoes one acquisition counted in interestedThreads. Releasing more times than
     * acquired throws, and a key with no entry fails the not-null check.
     */
    public final void releaseLock(String str){
        LockEntry lockEntry;
        synchronized (this){
            Object entry = ((Map) this.holder).get(str);
            Intrinsics.checkNotNull(entry);
            lockEntry= (LockEntry) entry;
            int i1=lockEntry.interestedThreads;
            if(i1>0){
                int i2=i1-1;
                lockEntry.interestedThreads=i2;
                // When the last interested thread leaves, the entry is removed from the map and
                // recycled. The pool in data holds at most 10 queued entries.
                if(i2==0){
                    LockEntry lockEntry2=(LockEntry)((Map) this.holder).remove(str);
                    if(lockEntry2.equals(lockEntry)){
                        ObjectPool objectPool=(ObjectPool)this.data;
                        synchronized (objectPool.queue){
                            if(objectPool.queue.size()<10){
                                objectPool.queue.offer(lockEntry2);
                            }
                        }
                    }else{
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + lockEntry2 + ", safeKey: " + str);
                    }
                }
            }else{
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + lockEntry.interestedThreads);
            }
        }
        // The lock itself is released only after leaving this object's monitor.
        lockEntry.lock.unlock();
    }

    @Override
    public final String toString(){
        int i=0;
        int i1=this.type;
        if(i1==0){
            StringBuilder sb=new StringBuilder("GroupedLinkedMap( ");
            // Prints groups from head to tail as {key:count}. The trailing ", " is cut only if
            // some group was printed, e.g. "GroupedLinkedMap( {k:2}, {j:0} )", or
            // "GroupedLinkedMap(  )" when empty.
            for(LinkedEntry linkedEntry=((LinkedEntry)this.data).next;!linkedEntry.equals((LinkedEntry) this.data);linkedEntry=linkedEntry.next){
                i=1;
                sb.append('{');
                sb.append(linkedEntry.key);
                sb.append(':');
                sb.append(linkedEntry.values!=null ? linkedEntry.values.size() : 0);
                sb.append("}, ");
            }
            if(i!=0){
                sb.delete(sb.length()-2,sb.length());
            }
            sb.append(" )");
            return sb.toString();
        } else if (i1==20){
            return (String) this.data;
        }else {
            return super.toString();
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Walks from the tail, the least recently used group, toward the head. It returns the newest
     * value of the first group that has one; null means every group is empty.
     */
    public final Object evictOldest(){
        LinkedEntry linkedEntry=((LinkedEntry)this.data).prev;
        while(!linkedEntry.equals((LinkedEntry)this.data)){
            Object obj=null;
            int size;
            if(linkedEntry.values!=null){
                size=linkedEntry.values.size();
            }else{
                size=0;
            }
            if(size>0){
                obj=linkedEntry.values.remove(size-1);
            }
            if(obj!=null){
                return obj;
            }
            // The entry holds no more values: unlink it and release its key.
            LinkedEntry previous=linkedEntry.prev;
            previous.next=linkedEntry.next;
            linkedEntry.next.prev=previous;
            ((Map)this.holder).remove(linkedEntry.key);
            ((AmbientItemAdapter) linkedEntry.key).release();
            // After unlinking, linkedEntry.prev still points at the previous entry, so the walk
            // continues toward the head.
            linkedEntry=linkedEntry.prev;
        }
        return null;
    }

    /**
     * Stops playback if running, then frees the player. Since holder is null afterward, a second
     * call does nothing.
     */
    public final void release(){
        MediaPlayer player=(MediaPlayer)this.holder;
        if(player!=null){
            if(player.isPlaying()){
                player.stop();
            }
            player.release();
        }
        this.holder=null;
    }
}
