/*
 * Schedules a JobRequest with the Android JobScheduler. It derives a job id from the request, so a
 * retry replaces the pending job instead of adding a second one, and it stores the attempt number,
 * backend name, priority and extras in the job's bundle. The same class also holds static parsers
 * that build Category and OrderItem objects from JSON. Each parser picks a field layout from
 * Boolean or flavor values it gets by reflection, and every throwable it meets is rethrown
 * unchecked. A nested Runnable tells the scheduling service that a job is done, and another nested
 * class holds an attribute id table with index constants.
 */
package app.ui;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.Adler32;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Only the three-argument constructor fills the fields that schedule needs.
 */
public final class JobSchedulerScheduler implements Scheduler {

  /**
   * Supplies the package name for the job id, the JobScheduler system service and the context for
   * the JobInfoSchedulerService component.
   */
  private Context context;
  private TimeCalculator timeCalculator;
  private SchedulerConfig schedulerConfig;

  public JobSchedulerScheduler(
      Context context, TimeCalculator timeCalculator, SchedulerConfig schedulerConfig) {
    this.context = context;
    this.timeCalculator = timeCalculator;
    this.schedulerConfig = schedulerConfig;
  }

  // Only the first pending job with the given id is checked.
  private static boolean hasReachedAttemptLimit(
      JobScheduler jobscheduler, int jobId, int attemptNumber) {

    List<JobInfo> jobs = jobscheduler.getAllPendingJobs();

    for (JobInfo job : jobs) {
      final PersistableBundle extras = job.getExtras();

      // The attempt number is read from each job's extras before the id is compared. Jobs created
      // by schedule always carry it, because the bundle gets it before the job is built.
      int jobAttemptNumber = extras.getInt("attemptNumber");
      if (job.getId() == jobId) {
        // A pending job saved with attemptNumber 2 blocks a new call with 2 (2 >= 2), but a call
        // with 3 goes on and replaces that job.
        return jobAttemptNumber >= attemptNumber;
      }
    }

    // When no pending job has this id, nothing blocks scheduling.
    return false;
  }

