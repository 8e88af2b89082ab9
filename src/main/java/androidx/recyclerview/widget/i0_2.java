package androidx.recyclerview.widget;

/**
 * The adapter's update callback under the minified name the breathwork tab updater uses: it hands
 * each update to RecyclerView's AdapterListUpdateCallback for the adapter.
 */
public final class i0_2 implements ListUpdateCallback {
    private final AdapterListUpdateCallback callback;

    public i0_2(RecyclerView.Adapter adapter) {
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
