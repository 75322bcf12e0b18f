/*
 * Process-wide holder for SDK state. configure must run first: it stores the app token, app
 * version and user id in FlybuyApi and creates the app context, the repositories and the location
 * tracker. Until then the getters throw Kotlin's UninitializedPropertyAccessException.
 * updatePushToken and handlePushMessage both throw IllegalStateException when the bjr check on the
 * stored app token is true. Otherwise they send a changed push token, or a push message whose
 * source is "flybuy", to the remote orders of the orders repository.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.bjr;
import app.ui.blm;
import app.ui.csa;
import app.ui.Gson;
import com.google.gson.JsonNull;

public final class SdkManager {
    /**
     * Set only by configure, to the package version name or "" when the package is not found.
     */
    private static String appVersion;
    public static final SdkManager INSTANCE = new SdkManager();
    private static AppContext appContext;
    /**
     * Becomes true before any setup work, so later configure calls do nothing even if an earlier
     * call threw partway.
     */
    private static boolean initialized;
    /**
     * Has no default and is not set by configure; it stays null until setLocationAuthStatus is
     * called.
     */
    private static LocationAuthStatus locationAuthStatus;
    private static SitesRepository sitesRepository;
    private static OrdersRepositoryProvider ordersRepository;
    private static SdkLocationTracker locationTracker;

    private SdkManager() {
    }

    /**
     * The property name in the exception is "customer", not the field name; the other getters
     * likewise report "orders", "sites" and "location".
     */
    public static AppContext getAppContext() {
        AppContext appContext2 = appContext;
        if (appContext2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customer");
        }
        return appContext2;
    }

    public static OrdersRepositoryProvider getOrdersRepository() {
        OrdersRepositoryProvider ordersRepositoryProvider = ordersRepository;
        if (ordersRepositoryProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orders");
        }
        return ordersRepositoryProvider;
    }

    public static SitesRepository getSitesRepository() {
        SitesRepository sitesRepository2 = sitesRepository;
        if (sitesRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sites");
        }
        return sitesRepository2;
    }

    public static SdkLocationTracker getLocationTracker() {
        SdkLocationTracker locationTracker2 = locationTracker;
        if (locationTracker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("location");
        }
        return locationTracker2;
    }

    public static void setLocationAuthStatus(LocationAuthStatus status) {
        locationAuthStatus = status;
    }

    public static LocationAuthStatus getLocationAuthStatus() {
        return locationAuthStatus;
    }

    public static final void configure(Context context, String appTokenKey) {
        String versionName;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appTokenKey, "appTokenKey");
        if (!initialized) {
            initialized = true;
            // The app token is stored first because updatePushToken and handlePushMessage check
            // it.
            FlybuyApi.setAppToken(appTokenKey);
            try {
                // A null versionName makes the following check throw instead of storing null.
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                Intrinsics.checkNotNullExpressionValue(versionName, "context.packageManager.g\u2026ckageName, 0).versionName");
            } catch (PackageManager.NameNotFoundException unused) {
                versionName = "";
            }
            appVersion = versionName;
            FlybuyApi flybuyApi = FlybuyApi.INSTANCE;
            String version = appVersion;
            // Cannot be null here because versionName was just assigned on both paths.
            if (version == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appVersion");
            }
            FlybuyApi.setAppVersion(version);
            new SdkInitializer.ContextInitializer(context);
            appContext = new AppContext(context);
            ordersRepository = new OrdersRepositoryProvider(context);
            sitesRepository = new SitesRepository(context);
            locationTracker = new SdkLocationTracker(context);
            FlybuyApi flybuyApi2 = FlybuyApi.INSTANCE;
            AppContext appContext2 = appContext;
            if (appContext2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customer");
            }
            String userId = "";
            // The current customer is looked up through a repository built from the stored
            // context; with no customer, or a customer whose IconCompatParcelizer is null, the
            // user id stays "".
            blm.RemoteActionCompatParcelizer customer = new CurrentCustomerUseCase(OrdersRepositoryFactory.create(appContext2.context)).execute();
            if (!(customer == null || customer.IconCompatParcelizer == null)) {
                userId = customer.IconCompatParcelizer;
            }
            FlybuyApi.setUserId(userId);
        }
    }

    /**
     * Runs only after configure has stored an app token for which the bjr check is false;
     * otherwise it throws.
     */
    public static final void updatePushToken(String token) {
        FlybuyApi flybuyApi = FlybuyApi.INSTANCE;
        if (!bjr.MediaBrowserCompat$CustomActionResultReceiver((CharSequence) FlybuyApi.getAppToken())) {
            FlybuyApi flybuyApi2 = FlybuyApi.INSTANCE;
            // A null token, or one equal to FlybuyApi's saved token, changes nothing: passing
            // "abc" twice sends it only once.
            if (!(token == null || Intrinsics.areEqual(token, FlybuyApi.getSavedToken()))) {
                // The token is stored before the repository call, so FlybuyApi already holds the
                // new token even if that call throws.
                FlybuyApi.setToken(token);
                OrdersRepositoryProvider ordersRepositoryProvider = ordersRepository;
                if (ordersRepositoryProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orders");
                }
                OrdersManager.RemoteOrders remoteOrders = ordersRepositoryProvider.getRemoteOrders();
                Intrinsics.checkNotNullParameter(token, "token");
                RemoteOrdersHolder remoteOrdersHolder = remoteOrders.holder;
                Intrinsics.checkNotNullParameter(token, "token");
                remoteOrdersHolder.remoteOrdersRepository.updatePushToken(token);
                return;
            }
            return;
        }
        throw new IllegalStateException("FlyBuy SDK has not been initialized. Make sure to call FlyBuy.configure() before using the SDK.");
    }

    /**
     * Handles a push message only when the map has both "order_id" and "message_source". The map
     * is written to JSON with Gson and read back as an OrderPayload, and only a payload whose
     * messageSource is "flybuy" becomes a PushData. That PushData is then subscribed with the
     * callback on the remote orders' push handler. Any exception in this work is passed to
     * csa.read and not rethrown, and other messages are ignored.
     */
    public static final void handlePushMessage(Map<String, String> map, Function1<? super MessageSummary, Unit> callback) {
        PushData pushData;
        Intrinsics.checkNotNullParameter(map, "data");
        FlybuyApi flybuyApi = FlybuyApi.INSTANCE;
        if (!bjr.MediaBrowserCompat$CustomActionResultReceiver((CharSequence) FlybuyApi.getAppToken())) {
            try {
                Intrinsics.checkNotNullParameter(map, "$this$toPushData");
                Intrinsics.checkNotNullParameter(map, "$this$toPushMessagePayload");
                TripStatus tripStatus = null;
                OrderPayload orderPayload;
                // The non-short-circuit & evaluates both lookups, but both keys are still
                // required.
                if (map.containsKey("order_id") & map.containsKey("message_source")) {
                    Gson gson = new Gson();
                    orderPayload = (OrderPayload) gson.fromJson(map == null
                            ? gson.toJson(JsonNull.INSTANCE)
                            : gson.toJson(map, map.getClass()), OrderPayload.class);
                } else {
                    orderPayload = null;
                }
                if (orderPayload == null || !Intrinsics.areEqual(orderPayload.messageSource, "flybuy")) {
                    pushData = null;
                } else {
                    Intrinsics.checkNotNullParameter(orderPayload, "$this$toPushData");
                    String messageSource = orderPayload.messageSource;
                    int orderId = orderPayload.orderId;
                    String orderStateName = orderPayload.orderState;
                    // Missing state strings stay null rather than being converted.
                    OrderState orderState = orderStateName != null ? Converters.toOrderState(orderStateName) : null;
                    String customerUiState = orderPayload.customerUiState;
                    if (customerUiState != null) {
                        tripStatus = Converters.toCustomerState(customerUiState);
                    }
                    pushData = new PushData(messageSource, orderId, orderState, tripStatus, orderPayload.etaAt);
                }
                if (pushData != null) {
                    OrdersRepositoryProvider ordersRepositoryProvider = ordersRepository;
                    if (ordersRepositoryProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orders");
                    }
                    OrdersManager.RemoteOrders remoteOrders = ordersRepositoryProvider.getRemoteOrders();
                    Intrinsics.checkNotNullParameter(pushData, "pushData");
                    remoteOrders.pushHandler.subscribe(pushData, callback);
                    return;
                }
            } catch (Exception e) {
                csa.read(e);
            }
        } else {
            // Thrown outside the try block, so this error reaches the caller instead of being
            // handed to csa.read.
            throw new IllegalStateException("FlyBuy SDK has not been initialized. Make sure to call FlyBuy.configure() before using the SDK.");
        }
    }
}
