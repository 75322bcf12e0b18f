package app.ui;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refers to a single file named fileName under the directory given by baseDir.
 */
public final class AddressStore {

  public DirectoryProvider baseDir;
  public java.lang.String fileName;

  public AddressStore() {}

  /**
   * Initializes this object.
   *
   * @param fileName The name of the file residing under {@code baseDir}.
   * @param baseDir The base directory for the file.
   */
  public AddressStore(java.lang.String fileName, DirectoryProvider baseDir) {
    this.fileName = fileName;
    this.baseDir = baseDir;
  }

  /**
   * Creates the file if it doesn't exist.
   *
   * @return true iff the file doesn't exist and was successfully created, or false if the file was
   *     already present or creation of the file failed because of an exception.
   */
  public final boolean createFile() {
    try {
      // The directory is looked up again on every call.
      File file = new File(baseDir.getDirectory(), fileName);
      // An existing file is never overwritten. In that case the call returns false.
      return file.createNewFile();
    } catch (IOException e) {
      DebugLog.get();
      return false;
    }
  }

  /** Returns a {@link JSONObject} containing the fields present in a {@link ContactInfo} object. */
  public static JSONObject toJson(ContactInfo contact) throws JSONException {
    JSONObject json = new JSONObject();
    // Putting a null value removes the key, so null fields are left out of the JSON.
    json.put("street", contact.street);
    json.put("city", contact.city);
    json.put("stateProvince", contact.stateProvince);
    json.put("postalCode", contact.postalCode);
    json.put("country", contact.country);
    return json;
  }
}
