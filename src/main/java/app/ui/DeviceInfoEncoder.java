/*
 * Writes a DeviceInfo's fields to an EncoderOutput under fixed key names, emitting only fields
 * that are set: strings are skipped when null, and sdkVersion when it equals Integer.MIN_VALUE.
 */
package app.ui;

import java.io.IOException;

public final class DeviceInfoEncoder implements ValueEncoder {
    @Override
    public final void encode(java.lang.Object obj, java.lang.Object obj2) throws IOException {
        // Both arguments are cast without checks, so passing anything but a DeviceInfo and an
        // EncoderOutput throws ClassCastException.
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        EncoderOutput output = (EncoderOutput) obj2;
        // Integer.MIN_VALUE marks an unset SDK version
        if (deviceInfo.sdkVersion != Integer.MIN_VALUE) {
            output.putInt("sdkVersion", deviceInfo.sdkVersion);
        }
        // A DeviceInfo with only model set, for example, yields a single model entry.
        if (deviceInfo.model != null) {
            output.put("model", deviceInfo.model);
        }
        if (deviceInfo.hardware != null) {
            output.put("hardware", deviceInfo.hardware);
        }
        if (deviceInfo.device != null) {
            output.put("device", deviceInfo.device);
        }
        if (deviceInfo.product != null) {
            output.put("product", deviceInfo.product);
        }
        if (deviceInfo.osBuild != null) {
            output.put("osBuild", deviceInfo.osBuild);
        }
        if (deviceInfo.manufacturer != null) {
            output.put("manufacturer", deviceInfo.manufacturer);
        }
        if (deviceInfo.fingerprint != null) {
            output.put("fingerprint", deviceInfo.fingerprint);
        }
    }
}
