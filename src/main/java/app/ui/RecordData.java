package app.ui;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

public final class RecordData implements Serializable {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 8909949926902045688L;
  
  public String title;
  /** Account data and user key handed to onboarding. */
  public String accountData;
  public String userKey;
  /** A session's user data and the token it was fetched with. */
  public String userData;
  public String token;
  /** The key a sign-in was made with. */
  public String recordId;
  public String label;
  public String name;
  public String code;
  public String key;
  public String shortcut;

  /**
   * A Boolean wrapper, so null is kept apart from false, unlike the primitive flags in
   * StatusRecord.
   */
  public Boolean active;
  public String state;
  public String description;
  public Date updatedDate;
  public Date createdDate;
  
  public String firstName;
  public String lastName;
  
  public String email;
  public String phone;
  public String fax;
  public String website;
  
  public String street;
  public String city;
  public String region;
  public String zip;
  public String country;
  
  /**
   * Serializing fails with NotSerializableException unless the list and its elements are
   * serializable; the same holds for statuses.
   */
  public List<AddressRecord2> addresses;
  
  public String comment;
  public String note;
  public String type;
  
  public List<StatusRecord2> statuses;
  
  public String source;
  
  public String owner;
  public String format;
  
  public String icon;
  public String padding;
  public String callback;
  public String summary;

  /** The add-card form's sign-in and card fields, as typed. */
  public String username;
  public String password;
  public String printedCardNumber;
  public String registrationCode;

}
