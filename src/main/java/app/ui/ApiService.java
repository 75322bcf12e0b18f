package app.ui;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * Implementations must be Serializable too. Context is not Serializable, so it is passed per call;
 * a non-transient Context field would make serialization fail. Overloads are chosen only by
 * parameter types, never by the differing return types.
 */
public interface ApiService extends Serializable {
   DetailRecord loadDetails(Context context, String text);

   JSONObject loadDetails(Context context);

   PersistedRecord loadStored(Context context);

   StoredEntry loadStored(Context context, String text);

   String fetchData();

   String fetchData(Context context, String firstText, String secondText);

   String fetchData(Context context, String firstText, String secondText, String thirdText);

   /**
    * A bare null second argument here is ambiguous among this, fetchData(Context, UserProfile,
    * String) and fetchData(Context, String, String); cast it.
    */
   String fetchData(Context context, CardRequest cardRequest, String text);

   String fetchData(Context context, PaymentHolder paymentHolder);

   List<CountRecord> fetchData(Context context);

   /**
    * The first two numbers are primitive, so passing a null Double there unboxes and throws
    * NullPointerException.
    */
   List<PendingAction> fetchData(Context context, double firstNumber, double secondNumber, Double thirdNumber, Long fourthNumber, String text);

   List<PendingAction> fetchData(Context context, double firstNumber, double secondNumber, Long thirdNumber, String firstText, String secondText);

   List<PendingAction> fetchData(Context context, String firstText, Double firstNumber, Long secondNumber, String secondText);

   /**
    * fetchData(context, null) will not compile: it matches both this and fetchData(Context,
    * String). Cast the null.
    */
   JSONObject fetchData(Context context, Boolean flag);

   JSONObject fetchData(Context context, Double firstNumber, Double secondNumber, ItemBase itemBase, ContactInfo contactInfo);

   JSONObject fetchData(Context context, UserProfile userProfile, String text);

   void fetchData(Context context, String text);

   void storeValue(Context context, String text);

   OrderRequest createOrder(Context context, String text);

   String submitOrder();

   String submitOrder(Context context, String firstText, String secondText);

   String submitOrder(Context context, String firstText, String secondText, String thirdText);

   String submitOrder(Context context, String firstText, Coordinates coordinates, String secondText, StringPair stringPair, String thirdText);

   String submitOrder(Context context, CheckoutRequest2 checkoutRequest, String text);

   String submitOrder(Context context, SessionRecord sessionRecord, OrderItemGroup orderItemGroup, List<String> texts);

   OrderRequest submitOrder(Context context, String text, RecordData recordData);

   /**
    * The flag is a primitive boolean, so a null Boolean variable passed here throws
    * NullPointerException on unboxing.
    */
   OrderRequest submitOrder(Context context, String text, RecordData recordData, boolean flag);

   JSONObject submitOrder(Context context, Double number, ItemBase itemBase);

   /**
    * submitOrder(context, text, null) is ambiguous between this and the RecordData overload; cast
    * the null.
    */
   JSONObject submitOrder(Context context, String text, List<SurveyAnswer> surveyAnswers) throws org.json.JSONException, ErrorCodeException;

   /**
    * The three long parameters are primitive and cannot take null.
    */
   JSONObject submitOrder(Context context, String firstText, ImageRecord imageRecord, long firstNumber, long secondNumber, long thirdNumber, String secondText, ContactDetails contactDetails, ProfileRecord profileRecord);

   void submitOrder(Context context);

   void submitOrder(Context context, String text);

   /**
    * number is a primitive int, so a null Integer throws on unboxing.
    */
   void submitOrder(Context context, String text, int number);

   void submitOrder(Context context, String firstText, String secondText, List<AddressRecord2> addressRecords);

   String loadCart(Context context);

   CartSnapshot loadCart(Context context, String text);

   /** The detail of one mobile payment, by its code. */
   CartSnapshot getTransactionDetail(Context context, String mobilePaymentCode);

   /** The member's completed transactions: a response whose "completed" array holds one object
    *  (amount, code, date) a transaction. */
   JSONObject getTransactionHistory(Context context) throws ErrorCodeException;

   JSONObject loadCart(Context context, String firstText, String secondText);

   int loadItems(Context context);

   Checkin loadItems(Context context, String text);

   JSONObject loadItems(Context context, String firstText, String secondText);

   String loadContacts(Context context, String firstText, String secondText);

   ContactRecord loadContacts(Context context);

   ItemArray loadContacts(Context context, String text);

