package app.ui;

import android.content.Context;

import org.json.JSONObject;

/**
 * The app's API client as the screens that name it ApiEndpoints see it: the object that others
 * read as ApiService from the same shared field. Serializable, so a screen can save it in its
 * instance state under ApiConstants.ENDPOINTS_KEY.
 */
public interface ApiEndpoints extends java.io.Serializable {

   /** Asks the server to send the receipt of a mobile payment to an address by a channel ("EMAIL"). */
   JSONObject sendReceipt(Context context, String paymentCode, String address, String channel)
         throws java.io.IOException, ApiException, MessageException;

   /** Fetches the user's inbox: a response whose "messages" array holds one object a message. */
   JSONObject getMessages(Context context, String username)
         throws java.io.IOException, ApiException, MessageException;

   /** The read states of the inbox kept on the device, one record a message id. */
   java.util.List<CountRecord> getMessageRecords(Context context);

   /** Keeps the read state (0 unread, 1 read) of a message id on the device. */
   void saveMessageRecord(Context context, String messageId, int readState);

   /** Forgets the kept read state of a message id. */
   void removeMessageRecord(Context context, String messageId);

   /** The member's transaction history from the given date: wallets and transaction groups. */
   TransactionData2 fetchTransactions(Context context, String date)
         throws java.io.IOException, ApiException, MessageException;

   /** Deletes one message of the user's inbox; the response's "result" is "success" when done. */
   JSONObject deleteMessage(Context context, String username, long messageId)
         throws java.io.IOException, ApiException, MessageException;

   /** Fetches the survey that a survey message names by its code. */
   SurveyDetails loadSurvey(Context context, String surveyCode)
         throws java.io.IOException, ApiException, MessageException;

   /** The signed-in member's card number, which the member-code screen encodes. */
   StringHolder2 getUrls();

   /** The signed-in session; null before sign-in. */
   ApiSession getSession();

   /** Key of the signed-in user, read from the stored account. */
   String getUserKey(Context context);

   /** Loads the account of a user; success is false when the server refused. */
   OrderRequest loadAccount(Context context, String userKey);

   /** Authorizes the client for a card template with the onboarding data and scopes. */
   void authorize(Context context, String templateCode, RecordData recordData, String clientId, String clientSecret, String scope);

   /** Fetches the key that the gift-card screens use for a card name and value. */
   String fetch(Context context, String name, String value) throws java.io.IOException, ApiException;

   /** Looks a card up by name for the card template at the given URL; gives back its key. */
   String fetchLookup(Context context, String name, String url) throws java.io.IOException, ApiException;

   /** Sends a card request for the card template at the given URL; gives back the answer's key. */
   String fetch(Context context, CardRequest request, String url) throws java.io.IOException, ApiException;

   /** Sends a gift-card checkout for the card template at the given URL; gives back the answer's key. */
   String fetchCheckout(Context context, CheckoutRequest2 request, String url) throws java.io.IOException, ApiException;

   /** Submits a card code (typed or scanned) to the endpoint; gives back the reply as JSON text
    *  ("result" "success" or "failure", with "errorCode" and "errorMessage" on failure). */
   String submitCode(Context context, String endpoint, String code) throws java.io.IOException, ApiException;

   /** Sends a payment; gives back the answer's key. */
   String fetch(Context context, PaymentHolder payment) throws java.io.IOException, ApiException;

   /** Gets the client ready before a sign-in request. */
   void prepare();

   /** Registers the name the user changed on a form with the service. */
   void register(Context context);

   /** Signs in with a session token and gives back the account's order request. */
   OrderRequest load(Context context, String token, boolean remember);

   /** Adds the card of the given template code with the form's record, signing in with its username
    *  and password when withCredentials is set; gives back the account's order request. */
   OrderRequest addCard(Context context, String cardTemplateCode, RecordData record, boolean withCredentials)
         throws java.io.IOException, ApiException;

   /** Keeps the account's order request of a finished sign-in for the screen that made it. */
   void read(android.app.Activity activity, OrderRequest result);

   /** Records a finished sign-in for the screen that made it. */
   void afterSignIn(android.app.Activity activity);

   /** The login kept on the device for fingerprint sign-in; null when none is kept. */
   ContactRecord getSavedContact(Context context);

   /** Signs in again with the token of the login kept on the device. */
   void loginWithCredentials(android.app.Activity activity, String token);

   /** The identity of the signed-in user, as the card database keeps it. */
   Identities.Identity getCredentials();

   /** Asks the server to authorize a client by id and secret; the answer holds its "authorizationGrant". */
   JSONObject requestAuthorization(Context context, String clientId, String clientSecret) throws ApiException;

   /** True while a member is signed in (the shared session is set). */
   boolean hasSession();

   /** Stores around a point: within the radius (a Double) or, with a query, at most that many (a
    *  Long) whose name or city matches; each with its distance from the point. */
   java.util.List<PendingAction> fetchStores(Context context, double latitude, double longitude, Number radiusOrLimit,
         String query, String apiKey) throws java.io.IOException, ApiException;

   /** Stores for a typed ZIP, city or state text within the radius. */
   java.util.List<PendingAction> fetchStoresByQuery(Context context, String query, Double radius, String state,
         String apiKey) throws java.io.IOException, ApiException;

   /** All stores of the brand. */
   java.util.List<PendingAction> fetchAllStores(Context context, String apiKey) throws java.io.IOException, ApiException;

   /** Whether city search is on for a search text: the server's answer as text. */
   String fetchCityStatus(Context context, String query, String key) throws java.io.IOException, ApiException;

   /** Fetches the external token that signs the user in at the ordering server of the given URL. */
   String fetchExternalToken(Context context, String serverUrl) throws java.io.IOException, ApiException;

   /** Key of the signed-in member (the card number) under which the device keeps the third-party
    *  refresh token. */
   String getToken();

   /** The raw status text of the last sign-in answer ("code", then the account status), or null. */
   String getStatusResponse();

   /** Signs in with the record for the card template of the given code; gives back the account's order request. */
   OrderRequest fetch(Context context, String cardTemplateCode, RecordData record) throws java.io.IOException, ApiException;
}
