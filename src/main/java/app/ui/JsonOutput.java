/*
 * Chainable JSON writer: each call returns a JsonOutput and may throw IOException.
 */
package app.ui;

import java.io.IOException;

public interface JsonOutput {
  JsonOutput name(java.lang.String arg0) throws IOException;

  JsonOutput value(boolean arg0) throws IOException;
}
