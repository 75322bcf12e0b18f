/*
 * Builds a JSONObject from a SessionRecord's customer profile and login fields, and separately
 * acts as a plain carrier for a byte payload with a list of byte chunks, two labels, a tag and two
 * integer positions. The static converter neither reads nor writes the instance fields.
 */
package app.ui;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerInfo {

  public CustomerInfo() {}

  /**
   * Each field goes through putOpt, which skips a null value, so absent fields are left out of the
   * result instead of appearing as JSON null; only the style entry is always present.
   */
  public static JSONObject toJson(SessionRecord s) throws JSONException {
    JSONObject json = new JSONObject();
    json.put("style", "strings");
    // optIn and both dates are converted with toString only when non-null, since calling it on
    // null would throw.
    json.putOpt("optIn", s.optIn == null ? null : s.optIn.toString());
    json.putOpt("salutation", s.salutation);
    json.putOpt("firstName", s.firstName);
    json.putOpt("lastName", s.lastName);
    json.putOpt("companyName", s.companyName);
    json.putOpt("email", s.email);
    json.putOpt("address1", s.address1);
    json.putOpt("address2", s.address2);
    json.putOpt("city", s.city);
    json.putOpt("stateProvince", s.stateProvince);
    json.putOpt("postalCode", s.postalCode);
    json.putOpt("phone", s.phone);
    json.putOpt("fax", s.fax);
    json.putOpt("mobilePhone", s.mobilePhone);
    json.putOpt("dateOfBirth", s.dateOfBirth == null ? null : s.dateOfBirth.toString());
    json.putOpt("anniversaryDate", s.anniversaryDate == null ? null : s.anniversaryDate.toString());
    json.putOpt("country", s.country);
    json.putOpt("passwordHintQuestion", s.passwordHintQuestion);
    json.putOpt("passwordHintAnswer", s.passwordHintAnswer);
    json.putOpt("custom1", s.custom1);
    json.putOpt("custom2", s.custom2);
    json.putOpt("custom3", s.custom3);
    json.putOpt("custom4", s.custom4);
    json.putOpt("custom5", s.custom5);
    json.putOpt("custom6", s.custom6);
    json.putOpt("username", s.username);
    json.putOpt("password", s.password);

    return json;
  }

  public String title;
  public List<byte[]> chunks;
  public int index;
  public int count;
  public byte[] data;
  public String label;
  public Object tag;

  public CustomerInfo(byte[] data, String provider, List<byte[]> chunks, String url) {
    this(data, provider, chunks, url, -1, -1);
  }

  /**
   * provider is stored in title, url in label and id in count; the array and list references are
   * kept as given.
   */
  public CustomerInfo(byte[] data, String provider, List<byte[]> chunks, String url, int index, int id) {
    this.data = data;
    this.title = provider;
    this.chunks = chunks;
    this.label = url;
    this.count = id;
    this.index = index;
  }
}
