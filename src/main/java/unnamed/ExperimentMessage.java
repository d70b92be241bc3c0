/*
 * Protobuf lite message with one string field, experimentId_, under field number 1. Every
 * framework request goes through o, which returns one of these: a new instance, a builder, schema
 * info, the shared default instance or a lazily made parser. The static block creates and
 * registers the default instance when the class loads, before any of these calls can use it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ExperimentMessage extends GeneratedMessageLite<ExperimentMessage, ExperimentMessage.ExperimentMessageBuilder> implements ExperimentMessageOrBuilder {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    private static final ExperimentMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<ExperimentMessage> PARSER;
    private String experimentId_ = "";

    @Override
    public final Object o(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentMessage();
            case NEW_BUILDER:
                return new ExperimentMessageBuilder((GeneratedMessageLite) DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"experimentId_"};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // This is double-checked locking. The volatile PARSER is read without the lock,
                // then rechecked under the class lock, so only one parser is ever stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ExperimentMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // This always answers 1, and the SET request below is ignored, so nothing is
                // memoized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new ExperimentMessage();
        GeneratedMessageLite.registerDefaultInstance(ExperimentMessage.class, DEFAULT_INSTANCE);
    }

    public static final class ExperimentMessageBuilder extends GeneratedMessageLite.Builder<ExperimentMessage, ExperimentMessageBuilder> implements ExperimentMessageOrBuilder {
        public ExperimentMessageBuilder(GeneratedMessageLite lite) {
            super(lite);
        }
    }
}
