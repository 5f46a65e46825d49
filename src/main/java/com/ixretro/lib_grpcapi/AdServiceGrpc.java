/*
 * Defines the client and server bindings for a remote service with six unary calls, each taking
 * its own request message and answering with CommonResp. Each call has a method descriptor that is
 * built on first use and cached, and the service descriptor, the three client stubs and the server
 * base class all fetch descriptors through those getters, so they share one instance per call.
 * Clients get a stub from newStub, newBlockingStub or newFutureStub over a Channel. Servers
 * subclass AdServiceImplBase, override the calls they serve and register it; bindService then
 * routes each incoming call through MethodHandlers by an integer id.
 */
package com.ixretro.lib_grpcapi;

public final class AdServiceGrpc {

  /**
   * Private constructor: the class is used only through its static members and nested types.
   */
  private AdServiceGrpc() {}

  /**
   * Only getServiceDescriptor reads this constant; the method getters pass the same text as a
   * literal to generateFullMethodName, so a rename must touch both to keep the service and method
   * names in step.
   */
  public static final String SERVICE_NAME = "pb.rest.AdService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<AdRatioReq,
      CommonResp> getAdRatioMethod;

  /**
   * Builds the descriptor for the unary AdRatio call on first use and returns the cached one
   * afterwards, using double-checked locking: one volatile read on the fast path, and a locked
   * re-check so that two threads racing past the first null test still create only one instance.
   * The request and response marshallers come from protobuf-lite default instances, so messages
   * are serialized and parsed with protobuf lite.
   */
  public static io.grpc.MethodDescriptor<AdRatioReq,
      CommonResp> getAdRatioMethod() {
    // Local copy, so the volatile field is read only once per call when it is already set.
    io.grpc.MethodDescriptor<AdRatioReq, CommonResp> getAdRatioMethod;
    if ((getAdRatioMethod = AdServiceGrpc.getAdRatioMethod) == null) {
      synchronized (AdServiceGrpc.class) {
        // Re-read under the lock: another thread may have built the descriptor between the first
        // check and acquiring the monitor.
        if ((getAdRatioMethod = AdServiceGrpc.getAdRatioMethod) == null) {
          // The chained assignment publishes the built descriptor to the volatile field and keeps
          // it in the local for the return; the full method name becomes
          // pb.rest.AdService/AdRatio.
          AdServiceGrpc.getAdRatioMethod = getAdRatioMethod =
              io.grpc.MethodDescriptor.<AdRatioReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.AdService", "AdRatio"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AdRatioReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAdRatioMethod;
  }

  /**
   * Cached descriptor for AdOrderList; it stays null until its getter first runs, and the volatile
   * keyword makes the finished object visible to other threads.
   */
  private static volatile io.grpc.MethodDescriptor<AdOrderListReq,
      CommonResp> getAdOrderListMethod;

  /**
   * Same lazy, locked construction as getAdRatioMethod, here for the unary AdOrderList call, which
   * sends AdOrderListReq and receives CommonResp.
   */
  public static io.grpc.MethodDescriptor<AdOrderListReq,
      CommonResp> getAdOrderListMethod() {
    io.grpc.MethodDescriptor<AdOrderListReq, CommonResp> getAdOrderListMethod;
    if ((getAdOrderListMethod = AdServiceGrpc.getAdOrderListMethod) == null) {
      synchronized (AdServiceGrpc.class) {
        if ((getAdOrderListMethod = AdServiceGrpc.getAdOrderListMethod) == null) {
          AdServiceGrpc.getAdOrderListMethod = getAdOrderListMethod =
              io.grpc.MethodDescriptor.<AdOrderListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.AdService", "AdOrderList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AdOrderListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAdOrderListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<AdOrderInfoReq,
      CommonResp> getAdOrderInfoMethod;

  /**
   * Same lazy, locked construction, for the unary AdOrderInfo call with AdOrderInfoReq as the
   * request.
   */
  public static io.grpc.MethodDescriptor<AdOrderInfoReq,
      CommonResp> getAdOrderInfoMethod() {
    io.grpc.MethodDescriptor<AdOrderInfoReq, CommonResp> getAdOrderInfoMethod;
    if ((getAdOrderInfoMethod = AdServiceGrpc.getAdOrderInfoMethod) == null) {
      synchronized (AdServiceGrpc.class) {
        if ((getAdOrderInfoMethod = AdServiceGrpc.getAdOrderInfoMethod) == null) {
          AdServiceGrpc.getAdOrderInfoMethod = getAdOrderInfoMethod =
              io.grpc.MethodDescriptor.<AdOrderInfoReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.AdService", "AdOrderInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AdOrderInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAdOrderInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<AdRechargeInfoReq,
      CommonResp> getAdRechargeInfoMethod;

  /**
   * Same lazy, locked construction, for the unary AdRechargeInfo call with AdRechargeInfoReq as
   * the request.
   */
  public static io.grpc.MethodDescriptor<AdRechargeInfoReq,
      CommonResp> getAdRechargeInfoMethod() {
    io.grpc.MethodDescriptor<AdRechargeInfoReq, CommonResp> getAdRechargeInfoMethod;
    if ((getAdRechargeInfoMethod = AdServiceGrpc.getAdRechargeInfoMethod) == null) {
      synchronized (AdServiceGrpc.class) {
        if ((getAdRechargeInfoMethod = AdServiceGrpc.getAdRechargeInfoMethod) == null) {
          AdServiceGrpc.getAdRechargeInfoMethod = getAdRechargeInfoMethod =
              io.grpc.MethodDescriptor.<AdRechargeInfoReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.AdService", "AdRechargeInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AdRechargeInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAdRechargeInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<AdDetailReq,
      CommonResp> getAdDetailMethod;

  /**
   * Same lazy, locked construction, for the unary AdDetail call with AdDetailReq as the request.
   */
  public static io.grpc.MethodDescriptor<AdDetailReq,
      CommonResp> getAdDetailMethod() {
    io.grpc.MethodDescriptor<AdDetailReq, CommonResp> getAdDetailMethod;
    if ((getAdDetailMethod = AdServiceGrpc.getAdDetailMethod) == null) {
      synchronized (AdServiceGrpc.class) {
        if ((getAdDetailMethod = AdServiceGrpc.getAdDetailMethod) == null) {
          AdServiceGrpc.getAdDetailMethod = getAdDetailMethod =
              io.grpc.MethodDescriptor.<AdDetailReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.AdService", "AdDetail"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AdDetailReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAdDetailMethod;
  }

  private static volatile io.grpc.MethodDescriptor<AdNotifyReq,
      CommonResp> getAdNotifyMethod;

  /**
   * Same lazy, locked construction, for the unary AdNotify call, the last of the six getters that
   * getServiceDescriptor adds in order.
   */
  public static io.grpc.MethodDescriptor<AdNotifyReq,
      CommonResp> getAdNotifyMethod() {
    io.grpc.MethodDescriptor<AdNotifyReq, CommonResp> getAdNotifyMethod;
    if ((getAdNotifyMethod = AdServiceGrpc.getAdNotifyMethod) == null) {
      synchronized (AdServiceGrpc.class) {
        if ((getAdNotifyMethod = AdServiceGrpc.getAdNotifyMethod) == null) {
          AdServiceGrpc.getAdNotifyMethod = getAdNotifyMethod =
              io.grpc.MethodDescriptor.<AdNotifyReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.AdService", "AdNotify"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AdNotifyReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAdNotifyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AdServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the grpc base class create the stub with default call options;
    // later copies with other options go through AdServiceStub.build instead. Calls on the
    // returned stub return at once and report to a StreamObserver.
    return AdServiceStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AdServiceStub>() {
      @java.lang.Override
      public AdServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new AdServiceStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AdServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls on this stub hold the calling thread until the server answers or the call fails.
    return AdServiceBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AdServiceBlockingStub>() {
      @java.lang.Override
      public AdServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new AdServiceBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AdServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on this stub returns a Guava ListenableFuture right away; the future completes
    // with the CommonResp or fails with the call's status.
    return AdServiceFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AdServiceFutureStub>() {
      @java.lang.Override
      public AdServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new AdServiceFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Cached descriptor of the whole service, built by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, with the same double-checked locking as the method
   * getters. Calling those getters while holding the class monitor works because Java monitors are
   * reentrant, and it makes each method descriptor exist before it is added; the builder receives
   * all six in the order the getters are declared.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AdServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAdRatioMethod())
              .addMethod(getAdOrderListMethod())
              .addMethod(getAdOrderInfoMethod())
              .addMethod(getAdRechargeInfoMethod())
              .addMethod(getAdDetailMethod())
              .addMethod(getAdNotifyMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Server-side base: a subclass overrides the calls it serves and is registered with a gRPC
   * server through bindService. Each call it does not override answers the client with an
   * UNIMPLEMENTED status.
   */
  public static abstract class AdServiceImplBase implements io.grpc.BindableService {

    public void adRatio(AdRatioReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // Default body: ends the AdRatio call with UNIMPLEMENTED and ignores the request.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAdRatioMethod(), responseObserver);
    }

    public void adOrderList(AdOrderListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAdOrderListMethod(), responseObserver);
    }

    public void adOrderInfo(AdOrderInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAdOrderInfoMethod(), responseObserver);
    }

    public void adRechargeInfo(AdRechargeInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAdRechargeInfoMethod(), responseObserver);
    }

    public void adDetail(AdDetailReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAdDetailMethod(), responseObserver);
    }

    public void adNotify(AdNotifyReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAdNotifyMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing: it pairs each method descriptor with a
     * MethodHandlers holding this instance and the matching METHODID constant, wrapped as a unary
     * server handler. If an id and a descriptor were paired wrongly, the casts in
     * MethodHandlers.invoke would meet a request of the wrong type.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getAdRatioMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AdRatioReq,
                CommonResp>(
                  this, METHODID_AD_RATIO)))
          .addMethod(
            getAdOrderListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AdOrderListReq,
                CommonResp>(
                  this, METHODID_AD_ORDER_LIST)))
          .addMethod(
            getAdOrderInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AdOrderInfoReq,
                CommonResp>(
                  this, METHODID_AD_ORDER_INFO)))
          .addMethod(
            getAdRechargeInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AdRechargeInfoReq,
                CommonResp>(
                  this, METHODID_AD_RECHARGE_INFO)))
          .addMethod(
            getAdDetailMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AdDetailReq,
                CommonResp>(
                  this, METHODID_AD_DETAIL)))
          .addMethod(
            getAdNotifyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AdNotifyReq,
                CommonResp>(
                  this, METHODID_AD_NOTIFY)))
          .build();
    }
  }

  /**
   * Asynchronous client stub: each call starts the request and returns without waiting; the
   * response or error arrives on the given StreamObserver.
   */
  public static final class AdServiceStub extends io.grpc.stub.AbstractAsyncStub<AdServiceStub> {
    private AdServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Instances come only from the factory in newStub and from build, because the constructor is
      // private.
      super(channel, callOptions);
    }

    /**
     * Used by the grpc base class to make a copy when call options change, for example when a
     * deadline is added, keeping the same channel.
     */
    @java.lang.Override
    protected AdServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdServiceStub(channel, callOptions);
    }

    public void adRatio(AdRatioReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // Creates a new ClientCall from the channel with this stub's options on each invocation, so
      // one stub can serve many calls.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAdRatioMethod(), getCallOptions()), request, responseObserver);
    }

    public void adOrderList(AdOrderListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAdOrderListMethod(), getCallOptions()), request, responseObserver);
    }

    public void adOrderInfo(AdOrderInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAdOrderInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void adRechargeInfo(AdRechargeInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAdRechargeInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void adDetail(AdDetailReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAdDetailMethod(), getCallOptions()), request, responseObserver);
    }

    public void adNotify(AdNotifyReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAdNotifyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each call returns the CommonResp directly.
   */
  public static final class AdServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AdServiceBlockingStub> {
    private AdServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdServiceBlockingStub(channel, callOptions);
    }

    public CommonResp adRatio(AdRatioReq request) {
      // blockingUnaryCall waits for the single response and throws StatusRuntimeException if the
      // call ends with a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAdRatioMethod(), getCallOptions(), request);
    }

    public CommonResp adOrderList(AdOrderListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAdOrderListMethod(), getCallOptions(), request);
    }

    public CommonResp adOrderInfo(AdOrderInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAdOrderInfoMethod(), getCallOptions(), request);
    }

    public CommonResp adRechargeInfo(AdRechargeInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAdRechargeInfoMethod(), getCallOptions(), request);
    }

    public CommonResp adDetail(AdDetailReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAdDetailMethod(), getCallOptions(), request);
    }

    public CommonResp adNotify(AdNotifyReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAdNotifyMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client stub; the caller attaches callbacks to, or waits on, the returned
   * ListenableFuture.
   */
  public static final class AdServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AdServiceFutureStub> {
    private AdServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> adRatio(
        AdRatioReq request) {
      // Starts the call immediately; cancelling the returned future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAdRatioMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> adOrderList(
        AdOrderListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAdOrderListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> adOrderInfo(
        AdOrderInfoReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAdOrderInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> adRechargeInfo(
        AdRechargeInfoReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAdRechargeInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> adDetail(
        AdDetailReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAdDetailMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> adNotify(
        AdNotifyReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAdNotifyMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 to 5 select the branch in MethodHandlers.invoke; each must be distinct and must match
   * the id that bindService pairs with the same call's descriptor.
   */
  private static final int METHODID_AD_RATIO = 0;
  private static final int METHODID_AD_ORDER_LIST = 1;
  private static final int METHODID_AD_ORDER_INFO = 2;
  private static final int METHODID_AD_RECHARGE_INFO = 3;
  private static final int METHODID_AD_DETAIL = 4;
  private static final int METHODID_AD_NOTIFY = 5;

  /**
   * Adapter that gRPC's server call helpers invoke; it forwards each call to the service
   * implementation chosen by methodId. It declares all four handler shapes, but only the unary
   * invoke routes anywhere, because every method of this service is unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Shared by all six handlers created in one bindService call.
     */
    private final AdServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AdServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each branch casts the generic request and observer to the concrete types for that id; the
      // casts match because bindService pairs the id with the descriptor whose marshaller produced
      // the request.
      switch (methodId) {
        case METHODID_AD_RATIO:
          serviceImpl.adRatio((AdRatioReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_AD_ORDER_LIST:
          serviceImpl.adOrderList((AdOrderListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_AD_ORDER_INFO:
          serviceImpl.adOrderInfo((AdOrderInfoReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_AD_RECHARGE_INFO:
          serviceImpl.adRechargeInfo((AdRechargeInfoReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_AD_DETAIL:
          serviceImpl.adDetail((AdDetailReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_AD_NOTIFY:
          serviceImpl.adNotify((AdNotifyReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        default:
          // Reached only for an id outside 0 to 5.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point: no streaming method is registered, so every id falls to the default
     * and throws AssertionError.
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
}
