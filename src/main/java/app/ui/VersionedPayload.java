package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrapper around {@link Payload} that includes a version.
 */
public final class VersionedPayload extends AbstractParcelable {
  public static final Parcelable.Creator<VersionedPayload> CREATOR =
      new VersionedPayloadCreator();
  private final int version;
  private final Payload payload;

  /**
   * @param version the version for the payload.
   * @param payload the payload to wrap.
   */
  VersionedPayload(int version, Payload payload) {
    this.version = version;
    this.payload = payload;
  }

  public VersionedPayload(Payload payload) {
    // The public constructor always writes version 1.
    this(/* version */ 1, payload);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Field ids 1 and 2 must stay stable for readers; the saved start position is needed to close
    // the header in finishObjectHeader.
    int start = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, version);
    SafeParcelWriter.writeParcelable(out, 2, payload, flags, false);
    SafeParcelWriter.finishObjectHeader(out, start);
  }
}
