/*
 * Collects a card CVV in a bottom sheet dialog: onCreateView inflates the layout and sizes the
 * close icon, CVV field and confirm button as fractions of the display size, and onViewCreated
 * wires the behaviour. A global layout listener assigns the dialog field, makes the sheet
 * non-cancelable, sets it to 40% of the screen height and keeps it expanded when dragged. The
 * confirm button checks that the CVV has at least three characters and shows a toast for either
 * outcome. The close icon calls dismissIfShowing, which reads the dialog field that the layout
 * listener assigns.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.Objects;

public class CvvBottomSheetFragment extends BaseDialogFragment {

    EditText cvvEditText;
    private Button confirmButton;
    private ImageView closeView;
    private int screenWidth, screenHeight;
    private com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    com.google.android.material.bottomsheet.BottomSheetBehavior behavior;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceBundle) {

        View view = inflater.inflate(R.layout.activity_card_details_cvv, container, false);

        // Objects.requireNonNull throws if the fragment has no activity, so this must run while
        // the fragment is attached.
        Point screenSize = screenSize(Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay());
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
        closeView = view.findViewById(R.id.closeView);
        confirmButton = view.findViewById(R.id.confirmButton);
        cvvEditText = view.findViewById(R.id.cvvEditTextBottomSheet);

        // Clears any error shown on the field as soon as it holds at least one character; an empty
        // field keeps its error.
        cvvEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() > 0) {
                    cvvEditText.setError(null);
                }
            }
        });

        // Casts truncate; on a 1080x2000 display margin is 29 (from 29.8), size is 75 (from 75.6)
        // and cvvpadding is 14 (from 14.8).
        int margin = (int) (0.0149 * screenHeight);
        int size = (int) (0.07 * screenWidth);
        int cvvpadding = (int) (0.0074 * screenHeight);

        ViewGroup.LayoutParams params = closeView.getLayoutParams();
        // The cast assumes the close icon sits in a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) params;
        imageParams.width = size;
        // Width comes from screen width and height from screen height, so the icon is not square;
        // on 1080x2000 it is 75 by 140.
        imageParams.height = (int) (0.07 * screenHeight);
        closeView.setLayoutParams(imageParams);

        // This cast likewise requires the CVV field's parent to be a FrameLayout.
        FrameLayout.LayoutParams cvvParams = (FrameLayout.LayoutParams) cvvEditText.getLayoutParams();
        cvvParams.setMargins(0,margin,0,margin);
        cvvEditText.setLayoutParams(cvvParams);
        cvvEditText.setPadding(0,0,0,cvvpadding);

        ViewGroup.LayoutParams paramsButton = confirmButton.getLayoutParams();
        RelativeLayout.LayoutParams buttonParam = (RelativeLayout.LayoutParams) paramsButton;
        // Button height is 8.5% of screen height, for example 170 on a 2000-pixel screen.
        buttonParam.height = (int) (0.085 * screenHeight);
        confirmButton.setLayoutParams(buttonParam);



        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is never removed, so it runs on every layout pass and reapplies the
        // settings below each time.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For a heightPx of 2000 the sheet height is 800.
                int deviceHeight = (int) (ScreenHelper.instance.getMetrics(requireContext()).heightPx * 0.40);

                // The cast requires the fragment's dialog to be a Material BottomSheetDialog.
                dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) getDialog();
                // Neither an outside tap nor back dismisses the sheet, so closing goes through the
                // close icon.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                // design_bottom_sheet is the container the Material bottom sheet dialog places the
                // content in.
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                bottomSheet.getLayoutParams().height = deviceHeight;

                int color = android.R.color.transparent;
                bottomSheet.setBackgroundColor(color);

                behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);
                // Peek height equals the sheet height, so even the collapsed state shows the whole
                // sheet.
                behavior.setPeekHeight(deviceHeight);
                behavior.setBottomSheetCallback(new com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
                    // Keeps the sheet expanded when the user starts dragging it.
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        if (newState == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING) behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                    }
                });

            }
        });


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked: "12" gives the valid_cvv toast, "123" or longer
                // gives "Success", and the value is not used further.
                if (cvvEditText.getText().length() < 3) {
                    Toast.makeText(getActivity(),getString(R.string.valid_cvv),Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(),"Success",Toast.LENGTH_LONG).show();
                }
            }
        });


        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissIfShowing(CvvBottomSheetFragment.this);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Uses Display.getSize and falls back to the older getWidth and getHeight when that method is
     * absent at runtime.
     */
    private static Point screenSize(Display display) {
        Point screenSize = new Point();
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }

        return screenSize;
    }

    /**
     * Dismisses only while the dialog is showing, so repeated taps on the close icon do nothing
     * after the first.
     */
    static void dismissIfShowing(CvvBottomSheetFragment fragment) {
        if (fragment.dialog.isShowing()) fragment.dialog.dismiss();
    }

}
