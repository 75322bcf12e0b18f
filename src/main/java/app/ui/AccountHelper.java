/*
 * Acts as a text watcher that empties its field when the edited text begins with "1", and holds
 * static helpers for customer login or registration, order state changes and token storage. The
 * login and state-change helpers build request objects and pass them, together with the caller's
 * callback, to services reached through SdkManager. Their results arrive only through that
 * callback. The three token helpers share one SharedPreferences file selected by the same key
 * string, so a token saved under an id is read and removed under that same id.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class AccountHelper implements TextWatcher {
    /**
     * Set only by the one-argument constructor and stays null after the no-argument one;
     * afterTextChanged writes to it.
     */
    private EditText editText;
    
    public AccountHelper() {

    }
  
    public AccountHelper(final EditText editText) {
        super();
        this.editText = editText;
    }
  
    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        
    }
  
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // If this watcher is attached to editText itself, setText("") fires it again, but the
        // empty text does not start with "1", so the recursion stops after one extra round.
        if (s.toString().startsWith("1")) {
         editText.setText("");
        }
    }
    
    /**
     * The outcome of either path reaches callback as a token response or a message summary. For
     * example, username "" with password null registers, while username "a" with any password logs
     * in.
     */
    public static void login(final String firstName, final String lastName, final String email, final String phone, final String zip, final String username, final String password,
    final kotlin.jvm.functions.Function2<AuthModels.TokenResponse, MessageSummary, kotlin.Unit> callback) {
        final CustomerInfo2 customerInfo =
            new CustomerInfo2(firstName, lastName, email, phone, zip);
  
        final AppContext appContext = app.ui.SdkManager.getAppContext();
        
        // Registers only when neither username nor password is given, otherwise logs in
        if ((null!=username && !StringUtils.isEmpty(username)) || (null!=password && !StringUtils.isEmpty(password))) {
  
        final CustomerConsent customerConsent = new CustomerConsent(true, true);
  
        // Each call builds a new use case and repository from the app context, so nothing is
        // reused between calls.
        new CurrentCustomerUseCase(OrdersRepositoryFactory.create(appContext.context)).customerService.loginCustomer(customerInfo,
            new LoginInfo(username, password),
            customerConsent,
            callback);
        } else {
            new CurrentCustomerUseCase(OrdersRepositoryFactory.create(appContext.context)).customerService.registerCustomer(customerInfo,
            new CustomerConsent(true, true),
            callback);
        }
    }

    /**
     * Wraps the order id and target state in a STATE_CHANGE event with most other fields null;
     * submit later reports the updated order or a message summary through callback.
     */
    public static void changeState(int orderId, OrderState state, final kotlin.jvm.functions.Function2<Order2, MessageSummary, kotlin.Unit> callback) {
        final RepositoryComponent repository =
                app.ui.SdkManager.getOrdersRepository().get();
        OrderEventInfo orderEventInfo =
                new OrderEventInfo(orderId,
                        EventType2.STATE_CHANGE, null, null, null, null, null, null, null, state, null, null, 3580);
        repository.orderStateRepository.dataSource.submit(orderEventInfo, callback);
    }

    /**
     * commit writes synchronously and returns false if the write fails; any exception, such as a
     * null context, is swallowed and also yields false.
     */
    public static boolean saveToken(final Context context, String tokenId, String token) {
        boolean saved = false;
        String key = "FLY_BUY_TOKENS";
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
            if (sharedPref != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(tokenId, token);
                saved = editor.commit();
            }
        } catch (Exception e) {
        }
        return saved;
    }

    /**
     * Returns "" both when the id is absent and after a swallowed exception, so callers cannot
     * tell a missing token from a stored empty one.
     */
    public static String getToken(final Context context, String tokenId) {
        String token = "";
        String key = "FLY_BUY_TOKENS";
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
            if (sharedPref != null) {
                token = sharedPref.getString(tokenId,"");
            }
        } catch (Exception e) {
        }
        return token;
    }

    /**
     * Removing an id that is not stored still commits and returns commit's result.
     */
    public static boolean removeToken(final Context context, String tokenId) {
        boolean removed = false;
        String key = "FLY_BUY_TOKENS";
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
            if (sharedPref != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.remove(tokenId);
                removed = editor.commit();
            }
        } catch (Exception e) {
        }
        return removed;
    }
    
  }
