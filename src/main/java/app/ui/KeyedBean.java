package app.ui;

public class KeyedBean {
  
  /**
   * Wrapper types let every field, including anotherKey and finalKey, stay null.
   */
  @x(write="key")
  public String key;
  
  @x(write="another_key")
  public Integer anotherKey;
  
  @x(write="final_key")
  public Boolean finalKey;

  @Override
  public String toString() {
    return new Gson().toJson(this, this.getClass());
  }
  
}
