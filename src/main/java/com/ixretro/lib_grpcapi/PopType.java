package com.ixretro.lib_grpcapi;

/**
 * Protobuf enum {@code PopType}
 */
public enum PopType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>POP_TYPE_UNSPECIFIED = 0;</code>
     */
    POP_TYPE_UNSPECIFIED(0),
    /**
     * <code>POP_TYPE_LIVE = 1;</code>
     */
    POP_TYPE_LIVE(1),
    /**
     * <code>POP_TYPE_HOMEPAGE = 2;</code>
     */
    POP_TYPE_HOMEPAGE(2),
    /**
     * UNRECOGNIZED has no wire number; -1 only fills the constructor argument and is never
     * returned by getNumber.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>POP_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int POP_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>POP_TYPE_LIVE = 1;</code>
     */
    public static final int POP_TYPE_LIVE_VALUE = 1;
    /**
     * <code>POP_TYPE_HOMEPAGE = 2;</code>
     */
    public static final int POP_TYPE_HOMEPAGE_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
        // Throwing here keeps the -1 placeholder from being written out as if it were a real wire
        // value.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PopType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PopType forNumber(int value) {
        switch (value) {
            case 0:
                return POP_TYPE_UNSPECIFIED;
            case 1:
                return POP_TYPE_LIVE;
            case 2:
                return POP_TYPE_HOMEPAGE;
            default:
                // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers
                // must handle null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PopType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PopType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PopType>() {
                @java.lang.Override
                public PopType findValueByNumber(int number) {
                    return PopType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return PopTypeVerifier.INSTANCE;
    }

    private static final class PopTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new PopTypeVerifier();

        @java.lang.Override
        public boolean isInRange(int number) {
            // Only 0, 1 and 2 are in range; -1 and any new number added to the schema later fail
            // until this switch is regenerated.
            return PopType.forNumber(number) != null;
        }
    }

    private final int value;

    private PopType(int value) {
        this.value = value;
    }
}
