/*
 * Sets up an ordering screen. initialize styles three frames, reads feature flags from resources,
 * checks runtime permissions and records granted ones through a reflectively loaded helper, and
 * optionally clears stored profile fields when Facebook sign-in is enabled; it then wires a
 * DefaultResultHandler, a Facebook login and an OrderPresenter together. Activity results flow
 * from onActivityResult into that same handler, so initialize must run before any result arrives.
 * Reflective failures are unwrapped to their cause before propagating, and initialize hands
 * anything thrown to rethrow. PromoFragment is a small nested fragment that shows one promotional
 * drawable.
 */
package app;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderActivity extends BaseActivity2 implements View.OnClickListener, FingerprintDialogFragment.Listener {

    /**
     * Order flow stage held in step; it starts at NONE, and the callback built in initialize puts
     * it back to NONE.
     */
    enum OrderStep {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    private OrderPresenter presenter;
    private ActivityResultHandler resultHandler;
    private Callback callback;

    private boolean design1Enabled;

    private FrameLayout firstFrame;
    /**
     * Chooses the background for all three frames in initialize: square_shape when true,
     * circle_dashed_bg otherwise.
     */
    private boolean squareShape;
    private FrameLayout secondFrame;
    private FrameLayout thirdFrame;

    public boolean takeoutNavigationEnabled;

    /**
     * Checked one by one in initialize; those not yet granted are requested together in a single
     * call.
     */
    private String[] permissions = AppPermissions.Required.getPermissions();
    SessionHelper sessionHelper;
    OrderStep step = OrderStep.NONE;
    FacebookLoginManager facebookLoginManager;


    private ResultListener<LoginResult.LoginError> presenterListener;
    /** Encoded data read by {@link #decodeString(short, short, int)} */
    private static byte[] fling = {43, -75, -111, 19, -3, -15, 12, -20, -31, 33, -1, 1, 13, -1, -32, 26, -5, -7, 8};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Relies on initialize having assigned resultHandler; the Facebook login manager is
        // disabled only after the handler has seen the result.
        resultHandler.handleResult(requestCode, resultCode, returnIntent);
        facebookLoginManager.setEnabled(false);
    }

    private void initialize() {
        try {
            if (squareShape) {
                firstFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.square_shape));
                secondFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.square_shape));
                thirdFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.square_shape));

            } else {
                firstFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_dashed_bg));
                secondFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_dashed_bg));
                thirdFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_dashed_bg));
            }

            AlertDialogFragment.isShowing = false;

            takeoutNavigationEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);

            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);

            List<String> permissionsToRequest = new ArrayList<>();
            // Denied permissions are gathered for one later request, while each granted one stores
            // locationalreadygranted as TRUE through the helper's three-argument write, so the
            // flag read below reflects grants found in this loop.
            for(String permission: permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(permission);
                } else {
                    Context appContext = getApplicationContext();
                    // Reflective calls rethrow the underlying cause of a failure
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                                .getMethod("write", Context.class, String.class, Boolean.class)
                                .invoke(null, appContext, "locationalreadygranted", Boolean.TRUE);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the helper's
                        // own exception, while failures without a cause, such as a missing method,
                        // are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            boolean locationGranted;
            try {
                // The two-argument write's return value is cast to Boolean and unboxed, so it must
                // return a non-null Boolean.
                locationGranted = (Boolean) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("write", Context.class, String.class)
                        .invoke(null, this, "locationalreadygranted");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (locationGranted) {
                clearSession();
            }
            // Do not have permissions, request them now
            if (!permissionsToRequest.isEmpty()) {
                // All missing permissions go out in one request with request code 10; nothing is
                // requested when every permission is already granted.
                PermissionRequester.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 10);
            }

            // A non-null current result resets the shared LoginSession singleton.
            if (ResultHelper.getCurrent() != null) {
                LoginSession.getInstance().reset();
            }

            sessionHelper = null;

            if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)){
                Context appContext = getApplicationContext();
                // fromfb is stored as FALSE before the profile lookup below runs.
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, appContext, "fromfb", Boolean.FALSE);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context context = getApplicationContext();
                // The three decodeString arguments are built from entries of fling, and the
                // decoded string becomes the key passed to the lookup.
                byte first = (byte) (fling[11] - 1);
                byte second = fling[10];
                String str = decodeString(first, second, (byte) (second + 1));
                Object result;
                try {
                    // lastIndexOf on an empty string returns -1 and Color.red(0) is 0, so the
                    // first two arguments are 5 and 47; the shift gives 0 for any long-press
                    // timeout below 65536 ms, so this resolves the same helper class as the other
                    // calls.
                    final Class<?> loaderClass = (Class<?>) ReflectionLoader.loadClass(6 + TextUtils.lastIndexOf("", '0'), (47 - Color.red(0)), (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                    final Method thisClass = loaderClass.getMethod("MediaBrowserCompat$SearchResultReceiver",  Context.class, String.class);
                    result = thisClass.invoke(null, context, str);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only a non-null lookup result clears the profile; each field below is set to
                // null through the same reflected three-argument method.
                if (result != null) {

                    // Clear the stored user profile fields
                    try {
                        // Color.red(0) and Color.alpha(0) are both 0, so these arguments are also
                        // 5, 47 and 0.
                        final Class<?> setUserField = (Class<?>) ReflectionLoader.loadClass(5 - Color.red(0), 47 - Color.alpha(0), (char) Color.alpha(0));
                        final Method thisSetUserField = setUserField.getMethod("IconCompatParcelizer",  Context.class, String.class, String.class);
                        thisSetUserField.invoke(null, this, "user_Email", null);


                        thisSetUserField.invoke(null, this, "user_externalIdentifier", null);

                        thisSetUserField.invoke(null, this, "user_FirstName", null);

                        thisSetUserField.invoke(null, this, "user_Name", null);
                        thisSetUserField.invoke(null, this, "user_Lastname", null);

                        thisSetUserField.invoke(null, this, "user_Birthday", null);
                        thisSetUserField.invoke(null, this, "user_Location", null);

                        thisSetUserField.invoke(null, this, "user_Address", null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Define permissions you're asking facebook for
            facebookLoginManager.setReadPermissions(Collections.singletonList("public_profile, email,user_birthday,user_location"));

            // The handler is created right before logIn, so the cast succeeds; the same instance
            // goes to the presenter and later receives onActivityResult.
            resultHandler = new DefaultResultHandler();
            facebookLoginManager.logIn((DefaultResultHandler) resultHandler, new FacebookLoginCallback(this));
            presenter = new OrderPresenter(this);

            presenter.setup(resultHandler, presenterListener);

            final OrderActivity activity = this;
            // Captures the activity so that running the callback clears its session and returns
            // step to NONE.
            callback = new Callback() {
                @Override
                public final void run() {
                    clearSessionFor(activity);
                    activity.step = OrderStep.NONE;
                }
            };
        } catch (Throwable undeclared) {
            // Any throwable, including the unwrapped reflective causes, is passed to rethrow and
            // its result thrown, so initialize declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    public static class PromoFragment extends BaseFragment {
        private Drawable image;

        /**
         * The drawable is held only in the field set here, not in the fragment's arguments;
         * onCreateView shows it in promotional_picture.
         */
        public static PromoFragment newInstance(Drawable image) {
            final PromoFragment fragment = new PromoFragment();
            fragment.image = image;
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View view = inflater.inflate(R.layout.promotional_layout, container, false);
            ImageView imageView = view.findViewById(R.id.promotional_picture);
            imageView.setImageDrawable(image);
            return view;
        }
    }
}
