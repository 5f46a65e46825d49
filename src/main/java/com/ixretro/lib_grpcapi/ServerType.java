package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

/**
 * Kind of server asked for in ServerAddrListReq and reported in ActionGetServiceAddr. Callers pass
 * the numbers as raw values (addAllTypeListValue), so only the zero value is named here.
 */
public enum ServerType implements Internal.EnumLite {
    SERVER_TYPE_UNSPECIFIED(0),
    /**
     * Stands for numbers this enum does not know; forNumber never returns it, and getNumber throws
     * on it.
     */
    UNRECOGNIZED(-1);

    public static final int SERVER_TYPE_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<ServerType> internalValueMap = new Internal.EnumLiteMap<ServerType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public ServerType findValueByNumber(int number) {
            return ServerType.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static ServerType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a constant above, including -1.
     */
    public static ServerType forNumber(int number) {
        switch (number) {
            case 0:
                return SERVER_TYPE_UNSPECIFIED;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ServerType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ServerTypeVerifier.INSTANCE;
    }

    private static final class ServerTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new ServerTypeVerifier();

        private ServerTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return ServerType.forNumber(number) != null;
        }
    }

    private ServerType(int value) {
        this.value = value;
    }
}
