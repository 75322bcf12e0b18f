/*
 * Runnable that, when it runs, sets the toggled state of the owner's target to the flag captured
 * at construction, so a later run applies that fixed value.
 */
package app.ui;

final class DeferredToggle implements Runnable {
    private final ToggleHost owner;
    private final boolean flag;

    DeferredToggle(ToggleHost owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ToggleHost.targetOf(this.owner).setToggled(this.flag);
    }
}
