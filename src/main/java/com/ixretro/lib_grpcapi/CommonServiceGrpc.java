/*
 * Provides the client and server plumbing for a gRPC service named pb.rest.CommonService, which
 * has twenty unary methods and sends its messages with protobuf-lite marshalling. Static getters
 * build one MethodDescriptor per method lazily under a shared class lock. The stubs, the server
 * binding and the service descriptor all fetch descriptors only through these getters, so each
 * method has a single instance everywhere. Clients create an async, blocking or future stub from a
 * Channel. Servers subclass CommonServiceImplBase, whose bindService sends each incoming call
 * through MethodHandlers, using an integer method id to pick the overridable method that handles
 * it.
 */
package com.ixretro.lib_grpcapi;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Serves only as a namespace: every field and method is static, and the nested types hold the
 * client-side and server-side behaviour, so nothing here needs an instance of the outer class.
 */
public final class CommonServiceGrpc {

  /**
   * Private, so the class cannot be instantiated; callers use the static stub factories,
   * descriptor getters and getServiceDescriptor instead.
   */
  private CommonServiceGrpc() {}

  /**
   * Used both as the name of the ServiceDescriptor and as the prefix of every full method name, so
   * changing it changes the path of all twenty calls. For example, generateFullMethodName joins it
   * with "Call" to give "pb.rest.CommonService/Call", which must match the name under which the
   * server registers the method.
   */
  public static final String SERVICE_NAME = "pb.rest.CommonService";

  /**
   * Holds the Call descriptor once it is built and stays null until getCallMethod first runs. The
   * volatile modifier lets the unlocked first read in the getter see a fully built descriptor
   * published by another thread rather than a partly initialised reference.
   */
  private static volatile io.grpc.MethodDescriptor<CallReq,
      CallRes> getCallMethod;

