/*
 * Works out the running Java major version once, from the java.version system property, when the
 * class initializes. A split-based parser runs first, then a leading-digits parser if the first
 * fails. RemoteActionCompatParcelizer returns the cached number, and write reports whether it is
 * at least 9.
 */
package o;

public final class JavaVersion {

  /**
   * Computed once during class initialization; later changes to the system property are not seen.
   */
  private static final int MAJOR_VERSION = loadMajorVersion();

  /**
   * Each parser returns -1 on failure, and that is the signal to try the next step.
   */
  private static int loadMajorVersion() {
    String version = System.getProperty("java.version");
    int major = parseMajorVersion(version);
    if (major == -1) {
      major = parseLegacyMajorVersion(version);
    }
    return major == -1 ? 6 : major; // Default to 6 when the version cannot be parsed
  }

  /**
   * Splits on dots and underscores. "1.8.0_292" gives parts 1, 8, 0 and 292, and a leading 1 makes
   * it return 8. "17.0.2" returns 17. "9-ea" fails to parse and returns -1.
   */
  private static int parseMajorVersion(String version) {
    try {
      String[] parts = version.split("[._]");
      int major = Integer.parseInt(parts[0]);
      if (major == 1 && parts.length > 1) {
        return Integer.parseInt(parts[1]);
      }
      return major;
    } catch (NumberFormatException e) {
      // Not a number
    }
    return -1;
  }

  /**
   * Keeps only the leading run of digits, so "9-ea" gives 9. A version with no leading digit makes
   * parseInt("") throw, and the method returns -1.
   */
  private static int parseLegacyMajorVersion(String version) {
    try {
      StringBuilder majorStr = new StringBuilder();
      for (int i = 0; i < version.length(); i++) {
        char c = version.charAt(i);
        if (Character.isDigit(c)) {
          majorStr.append(c);
        } else {
          break;
        }
      }
      return Integer.parseInt(majorStr.toString());
    } catch (NumberFormatException e) {
      // Not a number
    }
    return -1;
  }

  /**
   * Returns the major version of the Java Runtime Environment.
   */
  public static int RemoteActionCompatParcelizer() {
    return MAJOR_VERSION;
  }

  /**
   * True for major version 9 or later; false for 8 and for the fallback value.
   */
  public static boolean write() {
    return MAJOR_VERSION >= 9;
  }
}
