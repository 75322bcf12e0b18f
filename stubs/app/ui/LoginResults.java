// Stand-in for the Facebook SDK's Sharer, whose Result tells of a finished share (the Facebook SDK
// is a host service).
package app.ui;

public interface LoginResults {
    final class Result {
        public final String accessToken;

        public Result(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
