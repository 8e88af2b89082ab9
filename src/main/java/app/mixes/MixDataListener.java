/*
 * Listens on a Firebase location holding mix data and turns each snapshot into a RemoteMixObject
 * for the success callback. MixRouter.parseMixes does the parsing with the repository supplied at
 * construction. The result is wrapped with the stored mixId and the current time. Cancelled reads
 * and any exception thrown while parsing or wrapping reach the failure callback as a message, so
 * onDataChange throws nothing itself.
 */
package app.mixes;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import ambient.ui.ResultHandler;
import com.project.rbxproject.room.Mixes.RemoteMixObject;
import app.ui2.CallbackDispatcher;

import java.util.ArrayList;

public final class MixDataListener implements ValueEventListener {
    /**
     * Passed as the first argument to the static MixRouter.parseMixes on every data change.
     */
    public final MixRouter repository;
    public final String mixId;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onFailure;

    public MixDataListener(MixRouter mixRepository, String mixId, CallbackDispatcher callbackDispatcher, ResultHandler resultHandler) {
        this.repository = mixRepository;
        this.mixId = mixId;
        this.onSuccess = callbackDispatcher;
        this.onFailure = resultHandler;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        e6.l_2.u(databaseError, "error");
        this.onFailure.invoke("Error fetching mix data: " + databaseError.getMessage());
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        e6.l_2.u(dataSnapshot, "snapshot");
        try {
            ArrayList mixes = MixRouter.parseMixes(this.repository, dataSnapshot);
            // The time is taken at delivery, so each data change yields an object with a new
            // timestamp even when the content is unchanged.
            RemoteMixObject brainWaveState = new RemoteMixObject(1, this.mixId, mixes, System.currentTimeMillis());
            this.onSuccess.invoke(brainWaveState);
        } catch (Exception e) {
            // If the exception has no message, the string ends in "null" because of string
            // concatenation.
            this.onFailure.invoke("Error processing mix data: " + e.getMessage());
        }
    }
}
