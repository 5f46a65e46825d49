/*
 * Describes a remote user-account service with seventeen unary calls, each taking its own request
 * message and answering with a CommonResp, and builds gRPC client stubs and a server base class on
 * top of it. Method descriptors are built lazily and cached in volatile static fields. Each one
 * fixes a call's full name and its protobuf-lite marshallers, and every stub method and server
 * binding fetches them through their getters. Clients get a stub flavour from newStub,
 * newBlockingStub or newFutureStub on a Channel. Servers subclass UserServiceImplBase, whose
 * bindService pairs each descriptor with a MethodHandlers keyed by an integer id, and
 * getServiceDescriptor gathers all descriptors under SERVICE_NAME.
 */
package com.ixretro.lib_grpcapi;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class UserServiceGrpc {

  /**
   * No instances are possible; the class serves only as a namespace for static descriptors, stub
   * factories and the nested stub and service types.
   */
  private UserServiceGrpc() {}

  /**
   * Fully qualified service name that getServiceDescriptor uses when grouping the method
   * descriptors. Joined with a method name it forms call paths such as pb.rest.UserService/Login.
   * Each descriptor getter repeats this same literal rather than referring to the constant, so
   * renaming the service means changing every copy to match.
   */
  public static final String SERVICE_NAME = "pb.rest.UserService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AutoLoginReq,
      com.ixretro.lib_grpcapi.CommonResp> getAutoLoginMethod;

  /**
   * Returns the one shared descriptor for AutoLogin and builds it on first use, so all threads end
   * up with the same instance. The descriptor is unary, named pb.rest.UserService/AutoLogin, reads
   * AutoLoginReq and writes CommonResp. The server binding, every stub call and the service
   * descriptor all reach it through this getter, never through the field.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AutoLoginReq,
      com.ixretro.lib_grpcapi.CommonResp> getAutoLoginMethod() {
    // Local copy, so that on the common path the volatile field is read once instead of twice.
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AutoLoginReq, com.ixretro.lib_grpcapi.CommonResp> getAutoLoginMethod;
    // Fast path: once the field is non-null the value is returned without taking the class lock,
    // which keeps repeated stub calls cheap.
    if ((getAutoLoginMethod = UserServiceGrpc.getAutoLoginMethod) == null) {
      // Locks on the class object, the same monitor used by every other getter here and by
      // getServiceDescriptor, so all lazy initialisations in this class serialise against one
      // another.
      synchronized (UserServiceGrpc.class) {
        // Re-check under the lock, because another thread may have built and published the
        // descriptor between the first check and acquiring the monitor. Without this second check
        // two distinct descriptors for the same call could exist.
        if ((getAutoLoginMethod = UserServiceGrpc.getAutoLoginMethod) == null) {
          // The field is written only after build() returns, and because it is volatile, any
          // thread that later reads it as non-null also sees the fully built object. The
          // marshallers come from getDefaultInstance(), which lets the library parse incoming
          // bytes into AutoLoginReq and CommonResp. setSampledToLocalTracing(true) opts the call
          // into local tracing samples.
          UserServiceGrpc.getAutoLoginMethod = getAutoLoginMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.AutoLoginReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "AutoLogin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.AutoLoginReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    // The local is non-null whichever branch ran: the fast-path read, a value another thread
    // published before the lock was taken, or the descriptor just built here.
    return getAutoLoginMethod;
  }

  /**
   * Cache for the Register descriptor; it stays null until getRegisterMethod first runs, then
   * keeps that one value for the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RegisterReq,
      com.ixretro.lib_grpcapi.CommonResp> getRegisterMethod;

  /**
   * Same double-checked lazy construction as getAutoLoginMethod, producing the unary descriptor
   * pb.rest.UserService/Register, with RegisterReq in and CommonResp out.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RegisterReq,
      com.ixretro.lib_grpcapi.CommonResp> getRegisterMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RegisterReq, com.ixretro.lib_grpcapi.CommonResp> getRegisterMethod;
    if ((getRegisterMethod = UserServiceGrpc.getRegisterMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getRegisterMethod = UserServiceGrpc.getRegisterMethod) == null) {
          // The method name given to generateFullMethodName must match the server's method name
          // exactly. For example, "pb.rest.UserService" plus "Register" yields the path
          // pb.rest.UserService/Register, which the server matches against its registry.
          UserServiceGrpc.getRegisterMethod = getRegisterMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.RegisterReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "Register"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.RegisterReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getRegisterMethod;
  }

  /**
   * Cache for the Login descriptor, filled once by getLoginMethod under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.LoginReq,
      com.ixretro.lib_grpcapi.CommonResp> getLoginMethod;

  /**
   * Builds or returns the unary descriptor pb.rest.UserService/Login, whose request marshaller
   * parses LoginReq and whose response marshaller parses CommonResp.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.LoginReq,
      com.ixretro.lib_grpcapi.CommonResp> getLoginMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.LoginReq, com.ixretro.lib_grpcapi.CommonResp> getLoginMethod;
    if ((getLoginMethod = UserServiceGrpc.getLoginMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getLoginMethod = UserServiceGrpc.getLoginMethod) == null) {
          UserServiceGrpc.getLoginMethod = getLoginMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.LoginReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "Login"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.LoginReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getLoginMethod;
  }

  /**
   * Cache for the LogOut descriptor. The Java names use LogOut while the request type is
   * LogoutReq; both spellings must stay as they are for the wire name and the message type to line
   * up.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.LogoutReq,
      com.ixretro.lib_grpcapi.CommonResp> getLogOutMethod;

  /**
   * Lazily builds the unary descriptor pb.rest.UserService/LogOut, carrying a LogoutReq and
   * returning a CommonResp; the capital O in the method name is part of the path the server
   * matches.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.LogoutReq,
      com.ixretro.lib_grpcapi.CommonResp> getLogOutMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.LogoutReq, com.ixretro.lib_grpcapi.CommonResp> getLogOutMethod;
    if ((getLogOutMethod = UserServiceGrpc.getLogOutMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getLogOutMethod = UserServiceGrpc.getLogOutMethod) == null) {
          UserServiceGrpc.getLogOutMethod = getLogOutMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.LogoutReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "LogOut"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.LogoutReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getLogOutMethod;
  }

  /**
   * Cache for the UnRegister descriptor, written at most once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UnRegisterReq,
      com.ixretro.lib_grpcapi.CommonResp> getUnRegisterMethod;

  /**
   * Returns the unary descriptor pb.rest.UserService/UnRegister, whose request type is
   * UnRegisterReq and whose response type is CommonResp, building it the first time it is asked
   * for.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UnRegisterReq,
      com.ixretro.lib_grpcapi.CommonResp> getUnRegisterMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UnRegisterReq, com.ixretro.lib_grpcapi.CommonResp> getUnRegisterMethod;
    if ((getUnRegisterMethod = UserServiceGrpc.getUnRegisterMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUnRegisterMethod = UserServiceGrpc.getUnRegisterMethod) == null) {
          UserServiceGrpc.getUnRegisterMethod = getUnRegisterMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.UnRegisterReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "UnRegister"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.UnRegisterReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getUnRegisterMethod;
  }

  /**
   * Cache for the ResetPwd descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ResetPwdReq,
      com.ixretro.lib_grpcapi.CommonResp> getResetPwdMethod;

  /**
   * Double-checked lazy build of the unary descriptor pb.rest.UserService/ResetPwd, which takes a
   * ResetPwdReq and answers with a CommonResp.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ResetPwdReq,
      com.ixretro.lib_grpcapi.CommonResp> getResetPwdMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ResetPwdReq, com.ixretro.lib_grpcapi.CommonResp> getResetPwdMethod;
    if ((getResetPwdMethod = UserServiceGrpc.getResetPwdMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getResetPwdMethod = UserServiceGrpc.getResetPwdMethod) == null) {
          UserServiceGrpc.getResetPwdMethod = getResetPwdMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ResetPwdReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "ResetPwd"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ResetPwdReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getResetPwdMethod;
  }

  /**
   * Cache for the ModifyPwd descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ModifyPwdReq,
      com.ixretro.lib_grpcapi.CommonResp> getModifyPwdMethod;

  /**
   * Returns the unary descriptor pb.rest.UserService/ModifyPwd, mapping ModifyPwdReq to
   * CommonResp, and creates it only on the first call.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ModifyPwdReq,
      com.ixretro.lib_grpcapi.CommonResp> getModifyPwdMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ModifyPwdReq, com.ixretro.lib_grpcapi.CommonResp> getModifyPwdMethod;
    if ((getModifyPwdMethod = UserServiceGrpc.getModifyPwdMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getModifyPwdMethod = UserServiceGrpc.getModifyPwdMethod) == null) {
          UserServiceGrpc.getModifyPwdMethod = getModifyPwdMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ModifyPwdReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "ModifyPwd"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ModifyPwdReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getModifyPwdMethod;
  }

  /**
   * Cache for the GetJavaToken descriptor; the doubled Get in the field and getter names comes
   * from prefixing get to the call name GetJavaToken.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetJavaTokenReq,
      com.ixretro.lib_grpcapi.CommonResp> getGetJavaTokenMethod;

  /**
   * Lazily builds the unary descriptor pb.rest.UserService/GetJavaToken, which sends a
   * GetJavaTokenReq and expects a CommonResp.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetJavaTokenReq,
      com.ixretro.lib_grpcapi.CommonResp> getGetJavaTokenMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GetJavaTokenReq, com.ixretro.lib_grpcapi.CommonResp> getGetJavaTokenMethod;
    if ((getGetJavaTokenMethod = UserServiceGrpc.getGetJavaTokenMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetJavaTokenMethod = UserServiceGrpc.getGetJavaTokenMethod) == null) {
          UserServiceGrpc.getGetJavaTokenMethod = getGetJavaTokenMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.GetJavaTokenReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "GetJavaToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.GetJavaTokenReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetJavaTokenMethod;
  }

  /**
   * Cache for the UserRemind descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UserRemindReq,
      com.ixretro.lib_grpcapi.CommonResp> getUserRemindMethod;

  /**
   * Returns the unary descriptor pb.rest.UserService/UserRemind, with UserRemindReq as the request
   * and CommonResp as the reply, built once under the class lock.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UserRemindReq,
      com.ixretro.lib_grpcapi.CommonResp> getUserRemindMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UserRemindReq, com.ixretro.lib_grpcapi.CommonResp> getUserRemindMethod;
    if ((getUserRemindMethod = UserServiceGrpc.getUserRemindMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUserRemindMethod = UserServiceGrpc.getUserRemindMethod) == null) {
          UserServiceGrpc.getUserRemindMethod = getUserRemindMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.UserRemindReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "UserRemind"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.UserRemindReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getUserRemindMethod;
  }

  /**
   * Cache for the ThirdLogin descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdLoginReq,
      com.ixretro.lib_grpcapi.CommonResp> getThirdLoginMethod;

  /**
   * Double-checked lazy build of the unary descriptor pb.rest.UserService/ThirdLogin, which
   * carries a ThirdLoginReq and returns a CommonResp.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdLoginReq,
      com.ixretro.lib_grpcapi.CommonResp> getThirdLoginMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdLoginReq, com.ixretro.lib_grpcapi.CommonResp> getThirdLoginMethod;
    if ((getThirdLoginMethod = UserServiceGrpc.getThirdLoginMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getThirdLoginMethod = UserServiceGrpc.getThirdLoginMethod) == null) {
          UserServiceGrpc.getThirdLoginMethod = getThirdLoginMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ThirdLoginReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "ThirdLogin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ThirdLoginReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getThirdLoginMethod;
  }

  /**
   * Cache for the ThirdBind descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdBindReq,
      com.ixretro.lib_grpcapi.CommonResp> getThirdBindMethod;

  /**
   * Returns the unary descriptor pb.rest.UserService/ThirdBind, which turns a ThirdBindReq into a
   * CommonResp. It is a separate call from UserBindThird below, with its own request type and
   * path.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdBindReq,
      com.ixretro.lib_grpcapi.CommonResp> getThirdBindMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdBindReq, com.ixretro.lib_grpcapi.CommonResp> getThirdBindMethod;
    if ((getThirdBindMethod = UserServiceGrpc.getThirdBindMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getThirdBindMethod = UserServiceGrpc.getThirdBindMethod) == null) {
          UserServiceGrpc.getThirdBindMethod = getThirdBindMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ThirdBindReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "ThirdBind"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ThirdBindReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getThirdBindMethod;
  }

  /**
   * Cache for the UserBindThird descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UserBindThirdReq,
      com.ixretro.lib_grpcapi.CommonResp> getUserBindThirdMethod;

  /**
   * Lazily builds the unary descriptor pb.rest.UserService/UserBindThird, mapping UserBindThirdReq
   * to CommonResp.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UserBindThirdReq,
      com.ixretro.lib_grpcapi.CommonResp> getUserBindThirdMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UserBindThirdReq, com.ixretro.lib_grpcapi.CommonResp> getUserBindThirdMethod;
    if ((getUserBindThirdMethod = UserServiceGrpc.getUserBindThirdMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUserBindThirdMethod = UserServiceGrpc.getUserBindThirdMethod) == null) {
          UserServiceGrpc.getUserBindThirdMethod = getUserBindThirdMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.UserBindThirdReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "UserBindThird"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.UserBindThirdReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getUserBindThirdMethod;
  }

  /**
   * Cache for the ThirdUnbind descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdUnbindReq,
      com.ixretro.lib_grpcapi.CommonResp> getThirdUnbindMethod;

  /**
   * Returns the unary descriptor pb.rest.UserService/ThirdUnbind, with ThirdUnbindReq in and
   * CommonResp out, built only on first use.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdUnbindReq,
      com.ixretro.lib_grpcapi.CommonResp> getThirdUnbindMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdUnbindReq, com.ixretro.lib_grpcapi.CommonResp> getThirdUnbindMethod;
    if ((getThirdUnbindMethod = UserServiceGrpc.getThirdUnbindMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getThirdUnbindMethod = UserServiceGrpc.getThirdUnbindMethod) == null) {
          UserServiceGrpc.getThirdUnbindMethod = getThirdUnbindMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ThirdUnbindReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "ThirdUnbind"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ThirdUnbindReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getThirdUnbindMethod;
  }

  /**
   * Cache for the ThirdPartyList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdPartyListReq,
      com.ixretro.lib_grpcapi.CommonResp> getThirdPartyListMethod;

  /**
   * Double-checked lazy build of the unary descriptor pb.rest.UserService/ThirdPartyList. Although
   * the name suggests a list, the call is unary, so it returns a single CommonResp for one
   * ThirdPartyListReq.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdPartyListReq,
      com.ixretro.lib_grpcapi.CommonResp> getThirdPartyListMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ThirdPartyListReq, com.ixretro.lib_grpcapi.CommonResp> getThirdPartyListMethod;
    if ((getThirdPartyListMethod = UserServiceGrpc.getThirdPartyListMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getThirdPartyListMethod = UserServiceGrpc.getThirdPartyListMethod) == null) {
          UserServiceGrpc.getThirdPartyListMethod = getThirdPartyListMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ThirdPartyListReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "ThirdPartyList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ThirdPartyListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getThirdPartyListMethod;
  }

  /**
   * Cache for the ModifyUser descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ModifyUserReq,
      com.ixretro.lib_grpcapi.CommonResp> getModifyUserMethod;

  /**
   * Returns the unary descriptor pb.rest.UserService/ModifyUser, which takes a ModifyUserReq and
   * answers with a CommonResp, creating it the first time.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ModifyUserReq,
      com.ixretro.lib_grpcapi.CommonResp> getModifyUserMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ModifyUserReq, com.ixretro.lib_grpcapi.CommonResp> getModifyUserMethod;
    if ((getModifyUserMethod = UserServiceGrpc.getModifyUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getModifyUserMethod = UserServiceGrpc.getModifyUserMethod) == null) {
          UserServiceGrpc.getModifyUserMethod = getModifyUserMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ModifyUserReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "ModifyUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ModifyUserReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getModifyUserMethod;
  }

  /**
   * Cache for the RegionCopy descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RegionCopyReq,
      com.ixretro.lib_grpcapi.CommonResp> getRegionCopyMethod;

  /**
   * Lazily builds the unary descriptor pb.rest.UserService/RegionCopy, which sends a RegionCopyReq
   * and receives a CommonResp.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RegionCopyReq,
      com.ixretro.lib_grpcapi.CommonResp> getRegionCopyMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RegionCopyReq, com.ixretro.lib_grpcapi.CommonResp> getRegionCopyMethod;
    if ((getRegionCopyMethod = UserServiceGrpc.getRegionCopyMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getRegionCopyMethod = UserServiceGrpc.getRegionCopyMethod) == null) {
          UserServiceGrpc.getRegionCopyMethod = getRegionCopyMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.RegionCopyReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "RegionCopy"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.RegionCopyReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getRegionCopyMethod;
  }

  /**
   * Cache for the UserRegions descriptor, the last of the seventeen method caches.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UserRegionsReq,
      com.ixretro.lib_grpcapi.CommonResp> getUserRegionsMethod;

  /**
   * Returns the unary descriptor pb.rest.UserService/UserRegions, mapping UserRegionsReq to
   * CommonResp. Like the others, a single call yields exactly one response.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UserRegionsReq,
      com.ixretro.lib_grpcapi.CommonResp> getUserRegionsMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.UserRegionsReq, com.ixretro.lib_grpcapi.CommonResp> getUserRegionsMethod;
    if ((getUserRegionsMethod = UserServiceGrpc.getUserRegionsMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUserRegionsMethod = UserServiceGrpc.getUserRegionsMethod) == null) {
          UserServiceGrpc.getUserRegionsMethod = getUserRegionsMethod = 
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.UserRegionsReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pb.rest.UserService", "UserRegions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.UserRegionsReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getUserRegionsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub passes the channel and default call options to this factory. The
    // anonymous factory is needed because the stub's constructor is private and reachable only
    // from inside this class.
    return UserServiceStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserServiceStub>() {
          @java.lang.Override
          public UserServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            // Each factory call makes a fresh stub; stubs hold no per-call state, so one stub can
            // be shared for many calls.
            return new UserServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, but it yields the blocking flavour, whose methods return
    // the response directly on the calling thread.
    return UserServiceBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingStub>() {
          @java.lang.Override
          public UserServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            // Direct use of the private constructor, which is allowed here because the nested
            // class belongs to this outer class.
            return new UserServiceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern again, producing the flavour whose methods hand back a ListenableFuture
    // instead of waiting or taking an observer.
    return UserServiceFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserServiceFutureStub>() {
          @java.lang.Override
          public UserServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new UserServiceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Server-side base class: subclasses override the calls they actually serve, and any call left
   * alone answers the client with an UNIMPLEMENTED status. Every method here takes a request plus
   * a StreamObserver and returns nothing; the reply is sent through the observer.
   */
  public static abstract class UserServiceImplBase implements io.grpc.BindableService {

    /**
     * Default AutoLogin handler: it ignores the request and reports UNIMPLEMENTED through
     * responseObserver. An override must finish the observer itself, normally with onNext and then
     * onCompleted, or with onError.
     */
    public void autoLogin(com.ixretro.lib_grpcapi.AutoLoginReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getAutoLoginMethod(), responseObserver);
    }

    /**
     * Default Register handler, also answering UNIMPLEMENTED until a subclass overrides it; the
     * descriptor it passes decides which call name appears in that status.
     */
    public void register(com.ixretro.lib_grpcapi.RegisterReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getRegisterMethod(), responseObserver);
    }

    public void login(com.ixretro.lib_grpcapi.LoginReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getLoginMethod(), responseObserver);
    }

    public void logOut(com.ixretro.lib_grpcapi.LogoutReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getLogOutMethod(), responseObserver);
    }

    public void unRegister(com.ixretro.lib_grpcapi.UnRegisterReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getUnRegisterMethod(), responseObserver);
    }

    public void resetPwd(com.ixretro.lib_grpcapi.ResetPwdReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getResetPwdMethod(), responseObserver);
    }

    public void modifyPwd(com.ixretro.lib_grpcapi.ModifyPwdReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getModifyPwdMethod(), responseObserver);
    }

    /**
     * Default handler for GetJavaToken. The Java method name drops the doubled prefix used by the
     * descriptor getter, so the getter is getGetJavaTokenMethod while the handler is getJavaToken.
     */
    public void getJavaToken(com.ixretro.lib_grpcapi.GetJavaTokenReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getGetJavaTokenMethod(), responseObserver);
    }

    public void userRemind(com.ixretro.lib_grpcapi.UserRemindReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getUserRemindMethod(), responseObserver);
    }

    public void thirdLogin(com.ixretro.lib_grpcapi.ThirdLoginReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getThirdLoginMethod(), responseObserver);
    }

    public void thirdBind(com.ixretro.lib_grpcapi.ThirdBindReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getThirdBindMethod(), responseObserver);
    }

    public void userBindThird(com.ixretro.lib_grpcapi.UserBindThirdReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getUserBindThirdMethod(), responseObserver);
    }

    public void thirdUnbind(com.ixretro.lib_grpcapi.ThirdUnbindReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getThirdUnbindMethod(), responseObserver);
    }

    public void thirdPartyList(com.ixretro.lib_grpcapi.ThirdPartyListReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getThirdPartyListMethod(), responseObserver);
    }

    public void modifyUser(com.ixretro.lib_grpcapi.ModifyUserReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getModifyUserMethod(), responseObserver);
    }

    public void regionCopy(com.ixretro.lib_grpcapi.RegionCopyReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getRegionCopyMethod(), responseObserver);
    }

    /**
     * Default handler for the last of the seventeen calls; like all the others it only reports
     * UNIMPLEMENTED.
     */
    public void userRegions(com.ixretro.lib_grpcapi.UserRegionsReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnimplementedUnaryCall(getUserRegionsMethod(), responseObserver);
    }

    /**
     * Builds the definition a server registers: each descriptor is paired with a MethodHandlers
     * that carries this instance and the matching METHODID. The id must fit the descriptor beside
     * it, because invoke casts the request to the type that id implies. A mismatch would show up
     * only at call time, as a ClassCastException or a call routed to the wrong handler. The method
     * is final, so subclasses cannot change this routing.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Starting from getServiceDescriptor means the registered definition uses the very same
      // descriptor objects and service name that clients use.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getAutoLoginMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.AutoLoginReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_AUTO_LOGIN)))
          .addMethod(
            getRegisterMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.RegisterReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_REGISTER)))
          .addMethod(
            getLoginMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.LoginReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_LOGIN)))
          .addMethod(
            getLogOutMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.LogoutReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_LOG_OUT)))
          .addMethod(
            getUnRegisterMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.UnRegisterReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_UN_REGISTER)))
          .addMethod(
            getResetPwdMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.ResetPwdReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_RESET_PWD)))
          .addMethod(
            getModifyPwdMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.ModifyPwdReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_MODIFY_PWD)))
          .addMethod(
            getGetJavaTokenMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.GetJavaTokenReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_GET_JAVA_TOKEN)))
          .addMethod(
            getUserRemindMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.UserRemindReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_USER_REMIND)))
          .addMethod(
            getThirdLoginMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.ThirdLoginReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_THIRD_LOGIN)))
          .addMethod(
            getThirdBindMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.ThirdBindReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_THIRD_BIND)))
          .addMethod(
            getUserBindThirdMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.UserBindThirdReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_USER_BIND_THIRD)))
          .addMethod(
            getThirdUnbindMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.ThirdUnbindReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_THIRD_UNBIND)))
          .addMethod(
            getThirdPartyListMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.ThirdPartyListReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_THIRD_PARTY_LIST)))
          .addMethod(
            getModifyUserMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.ModifyUserReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_MODIFY_USER)))
          .addMethod(
            getRegionCopyMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.RegionCopyReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_REGION_COPY)))
          .addMethod(
            getUserRegionsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.UserRegionsReq,
                com.ixretro.lib_grpcapi.CommonResp>(
                  this, METHODID_USER_REGIONS)))
          .build();
    }
  }

  /**
   * Asynchronous client: each call starts a new ClientCall on the stub's channel with its current
   * CallOptions and returns at once, delivering the CommonResp or an error to the given
   * StreamObserver. Stubs are immutable; AbstractStub helpers such as withDeadline return modified
   * copies through build.
   */
  public static final class UserServiceStub extends io.grpc.stub.AbstractAsyncStub<UserServiceStub> {
    private UserServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The channel and options are stored by AbstractStub and read back through getChannel and
      // getCallOptions in every call below.
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever options change, so that the derived copy keeps this concrete
     * type and its call methods.
     */
    @java.lang.Override
    protected UserServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceStub(channel, callOptions);
    }

    /**
     * The calling thread does not wait here; the result reaches responseObserver later, on a
     * thread chosen by the channel.
     */
    public void autoLogin(com.ixretro.lib_grpcapi.AutoLoginReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      // A fresh ClientCall is created for each invocation. It is never reused, so concurrent calls
      // on one stub do not interfere.
      asyncUnaryCall(
          getChannel().newCall(getAutoLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void register(com.ixretro.lib_grpcapi.RegisterReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRegisterMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous Login: it sends one LoginReq and expects exactly one CommonResp, or an error,
     * on the observer.
     */
    public void login(com.ixretro.lib_grpcapi.LoginReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void logOut(com.ixretro.lib_grpcapi.LogoutReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getLogOutMethod(), getCallOptions()), request, responseObserver);
    }

    public void unRegister(com.ixretro.lib_grpcapi.UnRegisterReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUnRegisterMethod(), getCallOptions()), request, responseObserver);
    }

    public void resetPwd(com.ixretro.lib_grpcapi.ResetPwdReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getResetPwdMethod(), getCallOptions()), request, responseObserver);
    }

    public void modifyPwd(com.ixretro.lib_grpcapi.ModifyPwdReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getModifyPwdMethod(), getCallOptions()), request, responseObserver);
    }

    public void getJavaToken(com.ixretro.lib_grpcapi.GetJavaTokenReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetJavaTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void userRemind(com.ixretro.lib_grpcapi.UserRemindReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUserRemindMethod(), getCallOptions()), request, responseObserver);
    }

    public void thirdLogin(com.ixretro.lib_grpcapi.ThirdLoginReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getThirdLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void thirdBind(com.ixretro.lib_grpcapi.ThirdBindReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getThirdBindMethod(), getCallOptions()), request, responseObserver);
    }

    public void userBindThird(com.ixretro.lib_grpcapi.UserBindThirdReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUserBindThirdMethod(), getCallOptions()), request, responseObserver);
    }

    public void thirdUnbind(com.ixretro.lib_grpcapi.ThirdUnbindReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getThirdUnbindMethod(), getCallOptions()), request, responseObserver);
    }

    public void thirdPartyList(com.ixretro.lib_grpcapi.ThirdPartyListReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getThirdPartyListMethod(), getCallOptions()), request, responseObserver);
    }

    public void modifyUser(com.ixretro.lib_grpcapi.ModifyUserReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getModifyUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void regionCopy(com.ixretro.lib_grpcapi.RegionCopyReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRegionCopyMethod(), getCallOptions()), request, responseObserver);
    }

    public void userRegions(com.ixretro.lib_grpcapi.UserRegionsReq request,
        io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUserRegionsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client: each method waits on the calling thread until the server answers. It
   * returns the CommonResp, or throws a StatusRuntimeException when the call fails or its deadline
   * passes.
   */
  public static final class UserServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<UserServiceBlockingStub> {
    private UserServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the blocking type when AbstractStub derives a copy with new options, for example with
     * a deadline.
     */
    @java.lang.Override
    protected UserServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the AutoLogin reply arrives. Calling this on a thread that must stay responsive
     * stalls that thread for the whole round trip.
     */
    public com.ixretro.lib_grpcapi.CommonResp autoLogin(com.ixretro.lib_grpcapi.AutoLoginReq request) {
      return blockingUnaryCall(
          getChannel(), getAutoLoginMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp register(com.ixretro.lib_grpcapi.RegisterReq request) {
      return blockingUnaryCall(
          getChannel(), getRegisterMethod(), getCallOptions(), request);
    }

    /**
     * Blocking Login; on success the returned CommonResp is never null, since a failed call throws
     * instead of returning.
     */
    public com.ixretro.lib_grpcapi.CommonResp login(com.ixretro.lib_grpcapi.LoginReq request) {
      return blockingUnaryCall(
          getChannel(), getLoginMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp logOut(com.ixretro.lib_grpcapi.LogoutReq request) {
      return blockingUnaryCall(
          getChannel(), getLogOutMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp unRegister(com.ixretro.lib_grpcapi.UnRegisterReq request) {
      return blockingUnaryCall(
          getChannel(), getUnRegisterMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp resetPwd(com.ixretro.lib_grpcapi.ResetPwdReq request) {
      return blockingUnaryCall(
          getChannel(), getResetPwdMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp modifyPwd(com.ixretro.lib_grpcapi.ModifyPwdReq request) {
      return blockingUnaryCall(
          getChannel(), getModifyPwdMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp getJavaToken(com.ixretro.lib_grpcapi.GetJavaTokenReq request) {
      return blockingUnaryCall(
          getChannel(), getGetJavaTokenMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp userRemind(com.ixretro.lib_grpcapi.UserRemindReq request) {
      return blockingUnaryCall(
          getChannel(), getUserRemindMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp thirdLogin(com.ixretro.lib_grpcapi.ThirdLoginReq request) {
      return blockingUnaryCall(
          getChannel(), getThirdLoginMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp thirdBind(com.ixretro.lib_grpcapi.ThirdBindReq request) {
      return blockingUnaryCall(
          getChannel(), getThirdBindMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp userBindThird(com.ixretro.lib_grpcapi.UserBindThirdReq request) {
      return blockingUnaryCall(
          getChannel(), getUserBindThirdMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp thirdUnbind(com.ixretro.lib_grpcapi.ThirdUnbindReq request) {
      return blockingUnaryCall(
          getChannel(), getThirdUnbindMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp thirdPartyList(com.ixretro.lib_grpcapi.ThirdPartyListReq request) {
      return blockingUnaryCall(
          getChannel(), getThirdPartyListMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp modifyUser(com.ixretro.lib_grpcapi.ModifyUserReq request) {
      return blockingUnaryCall(
          getChannel(), getModifyUserMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp regionCopy(com.ixretro.lib_grpcapi.RegionCopyReq request) {
      return blockingUnaryCall(
          getChannel(), getRegionCopyMethod(), getCallOptions(), request);
    }

    /**
     * Blocking form of the last call, with the same wait-or-throw behaviour as every method in
     * this stub.
     */
    public com.ixretro.lib_grpcapi.CommonResp userRegions(com.ixretro.lib_grpcapi.UserRegionsReq request) {
      return blockingUnaryCall(
          getChannel(), getUserRegionsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client: each method starts the call and returns a Guava ListenableFuture that
   * completes with the CommonResp or fails with the call's status exception. This lets callers
   * chain work without blocking or writing an observer.
   */
  public static final class UserServiceFutureStub extends io.grpc.stub.AbstractFutureStub<UserServiceFutureStub> {
    private UserServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the future-stub type when AbstractStub derives a copy with changed call options.
     */
    @java.lang.Override
    protected UserServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceFutureStub(channel, callOptions);
    }

    /**
     * Starts AutoLogin straight away; the returned future is already tied to the running call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> autoLogin(
        com.ixretro.lib_grpcapi.AutoLoginReq request) {
      return futureUnaryCall(
          getChannel().newCall(getAutoLoginMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> register(
        com.ixretro.lib_grpcapi.RegisterReq request) {
      return futureUnaryCall(
          getChannel().newCall(getRegisterMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> login(
        com.ixretro.lib_grpcapi.LoginReq request) {
      return futureUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> logOut(
        com.ixretro.lib_grpcapi.LogoutReq request) {
      return futureUnaryCall(
          getChannel().newCall(getLogOutMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> unRegister(
        com.ixretro.lib_grpcapi.UnRegisterReq request) {
      return futureUnaryCall(
          getChannel().newCall(getUnRegisterMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> resetPwd(
        com.ixretro.lib_grpcapi.ResetPwdReq request) {
      return futureUnaryCall(
          getChannel().newCall(getResetPwdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> modifyPwd(
        com.ixretro.lib_grpcapi.ModifyPwdReq request) {
      return futureUnaryCall(
          getChannel().newCall(getModifyPwdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> getJavaToken(
        com.ixretro.lib_grpcapi.GetJavaTokenReq request) {
      return futureUnaryCall(
          getChannel().newCall(getGetJavaTokenMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> userRemind(
        com.ixretro.lib_grpcapi.UserRemindReq request) {
      return futureUnaryCall(
          getChannel().newCall(getUserRemindMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> thirdLogin(
        com.ixretro.lib_grpcapi.ThirdLoginReq request) {
      return futureUnaryCall(
          getChannel().newCall(getThirdLoginMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> thirdBind(
        com.ixretro.lib_grpcapi.ThirdBindReq request) {
      return futureUnaryCall(
          getChannel().newCall(getThirdBindMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> userBindThird(
        com.ixretro.lib_grpcapi.UserBindThirdReq request) {
      return futureUnaryCall(
          getChannel().newCall(getUserBindThirdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> thirdUnbind(
        com.ixretro.lib_grpcapi.ThirdUnbindReq request) {
      return futureUnaryCall(
          getChannel().newCall(getThirdUnbindMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> thirdPartyList(
        com.ixretro.lib_grpcapi.ThirdPartyListReq request) {
      return futureUnaryCall(
          getChannel().newCall(getThirdPartyListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> modifyUser(
        com.ixretro.lib_grpcapi.ModifyUserReq request) {
      return futureUnaryCall(
          getChannel().newCall(getModifyUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> regionCopy(
        com.ixretro.lib_grpcapi.RegionCopyReq request) {
      return futureUnaryCall(
          getChannel().newCall(getRegionCopyMethod(), getCallOptions()), request);
    }

    /**
     * Future form of the last call; like the others, it creates a new ClientCall per invocation
     * and wraps it in a future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.ixretro.lib_grpcapi.CommonResp> userRegions(
        com.ixretro.lib_grpcapi.UserRegionsReq request) {
      return futureUnaryCall(
          getChannel().newCall(getUserRegionsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dense ids from 0 to 16, one per call, that link each binding in bindService to a case in
   * MethodHandlers.invoke. A duplicate value would be rejected by the compiler as a repeated case
   * label, while passing the wrong id in bindService would compile but send calls to the wrong
   * handler.
   */
  private static final int METHODID_AUTO_LOGIN = 0;
  private static final int METHODID_REGISTER = 1;
  /**
   * Example: bindService passes 2 alongside the Login descriptor, and invoke's case for 2 casts
   * the request to LoginReq and calls login.
   */
  private static final int METHODID_LOGIN = 2;
  private static final int METHODID_LOG_OUT = 3;
  private static final int METHODID_UN_REGISTER = 4;
  private static final int METHODID_RESET_PWD = 5;
  private static final int METHODID_MODIFY_PWD = 6;
  private static final int METHODID_GET_JAVA_TOKEN = 7;
  private static final int METHODID_USER_REMIND = 8;
  private static final int METHODID_THIRD_LOGIN = 9;
  private static final int METHODID_THIRD_BIND = 10;
  private static final int METHODID_USER_BIND_THIRD = 11;
  private static final int METHODID_THIRD_UNBIND = 12;
  private static final int METHODID_THIRD_PARTY_LIST = 13;
  private static final int METHODID_MODIFY_USER = 14;
  private static final int METHODID_REGION_COPY = 15;
  /**
   * Highest id in use. Adding a call would mean taking 17 and adding a descriptor getter, a
   * bindService entry and an invoke case together.
   */
  private static final int METHODID_USER_REGIONS = 16;

  /**
   * Adapter that the library calls for each incoming request. It implements every ServerCalls
   * method shape, but since every call in this service is unary, only the unary invoke does real
   * work. One instance exists per binding, so each instance handles exactly one call type.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object whose overridden method, or default UNIMPLEMENTED reply, handles the
     * request.
     */
    private final UserServiceImplBase serviceImpl;
    /**
     * Selects which method of serviceImpl invoke calls; it is fixed at construction from a
     * METHODID constant.
     */
    private final int methodId;

    /**
     * Package-private constructor, used only from bindService, which is where ids and services are
     * paired.
     */
    MethodHandlers(UserServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point, called once per incoming request with the already parsed message and the
     * observer used to reply.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches on the fixed id. The unchecked casts hold because the request was parsed by the
      // marshaller of the descriptor bound with this same id.
      switch (methodId) {
        case METHODID_AUTO_LOGIN:
          serviceImpl.autoLogin((com.ixretro.lib_grpcapi.AutoLoginReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_REGISTER:
          serviceImpl.register((com.ixretro.lib_grpcapi.RegisterReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_LOGIN:
          serviceImpl.login((com.ixretro.lib_grpcapi.LoginReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_LOG_OUT:
          serviceImpl.logOut((com.ixretro.lib_grpcapi.LogoutReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_UN_REGISTER:
          serviceImpl.unRegister((com.ixretro.lib_grpcapi.UnRegisterReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_RESET_PWD:
          serviceImpl.resetPwd((com.ixretro.lib_grpcapi.ResetPwdReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_MODIFY_PWD:
          serviceImpl.modifyPwd((com.ixretro.lib_grpcapi.ModifyPwdReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        // Id 7 routes to getJavaToken with the request cast to GetJavaTokenReq, matching the
        // getGetJavaTokenMethod binding.
        case METHODID_GET_JAVA_TOKEN:
          serviceImpl.getJavaToken((com.ixretro.lib_grpcapi.GetJavaTokenReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_USER_REMIND:
          serviceImpl.userRemind((com.ixretro.lib_grpcapi.UserRemindReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_THIRD_LOGIN:
          serviceImpl.thirdLogin((com.ixretro.lib_grpcapi.ThirdLoginReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_THIRD_BIND:
          serviceImpl.thirdBind((com.ixretro.lib_grpcapi.ThirdBindReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_USER_BIND_THIRD:
          serviceImpl.userBindThird((com.ixretro.lib_grpcapi.UserBindThirdReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_THIRD_UNBIND:
          serviceImpl.thirdUnbind((com.ixretro.lib_grpcapi.ThirdUnbindReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_THIRD_PARTY_LIST:
          serviceImpl.thirdPartyList((com.ixretro.lib_grpcapi.ThirdPartyListReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_MODIFY_USER:
          serviceImpl.modifyUser((com.ixretro.lib_grpcapi.ModifyUserReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_REGION_COPY:
          serviceImpl.regionCopy((com.ixretro.lib_grpcapi.RegionCopyReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        case METHODID_USER_REGIONS:
          serviceImpl.userRegions((com.ixretro.lib_grpcapi.UserRegionsReq) request,
              (io.grpc.stub.StreamObserver<com.ixretro.lib_grpcapi.CommonResp>) responseObserver);
          break;
        // Reached only with an id outside 0 to 16, which bindService never passes; the
        // AssertionError marks that as an impossible state.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry for the client-streaming and bidirectional shapes. No id maps to such a call, so any
     * invocation ends in the AssertionError below.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has no cases on purpose to route here; every id falls through to default.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached descriptor for the whole service; it stays null until getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lazily builds the ServiceDescriptor with the same double-checked locking as the method
   * getters, listing all seventeen descriptors under SERVICE_NAME. bindService starts from it, and
   * callers can use it to list the service's methods.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read for the fast path; once published, the descriptor is returned without
    // locking.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (UserServiceGrpc.class) {
        // Re-read under the lock, so that a descriptor published by another thread in the meantime
        // is returned rather than a second one being built.
        result = serviceDescriptor;
        if (result == null) {
          // The method getters called here take the same class lock again, which Java allows
          // because monitors are reentrant. The addMethod order follows the METHODID numbering.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAutoLoginMethod())
              .addMethod(getRegisterMethod())
              .addMethod(getLoginMethod())
              .addMethod(getLogOutMethod())
              .addMethod(getUnRegisterMethod())
              .addMethod(getResetPwdMethod())
              .addMethod(getModifyPwdMethod())
              .addMethod(getGetJavaTokenMethod())
              .addMethod(getUserRemindMethod())
              .addMethod(getThirdLoginMethod())
              .addMethod(getThirdBindMethod())
              .addMethod(getUserBindThirdMethod())
              .addMethod(getThirdUnbindMethod())
              .addMethod(getThirdPartyListMethod())
              .addMethod(getModifyUserMethod())
              .addMethod(getRegionCopyMethod())
              .addMethod(getUserRegionsMethod())
              .build();
        }
      }
    }
    // Always the same instance after the first successful build, whichever thread built it.
    return result;
  }
}
