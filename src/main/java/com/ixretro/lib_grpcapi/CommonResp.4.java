package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;

/**
 * This is an immutable response whose payload is one choice among many response types, kept in
 * data_ and tagged by dataCase_. Setters and merge methods are private, so outside callers only
 * read the payload.
 */
public final class CommonResp extends
    GeneratedMessageLite<CommonResp, CommonResp.Builder> implements
    CommonRespOrBuilder {
    /**
     * This shared empty message has dataCase_ 0, so every getData method on it returns a default.
     * Every parseFrom overload uses it as the prototype to parse into.
     */
    private static final CommonResp DEFAULT_INSTANCE = new CommonResp();

    /**
     * This is the single slot shared by every member of the data choice. It holds at most one
     * response message at a time, and its type is known only through dataCase_.
     */
    private Object data_;
    /**
     * This records which member data_ holds. 0 means none, and then no getter reads data_. Each
     * other value belongs to exactly one member and must be the same number in that member's
     * getter, setter and merge method. If two members shared a number, a getter would cast data_
     * to the wrong type.
     */
    private int dataCase_ = 0;

    @Override
    public OrderInfoRes getDataOrderInfoRes() {
        if (dataCase_ == 61) {
            // The cast holds only because every write that sets dataCase_ to 61 also stores an
            // OrderInfoRes.
            return (OrderInfoRes) data_;
        }
        // When another member, or none, is held, this returns the default instance instead of
        // null. Callers therefore cannot tell an unset member from an empty one here; only
        // dataCase_ tells them apart.
        return OrderInfoRes.getDefaultInstance();
    }

    /**
     * This must run only on an instance that is still being built, since it overwrites data_ in
     * place.
     */
    private void setDataOrderInfoRes(OrderInfoRes value) {
        // Null is rejected here so that data_ never holds null while dataCase_ names a member.
        if (value == null) {
            throw new NullPointerException();
        }
        // This replaces whatever member was held before. For example, calling it after
        // setDataUserStorageRes makes getDataUserStorageRes return its default instance.
        data_ = value;
        dataCase_ = 61;
    }

    /**
     * This merges rather than replaces, following protobuf merge rules. Singular fields set in
     * value overwrite held ones, repeated fields are appended, and nested messages are merged
     * recursively.
     */
    private void mergeDataOrderInfoRes(OrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Field-by-field merging happens only when this same member is already held and is not the
        // shared default instance. The test is by reference, so an empty but separately built
        // OrderInfoRes still goes through the builder path.
        if (dataCase_ == 61
            && data_ != OrderInfoRes.getDefaultInstance()) {
            // The builder copies the held value before merging, so the earlier message object is
            // not modified. buildPartial does not check required fields, so a partial result is
            // stored as it is.
            data_ = OrderInfoRes.newBuilder((OrderInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            // This branch runs when another member, or none, is held. That value is dropped and
            // the argument is stored as it is, not merged. For example, merging into a response
            // that holds a GetOrderTokenRes leaves only the OrderInfoRes.
            data_ = value;
        }
        // This is set after data_ so the two agree again when the method returns, because the
        // getter casts data_ based on this number alone.
        dataCase_ = 61;
    }

    /**
     * Each member below repeats the same getter, setter and merge pattern, keyed only by its own
     * case number. A change to one number has to be made in all three of its methods.
     */
    @Override
    public GetOrderTokenRes getDataGetOrderTokenRes() {
        if (dataCase_ == 78) {
            return (GetOrderTokenRes) data_;
        }
        return GetOrderTokenRes.getDefaultInstance();
    }

    private void setDataGetOrderTokenRes(GetOrderTokenRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 78;
    }

    /**
     * As in the OrderInfoRes case, a GetOrderTokenRes merged into a response holding any other
     * member replaces that member entirely.
     */
    private void mergeDataGetOrderTokenRes(GetOrderTokenRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 78
            && data_ != GetOrderTokenRes.getDefaultInstance()) {
            data_ = GetOrderTokenRes.newBuilder((GetOrderTokenRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 78;
    }

    @Override
    public ListOrderPackageRes getDataListOrderPackageRes() {
        if (dataCase_ == 87) {
            return (ListOrderPackageRes) data_;
        }
        return ListOrderPackageRes.getDefaultInstance();
    }

    private void setDataListOrderPackageRes(ListOrderPackageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 87;
    }

    private void mergeDataListOrderPackageRes(ListOrderPackageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 87
            && data_ != ListOrderPackageRes.getDefaultInstance()) {
            data_ = ListOrderPackageRes.newBuilder((ListOrderPackageRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 87;
    }

    @Override
    public PackageOrderRecordRes getDataPackageOrderRecordRes() {
        if (dataCase_ == 88) {
            return (PackageOrderRecordRes) data_;
        }
        return PackageOrderRecordRes.getDefaultInstance();
    }

    private void setDataPackageOrderRecordRes(
        PackageOrderRecordRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 88;
    }

    private void mergeDataPackageOrderRecordRes(
        PackageOrderRecordRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 88
            && data_ != PackageOrderRecordRes.getDefaultInstance()) {
            data_ = PackageOrderRecordRes.newBuilder((PackageOrderRecordRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 88;
    }

    @Override
    public CardRechargeInfoRes getDataCardRechargeInfoRes() {
        if (dataCase_ == 103) {
            return (CardRechargeInfoRes) data_;
        }
        return CardRechargeInfoRes.getDefaultInstance();
    }

    private void setDataCardRechargeInfoRes(CardRechargeInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 103;
    }

    private void mergeDataCardRechargeInfoRes(CardRechargeInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 103
            && data_ != CardRechargeInfoRes.getDefaultInstance()) {
            data_ = CardRechargeInfoRes.newBuilder((CardRechargeInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 103;
    }

    @Override
    public OrderListRes getDataOrderListRes() {
        if (dataCase_ == 112) {
            return (OrderListRes) data_;
        }
        return OrderListRes.getDefaultInstance();
    }

    private void setDataOrderListRes(OrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 112;
    }

    private void mergeDataOrderListRes(OrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 112
            && data_ != OrderListRes.getDefaultInstance()) {
            data_ = OrderListRes.newBuilder((OrderListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 112;
    }

    /**
     * Case numbers are not in file order. The numbers in use are 61, 63, 68 to 74, 78, 87, 88,
     * 103, 107 to 116, 118 and 119, so a new member needs a number outside that set.
     */
    @Override
    public StorageConfigsRes getDataStorageConfigsRes() {
        if (dataCase_ == 63) {
            return (StorageConfigsRes) data_;
        }
        return StorageConfigsRes.getDefaultInstance();
    }

    private void setDataStorageConfigsRes(StorageConfigsRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 63;
    }

    private void mergeDataStorageConfigsRes(StorageConfigsRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 63
            && data_ != StorageConfigsRes.getDefaultInstance()) {
            data_ = StorageConfigsRes.newBuilder((StorageConfigsRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 63;
    }

    @Override
    public UserStorageRes getDataUserStorageRes() {
        if (dataCase_ == 68) {
            return (UserStorageRes) data_;
        }
        return UserStorageRes.getDefaultInstance();
    }

    private void setDataUserStorageRes(UserStorageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 68;
    }

    private void mergeDataUserStorageRes(UserStorageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 68
            && data_ != UserStorageRes.getDefaultInstance()) {
            data_ = UserStorageRes.newBuilder((UserStorageRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 68;
    }

    @Override
    public StorageOrderListRes getDataStorageOrderListRes() {
        if (dataCase_ == 71) {
            return (StorageOrderListRes) data_;
        }
        return StorageOrderListRes.getDefaultInstance();
    }

    private void setDataStorageOrderListRes(StorageOrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 71;
    }

    private void mergeDataStorageOrderListRes(StorageOrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 71
            && data_ != StorageOrderListRes.getDefaultInstance()) {
            data_ = StorageOrderListRes.newBuilder((StorageOrderListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 71;
    }

    @Override
    public StorageOrderInfoRes getDataStorageOrderInfoRes() {
        if (dataCase_ == 69) {
            return (StorageOrderInfoRes) data_;
        }
        return StorageOrderInfoRes.getDefaultInstance();
    }

    private void setDataStorageOrderInfoRes(StorageOrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 69;
    }

    private void mergeDataStorageOrderInfoRes(StorageOrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 69
            && data_ != StorageOrderInfoRes.getDefaultInstance()) {
            data_ = StorageOrderInfoRes.newBuilder((StorageOrderInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 69;
    }

    @Override
    public StoragePackageListRes getDataStoragePackageListRes() {
        if (dataCase_ == 70) {
            return (StoragePackageListRes) data_;
        }
        return StoragePackageListRes.getDefaultInstance();
    }

    private void setDataStoragePackageListRes(StoragePackageListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 70;
    }

    private void mergeDataStoragePackageListRes(
        StoragePackageListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 70
            && data_ != StoragePackageListRes.getDefaultInstance()) {
            data_ = StoragePackageListRes.newBuilder((StoragePackageListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 70;
    }

    @Override
    public VideoSummaryRes getDataVideoSummaryRes() {
        if (dataCase_ == 72) {
            return (VideoSummaryRes) data_;
        }
        return VideoSummaryRes.getDefaultInstance();
    }

    private void setDataVideoSummaryRes(VideoSummaryRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 72;
    }

    private void mergeDataVideoSummaryRes(VideoSummaryRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 72
            && data_ != VideoSummaryRes.getDefaultInstance()) {
            data_ = VideoSummaryRes.newBuilder((VideoSummaryRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 72;
    }

    @Override
    public VideoListRes getDataVideoListRes() {
        if (dataCase_ == 73) {
            return (VideoListRes) data_;
        }
        return VideoListRes.getDefaultInstance();
    }

    private void setDataVideoListRes(VideoListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 73;
    }

    private void mergeDataVideoListRes(VideoListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 73
            && data_ != VideoListRes.getDefaultInstance()) {
            data_ = VideoListRes.newBuilder((VideoListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 73;
    }

    @Override
    public SwitchUserStorageRes getDataSwitchUserStorageRes() {
        if (dataCase_ == 74) {
            return (SwitchUserStorageRes) data_;
        }
        return SwitchUserStorageRes.getDefaultInstance();
    }

    private void setDataSwitchUserStorageRes(SwitchUserStorageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 74;
    }

    private void mergeDataSwitchUserStorageRes(SwitchUserStorageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 74
            && data_ != SwitchUserStorageRes.getDefaultInstance()) {
            data_ = SwitchUserStorageRes.newBuilder((SwitchUserStorageRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 74;
    }

    @Override
    public AddTopicRes getDataAddTopicRes() {
        if (dataCase_ == 107) {
            return (AddTopicRes) data_;
        }
        return AddTopicRes.getDefaultInstance();
    }

    private void setDataAddTopicRes(AddTopicRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 107;
    }

    private void mergeDataAddTopicRes(AddTopicRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 107
            && data_ != AddTopicRes.getDefaultInstance()) {
            data_ = AddTopicRes.newBuilder((AddTopicRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 107;
    }

    @Override
    public GetTopicListRes getDataGetTopicListRes() {
        if (dataCase_ == 108) {
            return (GetTopicListRes) data_;
        }
        return GetTopicListRes.getDefaultInstance();
    }

    private void setDataGetTopicListRes(GetTopicListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 108;
    }

    private void mergeDataGetTopicListRes(GetTopicListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 108
            && data_ != GetTopicListRes.getDefaultInstance()) {
            data_ = GetTopicListRes.newBuilder((GetTopicListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 108;
    }

    @Override
    public GetTopicInfoRes getDataGetTopicInfoRes() {
        if (dataCase_ == 109) {
            return (GetTopicInfoRes) data_;
        }
        return GetTopicInfoRes.getDefaultInstance();
    }

    private void setDataGetTopicInfoRes(GetTopicInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 109;
    }

    private void mergeDataGetTopicInfoRes(GetTopicInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 109
            && data_ != GetTopicInfoRes.getDefaultInstance()) {
            data_ = GetTopicInfoRes.newBuilder((GetTopicInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 109;
    }

    @Override
    public AddCommentInfoRes getDataAddCommentInfoRes() {
        if (dataCase_ == 110) {
            return (AddCommentInfoRes) data_;
        }
        return AddCommentInfoRes.getDefaultInstance();
    }

    private void setDataAddCommentInfoRes(AddCommentInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 110;
    }

    private void mergeDataAddCommentInfoRes(AddCommentInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 110
            && data_ != AddCommentInfoRes.getDefaultInstance()) {
            data_ = AddCommentInfoRes.newBuilder((AddCommentInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 110;
    }

    @Override
    public GetCommentListRes getDataGetCommentListRes() {
        if (dataCase_ == 111) {
            return (GetCommentListRes) data_;
        }
        return GetCommentListRes.getDefaultInstance();
    }

    private void setDataGetCommentListRes(GetCommentListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 111;
    }

    private void mergeDataGetCommentListRes(GetCommentListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 111
            && data_ != GetCommentListRes.getDefaultInstance()) {
            data_ = GetCommentListRes.newBuilder((GetCommentListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 111;
    }

    @Override
    public AdRatioRes getDataAdRatioRes() {
        if (dataCase_ == 113) {
            return (AdRatioRes) data_;
        }
        return AdRatioRes.getDefaultInstance();
    }

    private void setDataAdRatioRes(AdRatioRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 113;
    }

    private void mergeDataAdRatioRes(AdRatioRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 113
            && data_ != AdRatioRes.getDefaultInstance()) {
            data_ = AdRatioRes.newBuilder((AdRatioRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 113;
    }

    @Override
    public AdOrderInfoRes getDataAdOrderInfoRes() {
        if (dataCase_ == 114) {
            return (AdOrderInfoRes) data_;
        }
        return AdOrderInfoRes.getDefaultInstance();
    }

    private void setDataAdOrderInfoRes(AdOrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 114;
    }

    private void mergeDataAdOrderInfoRes(AdOrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 114
            && data_ != AdOrderInfoRes.getDefaultInstance()) {
            data_ = AdOrderInfoRes.newBuilder((AdOrderInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 114;
    }

    @Override
    public AdOrderListRes getDataAdOrderListRes() {
        if (dataCase_ == 115) {
            return (AdOrderListRes) data_;
        }
        return AdOrderListRes.getDefaultInstance();
    }

    private void setDataAdOrderListRes(AdOrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 115;
    }

    private void mergeDataAdOrderListRes(AdOrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 115
            && data_ != AdOrderListRes.getDefaultInstance()) {
            data_ = AdOrderListRes.newBuilder((AdOrderListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 115;
    }

    @Override
    public AdRechargeInfoRes getDataAdRechargeInfoRes() {
        if (dataCase_ == 116) {
            return (AdRechargeInfoRes) data_;
        }
        return AdRechargeInfoRes.getDefaultInstance();
    }

    private void setDataAdRechargeInfoRes(AdRechargeInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 116;
    }

    private void mergeDataAdRechargeInfoRes(AdRechargeInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 116
            && data_ != AdRechargeInfoRes.getDefaultInstance()) {
            data_ = AdRechargeInfoRes.newBuilder((AdRechargeInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 116;
    }

    @Override
    public AdDetailRes getDataAdDetailRes() {
        if (dataCase_ == 118) {
            return (AdDetailRes) data_;
        }
        return AdDetailRes.getDefaultInstance();
    }

    private void setDataAdDetailRes(AdDetailRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 118;
    }

    private void mergeDataAdDetailRes(AdDetailRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 118
            && data_ != AdDetailRes.getDefaultInstance()) {
            data_ = AdDetailRes.newBuilder((AdDetailRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 118;
    }

    @Override
    public AdNotifyRes getDataAdNotifyRes() {
        if (dataCase_ == 119) {
            return (AdNotifyRes) data_;
        }
        return AdNotifyRes.getDefaultInstance();
    }

    private void setDataAdNotifyRes(AdNotifyRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 119;
    }

    private void mergeDataAdNotifyRes(AdNotifyRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 119
            && data_ != AdNotifyRes.getDefaultInstance()) {
            data_ = AdNotifyRes.newBuilder((AdNotifyRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 119;
    }

    /**
     * This parses the bytes between the buffer's position and limit. Malformed input throws
     * InvalidProtocolBufferException instead of returning a partial message.
     */
    public static CommonResp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    /**
     * This is the same as the single-argument form, except that extension fields are resolved
     * through extensionRegistry.
     */
    public static CommonResp parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * This parses the whole ByteString. Malformed input throws InvalidProtocolBufferException.
     */
    public static CommonResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    /**
     * This is the same as the single-argument ByteString form, except that extension fields are
     * resolved through extensionRegistry.
     */
    public static CommonResp parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * This parses the whole array. An empty array yields a message equal to DEFAULT_INSTANCE, with
     * no member set.
     */
    public static CommonResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
}