   /** The fingerprint sign-in record of the signed-in user. */
   ContactRecord getFingerprintRecord(Context context);

   /** Fetches the card template at a server address. */
   ItemArray fetchCardTemplate(Context context, String serverUrl);

   int loadSummary(Context context);

   PendingAction loadSummary(Context context, String text);

   Checkin loadCheckin(Context context);

   VerifiableCredential loadCheckin(Context context, String firstText, String secondText);

   JSONObject loadCheckin(Context context, String text);

   void loadCheckin();

   /** Signs the user out of the service. */
   void logout();

   CartHolder saveProfile(Context context, String text);

   JSONObject saveProfile(Context context);

   void saveProfile(Context context, String firstText, String secondText);

   String loadPendingRecords(Context context, String text);

   List<PersistedRecord> loadPendingRecords(Context context);

   ShortCardNumber loadCardNumber(Context context, String text);

   PayloadHolder loadCardNumber(Context context) throws java.io.IOException, ErrorCodeException, MessageException;

   List<String> loadTokens(Context context);

   List<PendingAction> loadTokens(Context context, String text);

   String loadSite(Context context, String text);

   TransactionData2 loadTransaction(Context context, String text);

   void loadTransaction(Context context);

   boolean hasSession(Context context);

   boolean hasSession(Context context, String text);

   String loadToken(Context context, String text);

   BearerTokenResponse loadToken(Context context);

   SiteCatalog.Entry loadSites(Context context);

   ItemListHolder loadSites(Context context, String text);

   String sendRequest(Context context, String firstText, String secondText, String thirdText, String fourthText);

   List<PendingAction> sendRequest(Context context, Long number, String firstText, String secondText);

   AccountRecord sendRequest();

   PendingAction sendRequest(Context context, String firstText, String secondText, String thirdText);

   JSONObject sendRequest(Context context, String firstText, String secondText);

   JSONObject sendRequest(Context context, String firstText, String secondText, int firstNumber, double secondNumber);

   JSONObject redeem(android.app.Activity activity, String checkinStoreCode, String store, int walletCode, double amount);

   JSONObject sendRequest(Context context, String firstText, String secondText, String thirdText, ItemBase itemBase, Double firstNumber, Double secondNumber);

   void sendRequest(Context context);

   void sendRequest(Context context, String text);

   String readResponse(Context context, SessionRecord sessionRecord, OrderItemGroup orderItemGroup, List<String> texts);

   AccountRecord readResponse(Context context, String firstText, RecordData recordData, String secondText, String thirdText, String fourthText);

   /**
    * A Boolean variable matches this overload through unboxing, not the String one, and throws
    * NullPointerException when it is null.
    */
   OrderRequest readResponse(Context context, String text, boolean flag);

   Preference readResponse(Context context);

   /**
    * readResponse(context, null) is ambiguous among the String, PendingAction and OrderRequest
    * overloads; cast the null.
    */
   PersonName readResponse(Context context, PendingAction pendingAction);

   JSONObject readResponse(Context context, Double number, ItemBase itemBase, ContactInfo contactInfo);

   JSONObject readResponse(Context context, String firstText, String secondText, String thirdText);

   JSONObject readResponse(Context context, String firstText, String secondText, String thirdText, String fourthText);

   JSONObject readResponse(Context context, String firstText, String secondText, String thirdText, ItemBase itemBase, ContactInfo contactInfo, Boolean firstFlag, Boolean secondFlag, String fourthText);

   JSONObject readResponse(Context context, String firstText, List<String> texts, String secondText, String thirdText);

   void readResponse(Context context, String text);

   void readResponse(Context context, String firstText, String secondText);

   void readResponse(Context context, OrderRequest orderRequest);

   /**
    * This is the only readResponse that takes no Context.
    */
   void readResponse(JSONObject json);

   boolean readResponse();

   String writeResponse();

   String writeResponse(Context context, SessionRecord sessionRecord, OrderItemGroup orderItemGroup, List<String> texts, String text);

   OrderRequest writeResponse(Context context);

   OrderRequest writeResponse(Context context, String firstText, String secondText);

   StringHolder2 writeResponse(Context context, String firstText, String secondText, String thirdText, String fourthText);

   /**
    * number is a primitive long and cannot take null.
    */
   JSONObject writeResponse(Context context, String text, long number);

   void writeResponse(Context context, String text);

   /** The signed-in session; null before sign-in. */
   ApiSession getSession();

