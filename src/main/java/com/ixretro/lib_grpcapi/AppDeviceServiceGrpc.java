/*
 * Defines the client and server bindings for the gRPC service pb.rest.AppDeviceService, which has
 * nine unary methods; each method takes its own request message and answers with a CommonResp.
 * Each method descriptor is built lazily on its first request and cached in a volatile static
 * field. The service descriptor is assembled from those same getters, so every caller shares one
 * descriptor instance per method. Clients get one of three stub kinds from a Channel, and each
 * stub call fetches the matching descriptor before sending. Servers subclass the abstract base,
 * whose bindService pairs each descriptor with a MethodHandlers instance that routes incoming
 * requests by integer id back to the overriding method.
 */
package com.ixretro.lib_grpcapi;

/**
 * Holds only static descriptor getters, stub factories and nested types, so callers reach
 * everything through the class name.
 */
public final class AppDeviceServiceGrpc {

  /**
   * Private so no instance can be created; nothing here needs instance state.
   */
  private AppDeviceServiceGrpc() {}

  /**
   * generateFullMethodName joins this name and a method name with a slash, so DevAlerts travels as
   * pb.rest.AppDeviceService/DevAlerts. Client and server must use the same string or calls will
   * not match.
   */
  public static final String SERVICE_NAME = "pb.rest.AppDeviceService";

  /**
   * Null until getDevAlertsMethod first runs. Volatile so a thread that reads a non-null value
   * also sees the fully built descriptor behind it.
   */
  private static volatile io.grpc.MethodDescriptor<DevAlertsReq,
      CommonResp> getDevAlertsMethod;

