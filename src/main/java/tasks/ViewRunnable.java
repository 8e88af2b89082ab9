package tasks;

import ambient.ui.SessionItemHolder;

/**
 * Runnable posted to a view, chosen by kind; 28 turns on the blur over a locked session row once
 * the row is laid out.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ViewRunnable(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        ((SessionItemHolder) target).blurView.setBlurEnabled(true);
    }
}
