/*
 * Process-wide session state for the API client. Static fields hold the base address, user and app
 * tokens, the customer, device and user ids, the API key and the push token, and other SDK code
 * reads and writes them through static accessors. Each request method checks its required
 * arguments with Checks.checkNotNull, wraps them in a request object where one exists, and returns
 * the ApiResult from ServiceGenerator.executeCall. Every field is a plain static.
 */
package app.ui;

/**
 * Static holder for session values and API entry points. Each call wraps its input in a request
 * object and hands it to ServiceGenerator.executeCall.
 */
public final class FlybuyApi {
   /**
    * A handle only: every member is static and the constructor is private.
    */
   public static final FlybuyApi INSTANCE = new FlybuyApi();


    /**
     * Fixed default base address; nothing in this class changes it.
     */
    private static java.lang.String baseUrl = "https://flybuy.radiusnetworks.com/";
    /**
     * Null until setUserToken is called. getUserToken and getToken both read this field.
     */
    private static java.lang.String userToken = null;
    /**
     * customerId and deviceId start as empty strings, and their setters pass new values through
     * Checks.checkNotNull first.
     */
    private static java.lang.String customerId = "";
    private static java.lang.String deviceId = "";
    /**
     * Null until setApiKey is called.
     */
    private static java.lang.String apiKey;
    /**
     * Set once by SdkManager.configure: the app token, the app's version name and the current
     * customer's id. pushToken is the last push token handed on, null until one is.
     */
    private static java.lang.String appToken;
    private static java.lang.String appVersion;
    /**
     * Starts empty, but unlike customerId its setter does no null check.
     */
    private static java.lang.String userId = "";
    private static java.lang.String pushToken;

    private FlybuyApi() {}

    public static java.lang.String getBaseUrl() {
        return baseUrl;
    }

    public static java.lang.String getUserToken() {
        return userToken;
    }

    public static void setUserToken(java.lang.String value) {
        userToken = value;
    }

    // The user token under the name the auth interceptor reads it by.
    public static java.lang.String getToken() {
        return userToken;
    }

    // The app's version name, null before the SDK has a context.
    public static java.lang.String getAppVersion() {
        // A value set through setAppVersion takes precedence. The looked-up value is not stored,
        // so each call without a set value queries PackageManager again.
        if (appVersion != null) {
            return appVersion;
        }
        android.content.Context context = SdkConfig.context();
        if (context == null) {
            return null;
        }
        try {
            // Flag 0 asks only for basic package info. versionName can itself be null when the
            // manifest gives none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static java.lang.String getCustomerId() {
        return customerId;
    }

    public static void setCustomerId(java.lang.String value) {
        Checks.checkNotNull(value, "value");
        customerId = value;
    }

    public static java.lang.String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(java.lang.String value) {
        Checks.checkNotNull(value, "value");
        deviceId = value;
    }

    public static java.lang.String getAppToken() {
        return appToken;
    }

    public static void setAppToken(java.lang.String value) {
        appToken = value;
    }

    public static void setAppVersion(java.lang.String value) {
        appVersion = value;
    }

    public static java.lang.String getUserId() {
        return userId;
    }

    public static void setUserId(java.lang.String value) {
        userId = value;
    }

    // The push token last handed on, compared with a new one before it is sent again.
    public static java.lang.String getSavedToken() {
        return pushToken;
    }

    public static void setToken(java.lang.String value) {
        pushToken = value;
    }

    public static java.lang.String getApiKey() {
        return apiKey;
    }

    public static void setApiKey(java.lang.String value) {
        apiKey = value;
    }

    public static final ApiResult<CustomerResponse> getCustomer() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        // No arguments are needed, so a shared request instance is passed.
        return ServiceGenerator.executeCall(ServiceGenerator$GetCustomer.INSTANCE);
    }

    public static final ApiResult<CustomerResponse> createCustomer(CustomerData customerData) {
        Checks.checkNotNull(customerData, "customerData");
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        CreateCustomerRequest createCustomerRequest = new CreateCustomerRequest(customerData);
        Checks.checkNotNull(createCustomerRequest, "createCustomerRequest");
        return ServiceGenerator.executeCall((new ServiceGenerator$CreateCustomer(createCustomerRequest)));
    }

    public static final ApiResult<CustomerResponse> signUpCustomer(SignUpRequestData signUpRequestData) {
        Checks.checkNotNull(signUpRequestData, "signUpRequestData");
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        SignUpCustomerRequest signUpCustomerRequest = new SignUpCustomerRequest(signUpRequestData);
        Checks.checkNotNull(signUpCustomerRequest, "signUpCustomerRequest");
        return ServiceGenerator.executeCall((new ServiceGenerator$SignUpCustomer(signUpCustomerRequest)));
    }

    public static final ApiResult<CustomerResponse> updateCustomer(UpdateCustomerRequestData updateCustomerRequestData) {
        Checks.checkNotNull(updateCustomerRequestData, "updateCustomerRequestData");
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        UpdateCustomerRequest updateCustomerRequest = new UpdateCustomerRequest(updateCustomerRequestData);
        Checks.checkNotNull(updateCustomerRequest, "updateCustomerRequest");
        return ServiceGenerator.executeCall((new ServiceGenerator$UpdateCustomer(updateCustomerRequest)));
    }

    public static final ApiResult<GetOrdersResponse> getOrders() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.executeCall(ServiceGenerator$GetOrders.INSTANCE);
    }

    public static final ApiResult<OrderResponse> createOrder(CreateOrderRequestData createOrderRequestData) {
        Checks.checkNotNull(createOrderRequestData, "createOrderRequestData");
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        Checks.checkNotNull(createOrderRequestData, "createOrderData");
        return ServiceGenerator.executeCall((new ServiceGenerator$CreateOrder(createOrderRequestData)));
    }

    public static final ApiResult<OrderResponse> updateOrder(java.lang.String code, UpdateOrderRequestData updateOrderRequestData) {
        Checks.checkNotNull(code, "code");
        Checks.checkNotNull(updateOrderRequestData, "updateOrderRequestData");
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        Checks.checkNotNull(code, "code");
        Checks.checkNotNull(updateOrderRequestData, "updateOrderRequestData");
        // The order code and its data travel together in one UpdateOrder request.
        return ServiceGenerator.executeCall((new ServiceGenerator$UpdateOrder(code, updateOrderRequestData)));
    }

    /**
     * Typed as Void, so a successful result carries no response value.
     */
    public static final ApiResult<Void> sendOrderEvent(OrderEventRequestData orderEventRequestData) {
        Checks.checkNotNull(orderEventRequestData, "orderEventRequestData");
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        Checks.checkNotNull(orderEventRequestData, "orderEventRequestData");
        return ServiceGenerator.executeCall((new ServiceGenerator$PostEvent(orderEventRequestData)));
    }

    /**
     * Neither argument is checked, so both may be null. They are passed with a third null argument
     * to the request object, and the ApiResult is raw.
     */
    public static ApiResult getOrdersPage(java.lang.String nextPageUrl, Integer perPage) {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.executeCall((new ServiceGenerator$GetSites(nextPageUrl, perPage, (Integer)null)));
    }


}