   /** Key of the signed-in user, read from the stored account. */
   String getUserKey(Context context);

   /** Loads the account of a user; success is false when the server refused. */
   OrderRequest loadAccount(Context context, String userKey);

   /** Authorizes the client for a card template with the onboarding data and scopes. */
   void authorize(Context context, String templateCode, RecordData recordData, String clientId, String clientSecret, String scope);

   /** Fetches the store with the given external reference (extref), with its ordering details. */
   Store getStore(Context context, String extRef);

   /** The signed-in card account; null before sign-in. */
   CardAccount getAccount();

   /** The login saved on this device; null when none is saved. */
   ContactRecord getSavedLogin(Context context);

   /** Asks the server for an OAuth code for a card (printed card number) and client. */
   String requestOauthCode(Context context, String printedCardNumber, String clientId, String clientSecret);

   /** Asks the server for an OAuth code for a saved access token and client. */
   String requestOauthCodeForToken(Context context, String accessToken, String clientId, String clientSecret);

   /** Whether a user is signed in on this device. */
   boolean isLoggedIn(Context context);

   /** True while a member is signed in, without a context. */
   boolean isLoggedIn();

   /** The printed card number that goes with a short card number (a store's check-in code). */
   String getAssociatedCard(Context context, String shortCardNumber);

   /** Checks the member in at a store: the answer carries the short and printed card numbers and
    *  the expiry; ExpiryException when the member is already checked in there. */
   PersonName checkIn(Context context, Store store) throws ExpiryException;

   /** Reads the stored session state again. */
   void read();

   /** The access token of the signed-in user; null when none is stored. */
   String getAccessToken(Context context);

   /** Fetches the session of an access token; authenticated is false when the server refused it. */
   OrderRequest fetchSession(Context context, String token);

   /** Registers a card template for the onboarding data with the client and scopes. */
   void read(Context context, String templateCode, RecordData recordData, String clientId, String clientSecret, String scope);

   /** Fetches a login token for a client. */
   String fetchLoginToken(Context context, String clientId) throws ErrorCodeException;

   /** Fetches the configuration of a client; null when none was given. */
   JSONObject fetchClientConfig(Context context, String clientId, String clientSecret);

   /** The signed-in identity to keep for third-party sign-in. */
   Identities.Identity write();
   /** User name of the signed-in account. */
   String getUserName();
   /** Changes the password of the signed-in account to the one in the session record. */
   String changePassword(Context context, SessionRecord sessionRecord, OrderItemGroup orderItemGroup, List<String> texts);
   /** Turns fingerprint sign-in on for a user on this device (the device's Android id). */
   void registerFingerprint(Context context, String userId, String deviceId);
   /** Keeps the login of a user for fingerprint sign-in on this device. */
   void saveFingerprint(Context context, String userId, String deviceId);
   /** Turns fingerprint sign-in off for a user and forgets the kept login. */
   void removeFingerprint(Context context, String userId);
   /** Replaces the session with the one in a refresh-token reply. */
   void updateSession(JSONObject json);
   /** The client token that refresh-token requests are made with. */
   String getClientToken();
   /** Where the client sends its requests. */
   Repository getRepository();
   /** Sends a friend referral (the filled-in fields) for a site to the referral endpoint. */
   JSONObject sendReferral(Context context, String endpoint, List<String> referralFields, String siteId, String templateCode)
         throws ApiException, ApiResponseException;

   /** The signed-in user's referral link; its "url" is the link to share. */
   JSONObject fetchReferralLink(Context context) throws ErrorCodeException, HeaderException;

   /** E-mails the referral message to the addresses, with the card template of the server. */
   JSONObject sendReferralEmails(Context context, String apiKey, List<String> emails, String message, String templateCode)
         throws ErrorCodeException, HeaderException;

   /** Gives the id that the FlyBuy token is stored under; may be null. */
   TokenProvider getTokenProvider();

   /** The path the open-dining grant request is sent to with the e-mail and API key. */
   String getPath();

   /** The store's check-in message; null or empty when the store offers no check-in. */
   String getCheckInMessage(Context context, String storeId);

   /** The user's check-in status at the store; null when not checked in there. */
   String getStatus(Context context, String storeId);

   /** Checks the user out of the store. */
   void checkOut(Context context, String storeId);

   /** The server the client talks to. */
   interface Repository extends Serializable {
      String getBaseUrl();
   }

   /** Gives the id of the signed-in user's token. */
   interface TokenProvider extends Serializable {
      String getToken();
   }
}
