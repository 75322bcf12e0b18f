package app.ui;

import java.io.IOException;

/**
 * Encodes a LogEvent into an ObjectEncoderContext.
 *
 * Optional fields are only added when they are set.
 */
public final class LogEventEncoder implements Encoder {

	/**
	 * Encodes a single LogEvent into the provided context.
	 */
	@Override
	public final void encode(Object o, Object dataEncoderContext) throws IOException {
		// These casts throw ClassCastException if the caller passes anything other than a LogEvent
		// and an ObjectEncoderContext.
		LogEvent event = (LogEvent) o;
		ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoderContext;
		ctx.add("eventTimeMs", event.eventTimeMs)
			.add("eventUptimeMs", event.eventUptimeMs)
			.add("timezoneOffsetSeconds", event.timezoneOffsetSeconds);

		if (event.sourceExtension != null) ctx.add("sourceExtension", event.sourceExtension);
		if (event.sourceExtensionJsonProto3 != null) ctx.add("sourceExtensionJsonProto3", event.sourceExtensionJsonProto3);
		// Integer.MIN_VALUE marks an unset event code, so an event carrying that exact code is
		// never written.
		if (event.eventCode != Integer.MIN_VALUE) ctx.add("eventCode", event.eventCode);
		if (event.networkConnectionInfo != null) ctx.add("networkConnectionInfo", event.networkConnectionInfo);
	}
}