  @Override
  public final void schedule(JobRequest jobRequest, int attemptNumber) {

    ComponentName serviceName = new ComponentName(context, JobInfoSchedulerService.class);
    JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

    // The job id is a checksum of package, backend, priority and extras.
    final Adler32 checksum = new Adler32();
    // Fixed UTF-8 bytes give the same id whatever the device's default charset is.
    checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
    checksum.update(jobRequest.backendName().getBytes(Charset.forName("UTF-8")));
    // The priority's int is added as 4 big-endian bytes, so one backend gets a different job id
    // for each priority.
    checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapper.toInt(jobRequest.priority())).array());

    // Null extras add nothing to the checksum, so the id then depends only on package, backend and
    // priority.
    if (jobRequest.extras() != null) {
      checksum.update(jobRequest.extras());
    }

    // Adler32 returns an unsigned 32-bit value in a long, and the cast keeps its low 32 bits, so
    // values of 2^31 or more become negative ids. Equal inputs always give the same id, which is
    // what hasReachedAttemptLimit looks up.
    int jobId = (int) checksum.getValue();

    // A pending job with the same id and an equal or higher attempt number makes this call do
    // nothing.
    if (hasReachedAttemptLimit(jobScheduler, jobId, attemptNumber)) {
      return;
    }

    long millisToNextCall = timeCalculator.nextCallTime(jobRequest);

    JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceName);
    Priority priority = jobRequest.priority();
    // The delay comes from the scheduler config and depends on the priority, the time calculator's
    // next call time and the attempt number, so later attempts can wait longer.
    builder.setMinimumLatency(schedulerConfig.getDelay(priority, millisToNextCall, attemptNumber));

    // Expects getConfigs to hold an entry for the request's priority, because its flags are read
    // without a null check.
    Set<SchedulerConfig.Flag> flags =
        ((SchedulerConfig.ConfigValue) schedulerConfig.getConfigs().get(priority)).getFlags();
    // Without the unmetered flag the job runs on any network connection.
    if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
      builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
    } else {
      builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
    }
    if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
      builder.setRequiresCharging(true);
    }
    if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
      builder.setRequiresDeviceIdle(true);
    }

    // These values let hasReachedAttemptLimit and the job service rebuild the request. The
    // attemptNumber key must match the one read above.
    PersistableBundle bundle = new PersistableBundle();
    bundle.putInt("attemptNumber", attemptNumber);
    bundle.putString("backendName", jobRequest.backendName());
    bundle.putInt("priority", PriorityMapper.toInt(jobRequest.priority()));

    if (jobRequest.extras() != null) {
      // PersistableBundle cannot hold a byte array, so the extras are stored as a Base64 string.
      java.lang.String encoded = Base64.encodeToString(jobRequest.extras(), Base64.DEFAULT);
      bundle.putString("extras", encoded);
    }

    builder.setExtras(bundle);

    long actualDelay = schedulerConfig.getDelay(jobRequest.priority(), millisToNextCall, attemptNumber);

    // Scheduling an id that is already pending replaces that job. Together with the attempt check,
    // this lets only a higher attempt overwrite a pending one.
    jobScheduler.schedule(builder.build());
  }

  /**
   * Leaves all three fields null, so schedule works only on instances made with the three-argument
   * constructor.
   */
  public JobSchedulerScheduler() {}

  // Runtime checks through dynamically loaded classes select which JSON layout is read.
  public static Category parseCategory(JSONObject json, java.lang.String imageType,
      java.lang.String title, java.lang.String image) {
    try {
      java.lang.String imageUrl = "";
      // One Category is filled by exactly one of three JSON layouts, chosen by the two Boolean
      // results fetched below.
      Category category = new Category();
      int index = 0;
      ImageInfo selectedImage;
      try {
        java.lang.Class loaded = (java.lang.Class) DynamicClasses.load(Color.rgb(0, 0, 0) + 16777221,
            16 - android.os.Process.getGidForName(""), (char) View.MeasureSpec.getMode(0));
        selectedImage = null;
        loaded.getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      boolean firstLayout;
      try {
        int classIndex = TextUtils.lastIndexOf("", '0', 0) + 6;
        int classLength = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        firstLayout = (Boolean) ((java.lang.Class) DynamicClasses.load(classIndex, classLength,
            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("read", null)
            .invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The first layout uses a numeric id, a sequence, an image string and a groups array of menu
      // items.
      if (firstLayout) {
        category.id = json.optLong("id");
        category.name = json.optString("name");
        // The result of each of these reads is discarded.
        json.optString("abbreviation");
        json.optBoolean("isActive");
        json.optBoolean("availableOnline");
        json.optString("alias");
        category.sequence = json.optInt("sequence");
        category.image = json.optString("image");
        JSONArray groups = json.optJSONArray("groups");
        List<MenuItem> items = new ArrayList<>();
        if (groups != null) {
          // The index starts at 0 and is shared by all branches, but only one loop runs for each
          // call.
          for (; index < groups.length(); index++) {
            items.add(MenuItemParser.parse(groups.optJSONObject(index), imageType));
          }
        }
        category.items = items;
      } else {
        // The result of this invocation is discarded; only a failure changes the outcome, by
        // propagating.
        try {
          ((java.lang.Class) DynamicClasses.load((byte) KeyEvent.getModifierMetaStateMask() + 6,
              17 - (ViewConfiguration.getTouchSlop() >> 8),
              (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
              .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        boolean secondLayout;
        try {
          int classIndex = View.MeasureSpec.getMode(0) + 5;
          long uptimeMillis = SystemClock.uptimeMillis();
          secondLayout = (Boolean) ((java.lang.Class) DynamicClasses.load(classIndex,
              (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16,
              (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
              .getMethod("IconCompatParcelizer", null).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The second layout makes a single-item category from the whole JSON object. It uses a
        // string id, takes the name from "category", and takes title and image from the arguments.
        if (secondLayout) {
          category.categoryId = json.optString("id");
          category.name = json.optString("category");
          category.description = json.optString("description");
          category.title = title;
          category.image = image;
          List<MenuItem> items = new ArrayList<>();
          items.add(MenuItemParser.parse(json, imageType));
          category.items = items;
        } else {
          // The third layout reads products and an images array and keeps a single image URL.
          category.id = json.optLong("id");
          category.name = json.optString("name");
          category.description = json.optString("description");
          JSONArray products = json.optJSONArray("products");
          JSONArray imagesJson = json.optJSONArray("images");
          List<ImageInfo> images = new ArrayList<>();
          if (imagesJson != null) {
            // Prefer the image of the requested type, else take the last one.
            for (int imageIndex = 0; imageIndex < imagesJson.length(); imageIndex++) {
              ImageInfo candidate = JsonMappers.Images.fromJson(imagesJson.optJSONObject(imageIndex));
              if (!TextUtils.isEmpty(imageType) && !TextUtils.isEmpty(candidate.type)
                  && candidate.type.equalsIgnoreCase(imageType)) {
                selectedImage = candidate;
                break;
              }
            }
            // With images typed "thumb" and "hero" and imageType "HERO", the hero image is chosen.
            // With an empty imageType, no candidate matches, so the last image is used.
            images.add(selectedImage == null
                ? JsonMappers.Images.fromJson(imagesJson.optJSONObject(imagesJson.length() - 1))
                : selectedImage);
            // The list never has more than one element, so index 0 is the chosen image.
            imageUrl = images.get(0).url;
          }
          // Stays the empty string when the JSON has no images array.
          category.image = imageUrl;
          List<MenuItem> items = new ArrayList<>();
          if (products != null) {
            for (; index < products.length(); index++) {
              items.add(MenuItemParser.parse(products.optJSONObject(index), imageType));
            }
          }
          category.items = items;
        }
      }
      return category;
    } catch (Throwable thrown) {
      // Any throwable, including a checked one, leaves the method through rethrow, so the
      // signature declares none.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast to T a no-op at run time, so a checked throwable passes the
    // compiler unchecked. The RuntimeException return type lets callers write "throw rethrow(...)"
    // so the compiler sees that the branch ends.
    throw (T) thrown;
  }

  /**
   * Posting this Runnable reports a job as finished to the JobInfoSchedulerService that ran it.
   */
  public static final class JobFinisher implements Runnable {
    private JobParameters parameters;
    private JobInfoSchedulerService service;

    public JobFinisher(JobInfoSchedulerService service, JobParameters parameters) {
      this.service = service;
      this.parameters = parameters;
    }

    @Override
    public final void run() {
      // Passing false tells JobScheduler not to reschedule this job.
      service.jobFinished(parameters, false);
    }

    /**
     * Leaves service and parameters null, so run works only after the two-argument constructor.
     */
    public JobFinisher() {}

    /**
     * Builds an OrderItem in one of two JSON layouts, chosen by a flavor object fetched by
     * reflection.
     */
    public static OrderItem parseOrderItem(JSONObject json) {
      try {
        OrderItem item = new OrderItem();
        int index;
        try {
          int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
          index = 0;
          long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
          ((java.lang.Class) DynamicClasses.load(classIndex,
              17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
              (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
              .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        java.lang.Object flavor;
        try {
          // The returned object is compared by reference with AppFlavor.Type.MM below, not with
          // equals.
          flavor = ((java.lang.Class) DynamicClasses.load(ExpandableListView.getPackedPositionChild(0L) + 6,
              (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17,
              (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getMethod("write", null).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The MM layout has discounts as ints and nested items. Each nested object goes through
        // this same method, so nesting of any depth is parsed recursively.
        if (flavor == AppFlavor.Type.MM) {
          item.upCharge = json.optInt("upCharge");
          item.itemId = json.optString("itemId");
          item.note = json.optString("note");
          item.couponDiscount = json.optInt("couponDiscount");
          item.itemName = json.optString("itemName");
          item.quantity = json.optString("quantity");
          item.orderDiscount = json.optInt("orderDiscount");
          item.itemDiscount = json.optInt("itemDiscount");
          item.discountType = json.optInt("discountType");
          JSONArray subItemsJson = json.optJSONArray("items");
          List<OrderItem> subItems = new ArrayList<>();
          // A missing or empty items array leaves an empty sub-item list rather than null.
          if (subItemsJson != null && subItemsJson.length() > 0) {
            for (; index < subItemsJson.length(); index++) {
              subItems.add(parseOrderItem(subItemsJson.optJSONObject(index)));
            }
          }
          item.items = subItems;
        } else {
          // The other layout uses id and name keys, a customfields array of field id and value
          // pairs, and string cost, price and quantity values.
          item.itemId = json.optString("id");
          item.itemName = json.optString("name");
          List<CustomField> customFields = new ArrayList<>();
          JSONArray fieldsJson = json.optJSONArray("customfields");
          if (fieldsJson != null && fieldsJson.length() > 0) {
            for (; index < fieldsJson.length(); index++) {
              JSONObject fieldJson = fieldsJson.optJSONObject(index);
              CustomField field = new CustomField();
              field.fieldId = fieldJson.optString("fieldid");
              field.value = fieldJson.optString("value");
              customFields.add(field);
            }
          }
          item.customFields = customFields;
          item.cost = json.optString("cost");
          item.indent = json.optString("indent");
          item.metric = json.optString("metric");
          item.optionId = json.optString("optionid");
          item.quantity = json.optString("quantity");
          item.price = json.optString("price");
          item.level = json.optString("level");
          // The sort order comes from the short key "o" and is read as a long.
          item.sortOrder = json.optLong("o");
          item.groupName = json.optString("group_name");
          item.optionName = json.optString("option_name");
        }
        return item;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public static final class AttributeSet {
    /**
     * Holds 19 attribute ids; the constants below give their positions 0 to 18.
     */
    public static final int[] ATTR_IDS = new int[]{
      2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
      2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
      2130969191, 2130969192, 2130969193, 2130969194, 2130969195};

    /**
     * Each constant equals the position of one entry in ATTR_IDS and must stay in step with that
     * array's order.
     */
    public static final int ATTR_INDEX_0 = 0;
    public static final int ATTR_INDEX_1 = 1;
    public static final int ATTR_INDEX_2 = 2;
    public static final int ATTR_INDEX_3 = 3;
    public static final int ATTR_INDEX_4 = 4;
    public static final int ATTR_INDEX_5 = 5;
    public static final int ATTR_INDEX_6 = 6;
    public static final int ATTR_INDEX_7 = 7;
    public static final int ATTR_INDEX_8 = 8;
    public static final int ATTR_INDEX_9 = 9;
    public static final int ATTR_INDEX_10 = 10;
    public static final int ATTR_INDEX_11 = 11;
    public static final int ATTR_INDEX_12 = 12;
    public static final int ATTR_INDEX_13 = 13;
    public static final int ATTR_INDEX_14 = 14;
    public static final int ATTR_INDEX_15 = 15;
    public static final int ATTR_INDEX_16 = 16;
    public static final int ATTR_INDEX_17 = 17;
    public static final int ATTR_INDEX_18 = 18;
  }
}
