/*
 * Sets a button's tint and reads a CompoundButton's button drawable across Android versions. The
 * tint calls use the platform methods from API 21, and the TintableCompoundButton interface below
 * that. The drawable getter uses the platform method from API 23; below that it reads the private
 * mButtonDrawable field reflectively, with the lookup cached in two static fields shared by all
 * calls.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

import androidx.core.widget.TintableCompoundButton;

public final class CompoundButtonCompat {
   /**
    * Set after the first lookup whether the field was found or not, so a missing field is not
    * searched for again.
    */
   private static boolean sButtonDrawableFetched;
   /**
    * Null when the lookup failed or a read was denied; getButtonDrawable then returns null.
    */
   private static Field sButtonDrawableField;

   /**
    * Below API 21, only TintableCompoundButton buttons get tinted; other buttons are left
    * unchanged.
    */
   public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
      if (Build.VERSION.SDK_INT >= 21) {
         button.setButtonTintList(tint);
      } else if (button instanceof TintableCompoundButton) {
         ((TintableCompoundButton)button).setSupportButtonTintList(tint);
      }
   }

   public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode mode) {
      if (Build.VERSION.SDK_INT >= 21) {
         button.setButtonTintMode(mode);
      } else if (button instanceof TintableCompoundButton) {
         ((TintableCompoundButton)button).setSupportButtonTintMode(mode);
      }
   }

   public static Drawable getButtonDrawable(CompoundButton button) {
      if (Build.VERSION.SDK_INT >= 23) {
         return button.getButtonDrawable();
      } else {
         // older platforms: read the private field reflectively, looked up once
         if (!sButtonDrawableFetched) {
            try {
               (sButtonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable")).setAccessible(true);
            } catch (NoSuchFieldException e) {
               ;
            }

            sButtonDrawableFetched = true;
         }

         Field field = sButtonDrawableField;
         if (field != null) {
            try {
               return (Drawable)field.get(button);
            } catch (IllegalAccessException e) {
               // Because the fetched flag stays true, later calls return null without trying the
               // field again.
               sButtonDrawableField = null;
            }
         }

         return null;
      }
   }
}
