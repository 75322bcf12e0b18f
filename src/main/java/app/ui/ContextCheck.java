package app.ui;

/**
 * What a check facade gives back: the value it was handed and the one it measured.
 * CheckResult holds them.
 */
public interface ContextCheck {
    int actual();
    int actualValue();
    String details();
    int expected();
    int expectedValue();
}