  /**
   * Uses double-checked locking: after the first call, every later call returns the cached
   * descriptor without taking a lock.
   */
  public static io.grpc.MethodDescriptor<DevAlertsReq,
      CommonResp> getDevAlertsMethod() {
    // Local copy, so the volatile field is read once on the fast path and the value returned is
    // the same one that was tested.
    io.grpc.MethodDescriptor<DevAlertsReq, CommonResp> getDevAlertsMethod;
    // Unsynchronized first check. Once the field is set, this test fails and the method skips
    // straight to the return.
    if ((getDevAlertsMethod = AppDeviceServiceGrpc.getDevAlertsMethod) == null) {
      // Locks the class object. getServiceDescriptor and every other descriptor getter use this
      // same monitor, so only one thread builds a descriptor at a time.
      synchronized (AppDeviceServiceGrpc.class) {
        // Checks again, because another thread may have built and published the descriptor while
        // this one waited for the lock; without this check two different instances could be handed
        // out.
        if ((getDevAlertsMethod = AppDeviceServiceGrpc.getDevAlertsMethod) == null) {
          // UNARY means exactly one request message and one response message per call. The
          // marshallers use the default instances as prototypes when parsing protobuf-lite bytes.
          // The field and the local are assigned in one expression, so the return below does not
          // read the volatile field a second time.
          AppDeviceServiceGrpc.getDevAlertsMethod = getDevAlertsMethod =
              io.grpc.MethodDescriptor.<DevAlertsReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DevAlerts"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DevAlertsReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    // After initialization this is the cached instance, so identity comparisons between
    // descriptors from repeated calls hold.
    return getDevAlertsMethod;
  }

  /**
   * Lazily filled cache for the DelDevAlerts descriptor, following the same volatile and
   * null-until-first-use rule as getDevAlertsMethod.
   */
  private static volatile io.grpc.MethodDescriptor<DelDevAlertsReq,
      CommonResp> getDelDevAlertsMethod;

  /**
   * Same double-checked pattern as getDevAlertsMethod, and it also shares the class lock. The wire
   * name is DelDevAlerts and the request type is DelDevAlertsReq.
   */
  public static io.grpc.MethodDescriptor<DelDevAlertsReq,
      CommonResp> getDelDevAlertsMethod() {
    io.grpc.MethodDescriptor<DelDevAlertsReq, CommonResp> getDelDevAlertsMethod;
    if ((getDelDevAlertsMethod = AppDeviceServiceGrpc.getDelDevAlertsMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDelDevAlertsMethod = AppDeviceServiceGrpc.getDelDevAlertsMethod) == null) {
          AppDeviceServiceGrpc.getDelDevAlertsMethod = getDelDevAlertsMethod =
              io.grpc.MethodDescriptor.<DelDevAlertsReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DelDevAlerts"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DelDevAlertsReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDelDevAlertsMethod;
  }

  /**
   * Note the mismatch between names: the field and getter say AlertsSummary, while the request
   * type is AlarmSummaryReq.
   */
  private static volatile io.grpc.MethodDescriptor<AlarmSummaryReq,
      CommonResp> getAlertsSummaryMethod;

  /**
   * Builds the descriptor registered on the wire as AlertsSummary. Its request marshaller parses
   * AlarmSummaryReq, so clients must send that type.
   */
  public static io.grpc.MethodDescriptor<AlarmSummaryReq,
      CommonResp> getAlertsSummaryMethod() {
    io.grpc.MethodDescriptor<AlarmSummaryReq, CommonResp> getAlertsSummaryMethod;
    if ((getAlertsSummaryMethod = AppDeviceServiceGrpc.getAlertsSummaryMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getAlertsSummaryMethod = AppDeviceServiceGrpc.getAlertsSummaryMethod) == null) {
          AppDeviceServiceGrpc.getAlertsSummaryMethod = getAlertsSummaryMethod =
              io.grpc.MethodDescriptor.<AlarmSummaryReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AlertsSummary"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AlarmSummaryReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAlertsSummaryMethod;
  }

  /**
   * Cache for the DevTypeConfig descriptor; null until getDevTypeConfigMethod first runs.
   */
  private static volatile io.grpc.MethodDescriptor<DevTypeConfigReq,
      CommonResp> getDevTypeConfigMethod;

  /**
   * Double-checked lazy build as above. The wire name is DevTypeConfig and the request type is
   * DevTypeConfigReq.
   */
  public static io.grpc.MethodDescriptor<DevTypeConfigReq,
      CommonResp> getDevTypeConfigMethod() {
    io.grpc.MethodDescriptor<DevTypeConfigReq, CommonResp> getDevTypeConfigMethod;
    if ((getDevTypeConfigMethod = AppDeviceServiceGrpc.getDevTypeConfigMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDevTypeConfigMethod = AppDeviceServiceGrpc.getDevTypeConfigMethod) == null) {
          AppDeviceServiceGrpc.getDevTypeConfigMethod = getDevTypeConfigMethod =
              io.grpc.MethodDescriptor.<DevTypeConfigReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DevTypeConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DevTypeConfigReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevTypeConfigMethod;
  }

  /**
   * Cache for the DevTypeByToken descriptor; it stays null until first use.
   */
  private static volatile io.grpc.MethodDescriptor<DevTypeByTokenReq,
      CommonResp> getDevTypeByTokenMethod;

  /**
   * Same lazy build under the class lock, using DevTypeByTokenReq as the request type.
   */
  public static io.grpc.MethodDescriptor<DevTypeByTokenReq,
      CommonResp> getDevTypeByTokenMethod() {
    io.grpc.MethodDescriptor<DevTypeByTokenReq, CommonResp> getDevTypeByTokenMethod;
    if ((getDevTypeByTokenMethod = AppDeviceServiceGrpc.getDevTypeByTokenMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDevTypeByTokenMethod = AppDeviceServiceGrpc.getDevTypeByTokenMethod) == null) {
          AppDeviceServiceGrpc.getDevTypeByTokenMethod = getDevTypeByTokenMethod =
              io.grpc.MethodDescriptor.<DevTypeByTokenReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DevTypeByToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DevTypeByTokenReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevTypeByTokenMethod;
  }

  /**
   * Cache for the DevCheckUpdate descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<DevCheckUpdateReq,
      CommonResp> getDevCheckUpdateMethod;

  /**
   * Same lazy build. Like every method in this service, the response is decoded as CommonResp.
   */
  public static io.grpc.MethodDescriptor<DevCheckUpdateReq,
      CommonResp> getDevCheckUpdateMethod() {
    io.grpc.MethodDescriptor<DevCheckUpdateReq, CommonResp> getDevCheckUpdateMethod;
    if ((getDevCheckUpdateMethod = AppDeviceServiceGrpc.getDevCheckUpdateMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDevCheckUpdateMethod = AppDeviceServiceGrpc.getDevCheckUpdateMethod) == null) {
          AppDeviceServiceGrpc.getDevCheckUpdateMethod = getDevCheckUpdateMethod =
              io.grpc.MethodDescriptor.<DevCheckUpdateReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DevCheckUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DevCheckUpdateReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevCheckUpdateMethod;
  }

  /**
   * Cache for the DevAttrs descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<DevAttrsReq,
      CommonResp> getDevAttrsMethod;

  /**
   * Same double-checked build, registered under the wire name DevAttrs.
   */
  public static io.grpc.MethodDescriptor<DevAttrsReq,
      CommonResp> getDevAttrsMethod() {
    io.grpc.MethodDescriptor<DevAttrsReq, CommonResp> getDevAttrsMethod;
    if ((getDevAttrsMethod = AppDeviceServiceGrpc.getDevAttrsMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDevAttrsMethod = AppDeviceServiceGrpc.getDevAttrsMethod) == null) {
          AppDeviceServiceGrpc.getDevAttrsMethod = getDevAttrsMethod =
              io.grpc.MethodDescriptor.<DevAttrsReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DevAttrs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DevAttrsReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevAttrsMethod;
  }

  /**
   * Cache for the DevTypeConfigList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<DevTypeConfigListReq,
      CommonResp> getDevTypeConfigListMethod;

  /**
   * Same lazy build, registered under DevTypeConfigList with DevTypeConfigListReq requests.
   */
  public static io.grpc.MethodDescriptor<DevTypeConfigListReq,
      CommonResp> getDevTypeConfigListMethod() {
    io.grpc.MethodDescriptor<DevTypeConfigListReq, CommonResp> getDevTypeConfigListMethod;
    if ((getDevTypeConfigListMethod = AppDeviceServiceGrpc.getDevTypeConfigListMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDevTypeConfigListMethod = AppDeviceServiceGrpc.getDevTypeConfigListMethod) == null) {
          AppDeviceServiceGrpc.getDevTypeConfigListMethod = getDevTypeConfigListMethod =
              io.grpc.MethodDescriptor.<DevTypeConfigListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DevTypeConfigList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DevTypeConfigListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevTypeConfigListMethod;
  }

  /**
   * Cache for the DevOperDetail descriptor. Its request type is DevOperInfoReq, which differs from
   * the method name.
   */
  private static volatile io.grpc.MethodDescriptor<DevOperInfoReq,
      CommonResp> getDevOperDetailMethod;

  /**
   * Same lazy build. The wire name DevOperDetail is paired with the DevOperInfoReq request
   * marshaller.
   */
  public static io.grpc.MethodDescriptor<DevOperInfoReq,
      CommonResp> getDevOperDetailMethod() {
    io.grpc.MethodDescriptor<DevOperInfoReq, CommonResp> getDevOperDetailMethod;
    if ((getDevOperDetailMethod = AppDeviceServiceGrpc.getDevOperDetailMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDevOperDetailMethod = AppDeviceServiceGrpc.getDevOperDetailMethod) == null) {
          AppDeviceServiceGrpc.getDevOperDetailMethod = getDevOperDetailMethod =
              io.grpc.MethodDescriptor.<DevOperInfoReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DevOperDetail"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DevOperInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevOperDetailMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AppDeviceServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory to create the first stub. Later copies made through
    // the stub's with-methods go through its build override instead.
    io.grpc.stub.AbstractStub.StubFactory<AppDeviceServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AppDeviceServiceStub>() {
        @java.lang.Override
        public AppDeviceServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AppDeviceServiceStub(channel, callOptions);
        }
      };
    // This overload gives the new stub the library's default call options, so it carries no
    // deadline or other per-call settings until they are added.
    return AppDeviceServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AppDeviceServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub, used the same way as the one in newStub.
    io.grpc.stub.AbstractStub.StubFactory<AppDeviceServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AppDeviceServiceBlockingStub>() {
        @java.lang.Override
        public AppDeviceServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AppDeviceServiceBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub with default call options; a deadline must be added through the stub
    // if calls should time out.
    return AppDeviceServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AppDeviceServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub; the library calls it once to create the initial instance.
    io.grpc.stub.AbstractStub.StubFactory<AppDeviceServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AppDeviceServiceFutureStub>() {
        @java.lang.Override
        public AppDeviceServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AppDeviceServiceFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub with default call options bound to the given channel.
    return AppDeviceServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Built together with all nine method descriptors on first request, then reused for the rest of
   * the process.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Used by bindService and available to callers that need the full method list, for example for
   * reflection-style listing.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local so the fast path avoids the lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same monitor as the descriptor getters. Java monitors are reentrant, so the getter calls
      // inside this block can take the lock again without deadlocking.
      synchronized (AppDeviceServiceGrpc.class) {
        // Checks again after taking the lock, in case another thread finished the build in the
        // meantime.
        result = serviceDescriptor;
        if (result == null) {
          // Every addMethod argument comes from the cached getters, so the descriptor holds the
          // same instances the stubs use. The library checks that each method's full name carries
          // SERVICE_NAME as its prefix and that no name is repeated.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getDevAlertsMethod())
              .addMethod(getDelDevAlertsMethod())
              .addMethod(getAlertsSummaryMethod())
              .addMethod(getDevTypeConfigMethod())
              .addMethod(getDevTypeByTokenMethod())
              .addMethod(getDevCheckUpdateMethod())
              .addMethod(getDevAttrsMethod())
              .addMethod(getDevTypeConfigListMethod())
              .addMethod(getDevOperDetailMethod())
              .build();
        }
      }
    }
    // The local is returned rather than the field, matching the value that passed the null check.
    return result;
  }

  /**
   * Server-side base class. Any method a subclass does not override answers its caller with an
   * UNIMPLEMENTED status instead of throwing.
   */
  public static abstract class AppDeviceServiceImplBase implements io.grpc.BindableService {

    /**
     * Override this to handle DevAlerts. An override must finish the call on responseObserver,
     * either with onNext followed by onCompleted, or with onError.
     */
    public void devAlerts(DevAlertsReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // Sends the UNIMPLEMENTED status for this method to the caller; the request is ignored.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDevAlertsMethod(), responseObserver);
    }

    /**
     * Same default behavior as devAlerts for DelDevAlerts; override it to serve that call.
     */
    public void delDevAlerts(DelDevAlertsReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDelDevAlertsMethod(), responseObserver);
    }

    /**
     * <pre>
     *获取报警事件
     * </pre>
     */
    public void alertsSummary(AlarmSummaryReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAlertsSummaryMethod(), responseObserver);
    }

    /**
     * <pre>
     *获取设备配置
     * </pre>
     */
    public void devTypeConfig(DevTypeConfigReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDevTypeConfigMethod(), responseObserver);
    }

    /**
     * <pre>
     *token获取device type
     * </pre>
     */
    public void devTypeByToken(DevTypeByTokenReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDevTypeByTokenMethod(), responseObserver);
    }

    /**
     * <pre>
     *获取软件更新信息
     * </pre>
     */
    public void devCheckUpdate(DevCheckUpdateReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDevCheckUpdateMethod(), responseObserver);
    }

    /**
     * <pre>
     *获取设备属性
     * </pre>
     */
    public void devAttrs(DevAttrsReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDevAttrsMethod(), responseObserver);
    }

    /**
     * Override this to serve DevTypeConfigList; until then callers get UNIMPLEMENTED.
     */
    public void devTypeConfigList(DevTypeConfigListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDevTypeConfigListMethod(), responseObserver);
    }

    /**
     * <pre>
     *获取设备操作详情
     * </pre>
     */
    public void devOperDetail(DevOperInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDevOperDetailMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change how calls are routed. They only override the handler
     * methods, which each MethodHandlers dispatches to through this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Each descriptor must be paired with its own method id. If, for example, the DevAlerts
      // descriptor were given METHODID_DEL_DEV_ALERTS, a DevAlertsReq would reach the cast to
      // DelDevAlertsReq in invoke and fail with ClassCastException.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getDevAlertsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DevAlertsReq,
                CommonResp>(
                  this, METHODID_DEV_ALERTS)))
          .addMethod(
            getDelDevAlertsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DelDevAlertsReq,
                CommonResp>(
                  this, METHODID_DEL_DEV_ALERTS)))
          .addMethod(
            getAlertsSummaryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AlarmSummaryReq,
                CommonResp>(
                  this, METHODID_ALERTS_SUMMARY)))
          .addMethod(
            getDevTypeConfigMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DevTypeConfigReq,
                CommonResp>(
                  this, METHODID_DEV_TYPE_CONFIG)))
          .addMethod(
            getDevTypeByTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DevTypeByTokenReq,
                CommonResp>(
                  this, METHODID_DEV_TYPE_BY_TOKEN)))
          .addMethod(
            getDevCheckUpdateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DevCheckUpdateReq,
                CommonResp>(
                  this, METHODID_DEV_CHECK_UPDATE)))
          .addMethod(
            getDevAttrsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DevAttrsReq,
                CommonResp>(
                  this, METHODID_DEV_ATTRS)))
          .addMethod(
            getDevTypeConfigListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DevTypeConfigListReq,
                CommonResp>(
                  this, METHODID_DEV_TYPE_CONFIG_LIST)))
          .addMethod(
            getDevOperDetailMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DevOperInfoReq,
                CommonResp>(
                  this, METHODID_DEV_OPER_DETAIL)))
          .build();
    }
  }

  /**
   * Asynchronous client stub: each call returns at once, and the result arrives later on the
   * supplied StreamObserver.
   */
  public static final class AppDeviceServiceStub extends io.grpc.stub.AbstractAsyncStub<AppDeviceServiceStub> {
    private AppDeviceServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with-methods, such as withDeadline or withInterceptors, so
     * the copy keeps this subclass and its service methods.
     */
    @java.lang.Override
    protected AppDeviceServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppDeviceServiceStub(channel, callOptions);
    }

    /**
     * Sends one DevAlertsReq. The observer receives the single CommonResp through onNext and then
     * onCompleted, or receives onError with the failure status.
     */
    public void devAlerts(DevAlertsReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // newCall applies this stub's call options, such as deadline or credentials, to the new call
      // before the request is sent.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDevAlertsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous flow as devAlerts, using the DelDevAlerts descriptor.
     */
    public void delDevAlerts(DelDevAlertsReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDelDevAlertsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获取报警事件
     * </pre>
     */
    public void alertsSummary(AlarmSummaryReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAlertsSummaryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获取设备配置
     * </pre>
     */
    public void devTypeConfig(DevTypeConfigReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDevTypeConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *token获取device type
     * </pre>
     */
    public void devTypeByToken(DevTypeByTokenReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDevTypeByTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获取软件更新信息
     * </pre>
     */
    public void devCheckUpdate(DevCheckUpdateReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDevCheckUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获取设备属性
     * </pre>
     */
    public void devAttrs(DevAttrsReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDevAttrsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous flow, using the DevTypeConfigList descriptor and its request type.
     */
    public void devTypeConfigList(DevTypeConfigListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDevTypeConfigListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获取设备操作详情
     * </pre>
     */
    public void devOperDetail(DevOperInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDevOperDetailMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each method waits on the calling thread for the single response. A failed call
   * surfaces as a StatusRuntimeException rather than a return value.
   */
  public static final class AppDeviceServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AppDeviceServiceBlockingStub> {
    private AppDeviceServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets the inherited with-methods return a configured copy that is still a blocking stub.
     */
    @java.lang.Override
    protected AppDeviceServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppDeviceServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns the server's CommonResp directly. Without a deadline in the call options, this can
     * wait indefinitely if the server never answers.
     */
    public CommonResp devAlerts(DevAlertsReq request) {
      // The helper sends the request, waits for the unary reply and turns a non-OK status into an
      // exception.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevAlertsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DelDevAlerts call with the same error and waiting behavior as devAlerts.
     */
    public CommonResp delDevAlerts(DelDevAlertsReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDelDevAlertsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *获取报警事件
     * </pre>
     */
    public CommonResp alertsSummary(AlarmSummaryReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAlertsSummaryMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *获取设备配置
     * </pre>
     */
    public CommonResp devTypeConfig(DevTypeConfigReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevTypeConfigMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *token获取device type
     * </pre>
     */
    public CommonResp devTypeByToken(DevTypeByTokenReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevTypeByTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *获取软件更新信息
     * </pre>
     */
    public CommonResp devCheckUpdate(DevCheckUpdateReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevCheckUpdateMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *获取设备属性
     * </pre>
     */
    public CommonResp devAttrs(DevAttrsReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevAttrsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DevTypeConfigList call; it returns only after the response arrives or the call
     * fails.
     */
    public CommonResp devTypeConfigList(DevTypeConfigListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevTypeConfigListMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *获取设备操作详情
     * </pre>
     */
    public CommonResp devOperDetail(DevOperInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevOperDetailMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method returns a ListenableFuture right away, and the response is delivered
   * when the future completes.
   */
  public static final class AppDeviceServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AppDeviceServiceFutureStub> {
    private AppDeviceServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the future-stub type when options are changed through the inherited with-methods.
     */
    @java.lang.Override
    protected AppDeviceServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppDeviceServiceFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the CommonResp, or fails with a StatusRuntimeException carrying
     * the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> devAlerts(
        DevAlertsReq request) {
      // Cancelling the returned future also cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDevAlertsMethod(), getCallOptions()), request);
    }

    /**
     * Future-based DelDevAlerts call, with the same completion and cancellation rules as
     * devAlerts.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> delDevAlerts(
        DelDevAlertsReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDelDevAlertsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *获取报警事件
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> alertsSummary(
        AlarmSummaryReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAlertsSummaryMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *获取设备配置
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> devTypeConfig(
        DevTypeConfigReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDevTypeConfigMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *token获取device type
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> devTypeByToken(
        DevTypeByTokenReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDevTypeByTokenMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *获取软件更新信息
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> devCheckUpdate(
        DevCheckUpdateReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDevCheckUpdateMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *获取设备属性
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> devAttrs(
        DevAttrsReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDevAttrsMethod(), getCallOptions()), request);
    }

    /**
     * Future-based DevTypeConfigList call.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> devTypeConfigList(
        DevTypeConfigListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDevTypeConfigListMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *获取设备操作详情
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> devOperDetail(
        DevOperInfoReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDevOperDetailMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link bindService to the switch cases in MethodHandlers.invoke, one id per RPC. Each
   * value must stay unique, and the same constant must appear in both places for a method.
   */
  private static final int METHODID_DEV_ALERTS = 0;
  private static final int METHODID_DEL_DEV_ALERTS = 1;
  private static final int METHODID_ALERTS_SUMMARY = 2;
  private static final int METHODID_DEV_TYPE_CONFIG = 3;
  private static final int METHODID_DEV_TYPE_BY_TOKEN = 4;
  private static final int METHODID_DEV_CHECK_UPDATE = 5;
  private static final int METHODID_DEV_ATTRS = 6;
  private static final int METHODID_DEV_TYPE_CONFIG_LIST = 7;
  /**
   * Highest id. Adding a method means a new unique constant, a case in invoke and an entry in
   * bindService.
   */
  private static final int METHODID_DEV_OPER_DETAIL = 8;

  /**
   * One handler class serves every method, and the id decides the target. Unary and
   * server-streaming handlers share the invoke(request, observer) signature, so one method covers
   * both interfaces. The client-streaming and bidi interfaces share the other invoke signature.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The server object whose overridden methods receive the dispatched calls.
     */
    private final AppDeviceServiceImplBase serviceImpl;
    /**
     * Fixed at construction, so each handler instance always routes to a single RPC.
     */
    private final int methodId;

    /**
     * Created once per method inside bindService, with that method's constant as the id.
     */
    MethodHandlers(AppDeviceServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Reached through asyncUnaryCall for every method of this service. It casts the generic
     * request and observer to the concrete types of the chosen method.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The request cast is checked at run time, while the observer cast is an unchecked generic
      // cast. Correct pairing in bindService is what keeps both casts valid.
      switch (methodId) {
        case METHODID_DEV_ALERTS:
          serviceImpl.devAlerts((DevAlertsReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DEL_DEV_ALERTS:
          serviceImpl.delDevAlerts((DelDevAlertsReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_ALERTS_SUMMARY:
          serviceImpl.alertsSummary((AlarmSummaryReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DEV_TYPE_CONFIG:
          serviceImpl.devTypeConfig((DevTypeConfigReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DEV_TYPE_BY_TOKEN:
          serviceImpl.devTypeByToken((DevTypeByTokenReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DEV_CHECK_UPDATE:
          serviceImpl.devCheckUpdate((DevCheckUpdateReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DEV_ATTRS:
          serviceImpl.devAttrs((DevAttrsReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DEV_TYPE_CONFIG_LIST:
          serviceImpl.devTypeConfigList((DevTypeConfigListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DEV_OPER_DETAIL:
          serviceImpl.devOperDetail((DevOperInfoReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        // bindService passes only the ids 0 through 8. Reaching this branch means a handler was
        // built with an id that has no case.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Satisfies the client-streaming and bidi interfaces. bindService registers every method
     * through asyncUnaryCall, so it never routes calls here.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // There are no cases in this switch, so every id ends in the AssertionError below.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
