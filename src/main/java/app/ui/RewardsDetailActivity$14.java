/*
 * Validates the shipping form when its button is clicked, then either starts redemption or marks
 * what failed. Names of failing fields go into one newline-separated string: six text inputs whose
 * trimmed text is empty, State or Country when the stored code is empty, and Email when emailField
 * holds text not matching Patterns.EMAIL_ADDRESS. An empty string means every check passed, so an
 * event is reported through a class loaded by ReflectionLoader and a RedeemTask starts for the
 * captured record and position. Otherwise each name found in the string makes its error view
 * visible.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class RewardsDetailActivity$14
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;
  /**
   * Root under which each input is looked up again by id; only views found there that are EditText
   * instances get the empty check.
   */
  private View rootView;
  /**
   * Record and list position handed unchanged to RedeemTask on success.
   */
  private ImageRecord imageRecord;
  private int position;

  RewardsDetailActivity$14(RewardsDetailActivity activity, View rootView, ImageRecord imageRecord, int position)
  {
    this.activity = activity;
    this.rootView = rootView;
    this.imageRecord = imageRecord;
    this.position = position;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    int i = activity.fullNameInput.getId();
    int j = RewardsDetailActivity.address1Input(activity).getId();
    int k = activity.cityInput.getId();
    int m = RewardsDetailActivity.postalCodeInput(activity).getId();
    int n = RewardsDetailActivity.emailInput(activity).getId();
    int i1 = activity.phoneInput.getId();
    // fieldIds and fieldNames are parallel: index i of fieldNames is the label written for the
    // view at fieldIds[i].
    int[] fieldIds = new int[6];
    fieldIds[0] = i;
    fieldIds[1] = j;
    fieldIds[2] = k;
    fieldIds[3] = m;
    fieldIds[4] = n;
    fieldIds[5] = i1;
    String[] fieldNames = new String[6];
    fieldNames[0] = "FullName";
    fieldNames[1] = "Address1";
    fieldNames[2] = "City";
    fieldNames[3] = "PostalCode";
    fieldNames[4] = "Email";
    fieldNames[5] = "Phone";
    StringBuilder localStringBuilder = new StringBuilder();
    i1 = 0;
    j = fieldIds.length;
    while (i1 < j)
    {
      k = fieldIds[i1];
      View localView = rootView.findViewById(k);
      if ((localView instanceof EditText)) {
        if (((EditText)localView).getText().toString().trim().equals(""))
        {
          // A newline goes only between names, so empty FullName and City give "FullName\nCity".
          if (localStringBuilder.toString().equals(""))
          {
            localStringBuilder.append(fieldNames[i1]);
          }
          else
          {
            localStringBuilder.append("\n");
            localStringBuilder.append(fieldNames[i1]);
          }
        }
      }
      i1 += 1;
    }
    // State and Country are chosen from pickers, so the stored codes are tested instead of any
    // text view.
    if ((activity.state.equals("")) || (TextUtils.isEmpty(activity.state))) {
      if (localStringBuilder.toString().equals(""))
      {
        localStringBuilder.append("State");
      }
      else
      {
        localStringBuilder.append("\n");
        localStringBuilder.append("State");
      }
    }
    if ((activity.country.equals("")) || (TextUtils.isEmpty(activity.country))) {
      if (localStringBuilder.toString().equals(""))
      {
        localStringBuilder.append("Country");
      }
      else
      {
        localStringBuilder.append("\n");
        localStringBuilder.append("Country");
      }
    }
    String localObject3;
    // A blank emailField skips the format check; "a@b" fails it because Patterns.EMAIL_ADDRESS
    // needs a dot in the domain.
    if (!activity.emailField.getText().toString().equals(""))
    {
      localObject3 = activity.emailField.getText().toString();
      if ((TextUtils.isEmpty(localObject3)) || (!Patterns.EMAIL_ADDRESS.matcher(localObject3).matches()))
      {
        if (localStringBuilder.toString().equals(""))
        {
          localStringBuilder.append("Email");
        }
        else
        {
          localStringBuilder.append("\n");
          localStringBuilder.append("Email");
        }
      }
    }
    localObject3 = localStringBuilder.toString();
    if (localObject3.equals(""))
    {
      String redeemAction = activity.getResources().getString(R.string.reward_redeem_action);
      String itemType = imageRecord.itemType;
      // Null strings fall back to "clicked" and "label" so the reported event always has both
      // values.
      String action = (redeemAction == null) ? "clicked" : redeemAction;
      try
      {
        String label = (itemType == null) ? "label" : itemType;
        Object[] arrayOfObject = new Object[4];
        arrayOfObject[3] = label;
        arrayOfObject[2] = action;
        arrayOfObject[1] = 5;
        arrayOfObject[0] = activity;
        ((Class)ReflectionLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 5, 47 - (android.os.Process.myTid() >> 22), (char)(ViewConfiguration.getEdgeSlop() >> 16))).getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class).invoke(null, arrayOfObject);
      }
      catch (Throwable localThrowable)
      {
        // Method.invoke wraps failures in InvocationTargetException; its cause is rethrown
        // unchecked so callers see the original exception.
        Throwable localCause = localThrowable.getCause();
        throw sneakyThrow(localCause != null ? localCause : localThrowable);
      }
      // The task handle is kept on activity.redeemTask; returning here skips the error marking
      // below.
      activity.redeemTask = activity.new RedeemTask(imageRecord, position).execute(new Void[0]);
      return;
    }
    // Plain substring tests suffice because no field name contains another, so "City" never
    // matches inside a longer name.
    if (localObject3.contains("FullName")) {
      RewardsDetailActivity.fullNameError(activity).setVisibility(View.VISIBLE);
    }
    if (localObject3.contains("Address1")) {
      RewardsDetailActivity.address1Error(activity).setVisibility(View.VISIBLE);
    }
    if (localObject3.contains("City")) {
      RewardsDetailActivity.cityError(activity).setVisibility(View.VISIBLE);
    }
    if (localObject3.contains("PostalCode")) {
      RewardsDetailActivity.postalCodeError(activity).setVisibility(View.VISIBLE);
    }
    if (localObject3.contains("State")) {
      activity.stateError.setVisibility(View.VISIBLE);
    }
    if (localObject3.contains("Country")) {
      RewardsDetailActivity.countryError(activity).setVisibility(View.VISIBLE);
    }
    if (localObject3.contains("Email")) {
      activity.emailError.setVisibility(View.VISIBLE);
    }
    if (localObject3.contains("Phone")) {
      RewardsDetailActivity.phoneError(activity).setVisibility(View.VISIBLE);
    }
  }

  // Rethrows the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    // Erasure makes the cast to T unchecked, so even a checked throwable leaves as is; the
    // RuntimeException return type only lets callers write throw.
    throw (T)paramThrowable;
  }
}
