/*
 * Describes a gRPC service named "pb.rest.StorageService" with eight unary calls, each taking its
 * own request message and returning CommonResp. Lazily built method descriptors are shared by both
 * sides. The three client stubs (callback, blocking and future) pass them to the channel to start
 * calls. On the server side, StorageServiceImplBase and MethodHandlers register them in
 * bindService and route each incoming call by an integer id to an overridable handler method. Each
 * descriptor, and the service descriptor that lists them, is cached in a volatile static field and
 * filled at most once under the class lock. Clients get a stub from newStub, newBlockingStub or
 * newFutureStub, while servers subclass StorageServiceImplBase and override the calls they
 * support.
 */
package com.ixretro.lib_grpcapi;

/**
 * Holds only static members and nested types, so every client and server in the process shares the
 * same cached descriptors.
 */
public final class StorageServiceGrpc {

  /**
   * The private constructor means this class is never instantiated; everything is reached through
   * its static members.
   */
  private StorageServiceGrpc() {}

  /**
   * Every method's full name is this prefix plus "/" and the method name, for example
   * "pb.rest.StorageService/OrderList", and it also names the ServiceDescriptor. The descriptor
   * builders below repeat the same text as a literal, so a rename must change both places or the
   * names will no longer match.
   */
  public static final java.lang.String SERVICE_NAME = "pb.rest.StorageService";

