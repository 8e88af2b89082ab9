/*
 * Checks a proposed name against names already stored and, on success, reports it and closes the
 * NameSheet. It maps each element of the received list to its title: MixObject for kind 0,
 * SessionCustom for kind 1 and BeatCustom for any other kind. It then passes desiredTitle, the
 * sheet's current name and these titles to validateName. SaveDialogClickListener creates it with
 * the kind that matches the LiveData it observes and wraps it in a CallbackObserver.
 */
package app.ui2;

import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.ROOMSession.SessionCustom;
import com.project.rbxproject.room.ROOMcustom.BeatCustom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.Intrinsics;
import collections.ListUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MixTitleListCallback implements Function1<Object, Object> {
    /**
     * Selects the element type of the incoming list. It must agree with the list's contents, or
     * the cast in the loop throws ClassCastException.
     */
    public final int kind;
     public final NameSheet fragment;
     /**
      * The trimmed text that was in the sheet's input when the save button was clicked.
      */
     public final String desiredTitle;

      public MixTitleListCallback(NameSheet fragment, String desiredTitle, int kind) {
          this.kind = kind;
          this.fragment = fragment;
          this.desiredTitle = desiredTitle;
      }

   @Override
   public final Object invoke(Object value) {
      List list;
      switch (kind) {
          case 0: {
         list = (List)value;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(desiredTitle, "$desiredTitle");
         // A null list fails this check and throws, rather than being treated as having no titles.
         Intrinsics.checkNotNull(list);
            Iterable iterable = (Iterable)list;
        // The capacity hint is taken from the list, with 10 as the fallback.
        List titles = new ArrayList(ListUtils.collectionSizeOrDefault(iterable, 10));
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            Object title;
             // Titles are copied in list order, duplicates included, and are compared only through
             // validateName.
             title = ((MixObject)iterator.next()).getMixTitle();

            titles.add(title);
         }

         // Mixes are compared against the sheet's mixName. If validation fails, the sheet stays open.
         // On success, the result listener, if set, gets the title before the keyboard is hidden
         // and the sheet dismissed.
         if (fragment.validateName(desiredTitle, fragment.getMixName(), (List)titles)) {
             MixCallback resultListener = fragment.getCallback();
           if (resultListener != null) {
               // The listener receives desiredTitle exactly as captured, not a value reread from
               // the input field.
               resultListener.onValue(desiredTitle);
            }

             fragment.hideKeyboard();
             fragment.dismiss();
         }

         // The result is always Unit, whether or not validation passed.
         return Unit.INSTANCE;
          }
          case 1: {
              list = (List) value;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              Intrinsics.checkNotNullParameter(desiredTitle, "$desiredTitle");
              Intrinsics.checkNotNull(list);
              Iterable iterable = (Iterable) list;
              List titles = new ArrayList(ListUtils.collectionSizeOrDefault(iterable, 10));
              Iterator iterator = iterable.iterator();

              while (iterator.hasNext()) {
                  Object title;
                  // Each element must be a SessionCustom.
                  title = ((SessionCustom) iterator.next()).getTitle();

                  titles.add(title);
              }

              // Sessions are checked against name, not mixName.
              if (fragment.validateName(desiredTitle, fragment.getName(), (List) titles)) {
                  MixCallback resultListener = fragment.getCallback();
                  if (resultListener != null) {
                      resultListener.onValue(desiredTitle);
                  }

                  fragment.hideKeyboard();
                  // A failed check leaves the sheet open with the keyboard shown, so the user can
                  // edit the name.
                  fragment.dismiss();
              }

              return Unit.INSTANCE;
          }
          default: {
              list = (List) value;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              Intrinsics.checkNotNullParameter(desiredTitle, "$desiredTitle");
              Intrinsics.checkNotNull(list);
              Iterable iterable = (Iterable) list;
              List titles = new ArrayList(ListUtils.collectionSizeOrDefault(iterable, 10));
              Iterator iterator = iterable.iterator();

              while (iterator.hasNext()) {
                  Object title;
                  title = ((BeatCustom) iterator.next()).getTitle();

                  titles.add(title);
              }

              // Beats also use name, and every element must be a BeatCustom or the cast
              // throws.
              if (fragment.validateName(desiredTitle, fragment.getName(), (List) titles)) {
                  MixCallback resultListener = fragment.getCallback();
                  if (resultListener != null) {
                      resultListener.onValue(desiredTitle);
                  }

                  fragment.hideKeyboard();
                  fragment.dismiss();
              }

              return Unit.INSTANCE;
          }
      }
   }
}
