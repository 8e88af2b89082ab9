package androidx.recyclerview.widget;

/**
 * RecyclerView's BatchingListUpdateCallback under the minified name and members the breathwork tab
 * updater calls: a move, the last batch, an insertion, a removal and a change.
 */
public final class c_2 extends BatchingListUpdateCallback {
    public c_2(ListUpdateCallback callback) {
        super(callback);
    }

    public void a(int fromPosition, int toPosition) {
        onMoved(fromPosition, toPosition);
    }

    public void b() {
        dispatchLastEvent();
    }

    public void c(int position, int count) {
        onInserted(position, count);
    }

    public void d(int position, int count) {
        onRemoved(position, count);
    }

    public void f(int position, int count, Object payload) {
        onChanged(position, count, payload);
    }
}
