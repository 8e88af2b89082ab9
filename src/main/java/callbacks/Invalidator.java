package callbacks;

import android.view.View;

/** App runnable merged by R8 under this name; kind 12 redraws the WaveformView it was made for. */
public final class Invalidator implements Runnable {
    public final View target;
    public final int kind;

    public Invalidator(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.invalidate();
    }
}
