/*
 * Shows a one-off celebration screen: after several startup checks it sizes an image to the
 * display and loads two fonts from assets. 500 ms later it swings and moves the image in while a
 * confetti manager emits pieces for three seconds. When the move animation ends, the success text
 * and its layout appear, and the skip text leaves through the back action. The activity supplies
 * every piece through generateConfetto, which walks an array of drawable names and switches
 * between full and small size on each pass. Managers built in createConfettiSystem therefore share
 * the image index and size flag held here.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;

/**
 * Confetti screen that swings an image in, rains bitmap confetti and then shows the success text;
 * it is its own ConfettoGenerator, so every new piece comes from generateConfetto().
 */
public class ConfettiActivity extends Activity implements ConfettoGenerator {

    /**
     * Parent view the confetti managers draw into; its width sets the right end of the emission
     * line.
     */
    private ViewGroup container;

    private Resources resources;

    /**
     * Velocity spreads read from dimension resources in onCreate and used as pixels per second by
     * createConfettiSystem.
     */
    private int velocitySlow;
    private int velocityNormal;

    /**
     * Holds each manager started by the delayed runnable; entries are only ever added.
     */
    private final List<ConfettiManager> systems = new ArrayList<ConfettiManager>();

    /**
     * Edge length in pixels of a piece on a large pass, and also how far off-screen the emission
     * line starts.
     */
    private int bigConfettiSize;
    ImageView imageView;
    LinearLayout layout;
    TextView successView;
    private TextView skipView;
    /**
     * Position in the confetti_images array for the next piece; each full pass over the array
     * flips smallSize.
     */
    private int imageIndex=0;
    private boolean smallSize=false;

    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    /**
     * Last scaled bitmap made by generateConfetto, reused whenever no drawable id is obtained.
     */
    private Bitmap currentBitmap;


