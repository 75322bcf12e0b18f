package app.ui;

/**
 * A camera record as CameraCreator rebuilds it from a parcel.
 */
public class Camera {
    public final String deviceId;
    public final int facing;
    public final short orientation;
    public final double latitude;
    public final double longitude;
    public final float battery;
    public final long lastSeen;
    public final int width;
    public final int fileCount;

    public Camera(String deviceId, int facing, short orientation, double latitude, double longitude, float battery,
                  long lastSeen, int width, int fileCount) {
        this.deviceId = deviceId;
        this.facing = facing;
        this.orientation = orientation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.battery = battery;
        this.lastSeen = lastSeen;
        this.width = width;
        this.fileCount = fileCount;
    }
}
