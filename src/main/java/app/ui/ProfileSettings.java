package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * There is no serialVersionUID, so adding or removing fields changes the default UID and breaks
 * reading older streams.
 */
public class ProfileSettings implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Boolean visible;
    public Long startTime;
    public Long endTime;
    public Boolean locked;
    public int characterLimit;
    public int maxLength;
    public int minLength;
    public String color;
    public String defaultOption;
    public String formName;
    public String helpText;
    public String hint;
    public String icon;
    public String label;
    public String note;
    public String orderType;
    public boolean required;
    public String subtitle;
    public String summary;
    public String type;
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
  /** The choices of a checkout field of type select. */
  public List<String> options;
  /** The user's answer to a checkout field; null until given. */
  public String answer;
  /** Whether the user has picked an option of a select field, so its default no longer applies. */
  public boolean optionSelected;
}