    Animation moveAnimation;
    AnimatorSet rotateSet;
    /**
     * These streams only show that a font asset opens; each is closed once the typeface has been
     * built.
     */
    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Integrity checks: a mismatch between expected and actual values aborts the screen
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult instanceCheck = IntegrityCheck.checkInstance(applicationContext, hashCode());
            int expected = instanceCheck.expected();
            int actual = instanceCheck.actual();
            // A failing check throws before super.onCreate, so no layout is ever set on the
            // window.
            if (actual != expected) {
                new CheckFailure(actual, expected, 128);
                throw new Trouble("-757219924");
            }
        }
        Context baseContext1 = getBaseContext();
        Context applicationContext1;
        if (baseContext1 != null) {
            applicationContext1 = baseContext1.getApplicationContext();
        } else {
            applicationContext1 = null;
        }
        if (applicationContext1 != null) {
            CheckResult contextCheck = IntegrityCheck.checkContext(applicationContext1, 0);
            int expected = contextCheck.expected();
            int actual = contextCheck.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new Trouble("-757219924");
            }
        }
        Context baseContext2 = getBaseContext();
        Context applicationContext2;
        if (baseContext2 != null) {
            applicationContext2 = baseContext2.getApplicationContext();
        } else {
            applicationContext2 = null;
        }
        String joinedActual = "";
        if (applicationContext2 != null) {
            // The check is given the count of entries in the app's private file directory; on a
            // mismatch both entry lists are joined with ", " and wrapped, so entries a and b give
            // "(a, b)", before the throw.
            FileCheckResult fileCheck = IntegrityCheck.checkFiles(applicationContext2, applicationContext2.fileList().length);
            int expected = fileCheck.expected();
            if (fileCheck.actual() != expected) {
                List<String> details = new ArrayList<String>();
                String joinedExpected;
                if (fileCheck.expectedEntries() != null) {
                    Iterator<String> iterator = fileCheck.expectedEntries().iterator();
                    joinedExpected = "";
                    while (iterator.hasNext()) {
                        joinedExpected = joinedExpected + iterator.next();
                        if (iterator.hasNext()) {
                            joinedExpected = joinedExpected + ", ";
                        }
                    }
                } else {
                    joinedExpected = "";
                }
                details.add("(" + joinedExpected + ")");
                if (fileCheck.actualEntries() != null) {
                    Iterator<String> iterator = fileCheck.actualEntries().iterator();
                    while (iterator.hasNext()) {
                        joinedActual = joinedActual + iterator.next();
                        if (iterator.hasNext()) {
                            joinedActual = joinedActual + ", ";
                        }
                    }
                }
                details.add("(" + joinedActual + ")");
                throw new Trouble("-757219924");
            }
        }
        // Reached only when all three checks pass or were skipped for lack of an application
        // context.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confetti);
        resources = getResources();
        container = (ViewGroup) findViewById(R.id.container);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // getActionBar() returns null when the theme has no action bar, so this line requires a
        // theme that has one.
        getActionBar().hide();
        int deviceHeight=displayMetrics.heightPixels;
        int deviceWidth=displayMetrics.widthPixels;
        // The image height is a quarter of the display height, e.g. 1920 px gives 480 px.
        int largerMessageSize=(int) (deviceHeight*0.25);
        bigConfettiSize = resources.getDimensionPixelSize(R.dimen.big_confetti_size);
        velocitySlow = resources.getDimensionPixelOffset(R.dimen.default_velocity_slow);
        velocityNormal = resources.getDimensionPixelOffset(R.dimen.default_velocity_normal);

        imageView=((ImageView) findViewById(R.id.ivconfettiimage));
        imageView.getLayoutParams().height=largerMessageSize;
        // The width is 35% of the display width, e.g. 1080 px gives 378 px.
        imageView.getLayoutParams().width=(int) (deviceWidth*0.35);
        findViewById(R.id.pendulum);

        successView =(TextView) findViewById(R.id.tvSuccess);
        skipView = (TextView) findViewById(R.id.tvSkip);
        findViewById(R.id.underlineView);
        layout=((LinearLayout) findViewById(R.id.llLayout));

        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assets = getResources().getAssets();
        // The font stream is opened through a reflectively loaded class; failures unwrap to their cause
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                InputStream stream;
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int loaderId = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4;
                    int measuredStates = View.combineMeasuredStates(0, 0);
                    float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    stream = (InputStream) ((Class<?>) ReflectionLoader.load(loaderId, measuredStates, (char) (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", AssetManager.class,String.class).invoke(null,assets,primaryFont);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                // The typeface itself is read again by createFromAsset; the stream is only tested
                // for null and closed.
                primaryFontStream = stream;
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(this.getAssets(), primaryFont);
                    skipView.setTypeface(primaryTypeface);
                    primaryFontStream.close();
                }

            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        }
        // Same pattern as the primary font, but the result goes to the success text.
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                InputStream stream;
                try {
                    stream = (InputStream) ((Class<?>) ReflectionLoader.load(ImageFormat.getBitsPerPixel(0) + 5, MotionEvent.axisFromString("") + 1, (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("RemoteActionCompatParcelizer", AssetManager.class,String.class).invoke(null,assets,secondaryFont);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                secondaryFontStream = stream;
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(this.getAssets(), secondaryFont);
                    successView.setTypeface(secondaryTypeface);
                    secondaryFontStream.close();
                }

            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        }
        rotateSet = new AnimatorSet();
        // The five rotation keyframes are spaced evenly, so the 2000 ms run is four 500 ms swings:
        // 15 to 0, 0 to -15, -15 to 15, 15 to 0.
        rotateSet
                .playTogether(
                        ObjectAnimator.ofFloat(imageView, "rotation", 15, 0, -15, 15, 0)
                );
        rotateSet.setDuration(2000);
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) successView.getLayoutParams();

        // Top padding equal to the image height, 480 px in the example above, starts the success
        // text below the image area.
        successView.setPadding(0,largerMessageSize,0,0);
        successView.setLayoutParams(params);
        createConfettiSystem();

        moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        final ConfettiActivity activity=ConfettiActivity.this;
        final Handler handler = new Handler();
        // The runnable runs on the main thread after onCreate has returned, so
        // container.getWidth() is read again at that later point.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.setVisibility(View.VISIBLE);
                rotateSet.start();
                imageView.startAnimation(moveAnimation);
                // 3 seconds of 20 pieces a second; animate() resets the manager, attaches its view
                // to the container and starts a fresh per-frame animator.
                ConfettiManager confettiSystem = createConfettiSystem()
                        .setEmissionDuration(3000L)
                        .setEmissionRate(20f)
                        .animate();
                systems.add(confettiSystem);
            }
        }, 500);
        // Setting the listener here is early enough because the animation cannot start before
        // onCreate returns and the posted runnable fires.
        moveAnimation.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text and its layout stay hidden until the image has finished moving.
                successView.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default back handling finishes this activity.
                activity.onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Reached from the system back key and from the skip text; it only delegates.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Confetto generateConfetto(Random random) {

        // The array is read again for every piece, at 20 pieces a second while emitting.
        String[] imageSlots = resources.getStringArray(R.array.confetti_images);
        int imageId = getImageResource(imageSlots[imageIndex]);
        BitmapConfetto nextPiece=null;
        // With -1 the index does not advance, and the piece reuses the previous bitmap.
        if (imageId != -1) {
            int pieceSize = bigConfettiSize;
            if(smallSize){
                // A fixed 25 px, not a dimension resource, so it is not scaled with screen
                // density.
                pieceSize=25;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),imageId);
            // Scales to a square without filtering, so each piece is pieceSize by pieceSize
            // pixels.
            currentBitmap= Bitmap.createScaledBitmap(bitmap, pieceSize,pieceSize, false);
            nextPiece = new BitmapConfetto(
                    currentBitmap);
            // With three names, pieces use 0, 1 and 2 at bigConfettiSize, then 0, 1 and 2 at 25
            // px, then large again.
            if(imageIndex==imageSlots.length-1){
                imageIndex=0;
                smallSize=!smallSize;
            }
            else{
                imageIndex++;
            }
        }
        if(nextPiece==null){
            nextPiece = new BitmapConfetto(
                    currentBitmap);
        }
        return nextPiece;
    }

    /**
     * Builds a manager that uses this activity as both context and piece generator and draws into
     * container; it emits nothing until the caller sets emission values and calls animate().
     */
    final ConfettiManager createConfettiSystem() {
        // Starting the source at -bigConfettiSize lets pieces begin fully outside the left and top
        // edges. container.getWidth() is 0 until layout has run, so the right bound depends on
        // when this is called.
        ConfettiSource bounds = new ConfettiSource(-bigConfettiSize, -bigConfettiSize, container.getWidth(), -bigConfettiSize);
        // Velocities are in pixels a second: sideways 0 +/- slow, falling at normal +/- slow,
        // turning at 100 +/- 90 degrees a second.
        return new ConfettiManager(this, this, bounds, container)
                .setVelocityX(0, velocitySlow)
                .setVelocityY(velocityNormal, velocitySlow)
                .setRotationalVelocity(100, 90)
                .setTouchEnabled(false);
    }

    /**
     * Maps a drawable name to its resource id in this package, after a state check that throws on
     * a mismatch; this runs once for every generated piece.
     */
    private int getImageResource(String slotString) {
        StateCheckResult stateCheck = IntegrityCheck.checkState(0);
        int expected = stateCheck.expected();
        if (stateCheck.actual() != expected) {
            new ArrayList<Object>().add(stateCheck.details());
            throw new Trouble("590348995");
        }
        // An unknown name makes getIdentifier return 0, not -1, so -1 is returned only when the
        // lookup throws.
        int imageId = -1;
        try {
            imageId = getResources().getIdentifier(slotString, "drawable", getPackageName());
        }catch (Exception e){
            e.printStackTrace();
        }
        return imageId;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
