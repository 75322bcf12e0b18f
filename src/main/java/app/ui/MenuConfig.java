package app.ui;

/** Menu settings of the signed-in session, as far as screens ask whether online ordering is on. */
public interface MenuConfig {
    boolean isEnabled();
}
