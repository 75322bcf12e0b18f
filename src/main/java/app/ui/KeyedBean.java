/*
 * Bean whose toString prints its three fields as JSON under the SerializedName keys, via Gson.
 */
package app.ui;

public class KeyedBean {
  
  @SerializedName("key")
  public String key;
  
  @SerializedName("another_key")
  public Integer anotherKey;
  
  @SerializedName("final_key")
  public Boolean finalKey;

  @Override
  public String toString() {
    return new Gson().toJson(this, this.getClass());
  }
  
}
