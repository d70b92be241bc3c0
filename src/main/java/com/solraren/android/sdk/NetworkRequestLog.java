/*
 * A message type with six scalar fields describing one network request: a Unix timestamp in
 * milliseconds, the URL, the HTTP method, request and response times, and the status code. The
 * fields are numbered 1 to 6. Values are changed through the nested Builder, whose setters each
 * call copyOnWrite and then forward to the message's own setter on instance. The framework reaches
 * the message through dispatch, which creates instances and builders, supplies field metadata, and
 * returns the default instance or a lazily built parser. A single default instance is built and
 * registered when the class loads, and both newBuilder and the parser start from it.
 */
package com.solraren.android.sdk;

public final class NetworkRequestLog extends ProtoMessage<NetworkRequestLog, NetworkRequestLog.Builder> implements ProtoMessageOrBuilder {
    private static final NetworkRequestLog DEFAULT_INSTANCE;
    public static final int HTTP_METHOD_FIELD_NUMBER = 3;
    /**
     * Filled lazily in dispatch; it is volatile so that double-checked locking publishes a fully
     * built parser.
     */
    private static volatile MessageParser<NetworkRequestLog> PARSER = null;
    public static final int REQUEST_TIME_FIELD_NUMBER = 4;
    public static final int RESPONSE_TIME_FIELD_NUMBER = 5;
    public static final int STATUS_CODE_FIELD_NUMBER = 6;
    public static final int UNIX_TIMESTAMP_MS_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    private long requestTime_;
    private long responseTime_;
    private int statusCode_;
    private long unixTimestampMs_;
    /**
     * The string fields start empty and their setters reject null, so they never hold null.
     */
    private String url_ = "";
    private String httpMethod_ = "";

    public static final class Builder extends ProtoMessage.Builder<NetworkRequestLog, Builder> implements ProtoMessageOrBuilder {
        /**
         * Every setter calls copyOnWrite before writing to instance and returns this, so calls can
         * chain.
         */
        public Builder setHttpMethod(String httpMethod) {
            copyOnWrite();
            instance.setHttpMethod(httpMethod);
            return this;
        }

        public Builder setRequestTime(long requestTime) {
            copyOnWrite();
            instance.setRequestTime(requestTime);
            return this;
        }

        public Builder setResponseTime(long responseTime) {
            copyOnWrite();
            instance.setResponseTime(responseTime);
            return this;
        }

        public Builder setStatusCode(int statusCode) {
            copyOnWrite();
            instance.setStatusCode(statusCode);
            return this;
        }

        public Builder setUnixTimestampMs(long unixTimestampMs) {
            copyOnWrite();
            instance.setUnixTimestampMs(unixTimestampMs);
            return this;
        }

        public Builder setUrl(String url) {
            copyOnWrite();
            instance.setUrl(url);
            return this;
        }

        public Builder() {
            // Begins from the shared default instance.
            super(NetworkRequestLog.getDefaultInstance());
        }
    }

    static {
        NetworkRequestLog defaultInstance = new NetworkRequestLog();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs once at class load, before any builder or parser is made from
        // DEFAULT_INSTANCE.
        ProtoMessage.registerDefaultInstance(NetworkRequestLog.class, defaultInstance);
    }

    public static NetworkRequestLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(ProtoMessage.Operation operation, Object arg0, Object arg1) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkRequestLog();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, 1 to 6, matching the
                // *_FIELD_NUMBER constants.
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"unixTimestampMs_", "url_", "httpMethod_", "requestTime_", "responseTime_", "statusCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the field once without the lock, then rechecks inside it, so racing
                // threads store only one parser.
                MessageParser<NetworkRequestLog> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkRequestLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns a fixed byte 1 and ignores set requests, so no per-instance memo is
                // kept.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void setHttpMethod(String httpMethod) {
        // Calling getClass() on null throws NullPointerException before the field changes.
        httpMethod.getClass();
        this.httpMethod_ = httpMethod;
    }

    public final void setRequestTime(long requestTime) {
        this.requestTime_ = requestTime;
    }

    public final void setResponseTime(long responseTime) {
        this.responseTime_ = responseTime;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode_ = statusCode;
    }

    public final void setUnixTimestampMs(long unixTimestampMs) {
        this.unixTimestampMs_ = unixTimestampMs;
    }

    public final void setUrl(String url) {
        url.getClass();
        this.url_ = url;
    }
}
