/*
 * Keeps load jobs by cache key in two maps: pending for jobs marked onlyCached and tracked for all
 * the others. It also counts CPU cores from sysfs.
 */
package app.ui;

import android.os.StrictMode;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class RequestRegistry {
    public final Map<CacheKey, LoadJob<?>> tracked = new HashMap();
    public final Map<CacheKey, LoadJob<?>> pending = new HashMap();
    
    // Removes the job only while it is still the one registered under the key
    public final void remove(final CacheKey key, final LoadJob<?> job) {
        Object jobs;
        if (job.onlyCached) {
            jobs = this.pending;
        }
        else {
            jobs = this.tracked;
        }
        // A job finishing late cannot remove a different job now stored under the same key.
        if (job.equals(((Map)jobs).get(key))) {
            ((Map)jobs).remove(key);
        }
    }
    
    // Number of CPU cores listed by the kernel, at least one
    static int cpuCount() {
        // Disk reads are allowed for the duration of the listing; the previous policy is restored
        // after it, even when the listing fails.
        final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        File[] cpus;
        try {
            final File file = new File("/sys/devices/system/cpu/");
            // Matches entries such as cpu0 or cpu12, but not cpufreq or cpuidle.
            final Pattern pattern = Pattern.compile("cpu[0-9]+");
            cpus = file.listFiles(new FilenameFilter() {
                @Override
                public final boolean accept(final File dir, final String name) {
                    return pattern.matcher(name).matches();
                }
            });
        }
        catch (Throwable t) {
            // A failure, like a null listing, gives zero entries, which the max below raises to 1.
            cpus = null;
        }
        StrictMode.setThreadPolicy(threadPolicy);
        return Math.max(1, (cpus != null) ? cpus.length : 0);
    }
}
