// Stand-in for the app's back end: pb.rest.OrderService (OrderServiceGrpc.OrderServiceImplBase) on
// CloudBilling. Info answers an order's status (1 once a payment provider reported it paid),
// PaymentPrepare opens an unpaid order, ListOrderPackage lists the data packages on sale,
// PackageOrderRecord and CardRechargeInfo answer what their (field-less) messages can carry.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.CardRechargeInfoReq;
import com.ixretro.lib_grpcapi.CardRechargeInfoRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.ListOrderPackageReq;
import com.ixretro.lib_grpcapi.ListOrderPackageRes;
import com.ixretro.lib_grpcapi.OrderInfoReq;
import com.ixretro.lib_grpcapi.OrderInfoRes;
import com.ixretro.lib_grpcapi.OrderServiceGrpc;
import com.ixretro.lib_grpcapi.PackageInfo;
import com.ixretro.lib_grpcapi.PackageOrderRecordReq;
import com.ixretro.lib_grpcapi.PackageOrderRecordRes;
import com.ixretro.lib_grpcapi.PaymentPrepareReq;
import com.ixretro.lib_grpcapi.PaymentPrepareRes;
import com.ixretro.lib_grpcapi.RechargeCfg;

import io.grpc.stub.StreamObserver;

import java.util.List;

public class OrderServiceStandIn extends OrderServiceGrpc.OrderServiceImplBase {

    /** Pay types of CardRechargeInfoRes.payTypeList. */
    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_ALIPAY = 2;

    private final StandInState state;

    public OrderServiceStandIn(StandInState state) {
        this.state = state;
    }

    @Override
    public void info(OrderInfoReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            StandInState.Order o = state.billing.requireOrderOf(user.uid, request.getOrderNo());
            return CommonResp.newBuilder().setDataOrderInfoRes(OrderInfoRes.newBuilder().setOrderStatus(o.status));
        });
    }

    /**
     * An unpaid order for productCode (or goodsNo); ext "deviceToken" names the device a cloud
     * plan is for, ext "iccid" the SIM card of a data package.
     */
    @Override
    public void paymentPrepare(PaymentPrepareReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            String code = request.getProductCode().isEmpty() ? request.getGoodsNo() : request.getProductCode();
            CloudBilling.Package p = state.billing.requirePackage(code);
            StandInState.Order o;
            if (CloudBilling.KIND_DATA.equals(p.kind)) {
                o = state.billing.createDataOrder(user.uid, request.getExtOrDefault("iccid", ""), code);
            } else {
                long did = 0;
                String token = request.getExtOrDefault("deviceToken", "");
                if (!token.isEmpty()) {
                    StandInState.Device d = state.deviceByToken(token);
                    if (d == null) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
                    did = d.did;
                }
                o = state.billing.createOrder(user.uid, did, code);
            }
            return CommonResp.newBuilder().setDataPaymentPrepareRes(PaymentPrepareRes.newBuilder()
                    .setOrderNo(String.valueOf(o.id))
                    .setSignData("out_trade_no=" + o.id + "&total_amount=" + CloudBilling.formatPrice(o.amountCents)));
        });
    }

    /** The data packages on sale, cheapest first marked default; prices in cents. */
    @Override
    public void listOrderPackage(ListOrderPackageReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            Replies.user(state);
            ListOrderPackageRes.Builder res = ListOrderPackageRes.newBuilder();
            List<CloudBilling.Package> list = state.billing.packages(CloudBilling.KIND_DATA);
            for (int i = 0; i < list.size(); i++) {
                CloudBilling.Package p = list.get(i);
                res.addList(PackageInfo.newBuilder()
                        .setIndex(i)
                        .setPackageCode(p.code)
                        .setPackageName(p.name)
                        .setDefinedPackageName(p.name)
                        .setPrice((int) p.priceCents)
                        .setDefinedPrice((int) p.priceCents)
                        .setCurrency(p.currency)
                        .setIsDefault(i == 0 ? 1 : 0));
            }
            return CommonResp.newBuilder().setDataListOrderPackageRes(res);
        });
    }

    @Override
    public void packageOrderRecord(PackageOrderRecordReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            Replies.user(state);
            return CommonResp.newBuilder().setDataPackageOrderRecordRes(PackageOrderRecordRes.newBuilder());
        });
    }

    /** Top-up is open, paid through WeChat Pay or Alipay, on the top-up page itself. */
    @Override
    public void cardRechargeInfo(CardRechargeInfoReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            Replies.user(state);
            return CommonResp.newBuilder().setDataCardRechargeInfoRes(CardRechargeInfoRes.newBuilder()
                    .setIsRecharge(1)
                    .addPayTypeList(PAY_TYPE_WECHAT)
                    .addPayTypeList(PAY_TYPE_ALIPAY)
                    .setRechargeCfg(RechargeCfg.newBuilder().setPageType(0).setRedirect("")));
        });
    }
}