  /**
   * Holds the StorageConfigsList descriptor, which stays null until the getter first runs. It is
   * volatile so that any thread that reads a non-null value also sees a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<StorageConfigsReq,
      CommonResp> getStorageConfigsListMethod;

  /**
   * Returns the shared descriptor for the unary StorageConfigsList call, creating it on the first
   * call and returning the same instance afterwards.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "StorageConfigsList",
      requestType = StorageConfigsReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<StorageConfigsReq,
      CommonResp> getStorageConfigsListMethod() {
    // Copying the field into a local lets the common path read the volatile field only once.
    io.grpc.MethodDescriptor<StorageConfigsReq, CommonResp> getStorageConfigsListMethod;
    // This first check takes no lock, so once the descriptor exists, callers return without
    // contending for the class monitor.
    if ((getStorageConfigsListMethod = StorageServiceGrpc.getStorageConfigsListMethod) == null) {
      // Locks on the class object, the same monitor every getter and getServiceDescriptor use, so
      // at most one descriptor build in this class runs at a time.
      synchronized (StorageServiceGrpc.class) {
        // Checks again inside the lock because another thread may have built and stored the
        // descriptor between the first check and taking the lock. Without this check, two
        // different instances could be published.
        if ((getStorageConfigsListMethod = StorageServiceGrpc.getStorageConfigsListMethod) == null) {
          // Builds a UNARY descriptor named "pb.rest.StorageService/StorageConfigsList" that is
          // marked for local tracing sampling. Its protobuf-lite marshallers use each message's
          // default instance as the prototype for parsing bytes. Assigning the field and the local
          // in one expression publishes only the finished object.
          StorageServiceGrpc.getStorageConfigsListMethod = getStorageConfigsListMethod =
              io.grpc.MethodDescriptor.<StorageConfigsReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.StorageService", "StorageConfigsList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  StorageConfigsReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    // Never null here: either this call built the descriptor or an earlier call did.
    return getStorageConfigsListMethod;
  }

  /**
   * Holds the UserStorage descriptor and follows the same lazy, volatile pattern as the
   * StorageConfigsList cache.
   */
  private static volatile io.grpc.MethodDescriptor<UserStorageReq,
      CommonResp> getUserStorageMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserStorage",
      requestType = UserStorageReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UserStorageReq,
      CommonResp> getUserStorageMethod() {
    // Follows the same double-checked steps as getStorageConfigsListMethod; only the request type
    // UserStorageReq and the name "UserStorage" differ.
    io.grpc.MethodDescriptor<UserStorageReq, CommonResp> getUserStorageMethod;
    if ((getUserStorageMethod = StorageServiceGrpc.getUserStorageMethod) == null) {
      synchronized (StorageServiceGrpc.class) {
        if ((getUserStorageMethod = StorageServiceGrpc.getUserStorageMethod) == null) {
          StorageServiceGrpc.getUserStorageMethod = getUserStorageMethod =
              io.grpc.MethodDescriptor.<UserStorageReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.StorageService", "UserStorage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserStorageReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserStorageMethod;
  }

  /**
   * Holds the OrderList descriptor, which takes StorageOrderListReq requests.
   */
  private static volatile io.grpc.MethodDescriptor<StorageOrderListReq,
      CommonResp> getOrderListMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "OrderList",
      requestType = StorageOrderListReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<StorageOrderListReq,
      CommonResp> getOrderListMethod() {
    // Builds "pb.rest.StorageService/OrderList" once, using the same two checks around the class
    // lock as the other getters.
    io.grpc.MethodDescriptor<StorageOrderListReq, CommonResp> getOrderListMethod;
    if ((getOrderListMethod = StorageServiceGrpc.getOrderListMethod) == null) {
      synchronized (StorageServiceGrpc.class) {
        if ((getOrderListMethod = StorageServiceGrpc.getOrderListMethod) == null) {
          StorageServiceGrpc.getOrderListMethod = getOrderListMethod =
              io.grpc.MethodDescriptor.<StorageOrderListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.StorageService", "OrderList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  StorageOrderListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getOrderListMethod;
  }

  /**
   * Holds the OrderInfo descriptor, which takes StorageOrderInfoReq requests.
   */
  private static volatile io.grpc.MethodDescriptor<StorageOrderInfoReq,
      CommonResp> getOrderInfoMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "OrderInfo",
      requestType = StorageOrderInfoReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<StorageOrderInfoReq,
      CommonResp> getOrderInfoMethod() {
    // Builds "pb.rest.StorageService/OrderInfo" once and returns the cached instance on every
    // later call.
    io.grpc.MethodDescriptor<StorageOrderInfoReq, CommonResp> getOrderInfoMethod;
    if ((getOrderInfoMethod = StorageServiceGrpc.getOrderInfoMethod) == null) {
      synchronized (StorageServiceGrpc.class) {
        if ((getOrderInfoMethod = StorageServiceGrpc.getOrderInfoMethod) == null) {
          StorageServiceGrpc.getOrderInfoMethod = getOrderInfoMethod =
              io.grpc.MethodDescriptor.<StorageOrderInfoReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.StorageService", "OrderInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  StorageOrderInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getOrderInfoMethod;
  }

  /**
   * Holds the PackageList descriptor, which takes StoragePackageListReq requests.
   */
  private static volatile io.grpc.MethodDescriptor<StoragePackageListReq,
      CommonResp> getPackageListMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PackageList",
      requestType = StoragePackageListReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<StoragePackageListReq,
      CommonResp> getPackageListMethod() {
    // Builds "pb.rest.StorageService/PackageList" once, following the same double-checked pattern.
    io.grpc.MethodDescriptor<StoragePackageListReq, CommonResp> getPackageListMethod;
    if ((getPackageListMethod = StorageServiceGrpc.getPackageListMethod) == null) {
      synchronized (StorageServiceGrpc.class) {
        if ((getPackageListMethod = StorageServiceGrpc.getPackageListMethod) == null) {
          StorageServiceGrpc.getPackageListMethod = getPackageListMethod =
              io.grpc.MethodDescriptor.<StoragePackageListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.StorageService", "PackageList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  StoragePackageListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPackageListMethod;
  }

  /**
   * Holds the VideoSummary descriptor, which takes VideoSummaryReq requests.
   */
  private static volatile io.grpc.MethodDescriptor<VideoSummaryReq,
      CommonResp> getVideoSummaryMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "VideoSummary",
      requestType = VideoSummaryReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<VideoSummaryReq,
      CommonResp> getVideoSummaryMethod() {
    // Builds "pb.rest.StorageService/VideoSummary" once and returns the cached instance
    // afterwards.
    io.grpc.MethodDescriptor<VideoSummaryReq, CommonResp> getVideoSummaryMethod;
    if ((getVideoSummaryMethod = StorageServiceGrpc.getVideoSummaryMethod) == null) {
      synchronized (StorageServiceGrpc.class) {
        if ((getVideoSummaryMethod = StorageServiceGrpc.getVideoSummaryMethod) == null) {
          StorageServiceGrpc.getVideoSummaryMethod = getVideoSummaryMethod =
              io.grpc.MethodDescriptor.<VideoSummaryReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.StorageService", "VideoSummary"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  VideoSummaryReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getVideoSummaryMethod;
  }

  /**
   * Holds the VideoList descriptor, which takes VideoListReq requests.
   */
  private static volatile io.grpc.MethodDescriptor<VideoListReq,
      CommonResp> getVideoListMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "VideoList",
      requestType = VideoListReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<VideoListReq,
      CommonResp> getVideoListMethod() {
    // Builds "pb.rest.StorageService/VideoList" once under the class lock.
    io.grpc.MethodDescriptor<VideoListReq, CommonResp> getVideoListMethod;
    if ((getVideoListMethod = StorageServiceGrpc.getVideoListMethod) == null) {
      synchronized (StorageServiceGrpc.class) {
        if ((getVideoListMethod = StorageServiceGrpc.getVideoListMethod) == null) {
          StorageServiceGrpc.getVideoListMethod = getVideoListMethod =
              io.grpc.MethodDescriptor.<VideoListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.StorageService", "VideoList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  VideoListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getVideoListMethod;
  }

  /**
   * Holds the SwitchUserStorage descriptor, which takes SwitchUserStorageReq requests; like the
   * other seven, it answers with CommonResp.
   */
  private static volatile io.grpc.MethodDescriptor<SwitchUserStorageReq,
      CommonResp> getSwitchUserStorageMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SwitchUserStorage",
      requestType = SwitchUserStorageReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SwitchUserStorageReq,
      CommonResp> getSwitchUserStorageMethod() {
    // Builds "pb.rest.StorageService/SwitchUserStorage" once. Its string literal must stay equal
    // to the method name in the annotation above.
    io.grpc.MethodDescriptor<SwitchUserStorageReq, CommonResp> getSwitchUserStorageMethod;
    if ((getSwitchUserStorageMethod = StorageServiceGrpc.getSwitchUserStorageMethod) == null) {
      synchronized (StorageServiceGrpc.class) {
        if ((getSwitchUserStorageMethod = StorageServiceGrpc.getSwitchUserStorageMethod) == null) {
          StorageServiceGrpc.getSwitchUserStorageMethod = getSwitchUserStorageMethod =
              io.grpc.MethodDescriptor.<SwitchUserStorageReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.StorageService", "SwitchUserStorage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SwitchUserStorageReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSwitchUserStorageMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static StorageServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with the channel and default CallOptions. The stub's
    // private constructor is reachable here because this is the enclosing class.
    io.grpc.stub.AbstractStub.StubFactory<StorageServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StorageServiceStub>() {
        @java.lang.Override
        public StorageServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new StorageServiceStub(channel, options);
        }
      };
    // The returned stub carries default options. Methods such as withDeadline return new stubs
    // through build and leave this one unchanged.
    return StorageServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static StorageServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The factory is the only route callers have to the blocking stub's private constructor.
    io.grpc.stub.AbstractStub.StubFactory<StorageServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StorageServiceBlockingStub>() {
        @java.lang.Override
        public StorageServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new StorageServiceBlockingStub(channel, options);
        }
      };
    // Starts from default CallOptions. Without a deadline added through a with-method, a blocking
    // call can wait as long as the server takes.
    return StorageServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static StorageServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The factory produces future stubs for the base class in the same way as the other two
    // factories.
    io.grpc.stub.AbstractStub.StubFactory<StorageServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StorageServiceFutureStub>() {
        @java.lang.Override
        public StorageServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new StorageServiceFutureStub(channel, options);
        }
      };
    // Returns a stub whose calls hand back ListenableFuture results instead of blocking or taking
    // observers.
    return StorageServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server implementations subclass this and override the calls they support. Each call that is
   * not overridden answers UNIMPLEMENTED, and bindService wires all eight calls into one
   * ServerServiceDefinition.
   */
  public static abstract class StorageServiceImplBase implements io.grpc.BindableService {

    /**
     * An override should finish the call by sending one CommonResp with onNext and then
     * onCompleted, or by calling onError.
     */
    public void storageConfigsList(StorageConfigsReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // Ignores the request and closes the call with UNIMPLEMENTED status, so the client gets an
      // error rather than a call that never ends.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStorageConfigsListMethod(), responseObserver);
    }

    public void userStorage(UserStorageReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserStorageMethod(), responseObserver);
    }

    public void orderList(StorageOrderListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getOrderListMethod(), responseObserver);
    }

    public void orderInfo(StorageOrderInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getOrderInfoMethod(), responseObserver);
    }

    public void packageList(StoragePackageListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPackageListMethod(), responseObserver);
    }

    public void videoSummary(VideoSummaryReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVideoSummaryMethod(), responseObserver);
    }

    public void videoList(VideoListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVideoListMethod(), responseObserver);
    }

    /**
     * Like the seven defaults above it, this answers UNIMPLEMENTED until a subclass overrides it.
     */
    public void switchUserStorage(SwitchUserStorageReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSwitchUserStorageMethod(), responseObserver);
    }

    /**
     * Declared final so subclasses cannot change the routing. Each addMethod pairs a descriptor
     * with a MethodHandlers that holds this instance and the id its invoke switches on.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The builder starts from getServiceDescriptor, and on build it checks that every method in
      // that descriptor received a handler. Adding a call to the descriptor without adding it
      // here, or the reverse, therefore fails at build time.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getStorageConfigsListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                StorageConfigsReq,
                CommonResp>(
                  this, METHODID_STORAGE_CONFIGS_LIST)))
          .addMethod(
            getUserStorageMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UserStorageReq,
                CommonResp>(
                  this, METHODID_USER_STORAGE)))
          .addMethod(
            getOrderListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                StorageOrderListReq,
                CommonResp>(
                  this, METHODID_ORDER_LIST)))
          .addMethod(
            getOrderInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                StorageOrderInfoReq,
                CommonResp>(
                  this, METHODID_ORDER_INFO)))
          .addMethod(
            getPackageListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                StoragePackageListReq,
                CommonResp>(
                  this, METHODID_PACKAGE_LIST)))
          .addMethod(
            getVideoSummaryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                VideoSummaryReq,
                CommonResp>(
                  this, METHODID_VIDEO_SUMMARY)))
          .addMethod(
            getVideoListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                VideoListReq,
                CommonResp>(
                  this, METHODID_VIDEO_LIST)))
          .addMethod(
            getSwitchUserStorageMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SwitchUserStorageReq,
                CommonResp>(
                  this, METHODID_SWITCH_USER_STORAGE)))
          .build();
    }
  }

  /**
   * Each call on this stub returns at once, and the result or error arrives later on the given
   * StreamObserver.
   */
  public static final class StorageServiceStub extends io.grpc.stub.AbstractAsyncStub<StorageServiceStub> {
    /**
     * Instances come only from newStub or from build when call options change.
     */
    private StorageServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods call this to make a copy with changed CallOptions on the same
     * channel.
     */
    @java.lang.Override
    protected StorageServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StorageServiceStub(channel, callOptions);
    }

    /**
     * Sends one StorageConfigsReq and reports one CommonResp or an error to the observer.
     */
    public void storageConfigsList(StorageConfigsReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // newCall creates a fresh ClientCall with this stub's current options for each invocation.
      // asyncUnaryCall then sends the request, half-closes the stream and forwards the outcome to
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getStorageConfigsListMethod(), getCallOptions()), request, responseObserver);
    }

    public void userStorage(UserStorageReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // The pattern is the same for every method below; only the descriptor getter and request
      // type change.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserStorageMethod(), getCallOptions()), request, responseObserver);
    }

    public void orderList(StorageOrderListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getOrderListMethod(), getCallOptions()), request, responseObserver);
    }

    public void orderInfo(StorageOrderInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getOrderInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void packageList(StoragePackageListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPackageListMethod(), getCallOptions()), request, responseObserver);
    }

    public void videoSummary(VideoSummaryReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVideoSummaryMethod(), getCallOptions()), request, responseObserver);
    }

    public void videoList(VideoListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVideoListMethod(), getCallOptions()), request, responseObserver);
    }

    public void switchUserStorage(SwitchUserStorageReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // As with the other methods, this stub holds no state between calls beyond its channel and
      // options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSwitchUserStorageMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each call on this stub holds the calling thread until the server answers or the call fails.
   */
  public static final class StorageServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<StorageServiceBlockingStub> {
    private StorageServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Like the async stub, it is immutable, and option changes produce new instances through
      // build.
      super(channel, callOptions);
    }

    @java.lang.Override
    protected StorageServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StorageServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns the server's CommonResp directly.
     */
    public CommonResp storageConfigsList(StorageConfigsReq request) {
      // blockingUnaryCall throws StatusRuntimeException when the call ends with a non-OK status,
      // so callers must handle that instead of checking a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getStorageConfigsListMethod(), getCallOptions(), request);
    }

    public CommonResp userStorage(UserStorageReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserStorageMethod(), getCallOptions(), request);
    }

    public CommonResp orderList(StorageOrderListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getOrderListMethod(), getCallOptions(), request);
    }

    public CommonResp orderInfo(StorageOrderInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getOrderInfoMethod(), getCallOptions(), request);
    }

    public CommonResp packageList(StoragePackageListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPackageListMethod(), getCallOptions(), request);
    }

    public CommonResp videoSummary(VideoSummaryReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVideoSummaryMethod(), getCallOptions(), request);
    }

