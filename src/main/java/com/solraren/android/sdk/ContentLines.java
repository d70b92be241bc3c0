/*
 * ContentLines is a message type with two values: a content string, which starts empty, and an int
 * line count. One default instance is created in the static block and registered with
 * ViewModelKeyW under this class. Every other operation goes through dynamicMethod, which switches
 * on the requested Operation. It can return a new instance, a new builder, the field-name table,
 * the default instance, or a parser created once and then shared.
 */
package com.solraren.android.sdk;

public final class ContentLines extends
    ViewModelKeyW<ContentLines, ContentLines.ContentLinesBuilder> implements
    MessageAccessor {
    private static final ContentLines DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ContentLines();
        // This runs only after DEFAULT_INSTANCE has been assigned, so the registered object is
        // never null.
        ViewModelKeyW.registerDefaultInstance(ContentLines.class, DEFAULT_INSTANCE);
    }

    private String content_ = "";
    private int numberOfLines_;

    public ContentLines() {
    }

    public static ContentLines getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(ViewModelKeyW.Operation method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentLines();
            case NEW_BUILDER:
                return new ContentLinesBuilder();
            case BUILD_MESSAGE_INFO: {
                // The names appear in field-number order, content_ (1) then numberOfLines_ (2),
                // and must match the declared field names exactly.
                Object[] objects = new Object[] {
                    "content_",
                    "numberOfLines_"
                };
                return ViewModelKeyW.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // This is double-checked locking. A first read without a lock skips
                // synchronization once PARSER is set. Because PARSER is volatile, the second read
                // inside the lock sees a parser stored by another thread, so only one is ever
                // created.
                MessageParser<ContentLines> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentLines.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new ViewModelKeyW.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports 1 here, and the SET case stores nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any operation without a case above ends here and throws.
        throw new UnsupportedOperationException();
    }

    public static final class ContentLinesBuilder extends
        ViewModelKeyW.Companion<ContentLines, ContentLinesBuilder>
        implements MessageAccessor {
        public ContentLinesBuilder() {
            // Each builder starts from the shared default instance, so the content is empty and
            // the line count is 0.
            super(ContentLines.getDefaultInstance());
        }
    }

    // CHECKSTYLE:OFF
    /**
     * Field numbers.
     */
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int NUMBER_OF_LINES_FIELD_NUMBER = 2;
    // CHECKSTYLE:ON

    private static volatile MessageParser<ContentLines> PARSER;
}
