package com.ixretro.lib_grpcapi;

/**
 * <pre>
 * One value per metadata member of DevActionReq / DevActionRes.
 * </pre>
 *
 * Protobuf enum {@code pb.rest.Action}
 */
public enum Action
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ACTION_UNSPECIFIED = 0;</code>
   */
  ACTION_UNSPECIFIED(0),
  /**
   * <code>ACTION_WAKEUP_ADDRESS = 1;</code>
   */
  ACTION_WAKEUP_ADDRESS(1),
  /**
   * <code>ACTION_GET_SERVICE_ADDR = 2;</code>
   */
  ACTION_GET_SERVICE_ADDR(2),
  /**
   * <code>ACTION_WAIT_BIND = 3;</code>
   */
  ACTION_WAIT_BIND(3),
  /**
   * <code>ACTION_SIM_CARD_STATUS = 4;</code>
   */
  ACTION_SIM_CARD_STATUS(4),
  /**
   * <code>ACTION_GET_CONFIG = 5;</code>
   */
  ACTION_GET_CONFIG(5),
  /**
   * <code>ACTION_IMG_UPLOAD_URL = 6;</code>
   */
  ACTION_IMG_UPLOAD_URL(6),
  /**
   * <code>ACTION_BIND_USER = 7;</code>
   */
  ACTION_BIND_USER(7),
  /**
   * <code>ACTION_STATE = 8;</code>
   */
  ACTION_STATE(8),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ACTION_UNSPECIFIED = 0;</code>
   */
  public static final int ACTION_UNSPECIFIED_VALUE = 0;
  /**
   * <code>ACTION_WAKEUP_ADDRESS = 1;</code>
   */
  public static final int ACTION_WAKEUP_ADDRESS_VALUE = 1;
  /**
   * <code>ACTION_GET_SERVICE_ADDR = 2;</code>
   */
  public static final int ACTION_GET_SERVICE_ADDR_VALUE = 2;
  /**
   * <code>ACTION_WAIT_BIND = 3;</code>
   */
  public static final int ACTION_WAIT_BIND_VALUE = 3;
  /**
   * <code>ACTION_SIM_CARD_STATUS = 4;</code>
   */
  public static final int ACTION_SIM_CARD_STATUS_VALUE = 4;
  /**
   * <code>ACTION_GET_CONFIG = 5;</code>
   */
  public static final int ACTION_GET_CONFIG_VALUE = 5;
  /**
   * <code>ACTION_IMG_UPLOAD_URL = 6;</code>
   */
  public static final int ACTION_IMG_UPLOAD_URL_VALUE = 6;
  /**
   * <code>ACTION_BIND_USER = 7;</code>
   */
  public static final int ACTION_BIND_USER_VALUE = 7;
  /**
   * <code>ACTION_STATE = 8;</code>
   */
  public static final int ACTION_STATE_VALUE = 8;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static Action valueOf(int value) {
    return forNumber(value);
  }

  public static Action forNumber(int value) {
    switch (value) {
      case 0: return ACTION_UNSPECIFIED;
      case 1: return ACTION_WAKEUP_ADDRESS;
      case 2: return ACTION_GET_SERVICE_ADDR;
      case 3: return ACTION_WAIT_BIND;
      case 4: return ACTION_SIM_CARD_STATUS;
      case 5: return ACTION_GET_CONFIG;
      case 6: return ACTION_IMG_UPLOAD_URL;
      case 7: return ACTION_BIND_USER;
      case 8: return ACTION_STATE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Action>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Action> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Action>() {
          @java.lang.Override
          public Action findValueByNumber(int number) {
            return Action.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ActionVerifier.INSTANCE;
  }

  private static final class ActionVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ActionVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            return Action.forNumber(number) != null;
          }
        };

  private final int value;

  private Action(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:pb.rest.Action)
}