    public CommonResp videoList(VideoListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVideoListMethod(), getCallOptions(), request);
    }

    public CommonResp switchUserStorage(SwitchUserStorageReq request) {
      // Follows the same blocking rules; a failed SwitchUserStorage call surfaces as a thrown
      // status exception.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSwitchUserStorageMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each call on this stub returns a ListenableFuture that completes with the CommonResp or with
   * the failure.
   */
  public static final class StorageServiceFutureStub extends io.grpc.stub.AbstractFutureStub<StorageServiceFutureStub> {
    private StorageServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected StorageServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Copies keep the channel and take the new options, as in the other two stubs.
      return new StorageServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> storageConfigsList(
        StorageConfigsReq request) {
      // futureUnaryCall starts the call immediately. A failing status completes the future
      // exceptionally, and cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getStorageConfigsListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> userStorage(
        UserStorageReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserStorageMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> orderList(
        StorageOrderListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getOrderListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> orderInfo(
        StorageOrderInfoReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getOrderInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> packageList(
        StoragePackageListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPackageListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> videoSummary(
        VideoSummaryReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVideoSummaryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> videoList(
        VideoListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVideoListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> switchUserStorage(
        SwitchUserStorageReq request) {
      // The future for SwitchUserStorage behaves like the others and uses the descriptor from
      // getSwitchUserStorageMethod.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSwitchUserStorageMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids only select a branch in MethodHandlers.invoke and are never sent over the wire. They
   * must stay distinct, and each must be passed in bindService next to the descriptor with the
   * matching request type.
   */
  private static final int METHODID_STORAGE_CONFIGS_LIST = 0;
  private static final int METHODID_USER_STORAGE = 1;
  private static final int METHODID_ORDER_LIST = 2;
  private static final int METHODID_ORDER_INFO = 3;
  private static final int METHODID_PACKAGE_LIST = 4;
  private static final int METHODID_VIDEO_SUMMARY = 5;
  private static final int METHODID_VIDEO_LIST = 6;
  /**
   * Adding a call means adding an id here, a case in invoke, an addMethod in bindService and a
   * descriptor in getServiceDescriptor.
   */
  private static final int METHODID_SWITCH_USER_STORAGE = 7;

  /**
   * A single class implements every handler shape ServerCalls accepts, but bindService wraps it
   * only with asyncUnaryCall, so the unary invoke is the one used.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The server object whose overridable methods receive the routed calls; it is shared by all
     * eight handlers that one bindService creates.
     */
    private final StorageServiceImplBase serviceImpl;
    /**
     * The id chosen in bindService that fixes which service method this handler forwards to.
     */
    private final int methodId;

    /**
     * Stores both values without checks; routing depends only on the id passed in.
     */
    MethodHandlers(StorageServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Handles one unary request. The unchecked casts hold because bindService pairs each id with
     * the descriptor whose marshaller produced the request type cast here.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, a call to "pb.rest.StorageService/VideoList" reaches the handler built with
      // METHODID_VIDEO_LIST, which is 6. Case 6 then casts the request to VideoListReq and calls
      // serviceImpl.videoList.
      switch (methodId) {
        case METHODID_STORAGE_CONFIGS_LIST:
          serviceImpl.storageConfigsList((StorageConfigsReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_USER_STORAGE:
          serviceImpl.userStorage((UserStorageReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_ORDER_LIST:
          serviceImpl.orderList((StorageOrderListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_ORDER_INFO:
          serviceImpl.orderInfo((StorageOrderInfoReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_PACKAGE_LIST:
          serviceImpl.packageList((StoragePackageListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_VIDEO_SUMMARY:
          serviceImpl.videoSummary((VideoSummaryReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_VIDEO_LIST:
          serviceImpl.videoList((VideoListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_SWITCH_USER_STORAGE:
          serviceImpl.switchUserStorage((SwitchUserStorageReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        // Every id that bindService passes has a case above, so this branch throws only for an id
        // missing from the switch.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This is the entry point for client-streaming and bidirectional calls. The service defines no
     * such calls, and bindService registers only unary handlers.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // With no streaming ids listed, any id that reaches this switch falls to the default.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Holds the service descriptor, which stays null until getServiceDescriptor first runs; it is
   * volatile for the same publication reason as the method caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns one descriptor that names the service and lists all eight method descriptors.
   * bindService builds on it, so its method list decides which handlers the server must bind.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // The fast path reads the volatile field once and returns without locking after the first
    // call.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The method getters called below take this same class monitor again. Java locks are
      // reentrant, so the nested calls do not deadlock.
      synchronized (StorageServiceGrpc.class) {
        // Reads the field again under the lock in case another thread finished the build while
        // this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Each addMethod call may build its method descriptor on the spot. The resulting
          // ServiceDescriptor is stored and shared by every later caller.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getStorageConfigsListMethod())
              .addMethod(getUserStorageMethod())
              .addMethod(getOrderListMethod())
              .addMethod(getOrderInfoMethod())
              .addMethod(getPackageListMethod())
              .addMethod(getVideoSummaryMethod())
              .addMethod(getVideoListMethod())
              .addMethod(getSwitchUserStorageMethod())
              .build();
        }
      }
    }
    // Always returns the same instance once it has been built.
    return result;
  }
}
