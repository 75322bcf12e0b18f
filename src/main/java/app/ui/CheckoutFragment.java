package app.ui;

/**
 * The checkout screen, opened with the chosen "store", its "storeId" and "isClickedBasket".
 */
public class CheckoutFragment extends BaseActivity {
}
