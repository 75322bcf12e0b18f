package app.ui;

/**
 * The sign-up form that the add-card screen goes on to, marked "Add card", once a card has been
 * added with sign-in refresh on. Its body (the two form pages, their footer and the location
 * lookup that its listeners use) was not recovered; only the screen is here.
 */
public class FacebookLoginActivity extends BaseActivity {

    /** Set by the web client's first finished page, so its delayed work runs once. */
    boolean pageLoaded;
    /** Shown while the page loads when the screen's own loader is not used; cleared once dismissed. */
    android.app.Dialog alertDialog;
    /** The web view whose state is saved into savedState once the page has loaded. */
    android.webkit.WebView stateStore;
    android.os.Bundle savedState = new android.os.Bundle();

    /** The form page shown (1 or 2) and the text each page still lacks ("" when its fields are filled). */
    int state;
    String firstPageValue;
    String secondPageValue;
    /** Set once a form field has had focus / the window decor is laid out; only then does the footer change. */
    boolean hasFocus;
    boolean hasDecor;
    /** The footer (next) button under the form, and the label that names the page's required fields. */
    android.view.View footerView;
    android.widget.TextView requiredFieldsView;
    /** The form's list of fields, and the inline submit button shown instead of the footer when the list does not fill the screen. */
    android.widget.ExpandableListView expandableList;
    android.view.View submitButton;
    /** The pending load, cancelled when a link leaves the screen, and the loads queued after it. */
    android.os.AsyncTask<?, ?, ?> loadTask;
    LinkedQueue<android.os.AsyncTask<?, ?, ?>> taskQueue;
    /** The location lookup's provider, and the most accurate fix it has given (BestLocationListener keeps it). */
    String provider;
    android.location.Location bestLocation;

    static android.location.Location getBestLocation(FacebookLoginActivity activity) {
        return activity.bestLocation;
    }

    static android.view.View getFooterView(FacebookLoginActivity activity) {
        return activity.footerView;
    }

    /** Shows the page's required-fields message in its label. */
    static void showRequiredFieldsMessage(FacebookLoginActivity activity, int messageRes) {
        activity.requiredFieldsView.setText(messageRes);
    }
}
