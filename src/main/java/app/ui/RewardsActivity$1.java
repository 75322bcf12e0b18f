package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

/**
 * Click handler that checks the reward form's required fields, then either shows the collected
 * messages or starts a reward task for the captured record and position.
 */
final class RewardsActivity$1 implements View.OnClickListener
{

    RewardsActivity$1(RewardsActivity activity, View formView, ImageRecord reward, int position)
    {
        this.activity = activity;
        this.formView = formView;
        this.reward = reward;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            // The ids here and the messages below are matched by index, so both arrays must keep
            // the same length and order.
            int ai[] = {
                activity.nameInput.getId(), activity.address1Input.getId(), activity.cityInput.getId(), activity.postalCodeInput.getId(), activity.stateInput.getId(), activity.countryInput.getId(), activity.emailInput.getId(), activity.phoneInput.getId()
            };
            String as[] = {
                "Full Name is required", "address1 is required", "City is required", "Postal Code is required", "State is required", "Country required", "Email Address is required", "Phone is required"
            };
            // Runtime consistency check; a mismatch aborts the click
            CheckResult checkresult = CheckRegistry.get(0);
            int expected = checkresult.expected();
            if (checkresult.actual() != expected)
            {
                new ArrayList<>().add(checkresult.details());
                throw new CheckFailedException("-341650558");
            }
            String s = "";
            // Each empty field adds its own message, so all missing fields are reported together,
            // one per line.
            for (int i = 0; i < ai.length; i++)
            {
                // An id that is not found, or that is neither an EditText nor a Spinner, adds no
                // message.
                view = formView.findViewById(ai[i]);
                if (view instanceof EditText)
                {
                    view = (EditText)view;
                    if (((EditText) (view)).getText().toString() == null || ((EditText) (view)).getText().toString().equals(""))
                    {
                        if (s == "")
                        {
                            s = (new StringBuilder()).append(s).append(as[i]).toString();
                        } else
                        {
                            s = (new StringBuilder()).append(s).append("\n").append(as[i]).toString();
                        }
                    }
                } else
                if (view instanceof Spinner)
                {
                    view = (Spinner)view;
                    // A spinner at position 0 counts as unset, so its first entry has to be a
                    // placeholder rather than a real choice.
                    if (((Spinner) (view)).getSelectedItemPosition() == 0)
                    {
                        if (s == "")
                        {
                            s = (new StringBuilder()).append(s).append(as[i]).toString();
                        } else
                        {
                            s = (new StringBuilder()).append(s).append("\n").append(as[i]).toString();
                        }
                    }
                }
            }

            if (!s.equals("") && s != null)
            {
                // Shows the collected messages through a helper resolved at runtime
                try
                {
                    // The argument order is activity, message text, false, matching the parameters
                    // Activity, String, boolean.
                    Object aobj[] = new Object[3];
                    aobj[2] = false;
                    aobj[1] = s;
                    aobj[0] = activity;
                    int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassLookup.find(classIndex, 48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, aobj);
                    // Returning here means no reward task starts while any field is missing.
                    return;
                }
                catch (Throwable throwable)
                {
                    // Reflection wraps the helper's own exception, so the cause is rethrown to
                    // surface the original error.
                    Throwable cause = throwable.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Reached only when every field is filled. The task handle is kept on the activity.
            activity.rewardTask = activity.new RewardTask(reward, position).execute(new Void[0]);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so the original throwable propagates as it is, without
        // wrapping.
        throw (T) thrown;
    }

    private RewardsActivity activity;
    private View formView;
    private ImageRecord reward;
    private int position;
}
