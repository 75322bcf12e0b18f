/*
 * Serializable pair of token and digits strings, each annotated to map to a JSON key of the same
 * name.
 */
package app.ui;

import java.io.Serializable;

public interface Credentials2<T> {
    final class Credentials implements Serializable {
        @JsonField(name = "token")
        public String token;
        @JsonField(name = "digits")
        public String digits;

        public Credentials() {
        }

        public Credentials(String digits, String token) {
            this.digits = digits;
            this.token = token;
        }
    }
}
