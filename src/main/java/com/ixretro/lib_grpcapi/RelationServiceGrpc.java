/*
 * Client and server plumbing for the gRPC service named by SERVICE_NAME, whose sixteen unary
 * methods each take their own request message and answer with CommonResp. Each method has a
 * MethodDescriptor that is built on first use and then cached; it fixes the method's full wire
 * name and its protobuf-lite marshallers. The three client stubs (callback, blocking and
 * ListenableFuture) hand those descriptors, with the stub's channel and call options, to gRPC's
 * ClientCalls helpers. On the server, a subclass of RelationServiceImplBase overrides the handlers
 * it supports, and bindService maps every descriptor to a MethodHandlers object whose integer id
 * picks the handler to run. The method ids, the descriptor list in getServiceDescriptor and the
 * handler switch must stay in step.
 */
package com.ixretro.lib_grpcapi;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members and nested types, so the descriptor caches below are shared by every
 * stub and server in the same class loader.
 */
public final class RelationServiceGrpc {

  /**
   * The private constructor blocks instantiation; callers use the static getters and stub
   * factories instead.
   */
  private RelationServiceGrpc() {}

  /**
   * The service part of every full method name, so it must match the package and service name the
   * server registers. Changing it changes the wire name of all sixteen calls.
   */
  public static final String SERVICE_NAME = "pb.rest.RelationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<MasterBindReq,
      CommonResp> getBindMasterMethod;

