package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

/**
 * Kind of server asked for in ServerAddrListReq and reported in ActionGetServiceAddr. Callers pass
 * the numbers as raw values (addAllTypeListValue); the rows of a reply are told apart by
 * getType().getNumber(), so every number the callers ask for is named here.
 */
public enum ServerType implements Internal.EnumLite {
    SERVER_TYPE_UNSPECIFIED(0),
    /** The old platform's configuration server. */
    SERVER_TYPE_CONFIG(1),
    /** The camera's P2P servers over TCP. */
    SERVER_TYPE_P2P_TCP(2),
    /** The camera's P2P servers over UDP. */
    SERVER_TYPE_P2P_UDP(3),
    /** Asked for with the P2P lists; no caller reads its rows. */
    SERVER_TYPE_P2P_EXTRA(4),
    /** The TocoLink device-link servers. */
    SERVER_TYPE_TOCOLINK(6),
    /**
     * Stands for numbers this enum does not know; forNumber never returns it, and getNumber throws
     * on it.
     */
    UNRECOGNIZED(-1);

    public static final int SERVER_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int SERVER_TYPE_CONFIG_VALUE = 1;
    public static final int SERVER_TYPE_P2P_TCP_VALUE = 2;
    public static final int SERVER_TYPE_P2P_UDP_VALUE = 3;
    public static final int SERVER_TYPE_P2P_EXTRA_VALUE = 4;
    public static final int SERVER_TYPE_TOCOLINK_VALUE = 6;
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
            case 1:
                return SERVER_TYPE_CONFIG;
            case 2:
                return SERVER_TYPE_P2P_TCP;
            case 3:
                return SERVER_TYPE_P2P_UDP;
            case 4:
                return SERVER_TYPE_P2P_EXTRA;
            case 6:
                return SERVER_TYPE_TOCOLINK;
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
