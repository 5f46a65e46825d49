/*
 * Client and server plumbing for a unary-only RPC service named pb.rest.OrderService, which has
 * seven methods; each takes its own request message and answers with CommonResp. Each method
 * descriptor is built lazily under one shared class lock and then reused by the three client
 * stubs, the server base class and the service descriptor. Clients get a stub from newStub,
 * newBlockingStub or newFutureStub over a Channel. Servers subclass OrderServiceImplBase, override
 * the handlers they serve and register the result of bindService. On the server, bindService pairs
 * each descriptor with a MethodHandlers whose integer id routes incoming calls back to the
 * matching overridable method.
 */
package com.ixretro.lib_grpcapi;

/**
 * All members are static, and the private constructor below prevents instances, so callers use
 * only the static getters and stub factories.
 */
public final class OrderServiceGrpc {

  private OrderServiceGrpc() {}

  /**
   * Passed to ServiceDescriptor.newBuilder in getServiceDescriptor. Every descriptor getter
   * repeats the same literal in generateFullMethodName, so a rename has to change every copy or
   * the service name and its method names will disagree.
   */
  public static final String SERVICE_NAME = "pb.rest.OrderService";

  // Method descriptors, created lazily on first use.
  private static volatile io.grpc.MethodDescriptor<PaymentPrepareReq,
      CommonResp> getPaymentPrepareMethod;

