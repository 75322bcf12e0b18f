package app.ui;

import java.util.Map;

/**
 * One event: the transport it was logged through, when (wall clock and uptime), its payload, an
 * optional code, and string metadata.
 */
public final class EventRecord {
    private final String transportName;
    private final long timestampMs;
    private final long uptimeMs;
    private final PayloadSpec payload;
    private final Integer code;
    private final Map<String, String> metadata;

    private EventRecord(Builder builder) {
        this.transportName = builder.transportName;
        this.timestampMs = builder.timestampMs;
        this.uptimeMs = builder.uptimeMs;
        this.payload = builder.payload;
        this.code = builder.code;
        this.metadata = builder.metadata;
    }

    public String getTransportName() {
        return transportName;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    public long getUptimeMs() {
        return uptimeMs;
    }

    public PayloadSpec getPayload() {
        return payload;
    }

    public Integer getCode() {
        return code;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public static final class Builder {
        public Map<String, String> metadata;
        private String transportName;
        private long timestampMs;
        private long uptimeMs;
        private PayloadSpec payload;
        private Integer code;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setTimestampMs(long timestampMs) {
            this.timestampMs = timestampMs;
            return this;
        }

        public Builder setUptimeMs(long uptimeMs) {
            this.uptimeMs = uptimeMs;
            return this;
        }

        public Builder setPayload(PayloadSpec payload) {
            this.payload = payload;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public EventRecord build() {
            if (transportName == null || payload == null || metadata == null) {
                throw new IllegalStateException("Missing required properties: transportName, payload or metadata");
            }
            return new EventRecord(this);
        }
    }
}
