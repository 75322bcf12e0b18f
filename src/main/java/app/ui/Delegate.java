package app.ui;

/**
 * What RewardParser's injecting constructor is handed. The constructor only checks that one was
 * given; nothing calls it, so it declares no members.
 */
public interface Delegate {
}
