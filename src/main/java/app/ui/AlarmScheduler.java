/*
 * Schedules and cancels one wakeup alarm per work spec id, keeping the alarm's integer request
 * code in a persisted record keyed by that id. setAlarm looks the record up: if it exists, the
 * stored id is reused after cancelling any pending intent under it; if not, a new id is allocated
 * and saved before the alarm is set. cancelAlarm cancels the pending intent and deletes the
 * record. Both paths build the service intent through AlarmIntents.createIntent with the same id
 * and request code, which is what lets a later call find the earlier PendingIntent.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

final class AlarmScheduler {
    static {
        Logger.tagFor("Alarms");
    }

    public static void setAlarm(
            Context context,
            WorkRuntime workManager,
            String workSpecId,
            long triggerAt) {

        WorkDatabase workDatabase = workManager.workDatabase;
        SystemIdDao workSpecDao = workDatabase.systemIdInfoDao();
        SystemIdRecord workSpec =
                workSpecDao.getRecord(workSpecId);

        // Reusing the stored systemId keeps the request code stable, so the cancel below and the
        // new alarm refer to the same PendingIntent slot.
        if (workSpec != null) {
            // If a WorkSpec with the same ID already has an alarm scheduled for it, then we need
            // to cancel that alarm.  There can only one alarm active for a given id.
            cancelExactAlarm(context, workSpecId, workSpec.systemId);
            setExactAlarm(context, workSpecId, workSpec.systemId, triggerAt);

        } else {
            // If we don't then we need to allocate a new alarm id for this WorkSpec and persists it.
            int alarmId = new IdGenerator(workDatabase).nextAlarmId();
            // The id is persisted before the alarm is set so that a later cancelAlarm or setAlarm
            // can find it by work spec id.
            workSpecDao.insertRecord(new SystemIdRecord(workSpecId, alarmId));

            setExactAlarm(context, workSpecId, alarmId, triggerAt);
        }
    }

    public static void cancelAlarm(
            Context context,
            WorkRuntime workManager,
            String workSpecId) {
        SystemIdDao workSpecDao =
                workManager.workDatabase.systemIdInfoDao();
        SystemIdRecord workSpec =
                workSpecDao.getRecord(workSpecId);
        // With no stored record nothing is cancelled or removed; the record is deleted only after
        // its alarm is cancelled.
        if (workSpec != null) {
            cancelExactAlarm(context, workSpecId, workSpec.systemId);
            Logger.get();
            workSpecDao.removeRecord(workSpecId);
        }
    }

    private static void cancelExactAlarm(
            Context context,
            String workSpecId,
            int alarmId) {

        AlarmManager alarmManager =
                (AlarmManager) context
                        .getSystemService(Context.ALARM_SERVICE);
        // This must match the intent built in setExactAlarm, and alarmId must match its request
        // code; otherwise getService with FLAG_NO_CREATE returns null and nothing is cancelled.
        Intent intent = AlarmIntents.createIntent(context, workSpecId);

        // Make sure we use FLAG_NO_CREATE so it doesn't create a new PendingIntent.
        PendingIntent existingPendingIntent = PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_NO_CREATE);
        // A null PendingIntent means no matching one exists, and getSystemService may also return
        // null.
        if (existingPendingIntent != null && alarmManager != null) {
            Logger.get();
            Integer.valueOf(alarmId);
            alarmManager.cancel(existingPendingIntent);
        }
    }

    private static void setExactAlarm(
            Context context,
            String workSpecId,
            int alarmId,
            long triggerAt) {

        AlarmManager alarmManager =
                (AlarmManager) context
                        .getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT updates an existing matching PendingIntent's extras instead of
        // creating a second one.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                AlarmIntents.createIntent(context, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT);

        if (alarmManager != null) {
            // From API 19, set may be delivered inexactly, so setExact is used there; RTC_WAKEUP
            // treats triggerAt as wall-clock milliseconds and wakes the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        }
    }
}
