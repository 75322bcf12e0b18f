package app.ui;

/**
 * What a check facade gives back: the value it was handed and the one it measured.
 * CheckResult holds them.
 */
public interface RuntimeCheck {
    int actual();
    String details();
    int expected();
}
