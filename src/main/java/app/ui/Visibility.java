/*
 * Four audience levels, each holding a string value; NONE holds null.
 */
package app.ui;

public enum Visibility
{
   NONE(null),ONLY_ME("only_me"),FRIENDS("friends"),EVERYONE("everyone");

   public final java.lang.String value;

   Visibility(java.lang.String value)
   {
      this.value=value;
   }
}
