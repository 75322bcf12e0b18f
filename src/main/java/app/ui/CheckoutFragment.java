package app.ui;

/**
 * The checkout screen, opened with the chosen "store", its "storeId" and "isClickedBasket".
 */
public class CheckoutFragment extends BaseActivity {

    /**
     * Opens checkout from the reward selection screen with the text that step ended with ("" when
     * it went through) under "message".
     */
    public static void open(android.content.Context context, String message) {
        context.startActivity(new android.content.Intent(context, CheckoutFragment.class).putExtra("message", message));
    }
}
