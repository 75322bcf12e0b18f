/*
 * Single-constant action spec that reports a fixed share-story action string and a stored version
 * number.
 */
package app.ui;

public enum ShareStoryAction implements ActionSpec {
    SHARE_STORY_ASSET;

    private int version = 20170417;

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