  /**
   * Builds the BindMaster descriptor lazily with double-checked locking, so concurrent first
   * callers still end up sharing one instance. The other fifteen getters repeat this pattern with
   * their own field, request type and method name.
   */
  public static io.grpc.MethodDescriptor<MasterBindReq,
      CommonResp> getBindMasterMethod() {
    // This local has the same name as the static field and shadows it, so the field is reached
    // through the class name. Copying the volatile field into the local means the common path
    // reads it only once.
    io.grpc.MethodDescriptor<MasterBindReq, CommonResp> getBindMasterMethod;
    // Fast path: once a descriptor has been published, callers return it without taking the lock.
    if ((getBindMasterMethod = RelationServiceGrpc.getBindMasterMethod) == null) {
      // The class object is the lock for all sixteen descriptor getters and for
      // getServiceDescriptor, so a first-time build in one briefly holds up first-time calls to
      // the others.
      synchronized (RelationServiceGrpc.class) {
        // The second check under the lock covers a thread that built and stored the descriptor
        // between the unlocked read and this point. Without it, two threads could each build and
        // publish a different instance.
        if ((getBindMasterMethod = RelationServiceGrpc.getBindMasterMethod) == null) {
          // The chained assignment stores the finished descriptor in both the local and the
          // volatile field; the volatile write publishes a fully built object.
          // generateFullMethodName joins service and method with a slash, giving
          // pb.rest.RelationService/BindMaster. The marshallers use the default instances as
          // prototypes for parsing request and response bytes.
          RelationServiceGrpc.getBindMasterMethod = getBindMasterMethod =
              io.grpc.MethodDescriptor.<MasterBindReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "BindMaster"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  MasterBindReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so no extra volatile read follows the
    // checks.
    return getBindMasterMethod;
  }

  /**
   * Cache for the UnBindMaster descriptor: null until getUnBindMasterMethod first runs, then fixed
   * for the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<MasterUnbindReq,
      CommonResp> getUnBindMasterMethod;

  /**
   * The same double-checked build gives a unary descriptor named
   * pb.rest.RelationService/UnBindMaster, with MasterUnbindReq in and CommonResp out.
   */
  public static io.grpc.MethodDescriptor<MasterUnbindReq,
      CommonResp> getUnBindMasterMethod() {
    io.grpc.MethodDescriptor<MasterUnbindReq, CommonResp> getUnBindMasterMethod;
    if ((getUnBindMasterMethod = RelationServiceGrpc.getUnBindMasterMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getUnBindMasterMethod = RelationServiceGrpc.getUnBindMasterMethod) == null) {
          RelationServiceGrpc.getUnBindMasterMethod = getUnBindMasterMethod =
              io.grpc.MethodDescriptor.<MasterUnbindReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnBindMaster"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  MasterUnbindReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnBindMasterMethod;
  }

  /**
   * Cache for the MasterShareCode descriptor, published once by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<MasterShareCodeReq,
      CommonResp> getMasterShareCodeMethod;

  /**
   * Builds or returns the unary descriptor pb.rest.RelationService/MasterShareCode, which carries
   * MasterShareCodeReq and answers with CommonResp.
   */
  public static io.grpc.MethodDescriptor<MasterShareCodeReq,
      CommonResp> getMasterShareCodeMethod() {
    io.grpc.MethodDescriptor<MasterShareCodeReq, CommonResp> getMasterShareCodeMethod;
    if ((getMasterShareCodeMethod = RelationServiceGrpc.getMasterShareCodeMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getMasterShareCodeMethod = RelationServiceGrpc.getMasterShareCodeMethod) == null) {
          RelationServiceGrpc.getMasterShareCodeMethod = getMasterShareCodeMethod =
              io.grpc.MethodDescriptor.<MasterShareCodeReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "MasterShareCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  MasterShareCodeReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMasterShareCodeMethod;
  }

  /**
   * Cache for the MasterShareUser descriptor; it stays null until its getter has run at least
   * once.
   */
  private static volatile io.grpc.MethodDescriptor<MasterShareUserReq,
      CommonResp> getMasterShareUserMethod;

  /**
   * Yields pb.rest.RelationService/MasterShareUser. The method name string is case-sensitive on
   * the wire, so it must match the server's spelling exactly.
   */
  public static io.grpc.MethodDescriptor<MasterShareUserReq,
      CommonResp> getMasterShareUserMethod() {
    io.grpc.MethodDescriptor<MasterShareUserReq, CommonResp> getMasterShareUserMethod;
    if ((getMasterShareUserMethod = RelationServiceGrpc.getMasterShareUserMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getMasterShareUserMethod = RelationServiceGrpc.getMasterShareUserMethod) == null) {
          RelationServiceGrpc.getMasterShareUserMethod = getMasterShareUserMethod =
              io.grpc.MethodDescriptor.<MasterShareUserReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "MasterShareUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  MasterShareUserReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMasterShareUserMethod;
  }

  /**
   * Cache for the ShareDevOpt descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ShareDevOptReq,
      CommonResp> getShareDevOptMethod;

  /**
   * Double-checked build of pb.rest.RelationService/ShareDevOpt, with ShareDevOptReq in and
   * CommonResp out.
   */
  public static io.grpc.MethodDescriptor<ShareDevOptReq,
      CommonResp> getShareDevOptMethod() {
    io.grpc.MethodDescriptor<ShareDevOptReq, CommonResp> getShareDevOptMethod;
    if ((getShareDevOptMethod = RelationServiceGrpc.getShareDevOptMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getShareDevOptMethod = RelationServiceGrpc.getShareDevOptMethod) == null) {
          RelationServiceGrpc.getShareDevOptMethod = getShareDevOptMethod =
              io.grpc.MethodDescriptor.<ShareDevOptReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ShareDevOpt"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ShareDevOptReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShareDevOptMethod;
  }

  /**
   * The request type here is written with its fully qualified name, which resolves to this same
   * package, so it is the same AddGuestReq class the stubs use.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AddGuestReq,
      CommonResp> getAddGuestMethod;

  /**
   * Builds or returns pb.rest.RelationService/AddGuest; a unary call with the common response
   * type.
   */
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AddGuestReq,
      CommonResp> getAddGuestMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AddGuestReq, CommonResp> getAddGuestMethod;
    if ((getAddGuestMethod = RelationServiceGrpc.getAddGuestMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getAddGuestMethod = RelationServiceGrpc.getAddGuestMethod) == null) {
          RelationServiceGrpc.getAddGuestMethod = getAddGuestMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.AddGuestReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AddGuest"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.AddGuestReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddGuestMethod;
  }

  /**
   * Cache for the DeleteGuest descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<DeleteGuestReq,
      CommonResp> getDeleteGuestMethod;

  /**
   * Yields pb.rest.RelationService/DeleteGuest, pairing DeleteGuestReq with CommonResp through
   * protobuf-lite marshallers.
   */
  public static io.grpc.MethodDescriptor<DeleteGuestReq,
      CommonResp> getDeleteGuestMethod() {
    io.grpc.MethodDescriptor<DeleteGuestReq, CommonResp> getDeleteGuestMethod;
    if ((getDeleteGuestMethod = RelationServiceGrpc.getDeleteGuestMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getDeleteGuestMethod = RelationServiceGrpc.getDeleteGuestMethod) == null) {
          RelationServiceGrpc.getDeleteGuestMethod = getDeleteGuestMethod =
              io.grpc.MethodDescriptor.<DeleteGuestReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteGuest"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeleteGuestReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteGuestMethod;
  }

  /**
   * Cache for the RenameGuestRemark descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<RenameGuestRemarkReq,
      CommonResp> getRenameGuestRemarkMethod;

  /**
   * Double-checked build of pb.rest.RelationService/RenameGuestRemark, with RenameGuestRemarkReq
   * in and CommonResp out.
   */
  public static io.grpc.MethodDescriptor<RenameGuestRemarkReq,
      CommonResp> getRenameGuestRemarkMethod() {
    io.grpc.MethodDescriptor<RenameGuestRemarkReq, CommonResp> getRenameGuestRemarkMethod;
    if ((getRenameGuestRemarkMethod = RelationServiceGrpc.getRenameGuestRemarkMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getRenameGuestRemarkMethod = RelationServiceGrpc.getRenameGuestRemarkMethod) == null) {
          RelationServiceGrpc.getRenameGuestRemarkMethod = getRenameGuestRemarkMethod =
              io.grpc.MethodDescriptor.<RenameGuestRemarkReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RenameGuestRemark"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RenameGuestRemarkReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRenameGuestRemarkMethod;
  }

  /**
   * Cache for the ModifyDeviceRemark descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ModifyDeviceRemarkReq,
      CommonResp> getModifyDeviceRemarkMethod;

  /**
   * Yields pb.rest.RelationService/ModifyDeviceRemark, a unary call with ModifyDeviceRemarkReq as
   * the request.
   */
  public static io.grpc.MethodDescriptor<ModifyDeviceRemarkReq,
      CommonResp> getModifyDeviceRemarkMethod() {
    io.grpc.MethodDescriptor<ModifyDeviceRemarkReq, CommonResp> getModifyDeviceRemarkMethod;
    if ((getModifyDeviceRemarkMethod = RelationServiceGrpc.getModifyDeviceRemarkMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getModifyDeviceRemarkMethod = RelationServiceGrpc.getModifyDeviceRemarkMethod) == null) {
          RelationServiceGrpc.getModifyDeviceRemarkMethod = getModifyDeviceRemarkMethod =
              io.grpc.MethodDescriptor.<ModifyDeviceRemarkReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ModifyDeviceRemark"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ModifyDeviceRemarkReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getModifyDeviceRemarkMethod;
  }

  /**
   * Cache for the GuestUnbind descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<GuestUnbindReq,
      CommonResp> getGuestUnbindMethod;

  /**
   * Builds or returns pb.rest.RelationService/GuestUnbind; the request is GuestUnbindReq and the
   * reply is CommonResp.
   */
  public static io.grpc.MethodDescriptor<GuestUnbindReq,
      CommonResp> getGuestUnbindMethod() {
    io.grpc.MethodDescriptor<GuestUnbindReq, CommonResp> getGuestUnbindMethod;
    if ((getGuestUnbindMethod = RelationServiceGrpc.getGuestUnbindMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getGuestUnbindMethod = RelationServiceGrpc.getGuestUnbindMethod) == null) {
          RelationServiceGrpc.getGuestUnbindMethod = getGuestUnbindMethod =
              io.grpc.MethodDescriptor.<GuestUnbindReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GuestUnbind"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GuestUnbindReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGuestUnbindMethod;
  }

  /**
   * Cache for the GuestList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<GuestListReq,
      CommonResp> getGuestListMethod;

  /**
   * Yields pb.rest.RelationService/GuestList. Although it is a list query, it is unary: the whole
   * result comes back in one CommonResp, not as a stream.
   */
  public static io.grpc.MethodDescriptor<GuestListReq,
      CommonResp> getGuestListMethod() {
    io.grpc.MethodDescriptor<GuestListReq, CommonResp> getGuestListMethod;
    if ((getGuestListMethod = RelationServiceGrpc.getGuestListMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getGuestListMethod = RelationServiceGrpc.getGuestListMethod) == null) {
          RelationServiceGrpc.getGuestListMethod = getGuestListMethod =
              io.grpc.MethodDescriptor.<GuestListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GuestList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GuestListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGuestListMethod;
  }

  /**
   * Cache for the ShareDevInfo descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ShareDevInfoReq,
      CommonResp> getShareDevInfoMethod;

  /**
   * Double-checked build of pb.rest.RelationService/ShareDevInfo, with ShareDevInfoReq in and
   * CommonResp out.
   */
  public static io.grpc.MethodDescriptor<ShareDevInfoReq,
      CommonResp> getShareDevInfoMethod() {
    io.grpc.MethodDescriptor<ShareDevInfoReq, CommonResp> getShareDevInfoMethod;
    if ((getShareDevInfoMethod = RelationServiceGrpc.getShareDevInfoMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getShareDevInfoMethod = RelationServiceGrpc.getShareDevInfoMethod) == null) {
          RelationServiceGrpc.getShareDevInfoMethod = getShareDevInfoMethod =
              io.grpc.MethodDescriptor.<ShareDevInfoReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ShareDevInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ShareDevInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShareDevInfoMethod;
  }

  /**
   * Cache for the DevList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<DevListReq,
      CommonResp> getDevListMethod;

  /**
   * Yields pb.rest.RelationService/DevList; like GuestList, it returns its result as one unary
   * CommonResp message.
   */
  public static io.grpc.MethodDescriptor<DevListReq,
      CommonResp> getDevListMethod() {
    io.grpc.MethodDescriptor<DevListReq, CommonResp> getDevListMethod;
    if ((getDevListMethod = RelationServiceGrpc.getDevListMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getDevListMethod = RelationServiceGrpc.getDevListMethod) == null) {
          RelationServiceGrpc.getDevListMethod = getDevListMethod =
              io.grpc.MethodDescriptor.<DevListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DevList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DevListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevListMethod;
  }

  /**
   * Cache for the RegionDevList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<RegionDevListReq,
      CommonResp> getRegionDevListMethod;

  /**
   * Builds or returns pb.rest.RelationService/RegionDevList, pairing RegionDevListReq with
   * CommonResp.
   */
  public static io.grpc.MethodDescriptor<RegionDevListReq,
      CommonResp> getRegionDevListMethod() {
    io.grpc.MethodDescriptor<RegionDevListReq, CommonResp> getRegionDevListMethod;
    if ((getRegionDevListMethod = RelationServiceGrpc.getRegionDevListMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getRegionDevListMethod = RelationServiceGrpc.getRegionDevListMethod) == null) {
          RelationServiceGrpc.getRegionDevListMethod = getRegionDevListMethod =
              io.grpc.MethodDescriptor.<RegionDevListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RegionDevList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RegionDevListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegionDevListMethod;
  }

  /**
   * Cache for the DevHistory descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<DevHistoryReq,
      CommonResp> getDevHistoryMethod;

  /**
   * Yields the unary descriptor pb.rest.RelationService/DevHistory for DevHistoryReq.
   */
  public static io.grpc.MethodDescriptor<DevHistoryReq,
      CommonResp> getDevHistoryMethod() {
    io.grpc.MethodDescriptor<DevHistoryReq, CommonResp> getDevHistoryMethod;
    if ((getDevHistoryMethod = RelationServiceGrpc.getDevHistoryMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getDevHistoryMethod = RelationServiceGrpc.getDevHistoryMethod) == null) {
          RelationServiceGrpc.getDevHistoryMethod = getDevHistoryMethod =
              io.grpc.MethodDescriptor.<DevHistoryReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DevHistory"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DevHistoryReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevHistoryMethod;
  }

  /**
   * Cache for the ModifyDeviceInfo descriptor, the last of the sixteen.
   */
  private static volatile io.grpc.MethodDescriptor<ModifyDeviceInfoReq,
      CommonResp> getModifyDeviceInfoMethod;

  /**
   * Double-checked build of pb.rest.RelationService/ModifyDeviceInfo, with ModifyDeviceInfoReq in
   * and CommonResp out.
   */
  public static io.grpc.MethodDescriptor<ModifyDeviceInfoReq,
      CommonResp> getModifyDeviceInfoMethod() {
    io.grpc.MethodDescriptor<ModifyDeviceInfoReq, CommonResp> getModifyDeviceInfoMethod;
    if ((getModifyDeviceInfoMethod = RelationServiceGrpc.getModifyDeviceInfoMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getModifyDeviceInfoMethod = RelationServiceGrpc.getModifyDeviceInfoMethod) == null) {
          RelationServiceGrpc.getModifyDeviceInfoMethod = getModifyDeviceInfoMethod =
              io.grpc.MethodDescriptor.<ModifyDeviceInfoReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ModifyDeviceInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ModifyDeviceInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getModifyDeviceInfoMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RelationServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory is how the gRPC stub base class creates this stub type, since its
    // constructor is private to this file.
    io.grpc.stub.AbstractStub.StubFactory<RelationServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RelationServiceStub>() {
        @java.lang.Override
        public RelationServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RelationServiceStub(channel, callOptions);
        }
      };
    // Starts the stub with the given channel and default call options. Deadlines or other options
    // are added later through the stub's with-methods, which return new copies built by build.
    return RelationServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static RelationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub; it mirrors newStub apart from the type it creates.
    io.grpc.stub.AbstractStub.StubFactory<RelationServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RelationServiceBlockingStub>() {
        @java.lang.Override
        public RelationServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RelationServiceBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub with default call options. Each of its calls holds the calling
    // thread until the server replies or the call fails.
    return RelationServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RelationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub.
    io.grpc.stub.AbstractStub.StubFactory<RelationServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RelationServiceFutureStub>() {
        @java.lang.Override
        public RelationServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RelationServiceFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub with default call options. This style covers unary calls, which is the
    // only kind this service declares.
    return RelationServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server base class. A subclass overrides the handlers it supports and passes itself to a gRPC
   * server, which calls bindService to register the routes.
   */
  public static abstract class RelationServiceImplBase implements io.grpc.BindableService {

    /**
     * Unless overridden, this handler and the fifteen others below reply with an UNIMPLEMENTED
     * status through asyncUnimplementedUnaryCall, so a partial implementation still answers calls
     * it does not handle.
     */
    public void bindMaster(MasterBindReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // The descriptor is passed so the UNIMPLEMENTED status can name the method that was called.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBindMasterMethod(), responseObserver);
    }

    public void unBindMaster(MasterUnbindReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnBindMasterMethod(), responseObserver);
    }

    /**
     * <pre>
     * 副设备 获取主设备分享码
     * </pre>
     */
    public void masterShareCode(MasterShareCodeReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMasterShareCodeMethod(), responseObserver);
    }

    /**
     * <pre>
     * 副设备，扫分享码绑定，解绑主设备
     * </pre>
     */
    public void masterShareUser(MasterShareUserReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMasterShareUserMethod(), responseObserver);
    }

    /**
     * <pre>
     * 主设备，邀请用户，修改授权，删除用户
     * </pre>
     */
    public void shareDevOpt(ShareDevOptReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShareDevOptMethod(), responseObserver);
    }

    /**
     * <pre>
     * 访客分享设备
     * </pre>
     */
    public void addGuest(com.ixretro.lib_grpcapi.AddGuestReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddGuestMethod(), responseObserver);
    }

    /**
     * <pre>
     * 访客删除用户
     * </pre>
     */
    public void deleteGuest(DeleteGuestReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteGuestMethod(), responseObserver);
    }

    /**
     * <pre>
     * 访客修改备注
     * </pre>
     */
    public void renameGuestRemark(RenameGuestRemarkReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRenameGuestRemarkMethod(), responseObserver);
    }

    /**
     * <pre>
     * 主设备修改设备备注
     * </pre>
     */
    public void modifyDeviceRemark(ModifyDeviceRemarkReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getModifyDeviceRemarkMethod(), responseObserver);
    }

    /**
     * <pre>
     * 访客解绑
     * </pre>
     */
    public void guestUnbind(GuestUnbindReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGuestUnbindMethod(), responseObserver);
    }

    /**
     * <pre>
     *  查询访客列表
     * </pre>
     */
    public void guestList(GuestListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGuestListMethod(), responseObserver);
    }

    /**
     * <pre>
     * 分享二维码(谁扫码 谁成为被分享者)
     * </pre>
     */
    public void shareDevInfo(ShareDevInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShareDevInfoMethod(), responseObserver);
    }

    /**
     * <pre>
     * 访客查看设备列表  APP  HOME
     * </pre>
     */
    public void devList(DevListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDevListMethod(), responseObserver);
    }

    /**
     * <pre>
     * 广场列表
     * </pre>
     */
    public void regionDevList(RegionDevListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegionDevListMethod(), responseObserver);
    }

    /**
     * <pre>
     * APP近期上线设备
     * </pre>
     */
    public void devHistory(DevHistoryReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDevHistoryMethod(), responseObserver);
    }

    /**
     * <pre>
     * APP修改设备
     * </pre>
     */
    public void modifyDeviceInfo(ModifyDeviceInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getModifyDeviceInfoMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing. Each addMethod pairs a descriptor with a
     * unary call handler whose method id selects the override to run.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Starting from getServiceDescriptor ties this definition to the same sixteen descriptors.
      // The gRPC builder's build checks that the handlers bound here match the descriptor's
      // methods one for one, so adding a method to one list and not the other fails when the
      // service is bound.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getBindMasterMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MasterBindReq,
                CommonResp>(
                  this, METHODID_BIND_MASTER)))
          .addMethod(
            getUnBindMasterMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MasterUnbindReq,
                CommonResp>(
                  this, METHODID_UN_BIND_MASTER)))
          .addMethod(
            getMasterShareCodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MasterShareCodeReq,
                CommonResp>(
                  this, METHODID_MASTER_SHARE_CODE)))
          .addMethod(
            getMasterShareUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MasterShareUserReq,
                CommonResp>(
                  this, METHODID_MASTER_SHARE_USER)))
          .addMethod(
            getShareDevOptMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ShareDevOptReq,
                CommonResp>(
                  this, METHODID_SHARE_DEV_OPT)))
          .addMethod(
            getAddGuestMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.ixretro.lib_grpcapi.AddGuestReq,
                CommonResp>(
                  this, METHODID_ADD_GUEST)))
          .addMethod(
            getDeleteGuestMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DeleteGuestReq,
                CommonResp>(
                  this, METHODID_DELETE_GUEST)))
          .addMethod(
            getRenameGuestRemarkMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                RenameGuestRemarkReq,
                CommonResp>(
                  this, METHODID_RENAME_GUEST_REMARK)))
          .addMethod(
            getModifyDeviceRemarkMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ModifyDeviceRemarkReq,
                CommonResp>(
                  this, METHODID_MODIFY_DEVICE_REMARK)))
          .addMethod(
            getGuestUnbindMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GuestUnbindReq,
                CommonResp>(
                  this, METHODID_GUEST_UNBIND)))
          .addMethod(
            getGuestListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GuestListReq,
                CommonResp>(
                  this, METHODID_GUEST_LIST)))
          .addMethod(
            getShareDevInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ShareDevInfoReq,
                CommonResp>(
                  this, METHODID_SHARE_DEV_INFO)))
          .addMethod(
            getDevListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DevListReq,
                CommonResp>(
                  this, METHODID_DEV_LIST)))
          .addMethod(
            getRegionDevListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                RegionDevListReq,
                CommonResp>(
                  this, METHODID_REGION_DEV_LIST)))
          .addMethod(
            getDevHistoryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DevHistoryReq,
                CommonResp>(
                  this, METHODID_DEV_HISTORY)))
          .addMethod(
            getModifyDeviceInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ModifyDeviceInfoReq,
                CommonResp>(
                  this, METHODID_MODIFY_DEVICE_INFO)))
          .build();
    }
  }

  /**
   * Callback-style client stub: each call returns at once, and the outcome arrives on the supplied
   * StreamObserver.
   */
  public static final class RelationServiceStub extends io.grpc.stub.AbstractAsyncStub<RelationServiceStub> {
    private RelationServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the stub base class when options change, such as withDeadlineAfter, to make a copy
     * that shares the channel and carries the new CallOptions.
     */
    @java.lang.Override
    protected RelationServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RelationServiceStub(channel, callOptions);
    }

    /**
     * Shows the pattern used by all sixteen async methods: create a fresh ClientCall from the
     * channel with this stub's options, then start it, so one stub can serve many concurrent
     * calls.
     */
    public void bindMaster(MasterBindReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      // asyncUnaryCall sends the one request and half-closes. The reply goes to onNext followed by
      // onCompleted, or a failure goes to onError with a status exception.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBindMasterMethod(), getCallOptions()), request, responseObserver);
    }

    public void unBindMaster(MasterUnbindReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnBindMasterMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 副设备 获取主设备分享码
     * </pre>
     */
    public void masterShareCode(MasterShareCodeReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMasterShareCodeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 副设备，扫分享码绑定，解绑主设备
     * </pre>
     */
    public void masterShareUser(MasterShareUserReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMasterShareUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 主设备，邀请用户，修改授权，删除用户
     * </pre>
     */
    public void shareDevOpt(ShareDevOptReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShareDevOptMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 访客分享设备
     * </pre>
     */
    public void addGuest(com.ixretro.lib_grpcapi.AddGuestReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddGuestMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 访客删除用户
     * </pre>
     */
    public void deleteGuest(DeleteGuestReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteGuestMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 访客修改备注
     * </pre>
     */
    public void renameGuestRemark(RenameGuestRemarkReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRenameGuestRemarkMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 主设备修改设备备注
     * </pre>
     */
    public void modifyDeviceRemark(ModifyDeviceRemarkReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getModifyDeviceRemarkMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 访客解绑
     * </pre>
     */
    public void guestUnbind(GuestUnbindReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGuestUnbindMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *  查询访客列表
     * </pre>
     */
    public void guestList(GuestListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGuestListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 分享二维码(谁扫码 谁成为被分享者)
     * </pre>
     */
    public void shareDevInfo(ShareDevInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShareDevInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 访客查看设备列表  APP  HOME
     * </pre>
     */
    public void devList(DevListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDevListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 广场列表
     * </pre>
     */
    public void regionDevList(RegionDevListReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegionDevListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * APP近期上线设备
     * </pre>
     */
    public void devHistory(DevHistoryReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDevHistoryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * APP修改设备
     * </pre>
     */
    public void modifyDeviceInfo(ModifyDeviceInfoReq request,
        io.grpc.stub.StreamObserver<CommonResp> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getModifyDeviceInfoMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method returns the CommonResp directly or throws.
   */
  public static final class RelationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<RelationServiceBlockingStub> {
    private RelationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds the blocking stub when call options change, keeping the same channel.
     */
    @java.lang.Override
    protected RelationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RelationServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall waits on the calling thread until the reply arrives and reports a failed
     * call as a StatusRuntimeException, so callers must be on a thread that may block and must
     * handle that exception.
     */
    public CommonResp bindMaster(MasterBindReq request) {
      // Takes the channel and options directly instead of a pre-made ClientCall; the helper
      // creates and runs the call itself. The remaining blocking methods differ only in descriptor
      // and request type.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBindMasterMethod(), getCallOptions(), request);
    }

    public CommonResp unBindMaster(MasterUnbindReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnBindMasterMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 副设备 获取主设备分享码
     * </pre>
     */
    public CommonResp masterShareCode(MasterShareCodeReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMasterShareCodeMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 副设备，扫分享码绑定，解绑主设备
     * </pre>
     */
    public CommonResp masterShareUser(MasterShareUserReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMasterShareUserMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 主设备，邀请用户，修改授权，删除用户
     * </pre>
     */
    public CommonResp shareDevOpt(ShareDevOptReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShareDevOptMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 访客分享设备
     * </pre>
     */
    public CommonResp addGuest(com.ixretro.lib_grpcapi.AddGuestReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddGuestMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 访客删除用户
     * </pre>
     */
    public CommonResp deleteGuest(DeleteGuestReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteGuestMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 访客修改备注
     * </pre>
     */
    public CommonResp renameGuestRemark(RenameGuestRemarkReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRenameGuestRemarkMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 主设备修改设备备注
     * </pre>
     */
    public CommonResp modifyDeviceRemark(ModifyDeviceRemarkReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getModifyDeviceRemarkMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 访客解绑
     * </pre>
     */
    public CommonResp guestUnbind(GuestUnbindReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGuestUnbindMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     *  查询访客列表
     * </pre>
     */
    public CommonResp guestList(GuestListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGuestListMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 分享二维码(谁扫码 谁成为被分享者)
     * </pre>
     */
    public CommonResp shareDevInfo(ShareDevInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShareDevInfoMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 访客查看设备列表  APP  HOME
     * </pre>
     */
    public CommonResp devList(DevListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevListMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 广场列表
     * </pre>
     */
    public CommonResp regionDevList(RegionDevListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegionDevListMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * APP近期上线设备
     * </pre>
     */
    public CommonResp devHistory(DevHistoryReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevHistoryMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * APP修改设备
     * </pre>
     */
    public CommonResp modifyDeviceInfo(ModifyDeviceInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getModifyDeviceInfoMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client stub returning Guava ListenableFutures, which lets callers attach
   * callbacks or compose results.
   */
  public static final class RelationServiceFutureStub extends io.grpc.stub.AbstractFutureStub<RelationServiceFutureStub> {
    private RelationServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds the future stub when call options change.
     */
    @java.lang.Override
    protected RelationServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RelationServiceFutureStub(channel, callOptions);
    }

    /**
     * The call starts as soon as this method returns the future. Cancelling the future cancels the
     * underlying call, and a failed call completes the future with a status exception.
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> bindMaster(
        MasterBindReq request) {
      // futureUnaryCall wraps a freshly created ClientCall. The other fifteen future methods
      // follow this shape with their own descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBindMasterMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<CommonResp> unBindMaster(
        MasterUnbindReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnBindMasterMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 副设备 获取主设备分享码
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> masterShareCode(
        MasterShareCodeReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMasterShareCodeMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 副设备，扫分享码绑定，解绑主设备
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> masterShareUser(
        MasterShareUserReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMasterShareUserMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 主设备，邀请用户，修改授权，删除用户
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> shareDevOpt(
        ShareDevOptReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShareDevOptMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 访客分享设备
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> addGuest(
        com.ixretro.lib_grpcapi.AddGuestReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddGuestMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 访客删除用户
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> deleteGuest(
        DeleteGuestReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteGuestMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 访客修改备注
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> renameGuestRemark(
        RenameGuestRemarkReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRenameGuestRemarkMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 主设备修改设备备注
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> modifyDeviceRemark(
        ModifyDeviceRemarkReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getModifyDeviceRemarkMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 访客解绑
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> guestUnbind(
        GuestUnbindReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGuestUnbindMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *  查询访客列表
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> guestList(
        GuestListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGuestListMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 分享二维码(谁扫码 谁成为被分享者)
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> shareDevInfo(
        ShareDevInfoReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShareDevInfoMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 访客查看设备列表  APP  HOME
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> devList(
        DevListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDevListMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 广场列表
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> regionDevList(
        RegionDevListReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegionDevListMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * APP近期上线设备
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> devHistory(
        DevHistoryReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDevHistoryMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * APP修改设备
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<CommonResp> modifyDeviceInfo(
        ModifyDeviceInfoReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getModifyDeviceInfoMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dense ids from 0 to 15 that route server calls in MethodHandlers.invoke. They need to be
   * unique, and each must be both passed in bindService and matched by a case in the switch.
   */
  private static final int METHODID_BIND_MASTER = 0;
  private static final int METHODID_UN_BIND_MASTER = 1;
  private static final int METHODID_MASTER_SHARE_CODE = 2;
  private static final int METHODID_MASTER_SHARE_USER = 3;
  private static final int METHODID_SHARE_DEV_OPT = 4;
  private static final int METHODID_ADD_GUEST = 5;
  private static final int METHODID_DELETE_GUEST = 6;
  private static final int METHODID_RENAME_GUEST_REMARK = 7;
  private static final int METHODID_MODIFY_DEVICE_REMARK = 8;
  private static final int METHODID_GUEST_UNBIND = 9;
  private static final int METHODID_GUEST_LIST = 10;
  private static final int METHODID_SHARE_DEV_INFO = 11;
  private static final int METHODID_DEV_LIST = 12;
  private static final int METHODID_REGION_DEV_LIST = 13;
  private static final int METHODID_DEV_HISTORY = 14;
  /**
   * The highest id in use. A new method would take 16 and needs a matching case and a bindService
   * entry.
   */
  private static final int METHODID_MODIFY_DEVICE_INFO = 15;

  /**
   * A single adapter class for every method of this service. It declares all four gRPC handler
   * shapes, but bindService wraps it only with asyncUnaryCall, so the unary invoke is the path the
   * server uses.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's service implementation that calls are forwarded to.
     */
    private final RelationServiceImplBase serviceImpl;
    /**
     * Chooses which RelationServiceImplBase method invoke calls; it is fixed at construction in
     * bindService.
     */
    private final int methodId;

    MethodHandlers(RelationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked suppression covers the casts below. They hold because bindService pairs each
     * id with the descriptor whose marshaller produces that request type.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a request to pb.rest.RelationService/GuestList reaches the handler built with
      // METHODID_GUEST_LIST, that is 10, so this switch casts the request to GuestListReq and
      // calls serviceImpl.guestList.
      switch (methodId) {
        case METHODID_BIND_MASTER:
          // The response observer is narrowed to CommonResp because every method here replies with
          // that type.
          serviceImpl.bindMaster((MasterBindReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_UN_BIND_MASTER:
          serviceImpl.unBindMaster((MasterUnbindReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_MASTER_SHARE_CODE:
          serviceImpl.masterShareCode((MasterShareCodeReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_MASTER_SHARE_USER:
          serviceImpl.masterShareUser((MasterShareUserReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_SHARE_DEV_OPT:
          serviceImpl.shareDevOpt((ShareDevOptReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_ADD_GUEST:
          serviceImpl.addGuest((com.ixretro.lib_grpcapi.AddGuestReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DELETE_GUEST:
          serviceImpl.deleteGuest((DeleteGuestReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_RENAME_GUEST_REMARK:
          serviceImpl.renameGuestRemark((RenameGuestRemarkReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_MODIFY_DEVICE_REMARK:
          serviceImpl.modifyDeviceRemark((ModifyDeviceRemarkReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_GUEST_UNBIND:
          serviceImpl.guestUnbind((GuestUnbindReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_GUEST_LIST:
          serviceImpl.guestList((GuestListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_SHARE_DEV_INFO:
          serviceImpl.shareDevInfo((ShareDevInfoReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DEV_LIST:
          serviceImpl.devList((DevListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_REGION_DEV_LIST:
          serviceImpl.regionDevList((RegionDevListReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_DEV_HISTORY:
          serviceImpl.devHistory((DevHistoryReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        case METHODID_MODIFY_DEVICE_INFO:
          serviceImpl.modifyDeviceInfo((ModifyDeviceInfoReq) request,
              (io.grpc.stub.StreamObserver<CommonResp>) responseObserver);
          break;
        // Reached only by an id with no case, which signals that the id constants and this switch
        // have drifted apart.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional handlers. This service defines none, so
     * no id has a case and any call throws.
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
   * Cache for the whole-service descriptor, published once under the class lock like the
   * per-method fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor listing all sixteen methods under SERVICE_NAME. bindService starts from
   * it, and it is used wherever the service shape is needed.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field into a local so the usual path reads it once.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The same class lock that guards the method getters. The getters called below lock it
      // again, which is allowed because Java monitors are reentrant.
      synchronized (RelationServiceGrpc.class) {
        // Re-reads under the lock in case another thread built the descriptor while this one
        // waited.
        result = serviceDescriptor;
        if (result == null) {
          // Forces each method descriptor to be built and adds it in method-id order.
          // ServiceDescriptor's builder checks that each added method's service name matches
          // SERVICE_NAME.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getBindMasterMethod())
              .addMethod(getUnBindMasterMethod())
              .addMethod(getMasterShareCodeMethod())
              .addMethod(getMasterShareUserMethod())
              .addMethod(getShareDevOptMethod())
              .addMethod(getAddGuestMethod())
              .addMethod(getDeleteGuestMethod())
              .addMethod(getRenameGuestRemarkMethod())
              .addMethod(getModifyDeviceRemarkMethod())
              .addMethod(getGuestUnbindMethod())
              .addMethod(getGuestListMethod())
              .addMethod(getShareDevInfoMethod())
              .addMethod(getDevListMethod())
              .addMethod(getRegionDevListMethod())
              .addMethod(getDevHistoryMethod())
              .addMethod(getModifyDeviceInfoMethod())
              .build();
        }
      }
    }
    // Returns the local so the published object is handed back without a second volatile read.
    return result;
  }
}