  /**
   * Uses double-checked lazy initialisation to return the descriptor for
   * "pb.rest.CommonService/Call", with CallReq as request and CallRes as response, and builds it
   * at most once. After the first build the field is never reassigned, so every later call returns
   * the same instance; bindService and getServiceDescriptor rely on this when they register it.
   */
  public static io.grpc.MethodDescriptor<CallReq,
      CallRes> getCallMethod() {
    // Keeps a local copy so the volatile field is read once on the fast path and the value
    // returned cannot differ from the value that was null-tested.
    io.grpc.MethodDescriptor<CallReq, CallRes> getCallMethod;
    // Takes the fast path once the descriptor exists, so steady-state callers never touch the
    // monitor.
    if ((getCallMethod = CommonServiceGrpc.getCallMethod) == null) {
      // Every descriptor getter and getServiceDescriptor lock this same class monitor. Java
      // monitors are reentrant, so getServiceDescriptor can call these getters while it already
      // holds the lock without deadlocking.
      synchronized (CommonServiceGrpc.class) {
        // Reads the field again under the lock, because another thread may have built and stored
        // the descriptor while this one waited. Without this second check, two different
        // descriptor instances could be published, and the identity checks made when the server
        // definition is built could then fail.
        if ((getCallMethod = CommonServiceGrpc.getCallMethod) == null) {
          // Assigns the field and the local in one chain, so the value stored is the value
          // returned. UNARY means one request and one response per call. Each marshaller is made
          // from a message's default instance, whose parser turns incoming bytes into that message
          // type. The tracing flag marks the method for inclusion in locally sampled traces.
          CommonServiceGrpc.getCallMethod = getCallMethod =
              io.grpc.MethodDescriptor.<CallReq, CallRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Call"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CallReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CallRes.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, giving exactly the instance this thread
    // checked or built.
    return getCallMethod;
  }

  /**
   * Caches the SendSmsCode descriptor. getSendSmsCodeMethod fills it with the same volatile,
   * double-checked scheme used for the Call descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<SendSmsCodeReq,
      CommonResp> getSendSmsCodeMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/SendSmsCode", which takes SendSmsCodeReq and
   * answers with CommonResp. This method and the eighteen after it all use CommonResp as their
   * response type; only Call uses CallRes. On the server, this descriptor is paired with
   * METHODID_SEND_SMS_CODE, whose value is 1.
   */
  public static io.grpc.MethodDescriptor<SendSmsCodeReq,
      CommonResp> getSendSmsCodeMethod() {
    io.grpc.MethodDescriptor<SendSmsCodeReq, CommonResp> getSendSmsCodeMethod;
    if ((getSendSmsCodeMethod = CommonServiceGrpc.getSendSmsCodeMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getSendSmsCodeMethod = CommonServiceGrpc.getSendSmsCodeMethod) == null) {
          CommonServiceGrpc.getSendSmsCodeMethod = getSendSmsCodeMethod =
              io.grpc.MethodDescriptor.<SendSmsCodeReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendSmsCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SendSmsCodeReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendSmsCodeMethod;
  }

  /**
   * Caches the SendEmailCode descriptor; it stays null until getSendEmailCodeMethod first builds
   * it.
   */
  private static volatile io.grpc.MethodDescriptor<SendEmailCodeReq,
      CommonResp> getSendEmailCodeMethod;

  /**
   * Follows the same locking path as getCallMethod to return the descriptor for
   * "pb.rest.CommonService/SendEmailCode", mapping SendEmailCodeReq to CommonResp. On the server
   * it is dispatched through METHODID_SEND_EMAIL_CODE, whose value is 2.
   */
  public static io.grpc.MethodDescriptor<SendEmailCodeReq,
      CommonResp> getSendEmailCodeMethod() {
    io.grpc.MethodDescriptor<SendEmailCodeReq, CommonResp> getSendEmailCodeMethod;
    if ((getSendEmailCodeMethod = CommonServiceGrpc.getSendEmailCodeMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getSendEmailCodeMethod = CommonServiceGrpc.getSendEmailCodeMethod) == null) {
          // The response marshaller is made from the same CommonResp default instance as in the
          // SMS descriptor. The two descriptors still differ in full name and request type, so
          // each keeps its own cache and instance.
          CommonServiceGrpc.getSendEmailCodeMethod = getSendEmailCodeMethod =
              io.grpc.MethodDescriptor.<SendEmailCodeReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendEmailCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SendEmailCodeReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendEmailCodeMethod;
  }

  /**
   * Caches the CheckVerifyCode descriptor, written only inside the locked block of its getter.
   */
  private static volatile io.grpc.MethodDescriptor<CheckVerifyCodeReq,
      CommonResp> getCheckVerifyCodeMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/CheckVerifyCode", with CheckVerifyCodeReq in
   * and CommonResp out. It is built once under the class lock and matched on the server by
   * METHODID_CHECK_VERIFY_CODE, whose value is 3.
   */
  public static io.grpc.MethodDescriptor<CheckVerifyCodeReq,
      CommonResp> getCheckVerifyCodeMethod() {
    io.grpc.MethodDescriptor<CheckVerifyCodeReq, CommonResp> getCheckVerifyCodeMethod;
    if ((getCheckVerifyCodeMethod = CommonServiceGrpc.getCheckVerifyCodeMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getCheckVerifyCodeMethod = CommonServiceGrpc.getCheckVerifyCodeMethod) == null) {
          CommonServiceGrpc.getCheckVerifyCodeMethod = getCheckVerifyCodeMethod =
              io.grpc.MethodDescriptor.<CheckVerifyCodeReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CheckVerifyCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CheckVerifyCodeReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCheckVerifyCodeMethod;
  }

  /**
   * Caches the ServerState descriptor; it is null only until the first call to
   * getServerStateMethod.
   */
  private static volatile io.grpc.MethodDescriptor<ServerStateReq,
      CommonResp> getServerStateMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/ServerState", mapping ServerStateReq to
   * CommonResp, with server id 4. If a second thread arrives while the first is building, it waits
   * on the class monitor and then finds the field already set at the re-check.
   */
  public static io.grpc.MethodDescriptor<ServerStateReq,
      CommonResp> getServerStateMethod() {
    io.grpc.MethodDescriptor<ServerStateReq, CommonResp> getServerStateMethod;
    if ((getServerStateMethod = CommonServiceGrpc.getServerStateMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getServerStateMethod = CommonServiceGrpc.getServerStateMethod) == null) {
          CommonServiceGrpc.getServerStateMethod = getServerStateMethod =
              io.grpc.MethodDescriptor.<ServerStateReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ServerState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ServerStateReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getServerStateMethod;
  }

  /**
   * Caches the ServerAddrList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ServerAddrListReq,
      CommonResp> getServerAddrListMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/ServerAddrList", mapping ServerAddrListReq
   * to CommonResp. Its server id is METHODID_SERVER_ADDR_LIST, which is 5.
   */
  public static io.grpc.MethodDescriptor<ServerAddrListReq,
      CommonResp> getServerAddrListMethod() {
    io.grpc.MethodDescriptor<ServerAddrListReq, CommonResp> getServerAddrListMethod;
    if ((getServerAddrListMethod = CommonServiceGrpc.getServerAddrListMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getServerAddrListMethod = CommonServiceGrpc.getServerAddrListMethod) == null) {
          CommonServiceGrpc.getServerAddrListMethod = getServerAddrListMethod =
              io.grpc.MethodDescriptor.<ServerAddrListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ServerAddrList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ServerAddrListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getServerAddrListMethod;
  }

  /**
   * Caches the AppCheckUpdate descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<AppCheckUpdateReq,
      CommonResp> getAppCheckUpdateMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/AppCheckUpdate", mapping AppCheckUpdateReq
   * to CommonResp. It is dispatched on the server through METHODID_APP_CHECK_UPDATE, which is 6.
   */
  public static io.grpc.MethodDescriptor<AppCheckUpdateReq,
      CommonResp> getAppCheckUpdateMethod() {
    io.grpc.MethodDescriptor<AppCheckUpdateReq, CommonResp> getAppCheckUpdateMethod;
    if ((getAppCheckUpdateMethod = CommonServiceGrpc.getAppCheckUpdateMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getAppCheckUpdateMethod = CommonServiceGrpc.getAppCheckUpdateMethod) == null) {
          CommonServiceGrpc.getAppCheckUpdateMethod = getAppCheckUpdateMethod =
              io.grpc.MethodDescriptor.<AppCheckUpdateReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AppCheckUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppCheckUpdateReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAppCheckUpdateMethod;
  }

  /**
   * Caches the AppCheckPop descriptor, kept apart from the AppCheckPopV2 cache declared below.
   */
  private static volatile io.grpc.MethodDescriptor<AppCheckPopReq,
      CommonResp> getAppCheckPopMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/AppCheckPop", mapping AppCheckPopReq to
   * CommonResp, with server id 7. AppCheckPop and AppCheckPopV2 are distinct methods with
   * different request types; a client chooses one by calling the matching stub method.
   */
  public static io.grpc.MethodDescriptor<AppCheckPopReq,
      CommonResp> getAppCheckPopMethod() {
    io.grpc.MethodDescriptor<AppCheckPopReq, CommonResp> getAppCheckPopMethod;
    if ((getAppCheckPopMethod = CommonServiceGrpc.getAppCheckPopMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getAppCheckPopMethod = CommonServiceGrpc.getAppCheckPopMethod) == null) {
          CommonServiceGrpc.getAppCheckPopMethod = getAppCheckPopMethod =
              io.grpc.MethodDescriptor.<AppCheckPopReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AppCheckPop"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppCheckPopReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAppCheckPopMethod;
  }

  /**
   * Caches the AppCheckPopV2 descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<AppCheckPopV2Req,
      CommonResp> getAppCheckPopV2Method;

  /**
   * Returns the descriptor for "pb.rest.CommonService/AppCheckPopV2", with AppCheckPopV2Req as
   * request and CommonResp as response. Its server id is 8.
   */
  public static io.grpc.MethodDescriptor<AppCheckPopV2Req,
      CommonResp> getAppCheckPopV2Method() {
    io.grpc.MethodDescriptor<AppCheckPopV2Req, CommonResp> getAppCheckPopV2Method;
    if ((getAppCheckPopV2Method = CommonServiceGrpc.getAppCheckPopV2Method) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getAppCheckPopV2Method = CommonServiceGrpc.getAppCheckPopV2Method) == null) {
          // The string passed to generateFullMethodName, not the Java getter name, is what a call
          // is routed by. Renaming this getter leaves the path unchanged, while editing the string
          // breaks the match with the server's registration.
          CommonServiceGrpc.getAppCheckPopV2Method = getAppCheckPopV2Method =
              io.grpc.MethodDescriptor.<AppCheckPopV2Req, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AppCheckPopV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppCheckPopV2Req.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAppCheckPopV2Method;
  }

  /**
   * Caches the TocoLinkAddrList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<TocoLinkAddrListReq,
      CommonResp> getTocoLinkAddrListMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/TocoLinkAddrList", mapping
   * TocoLinkAddrListReq to CommonResp. It is dispatched through METHODID_TOCO_LINK_ADDR_LIST,
   * which is 9.
   */
  public static io.grpc.MethodDescriptor<TocoLinkAddrListReq,
      CommonResp> getTocoLinkAddrListMethod() {
    io.grpc.MethodDescriptor<TocoLinkAddrListReq, CommonResp> getTocoLinkAddrListMethod;
    if ((getTocoLinkAddrListMethod = CommonServiceGrpc.getTocoLinkAddrListMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getTocoLinkAddrListMethod = CommonServiceGrpc.getTocoLinkAddrListMethod) == null) {
          CommonServiceGrpc.getTocoLinkAddrListMethod = getTocoLinkAddrListMethod =
              io.grpc.MethodDescriptor.<TocoLinkAddrListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "TocoLinkAddrList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TocoLinkAddrListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTocoLinkAddrListMethod;
  }

  /**
   * Caches the PushAlias descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<PushAliasReq,
      CommonResp> getPushAliasMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/PushAlias", mapping PushAliasReq to
   * CommonResp. Its server id is 10, and MethodHandlers routes that id to pushAlias.
   */
  public static io.grpc.MethodDescriptor<PushAliasReq,
      CommonResp> getPushAliasMethod() {
    io.grpc.MethodDescriptor<PushAliasReq, CommonResp> getPushAliasMethod;
    if ((getPushAliasMethod = CommonServiceGrpc.getPushAliasMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getPushAliasMethod = CommonServiceGrpc.getPushAliasMethod) == null) {
          CommonServiceGrpc.getPushAliasMethod = getPushAliasMethod =
              io.grpc.MethodDescriptor.<PushAliasReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PushAlias"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PushAliasReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPushAliasMethod;
  }

  /**
   * Caches the descriptor returned by getGetWeiDianAccessTokenMethod.
   */
  private static volatile io.grpc.MethodDescriptor<WeiDianAccessTokenReq,
      CommonResp> getGetWeiDianAccessTokenMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/GetWeiDianAccessToken", taking
   * WeiDianAccessTokenReq and answering with CommonResp, with server id 11. The stub and service
   * methods that use it are named getWeiDianAccessToken.
   */
  public static io.grpc.MethodDescriptor<WeiDianAccessTokenReq,
      CommonResp> getGetWeiDianAccessTokenMethod() {
    io.grpc.MethodDescriptor<WeiDianAccessTokenReq, CommonResp> getGetWeiDianAccessTokenMethod;
    if ((getGetWeiDianAccessTokenMethod = CommonServiceGrpc.getGetWeiDianAccessTokenMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getGetWeiDianAccessTokenMethod = CommonServiceGrpc.getGetWeiDianAccessTokenMethod) == null) {
          CommonServiceGrpc.getGetWeiDianAccessTokenMethod = getGetWeiDianAccessTokenMethod =
              io.grpc.MethodDescriptor.<WeiDianAccessTokenReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetWeiDianAccessToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  WeiDianAccessTokenReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetWeiDianAccessTokenMethod;
  }

  /**
   * Caches the UserMsgList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<UserMsgListReq,
      CommonResp> getUserMsgListMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/UserMsgList", mapping UserMsgListReq to
   * CommonResp, with server id 12.
   */
  public static io.grpc.MethodDescriptor<UserMsgListReq,
      CommonResp> getUserMsgListMethod() {
    io.grpc.MethodDescriptor<UserMsgListReq, CommonResp> getUserMsgListMethod;
    if ((getUserMsgListMethod = CommonServiceGrpc.getUserMsgListMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getUserMsgListMethod = CommonServiceGrpc.getUserMsgListMethod) == null) {
          CommonServiceGrpc.getUserMsgListMethod = getUserMsgListMethod =
              io.grpc.MethodDescriptor.<UserMsgListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UserMsgList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserMsgListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserMsgListMethod;
  }

  /**
   * Caches the ClearUserMsg descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ClearUserMsgReq,
      CommonResp> getClearUserMsgMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/ClearUserMsg", mapping ClearUserMsgReq to
   * CommonResp. It is dispatched through METHODID_CLEAR_USER_MSG, which is 13.
   */
  public static io.grpc.MethodDescriptor<ClearUserMsgReq,
      CommonResp> getClearUserMsgMethod() {
    io.grpc.MethodDescriptor<ClearUserMsgReq, CommonResp> getClearUserMsgMethod;
    if ((getClearUserMsgMethod = CommonServiceGrpc.getClearUserMsgMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getClearUserMsgMethod = CommonServiceGrpc.getClearUserMsgMethod) == null) {
          CommonServiceGrpc.getClearUserMsgMethod = getClearUserMsgMethod =
              io.grpc.MethodDescriptor.<ClearUserMsgReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ClearUserMsg"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ClearUserMsgReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getClearUserMsgMethod;
  }

  /**
   * Caches the RegionServers descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<RegionServersReq,
      CommonResp> getRegionServersMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/RegionServers", mapping RegionServersReq to
   * CommonResp, with server id 14.
   */
  public static io.grpc.MethodDescriptor<RegionServersReq,
      CommonResp> getRegionServersMethod() {
    io.grpc.MethodDescriptor<RegionServersReq, CommonResp> getRegionServersMethod;
    if ((getRegionServersMethod = CommonServiceGrpc.getRegionServersMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getRegionServersMethod = CommonServiceGrpc.getRegionServersMethod) == null) {
          CommonServiceGrpc.getRegionServersMethod = getRegionServersMethod =
              io.grpc.MethodDescriptor.<RegionServersReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RegionServers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RegionServersReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegionServersMethod;
  }

  /**
   * Caches the RecServerRegion descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<RecServerRegionReq,
      CommonResp> getRecServerRegionMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/RecServerRegion", mapping RecServerRegionReq
   * to CommonResp. Its server id is METHODID_REC_SERVER_REGION, which is 15.
   */
  public static io.grpc.MethodDescriptor<RecServerRegionReq,
      CommonResp> getRecServerRegionMethod() {
    io.grpc.MethodDescriptor<RecServerRegionReq, CommonResp> getRecServerRegionMethod;
    if ((getRecServerRegionMethod = CommonServiceGrpc.getRecServerRegionMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getRecServerRegionMethod = CommonServiceGrpc.getRecServerRegionMethod) == null) {
          CommonServiceGrpc.getRecServerRegionMethod = getRecServerRegionMethod =
              io.grpc.MethodDescriptor.<RecServerRegionReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RecServerRegion"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RecServerRegionReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRecServerRegionMethod;
  }

  /**
   * Caches the AppReport descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<AppReportReq,
      CommonResp> getAppReportMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/AppReport", mapping AppReportReq to
   * CommonResp, with server id 16.
   */
  public static io.grpc.MethodDescriptor<AppReportReq,
      CommonResp> getAppReportMethod() {
    io.grpc.MethodDescriptor<AppReportReq, CommonResp> getAppReportMethod;
    if ((getAppReportMethod = CommonServiceGrpc.getAppReportMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getAppReportMethod = CommonServiceGrpc.getAppReportMethod) == null) {
          CommonServiceGrpc.getAppReportMethod = getAppReportMethod =
              io.grpc.MethodDescriptor.<AppReportReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AppReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppReportReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAppReportMethod;
  }

  /**
   * Caches the ExplorerScript descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ExplorerScriptReq,
      CommonResp> getExplorerScriptMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/ExplorerScript", mapping ExplorerScriptReq
   * to CommonResp. It is dispatched through METHODID_EXPLORER_SCRIPT, which is 17.
   */
  public static io.grpc.MethodDescriptor<ExplorerScriptReq,
      CommonResp> getExplorerScriptMethod() {
    io.grpc.MethodDescriptor<ExplorerScriptReq, CommonResp> getExplorerScriptMethod;
    if ((getExplorerScriptMethod = CommonServiceGrpc.getExplorerScriptMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getExplorerScriptMethod = CommonServiceGrpc.getExplorerScriptMethod) == null) {
          CommonServiceGrpc.getExplorerScriptMethod = getExplorerScriptMethod =
              io.grpc.MethodDescriptor.<ExplorerScriptReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ExplorerScript"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ExplorerScriptReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getExplorerScriptMethod;
  }

  /**
   * Caches the GetUploadPolicy descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<GetUploadPolicyReq,
      CommonResp> getGetUploadPolicyMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/GetUploadPolicy", mapping GetUploadPolicyReq
   * to CommonResp, with server id 18.
   */
  public static io.grpc.MethodDescriptor<GetUploadPolicyReq,
      CommonResp> getGetUploadPolicyMethod() {
    io.grpc.MethodDescriptor<GetUploadPolicyReq, CommonResp> getGetUploadPolicyMethod;
    if ((getGetUploadPolicyMethod = CommonServiceGrpc.getGetUploadPolicyMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getGetUploadPolicyMethod = CommonServiceGrpc.getGetUploadPolicyMethod) == null) {
          CommonServiceGrpc.getGetUploadPolicyMethod = getGetUploadPolicyMethod =
              io.grpc.MethodDescriptor.<GetUploadPolicyReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUploadPolicy"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetUploadPolicyReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUploadPolicyMethod;
  }

  /**
   * Caches the DelUploadFile descriptor, the last of the twenty.
   */
  private static volatile io.grpc.MethodDescriptor<DelUploadFileReq,
      CommonResp> getDelUploadFileMethod;

  /**
   * Returns the descriptor for "pb.rest.CommonService/DelUploadFile", mapping DelUploadFileReq to
   * CommonResp, with server id 19. It is also the last method added in bindService and in
   * getServiceDescriptor, so the three lists keep the same order.
   */
  public static io.grpc.MethodDescriptor<DelUploadFileReq,
      CommonResp> getDelUploadFileMethod() {
    io.grpc.MethodDescriptor<DelUploadFileReq, CommonResp> getDelUploadFileMethod;
    if ((getDelUploadFileMethod = CommonServiceGrpc.getDelUploadFileMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getDelUploadFileMethod = CommonServiceGrpc.getDelUploadFileMethod) == null) {
          CommonServiceGrpc.getDelUploadFileMethod = getDelUploadFileMethod =
              io.grpc.MethodDescriptor.<DelUploadFileReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DelUploadFile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DelUploadFileReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDelUploadFileMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CommonServiceStub newStub(io.grpc.Channel channel) {
    // The factory tells the stub library how to create this concrete stub type. Only code inside
    // this outer class can reach the private constructor, so the library cannot create the stub
    // itself.
    io.grpc.stub.AbstractStub.StubFactory<CommonServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommonServiceStub>() {
        // Called by the stub library with the channel and call options the new stub should carry.
        // Returning a fresh CommonServiceStub keeps the concrete type, so the service-specific
        // call methods remain available.
        @java.lang.Override
        public CommonServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommonServiceStub(channel, callOptions);
        }
      };
    // The stub starts with default call options. Per-call settings such as deadlines are added
    // later through the stub's with-methods, which return modified copies made by build.
    return CommonServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CommonServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Uses the same factory arrangement as newStub, but produces the blocking stub type.
    io.grpc.stub.AbstractStub.StubFactory<CommonServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommonServiceBlockingStub>() {
        @java.lang.Override
        public CommonServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommonServiceBlockingStub(channel, callOptions);
        }
      };
    // Each call on the returned stub holds the calling thread until the server answers or the call
    // fails, so it should not be used on a thread that must stay responsive.
    return CommonServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CommonServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Uses the same factory arrangement again, this time for the ListenableFuture stub.
    io.grpc.stub.AbstractStub.StubFactory<CommonServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CommonServiceFutureStub>() {
        @java.lang.Override
        public CommonServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CommonServiceFutureStub(channel, callOptions);
        }
      };
    // Calls on the returned stub return immediately with a future, so a caller can chain work or
    // wait later, as it chooses.
    return CommonServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class. Subclass it and override the methods the server supports; each method
   * left as is answers its call with an UNIMPLEMENTED status and does not read the request.
   * bindService turns an instance into a ServerServiceDefinition that can be added to a server.
   */
  public static abstract class CommonServiceImplBase implements io.grpc.BindableService {

    /**
     * Default for Call: it reports UNIMPLEMENTED to responseObserver. An override must end the
     * call itself, either by onNext followed by onCompleted, or by a single onError.
     */
    public void call(CallReq request,
        io.grpc.stub.StreamObserver<CallRes> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCallMethod(), responseObserver);
    }

    /**
     * Default for SendSmsCode. It passes getSendSmsCodeMethod to the helper, so the status
     * reported to the client names that method.
     */
    public void sendSmsCode(SendSmsCodeReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendSmsCodeMethod(), responseObserver);
    }

    /**
     * Default for SendEmailCode; it answers UNIMPLEMENTED until a subclass overrides it.
     */
    public void sendEmailCode(SendEmailCodeReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendEmailCodeMethod(), responseObserver);
    }

    /**
     * Default for CheckVerifyCode; its override receives the already decoded CheckVerifyCodeReq.
     */
    public void checkVerifyCode(CheckVerifyCodeReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCheckVerifyCodeMethod(), responseObserver);
    }

    /**
     * Default for ServerState. An override that never calls onNext/onCompleted or onError leaves
     * the client's call pending until the client's deadline, if it set one.
     */
    public void serverState(ServerStateReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getServerStateMethod(), responseObserver);
    }

    public void serverAddrList(ServerAddrListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getServerAddrListMethod(), responseObserver);
    }

    public void appCheckUpdate(AppCheckUpdateReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAppCheckUpdateMethod(), responseObserver);
    }

    public void appCheckPop(AppCheckPopReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAppCheckPopMethod(), responseObserver);
    }

    public void appCheckPopV2(AppCheckPopV2Req request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAppCheckPopV2Method(), responseObserver);
    }

    /**
     * Default for TocoLinkAddrList; it answers UNIMPLEMENTED like the other defaults.
     */
    public void tocoLinkAddrList(TocoLinkAddrListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTocoLinkAddrListMethod(), responseObserver);
    }

    public void pushAlias(PushAliasReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPushAliasMethod(), responseObserver);
    }

    /**
     * Default for getWeiDianAccessToken; note the Java name differs from its getter,
     * getGetWeiDianAccessTokenMethod.
     */
    public void getWeiDianAccessToken(WeiDianAccessTokenReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWeiDianAccessTokenMethod(), responseObserver);
    }

    public void userMsgList(UserMsgListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserMsgListMethod(), responseObserver);
    }

    public void clearUserMsg(ClearUserMsgReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getClearUserMsgMethod(), responseObserver);
    }

    public void regionServers(RegionServersReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegionServersMethod(), responseObserver);
    }

    public void recServerRegion(RecServerRegionReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRecServerRegionMethod(), responseObserver);
    }

    public void appReport(AppReportReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAppReportMethod(), responseObserver);
    }

    public void explorerScript(ExplorerScriptReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExplorerScriptMethod(), responseObserver);
    }

    public void getUploadPolicy(GetUploadPolicyReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUploadPolicyMethod(), responseObserver);
    }

    /**
     * Default for DelUploadFile, the last of the twenty overridable handlers.
     */
    public void delUploadFile(DelUploadFileReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDelUploadFileMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing table. It pairs each descriptor with a
     * MethodHandlers keyed by that method's id. For example, a PushAlias request reaches
     * asyncUnaryCall, which calls MethodHandlers with id 10, and that casts the request and calls
     * pushAlias on this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // When built, the server definition checks that every method in the service descriptor has a
      // handler and that each bound descriptor is the same instance the service descriptor holds.
      // Both hold because all of them come from the cached getters; removing one addMethod here
      // would make build throw IllegalStateException.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CallReq,
                CallRes>(
                  this, METHODID_CALL)))
          .addMethod(
            getSendSmsCodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SendSmsCodeReq,
                CommonResp>(
                  this, METHODID_SEND_SMS_CODE)))
          .addMethod(
            getSendEmailCodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SendEmailCodeReq,
                CommonResp>(
                  this, METHODID_SEND_EMAIL_CODE)))
          .addMethod(
            getCheckVerifyCodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CheckVerifyCodeReq,
                CommonResp>(
                  this, METHODID_CHECK_VERIFY_CODE)))
          .addMethod(
            getServerStateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ServerStateReq,
                CommonResp>(
                  this, METHODID_SERVER_STATE)))
          .addMethod(
            getServerAddrListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ServerAddrListReq,
                CommonResp>(
                  this, METHODID_SERVER_ADDR_LIST)))
          .addMethod(
            getAppCheckUpdateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AppCheckUpdateReq,
                CommonResp>(
                  this, METHODID_APP_CHECK_UPDATE)))
          .addMethod(
            getAppCheckPopMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AppCheckPopReq,
                CommonResp>(
                  this, METHODID_APP_CHECK_POP)))
          .addMethod(
            getAppCheckPopV2Method(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AppCheckPopV2Req,
                CommonResp>(
                  this, METHODID_APP_CHECK_POP_V2)))
          .addMethod(
            getTocoLinkAddrListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TocoLinkAddrListReq,
                CommonResp>(
                  this, METHODID_TOCO_LINK_ADDR_LIST)))
          .addMethod(
            getPushAliasMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                PushAliasReq,
                CommonResp>(
                  this, METHODID_PUSH_ALIAS)))
          .addMethod(
            getGetWeiDianAccessTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                WeiDianAccessTokenReq,
                CommonResp>(
                  this, METHODID_GET_WEI_DIAN_ACCESS_TOKEN)))
          .addMethod(
            getUserMsgListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UserMsgListReq,
                CommonResp>(
                  this, METHODID_USER_MSG_LIST)))
          .addMethod(
            getClearUserMsgMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ClearUserMsgReq,
                CommonResp>(
                  this, METHODID_CLEAR_USER_MSG)))
          .addMethod(
            getRegionServersMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                RegionServersReq,
                CommonResp>(
                  this, METHODID_REGION_SERVERS)))
          .addMethod(
            getRecServerRegionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                RecServerRegionReq,
                CommonResp>(
                  this, METHODID_REC_SERVER_REGION)))
          .addMethod(
            getAppReportMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AppReportReq,
                CommonResp>(
                  this, METHODID_APP_REPORT)))
          .addMethod(
            getExplorerScriptMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ExplorerScriptReq,
                CommonResp>(
                  this, METHODID_EXPLORER_SCRIPT)))
          .addMethod(
            getGetUploadPolicyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetUploadPolicyReq,
                CommonResp>(
                  this, METHODID_GET_UPLOAD_POLICY)))
          .addMethod(
            getDelUploadFileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DelUploadFileReq,
                CommonResp>(
                  this, METHODID_DEL_UPLOAD_FILE)))
          .build();
    }
  }

  /**
   * Async client stub. Each method starts a call and returns at once, and the result arrives later
   * on the given StreamObserver. The stub is immutable: changing options produces a new stub
   * through build.
   */
  public static final class CommonServiceStub extends io.grpc.stub.AbstractAsyncStub<CommonServiceStub> {
    /**
     * Private, so instances come only from newStub's factory or from build when options change.
     */
    private CommonServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub library calls build when it needs a copy with changed channel or options, for
     * example after withDeadlineAfter. The original stub keeps its options.
     */
    @java.lang.Override
    protected CommonServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommonServiceStub(channel, callOptions);
    }

    /**
     * Opens a new ClientCall with this stub's options for every invocation. The observer receives
     * one CallRes and then completion, or a single error carrying the failure status.
     */
    public void call(CallReq request,
        io.grpc.stub.StreamObserver<CallRes> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCallMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Works like call, but uses the SendSmsCode descriptor, and the observer receives a
     * CommonResp.
     */
    public void sendSmsCode(SendSmsCodeReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendSmsCodeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts SendEmailCode without blocking; errors such as UNIMPLEMENTED from a server without an
     * override arrive through onError.
     */
    public void sendEmailCode(SendEmailCodeReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendEmailCodeMethod(), getCallOptions()), request, responseObserver);
    }

    public void checkVerifyCode(CheckVerifyCodeReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCheckVerifyCodeMethod(), getCallOptions()), request, responseObserver);
    }

    public void serverState(ServerStateReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getServerStateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts ServerAddrList asynchronously; the request is serialised by the descriptor's lite
     * marshaller when the call is sent.
     */
    public void serverAddrList(ServerAddrListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getServerAddrListMethod(), getCallOptions()), request, responseObserver);
    }

    public void appCheckUpdate(AppCheckUpdateReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAppCheckUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    public void appCheckPop(AppCheckPopReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAppCheckPopMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts AppCheckPopV2 through its own descriptor, so it is routed separately from
     * appCheckPop.
     */
    public void appCheckPopV2(AppCheckPopV2Req request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAppCheckPopV2Method(), getCallOptions()), request, responseObserver);
    }

    public void tocoLinkAddrList(TocoLinkAddrListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTocoLinkAddrListMethod(), getCallOptions()), request, responseObserver);
    }

    public void pushAlias(PushAliasReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPushAliasMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts the call whose path is "pb.rest.CommonService/GetWeiDianAccessToken".
     */
    public void getWeiDianAccessToken(WeiDianAccessTokenReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetWeiDianAccessTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void userMsgList(UserMsgListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserMsgListMethod(), getCallOptions()), request, responseObserver);
    }

    public void clearUserMsg(ClearUserMsgReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getClearUserMsgMethod(), getCallOptions()), request, responseObserver);
    }

    public void regionServers(RegionServersReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegionServersMethod(), getCallOptions()), request, responseObserver);
    }

    public void recServerRegion(RecServerRegionReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecServerRegionMethod(), getCallOptions()), request, responseObserver);
    }

    public void appReport(AppReportReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAppReportMethod(), getCallOptions()), request, responseObserver);
    }

    public void explorerScript(ExplorerScriptReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExplorerScriptMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUploadPolicy(GetUploadPolicyReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUploadPolicyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts DelUploadFile asynchronously, with the same per-call pattern as the other methods of
     * this stub.
     */
    public void delUploadFile(DelUploadFileReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDelUploadFileMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method waits for the single response and returns it; a failed call
   * surfaces as a StatusRuntimeException thrown from the method.
   */
  public static final class CommonServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CommonServiceBlockingStub> {
    /**
     * Private for the same reason as the async stub's constructor: creation goes through
     * newBlockingStub or build.
     */
    private CommonServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets the stub library make option-changed copies of this blocking stub.
     */
    @java.lang.Override
    protected CommonServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommonServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns CallRes. This is the only method of the stub whose return type is not CommonResp.
     */
    public CallRes call(CallReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCallMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the SendSmsCode response arrives, using this stub's call options, including any
     * deadline set on it.
     */
    public CommonResp sendSmsCode(SendSmsCodeReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendSmsCodeMethod(), getCallOptions(), request);
    }

    public CommonResp sendEmailCode(SendEmailCodeReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendEmailCodeMethod(), getCallOptions(), request);
    }

    public CommonResp checkVerifyCode(CheckVerifyCodeReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCheckVerifyCodeMethod(), getCallOptions(), request);
    }

    public CommonResp serverState(ServerStateReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getServerStateMethod(), getCallOptions(), request);
    }

    public CommonResp serverAddrList(ServerAddrListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getServerAddrListMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for AppCheckUpdate. Without a deadline in the stub's options, the wait lasts until
     * the server answers or the channel fails the call.
     */
    public CommonResp appCheckUpdate(AppCheckUpdateReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAppCheckUpdateMethod(), getCallOptions(), request);
    }

    public CommonResp appCheckPop(AppCheckPopReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAppCheckPopMethod(), getCallOptions(), request);
    }

    public CommonResp appCheckPopV2(AppCheckPopV2Req request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAppCheckPopV2Method(), getCallOptions(), request);
    }

    public CommonResp tocoLinkAddrList(TocoLinkAddrListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTocoLinkAddrListMethod(), getCallOptions(), request);
    }

    public CommonResp pushAlias(PushAliasReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPushAliasMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the GetWeiDianAccessToken call and returns its CommonResp.
     */
    public CommonResp getWeiDianAccessToken(WeiDianAccessTokenReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetWeiDianAccessTokenMethod(), getCallOptions(), request);
    }

    public CommonResp userMsgList(UserMsgListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserMsgListMethod(), getCallOptions(), request);
    }

    public CommonResp clearUserMsg(ClearUserMsgReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getClearUserMsgMethod(), getCallOptions(), request);
    }

    public CommonResp regionServers(RegionServersReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegionServersMethod(), getCallOptions(), request);
    }

    public CommonResp recServerRegion(RecServerRegionReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRecServerRegionMethod(), getCallOptions(), request);
    }

    public CommonResp appReport(AppReportReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAppReportMethod(), getCallOptions(), request);
    }

    public CommonResp explorerScript(ExplorerScriptReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExplorerScriptMethod(), getCallOptions(), request);
    }

    public CommonResp getUploadPolicy(GetUploadPolicyReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUploadPolicyMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for DelUploadFile, the final method of this stub.
     */
    public CommonResp delUploadFile(DelUploadFileReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDelUploadFileMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub. Each method returns a ListenableFuture, which completes with the
   * response or fails with the call's status exception.
   */
  public static final class CommonServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CommonServiceFutureStub> {
    /**
     * Private constructor; instances come from newFutureStub or build.
     */
    private CommonServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Gives the stub library a way to make option-changed copies of this future stub.
     */
    @java.lang.Override
    protected CommonServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CommonServiceFutureStub(channel, callOptions);
    }

    /**
     * Starts the call right away and returns its future. Cancelling the future cancels the
     * underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<CallRes> call(
        CallReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCallMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future of CommonResp for SendSmsCode, built through the same descriptor as the
     * other two stubs, so all three stub types send identical calls.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> sendSmsCode(
        SendSmsCodeReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendSmsCodeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> sendEmailCode(
        SendEmailCodeReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendEmailCodeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> checkVerifyCode(
        CheckVerifyCodeReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCheckVerifyCodeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> serverState(
        ServerStateReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getServerStateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> serverAddrList(
        ServerAddrListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getServerAddrListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> appCheckUpdate(
        AppCheckUpdateReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAppCheckUpdateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> appCheckPop(
        AppCheckPopReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAppCheckPopMethod(), getCallOptions()), request);
    }

    /**
     * Returns the AppCheckPopV2 future. The request type alone decides which of the two
     * AppCheckPop methods is called.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> appCheckPopV2(
        AppCheckPopV2Req request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAppCheckPopV2Method(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> tocoLinkAddrList(
        TocoLinkAddrListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTocoLinkAddrListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> pushAlias(
        PushAliasReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPushAliasMethod(), getCallOptions()), request);
    }

    /**
     * Returns the future for the GetWeiDianAccessToken call.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> getWeiDianAccessToken(
        WeiDianAccessTokenReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetWeiDianAccessTokenMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> userMsgList(
        UserMsgListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserMsgListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> clearUserMsg(
        ClearUserMsgReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getClearUserMsgMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> regionServers(
        RegionServersReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegionServersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> recServerRegion(
        RecServerRegionReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRecServerRegionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> appReport(
        AppReportReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAppReportMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> explorerScript(
        ExplorerScriptReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExplorerScriptMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> getUploadPolicy(
        GetUploadPolicyReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUploadPolicyMethod(), getCallOptions()), request);
    }

    /**
     * Returns the DelUploadFile future; this is the last method in the stub.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> delUploadFile(
        DelUploadFileReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDelUploadFileMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids are what MethodHandlers switches on, numbered 0 to 19 in the same order as the
   * getters. Each must be unique and must equal both the value passed in bindService and its case
   * label. A wrong pairing would route a request to another handler, whose cast would then fail.
   * For example, METHODID_APP_CHECK_POP_V2 is 8, and case 8 calls appCheckPopV2.
   */
  private static final int METHODID_CALL = 0;
  private static final int METHODID_SEND_SMS_CODE = 1;
  private static final int METHODID_SEND_EMAIL_CODE = 2;
  private static final int METHODID_CHECK_VERIFY_CODE = 3;
  private static final int METHODID_SERVER_STATE = 4;
  private static final int METHODID_SERVER_ADDR_LIST = 5;
  private static final int METHODID_APP_CHECK_UPDATE = 6;
  private static final int METHODID_APP_CHECK_POP = 7;
  private static final int METHODID_APP_CHECK_POP_V2 = 8;
  private static final int METHODID_TOCO_LINK_ADDR_LIST = 9;
  private static final int METHODID_PUSH_ALIAS = 10;
  private static final int METHODID_GET_WEI_DIAN_ACCESS_TOKEN = 11;
  private static final int METHODID_USER_MSG_LIST = 12;
  private static final int METHODID_CLEAR_USER_MSG = 13;
  private static final int METHODID_REGION_SERVERS = 14;
  private static final int METHODID_REC_SERVER_REGION = 15;
  private static final int METHODID_APP_REPORT = 16;
  private static final int METHODID_EXPLORER_SCRIPT = 17;
  private static final int METHODID_GET_UPLOAD_POLICY = 18;
  private static final int METHODID_DEL_UPLOAD_FILE = 19;

  /**
   * Implements all four server call shapes so one class can be passed to any ServerCalls wrapper.
   * bindService uses only asyncUnaryCall, so through that path only the unary invoke below is
   * reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overridden methods receive the calls. bindService creates one
     * MethodHandlers per method, and all of them share the same instance.
     */
    private final CommonServiceImplBase serviceImpl;
    /**
     * Chooses the branch in invoke. It is fixed at construction and comes from one of the METHODID
     * constants.
     */
    private final int methodId;

    /**
     * Package-private constructor, called only from bindService in the shown code, once for each
     * method.
     */
    MethodHandlers(CommonServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: it casts the generic request and observer to the concrete types for
     * methodId. The unchecked casts are sound only because bindService pairs each id with the
     * descriptor whose marshallers produce those exact types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // Id 0, the only case that casts the observer to CallRes instead of CommonResp.
        case METHODID_CALL:
          serviceImpl.call((CallReq) request,
              (io.grpc.stub.StreamObserver<CallRes>) responseObserver);
          break;
        // Id 1. The request was already decoded as SendSmsCodeReq by that descriptor's marshaller,
        // so this cast succeeds.
        case METHODID_SEND_SMS_CODE:
          serviceImpl.sendSmsCode((SendSmsCodeReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_SEND_EMAIL_CODE:
          serviceImpl.sendEmailCode((SendEmailCodeReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_CHECK_VERIFY_CODE:
          serviceImpl.checkVerifyCode((CheckVerifyCodeReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_SERVER_STATE:
          serviceImpl.serverState((ServerStateReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_SERVER_ADDR_LIST:
          serviceImpl.serverAddrList((ServerAddrListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_APP_CHECK_UPDATE:
          serviceImpl.appCheckUpdate((AppCheckUpdateReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_APP_CHECK_POP:
          serviceImpl.appCheckPop((AppCheckPopReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        // Id 8 goes to appCheckPopV2, while id 7, just above, goes to appCheckPop.
        case METHODID_APP_CHECK_POP_V2:
          serviceImpl.appCheckPopV2((AppCheckPopV2Req) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_TOCO_LINK_ADDR_LIST:
          serviceImpl.tocoLinkAddrList((TocoLinkAddrListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_PUSH_ALIAS:
          serviceImpl.pushAlias((PushAliasReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        // Id 11 is routed to the service method getWeiDianAccessToken.
        case METHODID_GET_WEI_DIAN_ACCESS_TOKEN:
          serviceImpl.getWeiDianAccessToken((WeiDianAccessTokenReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_USER_MSG_LIST:
          serviceImpl.userMsgList((UserMsgListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_CLEAR_USER_MSG:
          serviceImpl.clearUserMsg((ClearUserMsgReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_REGION_SERVERS:
          serviceImpl.regionServers((RegionServersReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_REC_SERVER_REGION:
          serviceImpl.recServerRegion((RecServerRegionReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_APP_REPORT:
          serviceImpl.appReport((AppReportReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_EXPLORER_SCRIPT:
          serviceImpl.explorerScript((ExplorerScriptReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_GET_UPLOAD_POLICY:
          serviceImpl.getUploadPolicy((GetUploadPolicyReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        // Id 19, the highest id in use.
        case METHODID_DEL_UPLOAD_FILE:
          serviceImpl.delUploadFile((DelUploadFileReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        // Not reached from bindService, which passes only the twenty constants. Any other id
        // throws AssertionError instead of leaving the call unanswered.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point, used for client-streaming and bidirectional calls. This service
     * declares only unary methods, so the switch has just a default and every id throws
     * AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built lazily by getServiceDescriptor; it is volatile for the same publication reason as the
   * descriptor caches above.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns one ServiceDescriptor that lists all twenty methods, built at most once and then
   * reused, so bindService and any other caller see the same instance.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local for the unlocked fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Takes the same class monitor that the descriptor getters use.
      synchronized (CommonServiceGrpc.class) {
        // Re-reads under the lock in case another thread finished building while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Each getter called here enters the monitor this thread already holds, which reentrancy
          // allows; any descriptor not yet built is built now. This list must match bindService's
          // registrations one for one, or building the server definition fails.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCallMethod())
              .addMethod(getSendSmsCodeMethod())
              .addMethod(getSendEmailCodeMethod())
              .addMethod(getCheckVerifyCodeMethod())
              .addMethod(getServerStateMethod())
              .addMethod(getServerAddrListMethod())
              .addMethod(getAppCheckUpdateMethod())
              .addMethod(getAppCheckPopMethod())
              .addMethod(getAppCheckPopV2Method())
              .addMethod(getTocoLinkAddrListMethod())
              .addMethod(getPushAliasMethod())
              .addMethod(getGetWeiDianAccessTokenMethod())
              .addMethod(getUserMsgListMethod())
              .addMethod(getClearUserMsgMethod())
              .addMethod(getRegionServersMethod())
              .addMethod(getRecServerRegionMethod())
              .addMethod(getAppReportMethod())
              .addMethod(getExplorerScriptMethod())
              .addMethod(getGetUploadPolicyMethod())
              .addMethod(getDelUploadFileMethod())
              .build();
        }
      }
    }
    // Returns the local, which holds either the cached descriptor or the one just built by this
    // thread.
    return result;
  }
}
