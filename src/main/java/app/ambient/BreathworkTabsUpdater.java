/*
 * Applies a new breathwork list to BreathworkFragment in one coroutine step. It stores the list on
 * the fragment, diffs it against the adapter's current items and passes the changes to the
 * adapter, then rebuilds the tab strip with one custom tab per item. After the tabs it sets
 * tabsInitialized and enables or dims the previous and next controls from selectedPosition. It
 * then re-registers observers on four view-model LiveData sources. The diff runs only when the
 * fragment has an adapter, and each view step is skipped when the binding or its view is null.
 */
package app.ambient;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.Fragments.BreathworkFragment;
import com.project.rbxproject.R;

import ambient.ui.BreathworkAdapter;
import app.view.binding.BreathworkBinding;
import app.functions.CallbackObserver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.mixes.ItemDiffCallback;
import app.support.Intrinsics;
import util.CursorUtil;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.l_2;
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.o_2;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.r_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Coroutine body that captures the target fragment and the list to show; invokeSuspend never
 * returns COROUTINE_SUSPENDED, so one call does all the work.
 */
public final class BreathworkTabsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BreathworkFragment this$0;
    /**
     * Becomes both fragment.breathworkList and the adapter's items; its size also sets the tab
     * count and the last-page index.
     */
    public final List tempList;

    public BreathworkTabsUpdater(BreathworkFragment breathworkFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = breathworkFragment;
        this.tempList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance with the same fragment and list; the receiver argument
        // obj is ignored.
        return new BreathworkTabsUpdater(this.this$0, this.tempList, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a scope and a continuation, runs the fresh instance at once and
        // always returns Unit, discarding what invokeSuspend returned.
        BreathworkTabsUpdater updater = (BreathworkTabsUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        BreathworkFragment fragment = this.this$0;
        List newList = this.tempList;
        // The fragment's list is replaced even when there is no adapter, so later reads of
        // breathworkList see the new data.
        fragment.breathworkList = newList;
        BreathworkAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // Inlined DiffUtil calculation between the adapter's list and the new list
            Intrinsics.checkNotNullParameter(newList, "newList");
            // During the search, items are matched only through callback.areItemsTheSame over the
            // adapter's old items and newList.
            ItemDiffCallback callback = new ItemDiffCallback(adapter.items, newList);
            int oldSize = callback.oldList.size();
            int newSize = callback.newList.size();
            ArrayList diagonals = new ArrayList<>();
            ArrayList stack = new ArrayList<>();
            // Seeds the work stack with the whole problem: old positions 0 to oldSize in fields a
            // and b, new positions 0 to newSize in c and d.
            p_2 range = new p_2();
            range.a = 0;
            range.b = oldSize;
            range.c = 0;
            range.d = newSize;
            stack.add(range);
            // max is half the combined length rounded up, and both helper arrays get 2*max+1
            // slots, so diagonal indices on both sides of zero fit once the helper's b offset is
            // added. Example: 3 old and 4 new items give max 4 and 9 slots.
            int max = (oldSize + newSize + 1) / 2;
            int arraySize;
            l_2 forward = new l_2(arraySize = max * 2 + 1);
            l_2 backward = new l_2(arraySize);
            // Ranges that produced no split are kept here and reused for later left halves instead
            // of allocating new objects.
            ArrayList rangePool = new ArrayList<>();
            int[] backwardValues;
            int[] forwardValues;
            // Pops ranges until the stack is empty. forwardValues and backwardValues are read
            // before the exit test, so they still hold the final arrays when they are passed to
            // n_2 afterwards.
            while (true) {
                boolean empty = stack.isEmpty();
                forwardValues = forward.c;
                backwardValues = backward.c;
                if (empty) {
                    break;
                }
                p_2 current = (p_2) stack.remove(stack.size() - 1);
                q_2 snake;
                findSnake: {
                    // A split is searched only when both a() and b() of the range are at least 1;
                    // otherwise control falls to snake = null and the range goes to the pool.
                    if (current.b() >= 1 && current.a() >= 1) {
                        int oldLength = current.b();
                        int maxStep = (current.a() + oldLength + 1) / 2;
                        int oldStart = current.a;
                        // Seeds slot b + 1 of each array with the range's old start and old end.
                        // On step 0 both passes take their else branch and start from index k + 1
                        // = 1.
                        forwardValues[forward.b + 1] = oldStart;
                        int oldEnd = current.b;
                        backwardValues[backward.b + 1] = oldEnd;
                        // Each step widens the searched diagonals from -step to step in strides of
                        // two; if maxStep steps pass without an overlap, snake ends null and the
                        // range is not split.
                        for (int step = 0; step < maxStep; step++) {
                            int checkBackward;
                            // The forward pass tests overlap only when the two sizes differ by an
                            // odd amount, and the backward pass only when they differ by an even
                            // amount, so each step tests exactly one direction.
                            if (Math.abs(current.b() - current.a()) % 2 == 1) {
                                checkBackward = 1;
                            } else {
                                checkBackward = 0;
                            }
                            int delta = current.b() - current.a();
                            int minK = -step;
                            int k = minK;
                            while (true) {
                                if (k > step) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // Picks the neighbour to extend from. At the lower edge it must
                                // use k + 1 (x unchanged), at the upper edge k - 1 (x plus one),
                                // and in between k - 1 whenever its stored x is at least that of k
                                // + 1.
                                if (k != minK && (k == step || forward.a(k + 1) <= forward.a(k - 1))) {
                                    startX = forward.a(k - 1);
                                    x = startX + 1;
                                } else {
                                    startX = forward.a(k + 1);
                                    x = startX;
                                }
                                int newStart = current.c;
                                // y follows from x and the diagonal: y - newStart = (x - oldStart)
                                // - k. Example: with both starts 0, x = 3 on k = 1 gives y = 2.
                                int y = x - current.a + newStart - k;
                                // startY marks where the move began: if x did not advance, the
                                // step moved in y, so the start lies one row above.
                                int startY = step != 0 && x == startX ? y - 1 : y;
                                // Slides along matching items while both indexes stay inside the
                                // range, leaving x and y at the end of the run.
                                for (; x < current.b && y < current.d && callback.areItemsTheSame(x, y); x++, y++) {}
                                // Stores the furthest x reached on diagonal k for the neighbouring
                                // diagonals in the next step.
                                forwardValues[forward.b + k] = x;
                                if (checkBackward != 0) {
                                    // The backward pass numbers diagonals from the other corner,
                                    // so forward k matches backward delta - k. The overlap counts
                                    // only if that backward diagonal was filled in the previous
                                    // step and its x is at or before the forward x.
                                    int backwardK = delta - k;
                                    if (backwardK >= minK + 1 && backwardK <= step - 1 && backward.a(backwardK) <= x) {
                                        // A forward snake runs from (startX, startY) to (x, y),
                                        // with e false.
                                        snake = new q_2();
                                        snake.a = startX;
                                        snake.b = startY;
                                        snake.c = x;
                                        snake.d = y;
                                        snake.e = false;
                                        break;
                                    }
                                }
                                k += 2;
                            }
                            if (snake != null) {
                                break findSnake;
                            }
                            int checkForward = (current.b() - current.a()) % 2 == 0 ? 1 : 0;
                            int backwardDelta = current.b() - current.a();
                            int backK = minK;
                            while (true) {
                                if (backK > step) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // Mirror of the forward choice for a pass moving toward smaller x:
                                // it takes k - 1 (x minus one) when its stored x is not larger
                                // than that of k + 1, with the same edge rules.
                                if (backK != minK && (backK == step || backward.a(backK + 1) >= backward.a(backK - 1))) {
                                    startX = backward.a(backK - 1);
                                    x = startX - 1;
                                } else {
                                    startX = backward.a(backK + 1);
                                    x = startX;
                                }
                                // The same diagonal rule measured from the bottom-right corner:
                                // current.d - y = (current.b - x) - backK.
                                int y = current.d - (current.b - x - backK);
                                int startY = step != 0 && x == startX ? y + 1 : y;
                                // Compares x - 1 and y - 1 because this pass checks the item
                                // before each position; it stops at the range's start corner.
                                for (; x > current.a && y > current.c && callback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                                backwardValues[backward.b + backK] = x;
                                if (checkForward != 0) {
                                    int forwardK = backwardDelta - backK;
                                    // Here forward diagonals from -step to step are valid because
                                    // this step's forward pass already ran, and the forward x must
                                    // be at or beyond the backward x.
                                    if (forwardK >= minK && forwardK <= step && forward.a(forwardK) >= x) {
                                        // Backward snakes store their points swapped, so a/b is
                                        // the lower corner and c/d the upper one, with e set true.
                                        snake = new q_2();
                                        snake.a = x;
                                        snake.b = y;
                                        snake.c = startX;
                                        snake.d = startY;
                                        snake.e = true;
                                        break;
                                    }
                                }
                                backK += 2;
                            }
                            if (snake != null) {
                                break findSnake;
                            }
                        }
                    }
                    snake = null;
                }
                if (snake != null) {
                    // Only snakes with a positive a() add a diagonal. With equal x and y spans the
                    // whole move is diagonal. Otherwise a backward snake keeps its start, while a
                    // forward one starts one past the longer span's extra step. Example: forward
                    // (2,1) to (5,5) has y longer, so the diagonal starts at (2,2).
                    if (snake.a() > 0) {
                        int endY = snake.d;
                        int startY = snake.b;
                        int yLength = endY - startY;
                        int endX = snake.c;
                        int startX = snake.a;
                        int xLength = endX - startX;
                        diagonals.add(yLength != xLength
                                ? snake.e ? new m_2(startX, startY, snake.a())
                                : yLength > xLength ? new m_2(startX, ++startY, snake.a())
                                : new m_2(++startX, startY, snake.a())
                                : new m_2(startX, startY, xLength));
                    }
                    // Splits the range at the snake. The left part runs from the range start to
                    // the snake start (snake a, b), and the popped range is reused for the snake
                    // end (c, d) to its old end. That part is pushed last, so it is popped first.
                    p_2 left;
                    if (rangePool.isEmpty()) {
                        left = new p_2();
                    } else {
                        left = (p_2) rangePool.remove(rangePool.size() - 1);
                    }
                    left.a = current.a;
                    left.c = current.c;
                    left.b = snake.a;
                    left.d = snake.b;
                    stack.add(left);
                    current.b = current.b;
                    current.d = current.d;
                    current.a = snake.c;
                    current.c = snake.d;
                    stack.add(current);
                } else {
                    // A range with no split adds no diagonals and is kept for reuse.
                    rangePool.add(current);
                }
            }
            // Collections.sort with comparator r_2.a fixes the diagonal order that the dispatch
            // loop below walks from last to first.
            Collections.sort(diagonals, r_2.a);
            n_2 diffResult = new n_2(callback, diagonals, forwardValues, backwardValues);
            // The adapter holds newList before any change is dispatched, so it already has the new
            // data when those calls arrive.
            adapter.items = newList;
            // Dispatch the computed updates to the adapter in batches
            i0_2 adapterCallback = new i0_2(adapter);
            c_2 batching;
            if ((Object) adapterCallback instanceof c_2) {
                batching = (c_2) (Object) adapterCallback;
            } else {
                batching = new c_2(adapterCallback);
            }
            // Holds one side of a move until its partner is met. n_2.a is asked for a match by the
            // flag's upper bits, with false when coming from the old side and true from the new
            // side.
            ArrayDeque postponed = new ArrayDeque<>();
            int diagonalIndex = diagonals.size() - 1;
            int currentListSize = diffResult.e;
            int posNew = diffResult.f;
            int posOld = currentListSize;
            // Walks the diagonals from last to first. For each one it handles the old positions
            // after the diagonal's end, then the new ones, then the items on the diagonal itself.
            // After that posOld and posNew move to the diagonal's start.
            while (diagonalIndex >= 0) {
                m_2 diagonal = (m_2) diagonals.get(diagonalIndex);
                int diagonalX = diagonal.a;
                int diagonalSize = diagonal.c;
                int endX = diagonalX + diagonalSize;
                int diagonalY = diagonal.b;
                int endY = diagonalY + diagonalSize;
                int[] oldFlags;
                ItemDiffCallback resultCallback;
                while (true) {
                    oldFlags = diffResult.b;
                    resultCallback = diffResult.d;
                    if (posOld <= endX) {
                        break;
                    }
                    posOld--;
                    int flag = oldFlags[posOld];
                    // Old entries with bit 4 or 8 set are treated as moves. If a partner is
                    // already postponed, the item goes from posOld to a position counted from the
                    // list end, plus a batching.f call when bit 4 is set; otherwise this side is
                    // postponed. Other entries go to batching.d and shrink currentListSize by one.
                    if ((flag & 0xc) != 0) {
                        o_2 update = n_2.a(flag >> 4, postponed, false);
                        if (update != null) {
                            // Postponed positions are distances from the end of the list, so they
                            // are unaffected by changes at lower positions. Example:
                            // currentListSize 10 and update.b 3 give position 6.
                            int updatedPosition = currentListSize - update.b - 1;
                            batching.a(posOld, updatedPosition);
                            if ((flag & 4) != 0) {
                                resultCallback.getClass();
                                batching.f(updatedPosition, 1, null);
                            }
                        } else {
                            // Stores this old position together with its distance from the end of
                            // the current list.
                            postponed.add(new o_2(posOld, currentListSize - posOld - 1, true));
                        }
                    } else {
                        batching.d(posOld, 1);
                        currentListSize--;
                    }
                }
                while (posNew > endY) {
                    posNew--;
                    // New-side entries mirror the old side: a move uses bits 4 or 8 and the flag's
                    // upper bits, and any other entry goes to batching.c at posOld and grows
                    // currentListSize by one.
                    int flag = diffResult.c[posNew];
                    if ((flag & 0xc) != 0) {
                        o_2 update = n_2.a(flag >> 4, postponed, true);
                        if (update == null) {
                            // currentListSize - posOld is the distance from the end, used once the
                            // matching old entry is found.
                            postponed.add(new o_2(posNew, currentListSize - posOld, false));
                        } else {
                            batching.a(currentListSize - update.b - 1, posOld);
                            if ((flag & 4) != 0) {
                                resultCallback.getClass();
                                batching.f(posOld, 1, null);
                            }
                        }
                    } else {
                        batching.c(posOld, 1);
                        currentListSize++;
                    }
                }
                // posOld jumps to the diagonal start; each diagonal item whose lower four flag
                // bits equal 2 gets a batching.f call at its position.
                posOld = diagonal.a;
                int position = posOld;
                for (int i = 0; i < diagonalSize; i++) {
                    if ((oldFlags[position] & 0xf) == 2) {
                        resultCallback.getClass();
                        batching.f(position, 1, null);
                    }
                    position++;
                }
                diagonalIndex--;
                // posNew moves to the diagonal's y start, ready for the gap before the previous
                // diagonal.
                posNew = diagonalY;
            }
            batching.b();
        }
        BreathworkBinding binding = fragment.binding;
        if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                // Tabs are rebuilt from scratch on each run, one per item of newList. Each
                // inflates custom_tab_layout with a null parent and shows the selected icon only
                // at selectedPosition.
                tabLayout.removeAllTabs();
                int size = ((Collection) newList).size();
                for (int i = 0; i < size; i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    Intrinsics.checkNotNullExpressionValue(tab, "newTab(...)");
                    View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.custom_tab_layout, null);
                    ((ImageView) view.findViewById(R.id.tab_icon))
                            .setImageResource(i == fragment.selectedPosition ? R.drawable.ic_ob_review_adapter_selected_tab
                            : R.drawable.ic_ob_review_adpater_unselected_tab);
                    tab.setCustomView(view);
                    tabLayout.addTab(tab);
                }
                // Re-reads the binding to find the tab at selectedPosition; if the binding is gone
                // or the index is out of range, selectTab gets null.
                BreathworkBinding currentBinding = fragment.binding;
                TabLayout currentTabs;
                TabLayout.Tab selectedTab;
                if (currentBinding != null && (currentTabs = currentBinding.tabLayout) != null) {
                    selectedTab = currentTabs.getTabAt(fragment.selectedPosition);
                } else {
                    selectedTab = null;
                }
                tabLayout.selectTab(selectedTab);
                // Existing listeners are cleared first, so after each run exactly one
                // BreathworkTabListener is attached.
                tabLayout.clearOnTabSelectedListeners();
                tabLayout.addOnTabSelectedListener(new BreathworkTabListener(fragment));
                // One wrap-content params object with 6 px side margins is shared by every tab's
                // custom view.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMargins(6, 0, 6, 0);
                int tabCount = tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    View customView;
                    if (tab != null) {
                        customView = tab.getCustomView();
                    } else {
                        customView = null;
                    }
                    if (customView != null) {
                        customView.setLayoutParams(params);
                    }
                }
            }
        }
        BreathworkBinding tabsBinding = fragment.binding;
        if (tabsBinding != null) {
            TabLayout tabLayout = tabsBinding.tabLayout;
            if (tabLayout != null) {
                fragment.configureTabLayout(tabLayout);
            }
        }
        int position = fragment.selectedPosition;
        // tabsInitialized is set here even when the binding or tab layout was null and no tabs
        // were built.
        fragment.tabsInitialized = true;
        fragment.selectedPosition = position;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(viewLifecycleOwner), null, null, new BreathworkPageTask(fragment, null), 3);
        // First and last page disable the previous and next buttons
        if (fragment.selectedPosition == 0) {
            // On the first page the previous button is disabled and its icon dimmed to 40%
            // opacity; on any other page both are restored.
            BreathworkBinding buttonBinding = fragment.binding;
            if (buttonBinding != null) {
                View previousButton = (ImageView) buttonBinding.previousButton;
                if (previousButton != null) {
                    previousButton.setEnabled(false);
                }
            }
            BreathworkBinding iconBinding = fragment.binding;
            if (iconBinding != null) {
                View previousIcon = (ImageView) iconBinding.previousIcon;
                if (previousIcon != null) {
                    previousIcon.setAlpha(0.4F);
                }
            }
        } else {
            BreathworkBinding buttonBinding = fragment.binding;
            if (buttonBinding != null) {
                View previousButton = (ImageView) buttonBinding.previousButton;
                if (previousButton != null) {
                    previousButton.setEnabled(true);
                }
            }
            BreathworkBinding iconBinding = fragment.binding;
            if (iconBinding != null) {
                View previousIcon = (ImageView) iconBinding.previousIcon;
                if (previousIcon != null) {
                    previousIcon.setAlpha(1.0F);
                }
            }
        }
        // The position of the final list item is treated as the last page.
        if (fragment.selectedPosition == ((Collection) newList).size() - 1) {
            // Example: with three items the next controls are disabled only at selectedPosition 2;
            // with one item both previous and next end up disabled.
            BreathworkBinding buttonBinding = fragment.binding;
            if (buttonBinding != null) {
                View nextButton = buttonBinding.nextButton;
                if (nextButton != null) {
                    nextButton.setEnabled(false);
                }
            }
            BreathworkBinding iconBinding = fragment.binding;
            if (iconBinding != null) {
                View nextIcon = (ImageView) iconBinding.nextIcon;
                if (nextIcon != null) {
                    nextIcon.setAlpha(0.4F);
                }
            }
        } else {
            BreathworkBinding buttonBinding = fragment.binding;
            if (buttonBinding != null) {
                View nextButton = buttonBinding.nextButton;
                if (nextButton != null) {
                    nextButton.setEnabled(true);
                }
            }
            BreathworkBinding iconBinding = fragment.binding;
            if (iconBinding != null) {
                View nextIcon = (ImageView) iconBinding.nextIcon;
                if (nextIcon != null) {
                    nextIcon.setAlpha(1.0F);
                }
            }
        }
        // Before each of the four sources gets a new CallbackObserver, all its observers for the
        // view lifecycle owner are removed, so repeated runs do not stack duplicate callbacks. The
        // actions differ only in the number given to BreathworkUpdateAction.
        LiveData itemsData = fragment.getViewModel().breathworkItems;
        LifecycleOwner itemsOwner = fragment.getViewLifecycleOwner();
        BreathworkUpdateAction itemsAction = new BreathworkUpdateAction(fragment, 3);
        itemsData.removeObservers(itemsOwner);
        itemsData.observe(itemsOwner, new CallbackObserver(10, itemsAction));
        LiveData progressData = fragment.getViewModel().breathworkProgress;
        LifecycleOwner progressOwner = fragment.getViewLifecycleOwner();
        BreathworkUpdateAction progressAction = new BreathworkUpdateAction(fragment, 4);
        progressData.removeObservers(progressOwner);
        progressData.observe(progressOwner, new CallbackObserver(10, progressAction));
        LiveData playingData = fragment.getViewModel().playingState;
        LifecycleOwner playingOwner = fragment.getViewLifecycleOwner();
        BreathworkUpdateAction playingAction = new BreathworkUpdateAction(fragment, 5);
        playingData.removeObservers(playingOwner);
        playingData.observe(playingOwner, new CallbackObserver(10, playingAction));
        LiveData timerData = fragment.getViewModel().timerState;
        LifecycleOwner timerOwner = fragment.getViewLifecycleOwner();
        BreathworkUpdateAction timerAction = new BreathworkUpdateAction(fragment, 6);
        timerData.removeObservers(timerOwner);
        timerData.observe(timerOwner, new CallbackObserver(10, timerAction));
        return Unit.INSTANCE;
    }
}
