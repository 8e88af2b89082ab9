package app.ui2;

/**
 * What EditCarrierAndBeatFragment hands a saved value to; CustomCreationCallback is the one kind.
 */
public interface CreationCallback {
}
