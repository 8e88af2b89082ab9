package core;

/**
 * The base that app.ui.BaseDefaults extends under this name; it holds nothing of its own.
 */
public abstract class BaseComponent {
}
