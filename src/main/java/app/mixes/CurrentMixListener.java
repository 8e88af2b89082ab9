/*
 * Listens on a Firebase Realtime Database location for a single string and reports it to one of
 * two callbacks supplied at construction. A string value goes to the success callback. A missing
 * value or a cancelled read goes to the failure callback as a message.
 */
package app.mixes;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import ambient.ui.ResultHandler;
import app.main.MainActivityCallback;

public final class CurrentMixListener implements ValueEventListener {
    /**
     * Called with the string value; receives the MainActivityCallback passed to the constructor.
     */
    public final kotlin.jvm.functions.Function1 onSuccess;
    /**
     * Called with a human-readable error string both when the read is cancelled and when no value
     * exists.
     */
    public final kotlin.jvm.functions.Function1 onFailure;

    public CurrentMixListener(MainActivityCallback mainActivityCallback, ResultHandler resultHandler) {
        this.onSuccess = mainActivityCallback;
        this.onFailure = resultHandler;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        e6.l_2.u(databaseError, "error");
        this.onFailure.invoke("Error fetching current mix: " + databaseError.getMessage());
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        e6.l_2.u(dataSnapshot, "snapshot");
        // Firebase returns null here when the location holds no data, so an absent mix becomes the
        // "not found" message instead of an exception.
        String value = (String) dataSnapshot.getValue(String.class);
        if (value != null) {
            this.onSuccess.invoke(value);
        } else {
            this.onFailure.invoke("Current mix not found");
        }
    }
}