  /**
   * Returns the shared descriptor for PaymentPrepare, building it on the first call with
   * double-checked locking. The full method name comes out as pb.rest.OrderService/PaymentPrepare
   * and the call type is UNARY. Each marshaller takes a message's default instance as the
   * prototype that incoming bytes are parsed into. Every later call, from any thread, returns the
   * same instance.
   */
  public static io.grpc.MethodDescriptor<PaymentPrepareReq,
      CommonResp> getPaymentPrepareMethod() {
    // Reads the volatile field once into a local, so the fast path costs a single volatile read
    // and returns exactly the value it tested.
    io.grpc.MethodDescriptor<PaymentPrepareReq, CommonResp> result = getPaymentPrepareMethod;
    if (result == null) {
      // The lock is the class monitor, which every descriptor getter and getServiceDescriptor
      // share, so at most one of them builds at a time.
      synchronized (OrderServiceGrpc.class) {
        // Reads the field again under the lock, because another thread may have finished building
        // between the unlocked check and taking the monitor; without this re-read two different
        // descriptors could be built.
        result = getPaymentPrepareMethod;
        if (result == null) {
          // Assigning the field and the local in one statement publishes the descriptor. Because
          // the field is volatile, a thread that sees it non-null also sees it fully built.
          getPaymentPrepareMethod = result =
              io.grpc.MethodDescriptor.<PaymentPrepareReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.OrderService", "PaymentPrepare"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PaymentPrepareReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return result;
  }

  private static volatile io.grpc.MethodDescriptor<OrderInfoReq,
      CommonResp> getInfoMethod;

  /**
   * Uses the same lazy double-checked build as getPaymentPrepareMethod; here the full name is
   * pb.rest.OrderService/Info, with an OrderInfoReq request marshaller.
   */
  public static io.grpc.MethodDescriptor<OrderInfoReq,
      CommonResp> getInfoMethod() {
    io.grpc.MethodDescriptor<OrderInfoReq, CommonResp> result = getInfoMethod;
    if (result == null) {
      synchronized (OrderServiceGrpc.class) {
        result = getInfoMethod;
        if (result == null) {
          getInfoMethod = result =
              io.grpc.MethodDescriptor.<OrderInfoReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.OrderService", "Info"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  OrderInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return result;
  }

  private static volatile io.grpc.MethodDescriptor<GetOrderTokenReq,
      CommonResp> getGetOrderTokenMethod;

  /**
   * Lazily builds the UNARY descriptor pb.rest.OrderService/GetOrderToken, which takes
   * GetOrderTokenReq and returns CommonResp, under the shared class lock.
   */
  public static io.grpc.MethodDescriptor<GetOrderTokenReq,
      CommonResp> getGetOrderTokenMethod() {
    io.grpc.MethodDescriptor<GetOrderTokenReq, CommonResp> result = getGetOrderTokenMethod;
    if (result == null) {
      synchronized (OrderServiceGrpc.class) {
        result = getGetOrderTokenMethod;
        if (result == null) {
          getGetOrderTokenMethod = result =
              io.grpc.MethodDescriptor.<GetOrderTokenReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.OrderService", "GetOrderToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetOrderTokenReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return result;
  }

  private static volatile io.grpc.MethodDescriptor<ListOrderPackageReq,
      CommonResp> getListOrderPackageMethod;

  /**
   * Lazily builds the UNARY descriptor pb.rest.OrderService/ListOrderPackage, which takes
   * ListOrderPackageReq and returns CommonResp, under the shared class lock.
   */
  public static io.grpc.MethodDescriptor<ListOrderPackageReq,
      CommonResp> getListOrderPackageMethod() {
    io.grpc.MethodDescriptor<ListOrderPackageReq, CommonResp> result = getListOrderPackageMethod;
    if (result == null) {
      synchronized (OrderServiceGrpc.class) {
        result = getListOrderPackageMethod;
        if (result == null) {
          getListOrderPackageMethod = result =
              io.grpc.MethodDescriptor.<ListOrderPackageReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.OrderService", "ListOrderPackage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListOrderPackageReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return result;
  }

  private static volatile io.grpc.MethodDescriptor<PackageOrderRecordReq,
      CommonResp> getPackageOrderRecordMethod;

  /**
   * Lazily builds the UNARY descriptor pb.rest.OrderService/PackageOrderRecord, which takes
   * PackageOrderRecordReq, using the same double-checked pattern.
   */
  public static io.grpc.MethodDescriptor<PackageOrderRecordReq,
      CommonResp> getPackageOrderRecordMethod() {
    io.grpc.MethodDescriptor<PackageOrderRecordReq, CommonResp> result = getPackageOrderRecordMethod;
    if (result == null) {
      synchronized (OrderServiceGrpc.class) {
        result = getPackageOrderRecordMethod;
        if (result == null) {
          getPackageOrderRecordMethod = result =
              io.grpc.MethodDescriptor.<PackageOrderRecordReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.OrderService", "PackageOrderRecord"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PackageOrderRecordReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return result;
  }

  private static volatile io.grpc.MethodDescriptor<CardRechargeInfoReq,
      CommonResp> getCardRechargeInfoMethod;

  /**
   * Lazily builds the UNARY descriptor pb.rest.OrderService/CardRechargeInfo, which takes
   * CardRechargeInfoReq, using the same double-checked pattern.
   */
  public static io.grpc.MethodDescriptor<CardRechargeInfoReq,
      CommonResp> getCardRechargeInfoMethod() {
    io.grpc.MethodDescriptor<CardRechargeInfoReq, CommonResp> result = getCardRechargeInfoMethod;
    if (result == null) {
      synchronized (OrderServiceGrpc.class) {
        result = getCardRechargeInfoMethod;
        if (result == null) {
          getCardRechargeInfoMethod = result =
              io.grpc.MethodDescriptor.<CardRechargeInfoReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.OrderService", "CardRechargeInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CardRechargeInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return result;
  }

  private static volatile io.grpc.MethodDescriptor<OrderListReq,
      CommonResp> getOrderListMethod;

  /**
   * The last of the seven descriptor getters. Adding an RPC means repeating this pattern and also
   * adding a method id, a case in MethodHandlers.invoke, a bindService entry and an addMethod call
   * in getServiceDescriptor.
   */
  public static io.grpc.MethodDescriptor<OrderListReq,
      CommonResp> getOrderListMethod() {
    io.grpc.MethodDescriptor<OrderListReq, CommonResp> result = getOrderListMethod;
    if (result == null) {
      synchronized (OrderServiceGrpc.class) {
        result = getOrderListMethod;
        if (result == null) {
          getOrderListMethod = result =
              io.grpc.MethodDescriptor.<OrderListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.OrderService", "OrderList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  OrderListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static OrderServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory is how AbstractStub.newStub creates the instance, since the stub
    // constructor is private; the blocking and future variants below use the same factory shape.
    return OrderServiceStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<OrderServiceStub>() {
          @Override
          public OrderServiceStub newStub(io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new OrderServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OrderServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made through this stub hold the calling thread until the server answers or the call
    // fails.
    return OrderServiceBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<OrderServiceBlockingStub>() {
          @Override
          public OrderServiceBlockingStub newStub(io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new OrderServiceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static OrderServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on this stub returns a ListenableFuture at once instead of taking an observer.
    return OrderServiceFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<OrderServiceFutureStub>() {
          @Override
          public OrderServiceFutureStub newStub(io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new OrderServiceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * <pre>
   *service order
   * </pre>
   */
  public static abstract class OrderServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     *创建订单支付信息
     * </pre>
     */
    public void paymentPrepare(PaymentPrepareReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // The default body completes responseObserver with an UNIMPLEMENTED status for
      // PaymentPrepare and ignores the request. A subclass that leaves this method alone still has
      // it bound by bindService, so callers receive that status instead of an exception.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPaymentPrepareMethod(), responseObserver);
    }

    /**
     * <pre>
     *订单信息
     * </pre>
     */
    public void info(OrderInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInfoMethod(), responseObserver);
    }

    public void getOrderToken(GetOrderTokenReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // Replies with UNIMPLEMENTED unless a subclass overrides it, like every handler in this
      // class.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOrderTokenMethod(), responseObserver);
    }

    /**
     * <pre>
     *套餐订单列表
     * </pre>
     */
    public void listOrderPackage(ListOrderPackageReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListOrderPackageMethod(), responseObserver);
    }

    /**
     * <pre>
     *套餐订单信息
     * </pre>
     */
    public void packageOrderRecord(PackageOrderRecordReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPackageOrderRecordMethod(), responseObserver);
    }

    /**
     * <pre>
     *卡片充值信息
     * </pre>
     */
    public void cardRechargeInfo(CardRechargeInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCardRechargeInfoMethod(), responseObserver);
    }

    /**
     * <pre>
     *订单列表
     * </pre>
     */
    public void orderList(OrderListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getOrderListMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each entry pairs a descriptor with a
     * MethodHandlers that holds this instance and a METHODID, and asyncUnaryCall adapts that
     * handler to a server call. At call time the id selects which overridable method receives the
     * request.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPaymentPrepareMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                PaymentPrepareReq,
                CommonResp>(
                  this, METHODID_PAYMENT_PREPARE)))
          .addMethod(
            getInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                OrderInfoReq,
                CommonResp>(
                  this, METHODID_INFO)))
          .addMethod(
            getGetOrderTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetOrderTokenReq,
                CommonResp>(
                  this, METHODID_GET_ORDER_TOKEN)))
          .addMethod(
            getListOrderPackageMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ListOrderPackageReq,
                CommonResp>(
                  this, METHODID_LIST_ORDER_PACKAGE)))
          .addMethod(
            getPackageOrderRecordMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                PackageOrderRecordReq,
                CommonResp>(
                  this, METHODID_PACKAGE_ORDER_RECORD)))
          .addMethod(
            getCardRechargeInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CardRechargeInfoReq,
                CommonResp>(
                  this, METHODID_CARD_RECHARGE_INFO)))
          .addMethod(
            getOrderListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                OrderListReq,
                CommonResp>(
                  this, METHODID_ORDER_LIST)))
          .build();
    }
  }

  /**
   * <pre>
   *service order
   * </pre>
   */
  public static final class OrderServiceStub extends io.grpc.stub.AbstractAsyncStub<OrderServiceStub> {
    /**
     * Private, so instances come only from newStub or from build below.
     */
    private OrderServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a with-method such as withDeadline changes the options. Each
     * such call therefore yields a new stub with the same channel and the updated CallOptions, and
     * this stub is left unchanged.
     */
    @Override
    protected OrderServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OrderServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     *创建订单支付信息
     * </pre>
     */
    public void paymentPrepare(PaymentPrepareReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // Starts a fresh ClientCall from the channel with this stub's options and returns without
      // waiting. The single response, or the error status, arrives later on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPaymentPrepareMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *订单信息
     * </pre>
     */
    public void info(OrderInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOrderToken(GetOrderTokenReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrderTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *套餐订单列表
     * </pre>
     */
    public void listOrderPackage(ListOrderPackageReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListOrderPackageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *套餐订单信息
     * </pre>
     */
    public void packageOrderRecord(PackageOrderRecordReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPackageOrderRecordMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *卡片充值信息
     * </pre>
     */
    public void cardRechargeInfo(CardRechargeInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCardRechargeInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *订单列表
     * </pre>
     */
    public void orderList(OrderListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // A new call is created on each invocation; nothing is kept on the stub between calls.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getOrderListMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   *service order
   * </pre>
   */
  public static final class OrderServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<OrderServiceBlockingStub> {
    /**
     * Reachable only through newBlockingStub and build.
     */
    private OrderServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected OrderServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OrderServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *创建订单支付信息
     * </pre>
     */
    public CommonResp paymentPrepare(PaymentPrepareReq request) {
      // blockingUnaryCall waits for the single CommonResp and returns it. A non-OK status is
      // thrown as a StatusRuntimeException rather than returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPaymentPrepareMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *订单信息
     * </pre>
     */
    public CommonResp info(OrderInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInfoMethod(), getCallOptions(), request);
    }

    public CommonResp getOrderToken(GetOrderTokenReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrderTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *套餐订单列表
     * </pre>
     */
    public CommonResp listOrderPackage(ListOrderPackageReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListOrderPackageMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *套餐订单信息
     * </pre>
     */
    public CommonResp packageOrderRecord(PackageOrderRecordReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPackageOrderRecordMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *卡片充值信息
     * </pre>
     */
    public CommonResp cardRechargeInfo(CardRechargeInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCardRechargeInfoMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *订单列表
     * </pre>
     */
    public CommonResp orderList(OrderListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getOrderListMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   *service order
   * </pre>
   */
  public static final class OrderServiceFutureStub extends io.grpc.stub.AbstractFutureStub<OrderServiceFutureStub> {
    /**
     * Private; instances come from newFutureStub or from build.
     */
    private OrderServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected OrderServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OrderServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     *创建订单支付信息
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> paymentPrepare(
        PaymentPrepareReq request) {
      // futureUnaryCall starts the call and returns a future that completes with the response or
      // fails with the call's status; cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPaymentPrepareMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *订单信息
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> info(
        OrderInfoReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> getOrderToken(
        GetOrderTokenReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOrderTokenMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *套餐订单列表
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> listOrderPackage(
        ListOrderPackageReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListOrderPackageMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *套餐订单信息
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> packageOrderRecord(
        PackageOrderRecordReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPackageOrderRecordMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *卡片充值信息
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> cardRechargeInfo(
        CardRechargeInfoReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCardRechargeInfoMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *订单列表
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> orderList(
        OrderListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getOrderListMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 to 6, one per RPC, are used only for routing inside MethodHandlers.invoke. Each id must
   * be unique and have a matching case there, and bindService must pass the id that fits the
   * descriptor it registers. For example, the Info entry passes 1, so a call to
   * pb.rest.OrderService/Info reaches case METHODID_INFO and then serviceImpl.info.
   */
  private static final int METHODID_PAYMENT_PREPARE = 0;
  private static final int METHODID_INFO = 1;
  private static final int METHODID_GET_ORDER_TOKEN = 2;
  private static final int METHODID_LIST_ORDER_PACKAGE = 3;
  private static final int METHODID_PACKAGE_ORDER_RECORD = 4;
  private static final int METHODID_CARD_RECHARGE_INFO = 5;
  private static final int METHODID_ORDER_LIST = 6;

  /**
   * bindService creates one instance per registered method, holding the service object and a
   * method id. UnaryMethod and ServerStreamingMethod share the two-argument invoke, which holds
   * every case; ClientStreamingMethod and BidiStreamingMethod share the one-argument invoke, which
   * has no cases.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final OrderServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(OrderServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_PAYMENT_PREPARE:
          serviceImpl.paymentPrepare((PaymentPrepareReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_INFO:
          serviceImpl.info((OrderInfoReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_GET_ORDER_TOKEN:
          serviceImpl.getOrderToken((GetOrderTokenReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_LIST_ORDER_PACKAGE:
          serviceImpl.listOrderPackage((ListOrderPackageReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_PACKAGE_ORDER_RECORD:
          serviceImpl.packageOrderRecord((PackageOrderRecordReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_CARD_RECHARGE_INFO:
          serviceImpl.cardRechargeInfo((CardRechargeInfoReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_ORDER_LIST:
          serviceImpl.orderList((OrderListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        default:
          // Reached only for an id with no case, which means a MethodHandlers was created with a
          // value outside 0 to 6.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No method in this service streams requests, so every id falls to the default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built once by getServiceDescriptor and read without a lock afterwards; it is volatile for the
   * same reason as the descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lists all seven methods under SERVICE_NAME, built lazily with the same double-checked pattern.
   * bindService calls this first, so registering a server also builds every method descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (OrderServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls the descriptor getters while already holding the class monitor. Java monitors
          // are reentrant, so the getters' own synchronized blocks do not deadlock here.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPaymentPrepareMethod())
              .addMethod(getInfoMethod())
              .addMethod(getGetOrderTokenMethod())
              .addMethod(getListOrderPackageMethod())
              .addMethod(getPackageOrderRecordMethod())
              .addMethod(getCardRechargeInfoMethod())
              .addMethod(getOrderListMethod())
              .build();
        }
      }
    }
    return result;
  }
}
