package app.ui;

/**
 * Each constant carries the string code sent to the server.
 */
public enum VlType {
    VLTypeSendLocation("0"),
    VLTypeAddTrackingForStore("4"),
    VLTypeGeoFenceEnter("10");


    public final java.lang.String code;

    VlType(java.lang.String _code) {
        this.code = _code;
    }

}
