/*
 * Describes the single unary H5Version call of pb.rest.VersionService and connects it to both
 * sides of gRPC. getH5VersionMethod lazily builds one shared MethodDescriptor with protobuf-lite
 * marshallers. Every client stub and the server binding fetch that descriptor, so they agree on
 * the name "pb.rest.VersionService/H5Version" and on the message encodings. Clients get async,
 * blocking or future stubs from the three static factories over a Channel. Servers extend
 * VersionServiceImplBase, or pass an AsyncService to bindService, which routes calls through
 * MethodHandlers by method id.
 */
package com.ixretro.lib_grpcapi;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Client stubs, server base and descriptors for pb.rest.VersionService (H5 offline package
 * versions). Its one method is unary and returns CommonResp.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class VersionServiceGrpc {

  private VersionServiceGrpc() {}

  /**
   * Service part of the full method name; generateFullMethodName joins it to "H5Version" with '/',
   * giving the same name the annotation below spells out.
   */
  public static final java.lang.String SERVICE_NAME = "pb.rest.VersionService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.H5VersionReq,
      com.ixretro.lib_grpcapi.CommonResp> getH5VersionMethod;

  /**
   * The annotation repeats the name, message types and UNARY kind that the descriptor below is
   * built with, so changing one side without the other leaves them out of step.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "H5Version",
      requestType = com.ixretro.lib_grpcapi.H5VersionReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.H5VersionReq,
      com.ixretro.lib_grpcapi.CommonResp> getH5VersionMethod() {
    // The volatile field is copied into this local, so the fast path reads it once and returns
    // exactly the value it checked.
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.H5VersionReq, com.ixretro.lib_grpcapi.CommonResp> getH5VersionMethod;
    // Double-checked locking: the check runs without the lock and again inside it, so concurrent
    // first callers build at most one descriptor and later calls skip synchronization.
    if ((getH5VersionMethod = VersionServiceGrpc.getH5VersionMethod) == null) {
      synchronized (VersionServiceGrpc.class) {
        if ((getH5VersionMethod = VersionServiceGrpc.getH5VersionMethod) == null) {
          // The default instances serve as prototypes that the lite marshallers use to parse bytes
          // into H5VersionReq and CommonResp. The field is assigned only after build() finishes,
          // and because it is volatile, readers never see a half-built descriptor.
          VersionServiceGrpc.getH5VersionMethod = getH5VersionMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.H5VersionReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "H5Version"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.H5VersionReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getH5VersionMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VersionServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with default CallOptions to make the first stub on
    // the channel.
    io.grpc.stub.AbstractStub.StubFactory<VersionServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VersionServiceStub>() {
        @java.lang.Override
        public VersionServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VersionServiceStub(channel, callOptions);
        }
      };
    return VersionServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VersionServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<VersionServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VersionServiceBlockingStub>() {
        @java.lang.Override
        public VersionServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VersionServiceBlockingStub(channel, callOptions);
        }
      };
    return VersionServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static VersionServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern again, producing the ListenableFuture variant.
    io.grpc.stub.AbstractStub.StubFactory<VersionServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VersionServiceFutureStub>() {
        @java.lang.Override
        public VersionServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VersionServiceFutureStub(channel, callOptions);
        }
      };
    return VersionServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public interface AsyncService {

    /**
     */
    default void h5Version(com.ixretro.lib_grpcapi.H5VersionReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      // Used when an implementation does not override h5Version; the call is closed with
      // UNIMPLEMENTED status on responseObserver.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getH5VersionMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service VersionService.
   */
  public static abstract class VersionServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses only supply h5Version; binding goes through the static bindService with
     * this object as the handler.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return VersionServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service VersionService.
   */
  public static final class VersionServiceStub
      extends io.grpc.stub.AbstractAsyncStub<VersionServiceStub> {
    /**
     * Private: callers obtain stubs through newStub, and build makes the derived copies.
     */
    private VersionServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when deriving a stub with changed CallOptions, such as a deadline;
     * returning the same class keeps the type through chained calls.
     */
    @java.lang.Override
    protected VersionServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VersionServiceStub(channel, callOptions);
    }

    /**
     */
    public void h5Version(com.ixretro.lib_grpcapi.H5VersionReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      // Starts a new ClientCall on each invocation with this stub's options and returns without
      // waiting; the single response and the completion or error arrive on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getH5VersionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service VersionService.
   */
  public static final class VersionServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<VersionServiceBlockingStub> {
    private VersionServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VersionServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VersionServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.ixretro.lib_grpcapi.CommonResp h5Version(com.ixretro.lib_grpcapi.H5VersionReq request) {
      // Blocks the calling thread until the response arrives; a failed call surfaces as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getH5VersionMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service VersionService.
   */
  public static final class VersionServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<VersionServiceFutureStub> {
    private VersionServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VersionServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VersionServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> h5Version(
        com.ixretro.lib_grpcapi.H5VersionReq request) {
      // Returns at once; the future completes with the response or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getH5VersionMethod(), getCallOptions()), request);
    }
  }

  /**
   * The only id handled by MethodHandlers; bindService passes it and invoke switches on it, so a
   * new RPC needs an id in both places.
   */
  private static final int METHODID_H5VERSION = 0;

  /**
   * One handler class covers all four call shapes; bindService wraps it with asyncUnaryCall, so
   * only the unary invoke below is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    /**
     * serviceImpl receives each dispatched call, and methodId selects which of its methods handles
     * it.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService creates this handler with H5VersionReq and
      // CommonResp as its type arguments for METHODID_H5VERSION.
      switch (methodId) {
        case METHODID_H5VERSION:
          serviceImpl.h5Version((com.ixretro.lib_grpcapi.H5VersionReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        default:
          // Reached only with an id that no case handles, which bindService never passes.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for streaming requests; the service has no streaming methods, so every id falls
     * through to the AssertionError.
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
   * The method is registered with the same descriptor the stubs use and wrapped by asyncUnaryCall,
   * so the runtime calls the unary invoke; the definition's name and method list come from
   * getServiceDescriptor and must match what is added here.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getH5VersionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.ixretro.lib_grpcapi.H5VersionReq,
              com.ixretro.lib_grpcapi.CommonResp>(
                service, METHODID_H5VERSION)))
        .build();
  }

  /**
   * Service descriptor cached lazily and shared by every bindService call.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VersionServiceGrpc.class) {
        result = serviceDescriptor;
        // Same double-checked build as getH5VersionMethod; the methods listed here must be the
        // ones bindService adds.
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getH5VersionMethod())
              .build();
        }
      }
    }
    return result;
  }
}
