package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

final class UrlClickListener implements View.OnClickListener {
    private FacebookLoginActivity activity;
    private static int sequence;
    private static int offset = 1;
    private static byte key = -105;

    UrlClickListener (FacebookLoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // sequence and offset are static counters shared by all instances and kept below 128 by %
        // 128, e.g. sequence 0 gives next 87 and offset 87.
        int next = sequence + 87;
        offset = next % 128;
        boolean hasTask;
        if (next % 2 != 0) {
            hasTask = activity.loadTask != null;
        }
        else {
            AsyncTask<?, ?, ?> task = activity.loadTask;
            // Always fails with a NullPointerException.
            ((UrlClickListener) null).superHashCode();
            hasTask = task != null;
        }
        // A pending load is cancelled with interruption before the task queue is replaced and the
        // view intent is started.
        if (hasTask) {
            activity.loadTask.cancel(true);
            int after = offset + 21;
            sequence = after % 128;
            int parity = after % 2;
        }
        activity.taskQueue = new LinkedQueue<>();
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(decode("5+T9ue70/vv457ru9Pbh/uXnuPn+8Pj7uPr49Ln18uDk7+e54ODguLit5+Pj/w==").intern()));
        activity.startActivity(i);
    }

    /**
     * Base64-decodes the input, reverses the byte order and XORs each byte with key, then reads
     * the result as UTF-8. The last decoded byte therefore becomes the first character.
     */
    private String decode(String data) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        byte[] newBytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            newBytes[i] = (byte) (bytes[bytes.length-i-1] ^ key);
        }
        String decoded = new String(newBytes, StandardCharsets.UTF_8);
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
