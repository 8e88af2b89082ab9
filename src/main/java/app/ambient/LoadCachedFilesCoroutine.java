/*
 * Finds which ambient keyword files already exist in the app's files directory, and handles each
 * one through a SoundPathRegistrar. The first run builds a File for every keyword and keeps only
 * the files that exist. It then walks them, passing each registrar and the main dispatcher to a
 * helper call. When that call suspends, the fragment and the iterator are saved and label is set
 * to 1. A resume then continues with the next file instead of rebuilding the list.
 */
package app.ambient;

import com.project.rbxproject.Fragments.MainAmbientFragment;

import collections.ListUtils;
import ambient.AmbientKeywords;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineScope;
import flow.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import strings.StringDecoder;
import util.CursorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class LoadCachedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment and iterator kept across a suspension of the loop below.
    public MainAmbientFragment savedFragment;
    public Iterator savedIterator;
    /**
     * Resume point: 0 before the first run and 1 after a registrar call has suspended. Any other
     * value throws.
     */
    public int label;
    public final MainAmbientFragment fragment;

    public LoadCachedFilesCoroutine(MainAmbientFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadCachedFilesCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadCachedFilesCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Iterator iterator;
        MainAmbientFragment fragment;
        if (label == 0) {
            CursorUtil.throwOnFailure(obj);
            Iterable keywords = (Iterable) AmbientKeywords.KEYWORDS;
            ArrayList files = new ArrayList<>(ListUtils.collectionSizeOrDefault(keywords, 10));
            Iterator keywordIterator = keywords.iterator();
            while (true) {
                boolean hasNext = keywordIterator.hasNext();
                // fragment is assigned on every pass, including the last one, before the break. It
                // is therefore set when the loop ends, even for an empty keyword list.
                fragment = this.fragment;
                if (!hasNext) {
                    break;
                }
                String fileName = (String) keywordIterator.next();
                // requireActivity throws if the fragment is not attached to an activity, so the
                // first run needs an attached fragment.
                files.add(new File(fragment.requireActivity().getFilesDir(), fileName));
            }
            ArrayList existingFiles = new ArrayList<>();
            // Keywords whose file is not on disk are dropped here, so only existing files reach a
            // registrar.
            for (Object element : files) {
                if (((File) element).exists()) {
                    existingFiles.add(element);
                }
            }
            iterator = existingFiles.iterator();
        } else {
            // Only labels 0 and 1 are ever set, so any other value means an invalid resume, and
            // the coroutine throws.
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362180799058187359L));
            }
            iterator = this.savedIterator;
            fragment = this.savedFragment;
            CursorUtil.throwOnFailure(obj);
        }
        while (iterator.hasNext()) {
            File outFile = (File) iterator.next();
            DefaultScheduler defaultDispatcher = Dispatchers.Default;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            SoundPathRegistrar soundPathRegistrar = new SoundPathRegistrar(fragment, outFile, null);
            // The fragment, the iterator and the label are saved before the call. If it suspends,
            // the resume reads them back and continues from the same iterator position.
            this.savedFragment = fragment;
            this.savedIterator = iterator;
            this.label = 1;
            // On suspension the marker is returned at once. If the call completes directly, the
            // loop moves on to the next file.
            if (com.bumptech.glide.d_2.Y(this, mainDispatcher, soundPathRegistrar) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // If no keyword file exists, the loop body never runs and the coroutine finishes with no
        // registrar calls.
        return Unit.INSTANCE;
    }
}
