/*
 * Handles push traffic for the app. onMessageReceived runs version and integrity checks, may
 * forward the data payload to SdkManager, and shows the payload's "message" as a notification only
 * when a reflective lookup of "gcm_checkbox_mode" returns "true". onNewToken first passes the
 * token to a method loaded by ReflectionLoader, then to SdkManager when the same bool resource is
 * set. showNotification runs a file scan check, builds a high-priority notification on channel
 * "my_channel_02", and when another package's activity is in front it points the tap at
 * Splash_Screen and writes a flag through another reflective call. The static sSeed and sCounter
 * fields decide branches inside showNotification, and every method funnels its failures through
 * sneakyThrow.
 */
package com.jalvivio.client.android.app;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.CheckResult2;
import app.ui.ConfigHolder;
import app.ui.FileListResult;
import app.ui.InvalidStateException;
import app.ui.ReflectionLoader;
import app.ui.SdkManager;
import app.ui.SlotCache;
import app.ui.VersionInfo;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    private static int sCounter;
    /**
     * With sSeed at its initial 1, seed becomes 86 and seed2 becomes 38, both even, so
     * showNotification takes the branches that read the context and the text length.
     */
    private static int sSeed = 1;
    /**
     * XOR key that decode applies to every byte.
     */
    private static byte sKey = -105;

    // Reverses the Base64-decoded bytes and XORs each one with the key.
    private String decode(String str) {
        byte[] data = Base64.decode(str, Base64.DEFAULT);
        byte[] textDecoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // Index data.length - i - 1 walks the input backwards, so decoded bytes [a, b, c] come
            // out as [c^key, b^key, a^key] before being read as UTF-8.
            textDecoded[i] = (byte) (data[(data.length - i) - 1] ^ sKey);
        }
        return new String(textDecoded, StandardCharsets.UTF_8);
    }

    /**
     * Posts str as both the short and the expanded text. The context is used directly for
     * resources and services, and the check here is skipped when it has no application context.
     */
    private void showNotification(Context context, String str) {
        try {
            int seed = sSeed + 85;
            sCounter = seed % 128;
            Context context2;
            if (seed % 2 != 0) {
                // Always fails with a NullPointerException.
                int length = ((Object[]) null).length;
                boolean hasContext = context != null;
                context2 = hasContext ? context.getApplicationContext() : null;
            } else if (context != null) {
                context2 = context.getApplicationContext();
            } else {
                context2 = null;
            }
            if (context2 != null) {
                int seed2 = sSeed + 37;
                sCounter = seed2 % 128;
                int textLength;
                if (seed2 % 2 == 0) {
                    textLength = str == null ? 0 : str.length();
                } else {
                    // Always fails with a NullPointerException.
                    ((AppFirebaseMessagingService) null).superHashCode();
                    textLength = str == null ? 0 : str.length();
                }
                // The text length is passed to scanFiles as its second argument. On a mismatch the
                // missing and extra names are each joined with ", " inside parentheses, so missing
                // ["a", "b"] gives "(a, b)". Both strings stay in the local list and the exception
                // carries only its fixed code.
                FileListResult outcome = SlotCache.scanFiles(context2, textLength);
                int expected = outcome.getExpected();
                if (outcome.getActual() != expected) {
                    List warnings = new ArrayList();
                    String missingStr = "";
                    if (outcome.getMissing() != null) {
                        Iterator<String> missingIter = outcome.getMissing().iterator();
                        while (missingIter.hasNext()) {
                            missingStr = missingStr + missingIter.next();
                            if (missingIter.hasNext()) {
                                missingStr = missingStr + ", ";
                            }
                        }
                    }
                    warnings.add("(" + missingStr + ")");
                    String extraStr = "";
                    if (outcome.getExtra() != null) {
                        int step = sCounter + 107;
                        // Starting from sCounter 86, this sets sSeed to (86 + 107) % 128 = 65.
                        sSeed = step % 128;
                        Iterator<String> extraIter = outcome.getExtra().iterator();
                        while (extraIter.hasNext()) {
                            extraStr = extraStr + extraIter.next();
                            if (extraIter.hasNext()) {
                                extraStr = extraStr + ", ";
                            }
                        }
                    }
                    warnings.add("(" + extraStr + ")");
                    throw new InvalidStateException("11889012");
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The content intent starts as an empty immutable intent and is replaced further down
            // only when another package is in front.
            PendingIntent notificationIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
            // The channel id must match the one created further down, because on API 26+ a
            // notification on a channel that doesn't exist is not shown.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_02");
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
            builder.setSmallIcon(R.drawable.icon_transperent);
            builder.setColor(context.getResources().getColor(R.color.primary_color));
            NotificationCompat.Builder textBuilder = builder.setContentText(str);
            String encoded = context.getString(R.string.app_name);
            // An app_name starting with "+!-" is decoded after the three-character prefix is
            // stripped. The channel name further down reads the same resource without this step.
            String title = encoded.startsWith("+!-") ? decode(encoded.substring(3)).intern() : encoded;
            textBuilder.setContentTitle(title).setPriority(NotificationCompat.PRIORITY_HIGH).setWhen(currentTimeMillis).setAutoCancel(true).setContentIntent(notificationIntent).setStyle(new NotificationCompat.BigTextStyle().bigText(str));
            // When another package is in front, the tap opens Splash_Screen and
            // "from_push_notification" is recorded as true.
            List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
            // getRunningTasks(1) returns at most the top task, and an empty list counts as another
            // package being in front.
            if (runningTasks.isEmpty() || !context.getPackageName().equalsIgnoreCase(runningTasks.get(0).topActivity.getPackageName())) {
                builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, Splash_Screen.class), PendingIntent.FLAG_UPDATE_CURRENT));
                Boolean fromPush = Boolean.TRUE;
                try {
                    Object[] args = {context, "from_push_notification", fromPush};
                    int first = TextUtils.indexOf("", "", 0, 0) + 5;
                    int second = 47 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ReflectionLoader.loadClass(first, second, (char) ((elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) - 1))).getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception, so the cause is rethrown
                    // when present and callers see the target's own failure.
                    Throwable th = e.getCause();
                    if (th != null) {
                        throw th;
                    }
                    throw e;
                }
            }
            String channelName = context.getResources().getString(R.string.app_name);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is always 0, so each new notification from this method replaces the one shown
            // before.
            int notificationId = 0;
            // Channels exist only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("my_channel_02", channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                notificationManager.createNotificationChannel(channel);
            }
            if (notificationManager != null) {
                notificationManager.notify(notificationId, builder.build());
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass out unchanged even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Context baseContext = getBaseContext();
            // Before attachBaseContext there is no base context, so only the integrity check below
            // runs.
            Context context = baseContext != null ? baseContext.getApplicationContext() : null;
            if (context != null) {
                VersionInfo version = SlotCache.verifyAppContext(context, 0);
                int versionCode = version.getExpected();
                int actual = version.getActual();
                if (actual != versionCode) {
                    new ConfigHolder(actual, versionCode, 4);
                    throw new InvalidStateException("-940483092");
                }
            }
            // Unlike the version check, this runs on every message.
            CheckResult2 check = SlotCache.check(0);
            int expected = check.getExpected();
            if (check.getActual() != expected) {
                new ArrayList<>().add(check.describe());
                throw new InvalidStateException("-940483092");
            }
            // Forwarding to SdkManager is gated by the bool resource; the callback ignores its
            // input and returns null.
            if (getResources().getBoolean(R.bool.olo_flybuy_elvetro_tracking_enable)) {
                SdkManager.handlePushMessage(remoteMessage.getData(), new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return null;
                    }
                });
            }
            String str = remoteMessage.getFrom();
            // Messages whose data map is empty produce neither a notification nor an error, though
            // SdkManager above may already have received them.
            if (remoteMessage.getData().size() > 0) {
                remoteMessage.getData();
                JSONObject jsonObject = new JSONObject(remoteMessage.getData());
                // optString gives "" when "message" is absent, so the notification can be posted
                // with empty text.
                String message = jsonObject.optString("message");
                try {
                    Object checkboxMode;
                    try {
                        Object[] args = {this, "gcm_checkbox_mode"};
                        int first = 5 - Drawable.resolveOpacity(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        // A static method on the loaded class is called with this service and the
                        // key "gcm_checkbox_mode", and its result decides whether a notification
                        // is shown.
                        checkboxMode = ((Class) ReflectionLoader.loadClass(first, 47 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable th = e.getCause();
                        if (th != null) {
                            throw th;
                        }
                        throw e;
                    }
                    // Only a result equal to the String "true" shows the notification. A null
                    // result throws NullPointerException here, which the catch below prints.
                    if (checkboxMode.equals("true")) {
                        showNotification(getApplicationContext(), message);
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onNewToken(String str) {
        try {
            try {
                Object[] args = {str};
                // The token always reaches the reflectively loaded method first. If that call
                // throws, the rethrow skips SdkManager.updatePushToken as well.
                int first = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                int second = 47 - KeyEvent.getDeadChar(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ReflectionLoader.loadClass(first, second, (char) (1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))))).getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable th = e.getCause();
                if (th != null) {
                    throw th;
                }
                throw e;
            }
            // This bool resource also gates the SdkManager forwarding in onMessageReceived, so
            // both are switched on or off together.
            if (getResources().getBoolean(R.bool.olo_flybuy_elvetro_tracking_enable)) {
                SdkManager.updatePushToken(str);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
