package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * There is no serialVersionUID, so adding or removing fields changes the default UID and breaks
 * reading older streams.
 */
public class ProfileSettings implements Serializable {
  public String name;
  public String email;
  public String phone;
  public String avatarUrl;
  public String title;
  public String nickname;
  public String locale;
  public String timezone;
  public int level;
  public boolean verified;
  public boolean notify;
  public boolean enabled;
  public long createdAt;
  public long updatedAt;
  public List<String> tags;
}
