/*
 * Abstract base over core.BaseComponent adding a zero INITIAL_VALUE constant.
 */
package app.ui;

public abstract class BaseDefaults extends core.BaseComponent {
    public static final int INITIAL_VALUE = 0;
}
