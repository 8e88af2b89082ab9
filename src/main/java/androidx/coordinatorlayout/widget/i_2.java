/*
 * Orders many unrelated kinds of objects through one Comparator whose mode is fixed by the integer
 * passed to the constructor. compare switches on that mode, casts both arguments to the type that
 * mode expects, and then either compares fields inline or hands them to the view and string
 * helpers, which read the same mode to pick their own rule. Several modes pass names, keys, titles
 * or computed flags to d_2.m. A mode paired with arguments of another type fails with
 * ClassCastException, so each instance must only ever see one kind of element.
 */
package androidx.coordinatorlayout.widget;

import android.view.View;

import androidx.core.view.f1_2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.y_2;

import ambient.AmbientKeywords;
import ambient.SoundItem;

import beats.BeatInfo;
import beats.BeatItem;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.SessionCustomItem;

import entries.NamedEntry;

import layout.OrderedEntry;
import layout.OrderedLayoutParams;

import app.mixes.BeatDefinition;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class i_2 implements Comparator {
    /**
     * Comparison mode read by compare, a and b; being final, one instance keeps one rule for its
     * whole life, which a sort needs for a consistent order.
     */
    public final int a;

    public i_2(int type) {
        this.a = type;
    }

    /**
     * Mode 0 orders views by ViewCompat.getZ; any other mode, which from compare means mode 4,
     * orders by the OrderedLayoutParams each view carries, so both views must have that params
     * type.
     */
    public final int a(View first, View second) {
        WeakHashMap viewMap;
        float firstOrder;
        float secondOrder;
        switch(this.a) {
            default:
                OrderedLayoutParams firstParams = (OrderedLayoutParams)first.getLayoutParams();
                OrderedLayoutParams secondParams = (OrderedLayoutParams)second.getLayoutParams();
                boolean firstSortLast = firstParams.sortLast;
                // Views flagged sortLast go after all unflagged ones whatever their order, e.g. a
                // sortLast view with order 0 still follows an unflagged view with order 9.
                if (firstSortLast != secondParams.sortLast) {
                    byte result;
                    if (firstSortLast) {
                        result = 1;
                    } else {
                        result = -1;
                    }

                    return result;
                } else {
                    // Same flag on both: ascending by order, e.g. orders 2 and 5 give -3, so the
                    // order-2 view comes first.
                    return firstParams.order - secondParams.order;
                }
            case 0:
                viewMap = f1_2.a;
                firstOrder = ViewCompat.getZ(first);
                secondOrder = ViewCompat.getZ(second);
                // Reversed on purpose: the view with the larger Z value sorts first, and
                // equal values keep their relative order in a stable sort.
                if (firstOrder > secondOrder) {
                    return -1;
                }

                if (firstOrder < secondOrder) {
                    return 1;
                }

                return 0;
        }
    }

    /**
     * Mode 27 uses the custom rule below; every other mode, which from compare means 28, falls
     * back to natural String order.
     */
    public final int b(String first, String second) {
        if (this.a != 27) {
            return first.compareTo(second);
        } else {
            // Compares character by character from index 4, then by length
            int firstLength = first.length();
            int secondLength = second.length();
            int commonLength = Math.min(firstLength, secondLength);
            // Characters 0 to 3 are never looked at, so strings shorter than five characters are
            // ordered by length alone: "ab" and "xyz" give -1, and "ab" and "cd" give 0.
            int index = 4;

            while(index < commonLength) {
                char firstChar = first.charAt(index);
                char secondChar = second.charAt(index);
                if (firstChar != secondChar) {
                    byte result;
                    if (firstChar < secondChar) {
                        result = -1;
                    } else {
                        result = 1;
                    }

                    return result;
                }

                ++index;
            }

            // All compared characters match: the shorter string sorts first, e.g. "abcde" against
            // "abcdef" gives -1.
            if (firstLength == secondLength) {
                return 0;
            } else {
                byte lengthResult;
                if (firstLength < secondLength) {
                    lengthResult = -1;
                } else {
                    lengthResult = 1;
                }

                return lengthResult;
            }
        }
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch(this.a) {
            case 0:
                // Modes 0 and 4 share this helper, which tells them apart by the same mode: 0
                // sorts by Z, 4 by layout params.
                return this.a((View)o, (View)o1);
            case 1:
                m_2 firstRecord = (m_2)o;
                m_2 secondRecord = (m_2)o1;
                // Ascending by the a field: records with values 1 and 4 give -3.
                return firstRecord.a - secondRecord.a;
            case 2:
                y_2 firstEntry = (y_2)o;
                y_2 secondEntry = (y_2)o1;
                int result = -1;
                RecyclerView firstView = firstEntry.d;
                int firstMissing = firstView == null ? 1 : 0;
                RecyclerView secondView = secondEntry.d;
                int secondMissing = secondView == null ? 1 : 0;
                // Entries whose d view is null go after those that have one; when both are null or
                // both are set, the flag and the numbers decide.
                if (firstMissing != secondMissing) {
                    if (firstView == null) {
                        return 1;
                    }

                    return -1;
                } else {
                    boolean firstFlag = firstEntry.a;
                    boolean secondFlag = secondEntry.a;
                    // Entries whose a flag is true come before those where it is false.
                    if (firstFlag != secondFlag) {
                        if (firstFlag) {
                            return -1;
                        } else {
                            return 1;
                        }
                    } else {
                        // Operands are reversed, so b sorts descending: b values 5 and 3 give 3 -
                        // 5 = -2, putting the 5 first.
                        int bDifference = secondEntry.b - firstEntry.b;
                        if (bDifference != 0) {
                            return bDifference;
                        } else {
                            // Ties on b fall back to ascending c; the branch that sets 0 returns
                            // the same value the difference already holds.
                            int cDifference = firstEntry.c - secondEntry.c;
                            if (cDifference != 0) {
                                result = cDifference;
                            } else {
                                result = 0;
                            }

                            return result;
                        }
                    }
                }
            case 3:
                OrderedEntry firstOrdered = (OrderedEntry)o;
                OrderedEntry secondOrdered = (OrderedEntry)o1;
                // Ascending by order, the same rule as mode 1 applied to a different type.
                return firstOrdered.order - secondOrdered.order;
            case 4:
                return this.a((View)o, (View)o1);
            case 5:
                // Modes 5 to 24 each pass a key, title or name to d_2.m and return its result
                // unchanged; 5 and 6 are identical, as are 7 to 23.
                return com.bumptech.glide.d_2.m(((BeatDefinition)o).key, ((BeatDefinition)o1).key);
            case 6:
                return com.bumptech.glide.d_2.m(((BeatDefinition)o).key, ((BeatDefinition)o1).key);
            case 7:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 8:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 9:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 10:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 11:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 12:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 13:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 14:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 15:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 16:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 17:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 18:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 19:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 20:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 21:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 22:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 23:
                return com.bumptech.glide.d_2.m(((SessionCustomItem)o).title, ((SessionCustomItem)o1).title);
            case 24:
                return com.bumptech.glide.d_2.m(((SoundItem)o).name, ((SoundItem)o1).name);
            case 25:
                // An item is highlighted if one of its ambients is a known keyword
                // or its info matches an active beat definition
                BeatItem firstBeat = (BeatItem)o;
                // Set inside the labeled block: breaking out on the first match skips the
                // remaining ambients and definitions.
                boolean firstHighlighted;
                firstCheck: {
                    List firstAmbients = firstBeat.ambients;
                    // A null ambient list skips straight to the definition check rather than
                    // ending the test.
                    if (firstAmbients != null) {
                        Iterator ambientIterator = firstAmbients.iterator();

                        while(ambientIterator.hasNext()) {
                            if (CollectionsKt.contains(AmbientKeywords.KEYWORDS, ((app.model.AmbientItem)ambientIterator.next()).soundId)) {
                                firstHighlighted = true;
                                break firstCheck;
                            }
                        }
                    }

                    Iterator definitionIterator = BeatDefinition.DEFINITIONS.iterator();

                    while(definitionIterator.hasNext()) {
                        BeatDefinition definition = (BeatDefinition)definitionIterator.next();
                        BeatInfo info = firstBeat.info;
                        // A beat with null info compares a null key; Intrinsics.areEqual treats
                        // two nulls as equal, so an active definition with a null key would still
                        // match it.
                        if (Intrinsics.areEqual(info != null ? info.key : null, definition.key) && definition.active) {
                            firstHighlighted = true;
                            break firstCheck;
                        }
                    }

                    // Reached only when neither loop found a match.
                    firstHighlighted = false;
                }

                // Same test as above, repeated for the second argument.
                BeatItem secondBeat = (BeatItem)o1;
                boolean secondHighlighted;
                secondCheck: {
                    List secondAmbients = secondBeat.ambients;
                    if (secondAmbients != null) {
                        Iterator ambientIterator = secondAmbients.iterator();

                        while(ambientIterator.hasNext()) {
                            if (CollectionsKt.contains(AmbientKeywords.KEYWORDS, ((app.model.AmbientItem)ambientIterator.next()).soundId)) {
                                secondHighlighted = true;
                                break secondCheck;
                            }
                        }
                    }

                    Iterator definitionIterator = BeatDefinition.DEFINITIONS.iterator();

                    while(definitionIterator.hasNext()) {
                        BeatDefinition definition = (BeatDefinition)definitionIterator.next();
                        BeatInfo info = secondBeat.info;
                        if (Intrinsics.areEqual(info != null ? info.key : null, definition.key) && definition.active) {
                            secondHighlighted = true;
                            break secondCheck;
                        }
                    }

                    secondHighlighted = false;
                }

                // Only the two highlight flags are passed on, so no other BeatItem field breaks
                // ties between two highlighted or two plain beats.
                int highlightComparison = com.bumptech.glide.d_2.m(firstHighlighted, secondHighlighted);
                return highlightComparison;
            case 26:
                int titleComparison = com.bumptech.glide.d_2.m(((AmbientItem)o).getmTextTitle(), ((AmbientItem)o1).getmTextTitle());
                return titleComparison;
            case 27:
                // Mode 27 reaches the index-4 rule in b.
                return this.b((String)o, (String)o1);
            case 28:
                // Mode 28 reaches b too, but b uses plain compareTo for it.
                return this.b((String)o, (String)o1);
            default:
                // Any mode above 28, or a negative one, lands here and compares NamedEntry names.
                int entryComparison = com.bumptech.glide.d_2.m(((NamedEntry)o).name, ((NamedEntry)o1).name);
                return entryComparison;
        }
    }
}
