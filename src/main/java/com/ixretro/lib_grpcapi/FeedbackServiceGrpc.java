/*
 * Describes a unary RPC service named pb.rest.FeedbackService with five methods, each taking its
 * own request message and returning CommonResp, and builds client stubs and a server base class on
 * top of those descriptions. Each method descriptor is built on first request and then cached in a
 * volatile static field, and getServiceDescriptor groups all five into one service descriptor. On
 * the client side, newStub, newBlockingStub and newFutureStub wrap a Channel in one of three stub
 * kinds, which open a new call for each request using the stub's CallOptions. On the server side,
 * a subclass of FeedbackServiceImplBase overrides the handlers it supports, and bindService routes
 * each incoming call through MethodHandlers, which dispatches on an integer id to the matching
 * handler.
 */
package com.ixretro.lib_grpcapi;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class FeedbackServiceGrpc {

  /**
   * Private constructor, so the class is never instantiated and serves only as a holder of static
   * members and nested types.
   */
  private FeedbackServiceGrpc() {}

  /**
   * Used as the service descriptor's name, but each method builder repeats the same literal when
   * forming its full method name, so a rename here must be made in all five builders too or the
   * descriptors will disagree.
   */
  public static final String SERVICE_NAME = "pb.rest.FeedbackService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AddTopicReq,
      com.ixretro.lib_grpcapi.CommonResp> getAddTopicMethod;

  /**
   * Double-checked lazy creation: the first unlocked read returns the cached descriptor on the
   * fast path, and the second read under the class lock stops two threads that both saw null from
   * each building a descriptor. The field is volatile, so a thread that reads a non-null value
   * sees a fully built descriptor. The full name comes out as "pb.rest.FeedbackService/AddTopic",
   * and both marshallers parse and serialize through protobuf-lite default instances.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AddTopicReq,
      com.ixretro.lib_grpcapi.CommonResp> getAddTopicMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AddTopicReq, com.ixretro.lib_grpcapi.CommonResp> getAddTopicMethod;
    // Reading the volatile field once into the local lets the method return the value it checked,
    // with no second volatile read between the check and the return.
    if ((getAddTopicMethod = FeedbackServiceGrpc.getAddTopicMethod) == null) {
      synchronized (FeedbackServiceGrpc.class) {
        if ((getAddTopicMethod = FeedbackServiceGrpc.getAddTopicMethod) == null) {
          // The chained assignment stores the new descriptor in both the shared field and the
          // local, so the return below yields it without rereading the field.
          FeedbackServiceGrpc.getAddTopicMethod = getAddTopicMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.AddTopicReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.FeedbackService", "AddTopic"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.AddTopicReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddTopicMethod;
  }

  /**
   * Cache for the GetTopicList descriptor; it stays null until the first call of the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetTopicListReq,
      com.ixretro.lib_grpcapi.CommonResp> getGetTopicListMethod;

  /**
   * Same locked lazy creation as getAddTopicMethod, producing full name
   * "pb.rest.FeedbackService/GetTopicList" with GetTopicListReq in and CommonResp out.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetTopicListReq,
      com.ixretro.lib_grpcapi.CommonResp> getGetTopicListMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetTopicListReq, com.ixretro.lib_grpcapi.CommonResp> getGetTopicListMethod;
    if ((getGetTopicListMethod = FeedbackServiceGrpc.getGetTopicListMethod) == null) {
      synchronized (FeedbackServiceGrpc.class) {
        if ((getGetTopicListMethod = FeedbackServiceGrpc.getGetTopicListMethod) == null) {
          FeedbackServiceGrpc.getGetTopicListMethod = getGetTopicListMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.GetTopicListReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.FeedbackService", "GetTopicList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.GetTopicListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTopicListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetTopicInfoReq,
      com.ixretro.lib_grpcapi.CommonResp> getGetTopicInfoMethod;

  /**
   * Same locked lazy creation as getAddTopicMethod, producing full name
   * "pb.rest.FeedbackService/GetTopicInfo" with GetTopicInfoReq in and CommonResp out.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetTopicInfoReq,
      com.ixretro.lib_grpcapi.CommonResp> getGetTopicInfoMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetTopicInfoReq, com.ixretro.lib_grpcapi.CommonResp> getGetTopicInfoMethod;
    if ((getGetTopicInfoMethod = FeedbackServiceGrpc.getGetTopicInfoMethod) == null) {
      synchronized (FeedbackServiceGrpc.class) {
        if ((getGetTopicInfoMethod = FeedbackServiceGrpc.getGetTopicInfoMethod) == null) {
          FeedbackServiceGrpc.getGetTopicInfoMethod = getGetTopicInfoMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.GetTopicInfoReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.FeedbackService", "GetTopicInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.GetTopicInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTopicInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AddCommentInfoReq,
      com.ixretro.lib_grpcapi.CommonResp> getAddCommentInfoMethod;

  /**
   * Same locked lazy creation as getAddTopicMethod, producing full name
   * "pb.rest.FeedbackService/AddCommentInfo" with AddCommentInfoReq in and CommonResp out.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AddCommentInfoReq,
      com.ixretro.lib_grpcapi.CommonResp> getAddCommentInfoMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AddCommentInfoReq, com.ixretro.lib_grpcapi.CommonResp> getAddCommentInfoMethod;
    if ((getAddCommentInfoMethod = FeedbackServiceGrpc.getAddCommentInfoMethod) == null) {
      synchronized (FeedbackServiceGrpc.class) {
        if ((getAddCommentInfoMethod = FeedbackServiceGrpc.getAddCommentInfoMethod) == null) {
          FeedbackServiceGrpc.getAddCommentInfoMethod = getAddCommentInfoMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.AddCommentInfoReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.FeedbackService", "AddCommentInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.AddCommentInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddCommentInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetCommentListReq,
      com.ixretro.lib_grpcapi.CommonResp> getGetCommentListMethod;

  /**
   * Same locked lazy creation as getAddTopicMethod, producing full name
   * "pb.rest.FeedbackService/GetCommentList" with GetCommentListReq in and CommonResp out.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetCommentListReq,
      com.ixretro.lib_grpcapi.CommonResp> getGetCommentListMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetCommentListReq, com.ixretro.lib_grpcapi.CommonResp> getGetCommentListMethod;
    if ((getGetCommentListMethod = FeedbackServiceGrpc.getGetCommentListMethod) == null) {
      synchronized (FeedbackServiceGrpc.class) {
        if ((getGetCommentListMethod = FeedbackServiceGrpc.getGetCommentListMethod) == null) {
          FeedbackServiceGrpc.getGetCommentListMethod = getGetCommentListMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.GetCommentListReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.FeedbackService", "GetCommentList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.GetCommentListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCommentListMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FeedbackServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory lets AbstractStub.newStub create the stub with default
    // CallOptions, since the stub constructors are private to this class.
    return FeedbackServiceStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<FeedbackServiceStub>() {
          @java.lang.Override
          public FeedbackServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new FeedbackServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static FeedbackServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Built the same way as newStub, but the resulting stub's methods block the calling thread
    // until the reply arrives.
    return FeedbackServiceBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<FeedbackServiceBlockingStub>() {
          @java.lang.Override
          public FeedbackServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new FeedbackServiceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FeedbackServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Built the same way as newStub, but the resulting stub's methods return a ListenableFuture
    // instead of taking an observer.
    return FeedbackServiceFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<FeedbackServiceFutureStub>() {
          @java.lang.Override
          public FeedbackServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new FeedbackServiceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Cached service descriptor; it stays null until getServiceDescriptor first runs and is then
   * shared by every caller, including bindService.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters. The getters called inside the
   * builder take the same class monitor again while it is already held, which works because Java
   * monitors are reentrant. Every method that bindService registers must appear in this
   * descriptor, so a new RPC has to be added both here and in bindService.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (FeedbackServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAddTopicMethod())
              .addMethod(getGetTopicListMethod())
              .addMethod(getGetTopicInfoMethod())
              .addMethod(getAddCommentInfoMethod())
              .addMethod(getGetCommentListMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Server base class to extend: any handler a subclass leaves alone answers through
   * asyncUnimplementedUnaryCall, which ends the call with UNIMPLEMENTED status for that method
   * instead of leaving the client waiting.
   */
  public static abstract class FeedbackServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 添加反馈
     * </pre>
     */
    public void addTopic(com.ixretro.lib_grpcapi.AddTopicReq request,
                         io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      // The descriptor passed in identifies which method the UNIMPLEMENTED error refers to; an
      // override must finish the call itself through responseObserver.
      asyncUnimplementedUnaryCall(getAddTopicMethod(), responseObserver);
    }

    /**
     * <pre>
     * 反馈列表
     * </pre>
     */
    public void getTopicList(com.ixretro.lib_grpcapi.GetTopicListReq request,
                             io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getGetTopicListMethod(), responseObserver);
    }

    /**
     * <pre>
     * 反馈详情
     * </pre>
     */
    public void getTopicInfo(com.ixretro.lib_grpcapi.GetTopicInfoReq request,
                             io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getGetTopicInfoMethod(), responseObserver);
    }

    /**
     * <pre>
     *评论
     * </pre>
     */
    public void addCommentInfo(com.ixretro.lib_grpcapi.AddCommentInfoReq request,
                               io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getAddCommentInfoMethod(), responseObserver);
    }

    /**
     * <pre>
     * 评论列表
     * </pre>
     */
    public void getCommentList(com.ixretro.lib_grpcapi.GetCommentListReq request,
                               io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getGetCommentListMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each descriptor is paired with a
     * MethodHandlers that carries this instance and a METHODID, and asyncUnaryCall adapts it into
     * a server call handler. The id must match the descriptor it is paired with, because
     * MethodHandlers picks the handler and casts the request by id alone; a mismatched id would
     * throw ClassCastException on the first incoming call.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getAddTopicMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.AddTopicReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_ADD_TOPIC)))
          .addMethod(
            getGetTopicListMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.GetTopicListReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_GET_TOPIC_LIST)))
          .addMethod(
            getGetTopicInfoMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.GetTopicInfoReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_GET_TOPIC_INFO)))
          .addMethod(
            getAddCommentInfoMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.AddCommentInfoReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_ADD_COMMENT_INFO)))
          .addMethod(
            getGetCommentListMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.GetCommentListReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_GET_COMMENT_LIST)))
          .build();
    }
  }

  /**
   * Async stub: each method opens a new ClientCall from the channel with this stub's CallOptions
   * and returns at once, and the reply or the error status is later delivered to the supplied
   * StreamObserver.
   */
  public static final class FeedbackServiceStub extends io.grpc.stub.AbstractAsyncStub<FeedbackServiceStub> {
    private FeedbackServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when it makes a copy with changed options, so copies keep this
     * concrete stub type.
     */
    @java.lang.Override
    protected FeedbackServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedbackServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 添加反馈
     * </pre>
     */
    public void addTopic(com.ixretro.lib_grpcapi.AddTopicReq request,
                         io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      // A fresh ClientCall is created per invocation, so one stub can serve many concurrent
      // requests.
      asyncUnaryCall(
          getChannel().newCall(getAddTopicMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 反馈列表
     * </pre>
     */
    public void getTopicList(com.ixretro.lib_grpcapi.GetTopicListReq request,
                             io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetTopicListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 反馈详情
     * </pre>
     */
    public void getTopicInfo(com.ixretro.lib_grpcapi.GetTopicInfoReq request,
                             io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetTopicInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *评论
     * </pre>
     */
    public void addCommentInfo(com.ixretro.lib_grpcapi.AddCommentInfoReq request,
                               io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAddCommentInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 评论列表
     * </pre>
     */
    public void getCommentList(com.ixretro.lib_grpcapi.GetCommentListReq request,
                               io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetCommentListMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each method waits on the calling thread until the server replies, returning the
   * CommonResp or throwing StatusRuntimeException when the call ends with a non-OK status.
   */
  public static final class FeedbackServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<FeedbackServiceBlockingStub> {
    private FeedbackServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub make copies with changed options that keep the blocking stub type.
     */
    @java.lang.Override
    protected FeedbackServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedbackServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 添加反馈
     * </pre>
     */
    public com.ixretro.lib_grpcapi.CommonResp addTopic(com.ixretro.lib_grpcapi.AddTopicReq request) {
      return blockingUnaryCall(
          getChannel(), getAddTopicMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 反馈列表
     * </pre>
     */
    public com.ixretro.lib_grpcapi.CommonResp getTopicList(com.ixretro.lib_grpcapi.GetTopicListReq request) {
      return blockingUnaryCall(
          getChannel(), getGetTopicListMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 反馈详情
     * </pre>
     */
    public com.ixretro.lib_grpcapi.CommonResp getTopicInfo(com.ixretro.lib_grpcapi.GetTopicInfoReq request) {
      return blockingUnaryCall(
          getChannel(), getGetTopicInfoMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *评论
     * </pre>
     */
    public com.ixretro.lib_grpcapi.CommonResp addCommentInfo(com.ixretro.lib_grpcapi.AddCommentInfoReq request) {
      return blockingUnaryCall(
          getChannel(), getAddCommentInfoMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 评论列表
     * </pre>
     */
    public com.ixretro.lib_grpcapi.CommonResp getCommentList(com.ixretro.lib_grpcapi.GetCommentListReq request) {
      return blockingUnaryCall(
          getChannel(), getGetCommentListMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method returns a ListenableFuture at once, which completes with the
   * CommonResp or fails with the call's status exception; cancelling the future cancels the
   * underlying call.
   */
  public static final class FeedbackServiceFutureStub extends io.grpc.stub.AbstractFutureStub<FeedbackServiceFutureStub> {
    private FeedbackServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub make copies with changed options that keep the future stub type.
     */
    @java.lang.Override
    protected FeedbackServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedbackServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 添加反馈
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> addTopic(
        com.ixretro.lib_grpcapi.AddTopicReq request) {
      return futureUnaryCall(
          getChannel().newCall(getAddTopicMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 反馈列表
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> getTopicList(
        com.ixretro.lib_grpcapi.GetTopicListReq request) {
      return futureUnaryCall(
          getChannel().newCall(getGetTopicListMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 反馈详情
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> getTopicInfo(
        com.ixretro.lib_grpcapi.GetTopicInfoReq request) {
      return futureUnaryCall(
          getChannel().newCall(getGetTopicInfoMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *评论
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> addCommentInfo(
        com.ixretro.lib_grpcapi.AddCommentInfoReq request) {
      return futureUnaryCall(
          getChannel().newCall(getAddCommentInfoMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 评论列表
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> getCommentList(
        com.ixretro.lib_grpcapi.GetCommentListReq request) {
      return futureUnaryCall(
          getChannel().newCall(getGetCommentListMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids shared by bindService and the switch in MethodHandlers.invoke; each must be distinct and
   * must have a case that casts to the request type of the descriptor it is bound with.
   */
  private static final int METHODID_ADD_TOPIC = 0;
  private static final int METHODID_GET_TOPIC_LIST = 1;
  private static final int METHODID_GET_TOPIC_INFO = 2;
  private static final int METHODID_ADD_COMMENT_INFO = 3;
  private static final int METHODID_GET_COMMENT_LIST = 4;

  /**
   * One instance per bound method, holding the service implementation and the id that selects
   * which of its handlers to call; it implements all four ServerCalls handler interfaces, but only
   * the unary invoke dispatches to a handler.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final FeedbackServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(FeedbackServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: casts the request and observer to the concrete types for methodId and
     * forwards them to the service handler. The unchecked observer cast holds only because
     * bindService pairs each id with the descriptor whose types match. An id with no case,
     * anything outside 0 to 4, reaches default and throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_ADD_TOPIC:
          serviceImpl.addTopic((com.ixretro.lib_grpcapi.AddTopicReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_GET_TOPIC_LIST:
          serviceImpl.getTopicList((com.ixretro.lib_grpcapi.GetTopicListReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_GET_TOPIC_INFO:
          serviceImpl.getTopicInfo((com.ixretro.lib_grpcapi.GetTopicInfoReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_ADD_COMMENT_INFO:
          serviceImpl.addCommentInfo((com.ixretro.lib_grpcapi.AddCommentInfoReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_GET_COMMENT_LIST:
          serviceImpl.getCommentList((com.ixretro.lib_grpcapi.GetCommentListReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point, required by the streaming interfaces this class implements; the
     * switch has only a default branch, so any call throws AssertionError. Every method
     * bindService registers goes through asyncUnaryCall, so calls bound there use the unary invoke
     * instead.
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
