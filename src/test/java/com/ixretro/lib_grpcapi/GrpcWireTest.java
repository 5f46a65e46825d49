/*
 * Passes protobuf messages through the marshallers of the generated RelationService DevList method
 * descriptor, with no channel or server, and checks what parse returns. throughWire serialises a
 * value and parses the same stream back, so each test sees what a peer would decode. One test
 * covers a request, and a reply carrying DevListRes in CommonResp's data oneof. The other covers a
 * reply whose code is set after the oneof, and a reply with no data.
 */
package com.ixretro.lib_grpcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.grpc.MethodDescriptor;

import org.junit.Test;

import java.io.InputStream;

/** A request and its CommonResp reply keep their values through the gRPC wire form. */
public class GrpcWireTest {

    /**
     * Returns the value after one serialise-and-parse pass through the given marshaller.
     */
    private static <T> T throughWire(MethodDescriptor.Marshaller<T> marshaller, T value) {
        InputStream stream = marshaller.stream(value);
        return marshaller.parse(stream);
    }

    @Test
    public void devListRequestAndReplyKeepTheirValues() {
        MethodDescriptor<DevListReq, CommonResp> method = RelationServiceGrpc.getDevListMethod();
        // The full name joins the proto package, the service and the method, and a server must
        // serve the same path.
        assertEquals("pb.rest.RelationService/DevList", method.getFullMethodName());

        DevListReq request = DevListReq.newBuilder().setPageIndex(2).setPageSize(20).setWake(true).build();
        DevListReq sent = throughWire(method.getRequestMarshaller(), request);
        // Protobuf messages compare by field values, so equality means every field survived, not
        // only the page size.
        assertEquals(request, sent);
        assertEquals(20, sent.getPageSize());

        DevListRes devices = DevListRes.newBuilder()
                .setTotal(1)
                .setCurrDid(42L)
                .addDeviceList(DevListRes.DevRow.newBuilder().setDid(42L).setToken("tok-42").setRegion("CN"))
                .build();
        // Setting DevListRes on CommonResp also sets its data case, which a receiver checks before
        // reading the payload.
        CommonResp reply = CommonResp.newBuilder().setCode(0).setMsg("ok").setDataDevListRes(devices).build();
        CommonResp received = throughWire(method.getResponseMarshaller(), reply);

        assertEquals(CommonResp.DataCase.DATA_DEV_LIST_RES, received.getDataCase());
        assertEquals("ok", received.getMsg());
        assertEquals("tok-42", received.getDataDevListRes().getDeviceList(0).getToken());
        assertEquals(42L, received.getDataDevListRes().getCurrDid());
    }

    @Test
    public void setOneofCaseReplacesTheOtherAndEmptyReplyHasNoData() {
        // The reply keeps both the code and the device list, so setting code afterwards does not
        // clear the data oneof.
        CommonResp reply = CommonResp.newBuilder()
                .setDataDevListRes(DevListRes.newBuilder().setTotal(3))
                .setCode(90020904)
                .build();
        CommonResp received = throughWire(RelationServiceGrpc.getDevListMethod().getResponseMarshaller(), reply);
        assertEquals(90020904, received.getCode());
        assertTrue(received.hasDataDevListRes());

        CommonResp empty = throughWire(RelationServiceGrpc.getDevListMethod().getResponseMarshaller(),
                CommonResp.newBuilder().setCode(5).build());
        assertEquals(CommonResp.DataCase.DATA_NOT_SET, empty.getDataCase());
        // Reading an unset oneof member gives its default instance rather than null, so total
        // reads 0.
        assertEquals(0, empty.getDataDevListRes().getTotal());
    }
}
