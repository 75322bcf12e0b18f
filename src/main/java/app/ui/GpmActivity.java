package app.ui;

/**
 * The screen a dashboard drawer entry opens with its "title". Its body is in no file.
 */
public class GpmActivity extends BaseActivity {
}
