package com.ixretro.lib_grpcapi;

/**
 * Immutable response message. Each Data* sub-response is read through has/get, and a message is
 * changed only through its Builder.
 */
public final class CommonResp extends
        com.google.protobuf.GeneratedMessageLite<
                CommonResp, CommonResp.Builder> implements
        CommonRespOrBuilder {
    /**
     * Every mutator here follows the same three steps: call copyOnWrite(), delegate to the
     * matching method on instance, then return this so calls can be chained. Keep that order when
     * adding a field, because skipping copyOnWrite() would let an edit reach a message that
     * build() has already handed out.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CommonResp, Builder> implements
            CommonRespOrBuilder {

        public Builder mergeDataUserBindThirdRes(UserBindThirdRes value) {
            // Must come before the instance call. It gives the builder its own copy of instance
            // when the current one may be shared with a message already returned by build(), so
            // earlier results stay unchanged.
            copyOnWrite();
            instance.mergeDataUserBindThirdRes(value);
            return this;
        }
        /**
         * Resets only this field on the builder's copy. Messages built earlier keep their value.
         */
        public Builder clearDataUserBindThirdRes() {
            copyOnWrite();
            instance.clearDataUserBindThirdRes();
            return this;
        }

        /**
         * Readers delegate straight to instance without copyOnWrite(), since reading never changes
         * the shared instance. They see every edit made through this builder so far.
         */
        @Override
        public boolean hasDataThirdPartyListRes() {
            return instance.hasDataThirdPartyListRes();
        }
        /**
         * Returns whatever instance holds for this field. Whether that is a default message when
         * the field is unset is decided by instance, so check hasDataThirdPartyListRes() first to
         * tell an unset field from a set one.
         */
        @Override
        public ThirdPartyListRes getDataThirdPartyListRes() {
            return instance.getDataThirdPartyListRes();
        }
        /**
         * Overwrites any earlier value of this field on the builder's copy. The message passed in
         * is stored through instance, and the builder holds no reference of its own.
         */
        public Builder setDataThirdPartyListRes(ThirdPartyListRes value) {
            copyOnWrite();
            instance.setDataThirdPartyListRes(value);
            return this;
        }
        /**
         * Convenience overload that takes a builder instead of a finished message.
         */
        public Builder setDataThirdPartyListRes(
                ThirdPartyListRes.Builder builderForValue) {
            copyOnWrite();
            // build() runs here, at call time, so the stored value is a snapshot. Later edits to
            // builderForValue do not reach this builder. A null builderForValue fails on this call
            // before instance is touched.
            instance.setDataThirdPartyListRes(builderForValue.build());
            return this;
        }
        /**
         * Unlike setDataThirdPartyListRes, this hands the value to instance's merge, which
         * combines it with what is already stored rather than replacing it outright. Use set when
         * the old contents must not survive.
         */
        public Builder mergeDataThirdPartyListRes(ThirdPartyListRes value) {
            copyOnWrite();
            instance.mergeDataThirdPartyListRes(value);
            return this;
        }
        /**
         * After this, hasDataThirdPartyListRes() on the builder reports whatever instance reports
         * for a cleared field.
         */
        public Builder clearDataThirdPartyListRes() {
            copyOnWrite();
            instance.clearDataThirdPartyListRes();
            return this;
        }

        /**
         * Readers for RegionCopyRes. Like the other getters, they skip copyOnWrite() because they
         * never mutate.
         */
        @Override
        public boolean hasDataRegionCopyRes() {
            return instance.hasDataRegionCopyRes();
        }
        @Override
        public RegionCopyRes getDataRegionCopyRes() {
            return instance.getDataRegionCopyRes();
        }
        public Builder setDataRegionCopyRes(RegionCopyRes value) {
            copyOnWrite();
            instance.setDataRegionCopyRes(value);
            return this;
        }
        /**
         * Snapshots builderForValue through build(), as in the ThirdPartyListRes overload above.
         */
        public Builder setDataRegionCopyRes(
                RegionCopyRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataRegionCopyRes(builderForValue.build());
            return this;
        }
        /**
         * Merges into any existing RegionCopyRes instead of replacing it. See the note on
         * mergeDataThirdPartyListRes.
         */
        public Builder mergeDataRegionCopyRes(RegionCopyRes value) {
            copyOnWrite();
            instance.mergeDataRegionCopyRes(value);
            return this;
        }
        public Builder clearDataRegionCopyRes() {
            copyOnWrite();
            instance.clearDataRegionCopyRes();
            return this;
        }

        @Override
        public boolean hasDataUserRegionsRes() {
            return instance.hasDataUserRegionsRes();
        }
        @Override
        public UserRegionsRes getDataUserRegionsRes() {
            return instance.getDataUserRegionsRes();
        }
        public Builder setDataUserRegionsRes(UserRegionsRes value) {
            copyOnWrite();
            instance.setDataUserRegionsRes(value);
            return this;
        }
        public Builder setDataUserRegionsRes(
                UserRegionsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataUserRegionsRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataUserRegionsRes(UserRegionsRes value) {
            copyOnWrite();
            instance.mergeDataUserRegionsRes(value);
            return this;
        }
        public Builder clearDataUserRegionsRes() {
            copyOnWrite();
            instance.clearDataUserRegionsRes();
            return this;
        }

        @Override
        public boolean hasDataPaymentPrepareRes() {
            return instance.hasDataPaymentPrepareRes();
        }
        @Override
        public PaymentPrepareRes getDataPaymentPrepareRes() {
            return instance.getDataPaymentPrepareRes();
        }
        /**
         * Payment fields follow the same copy-then-delegate rule. A shared instance edited here
         * would change a PaymentPrepareRes response that an earlier build() already returned.
         */
        public Builder setDataPaymentPrepareRes(PaymentPrepareRes value) {
            copyOnWrite();
            instance.setDataPaymentPrepareRes(value);
            return this;
        }
        /**
         * The nested builder is built once, at this call. Changes made to it afterwards are not
         * seen here.
         */
        public Builder setDataPaymentPrepareRes(
                PaymentPrepareRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataPaymentPrepareRes(builderForValue.build());
            return this;
        }
        /**
         * Merge keeps existing PaymentPrepareRes contents that the argument does not override.
         * Call clearDataPaymentPrepareRes() first for a clean replace.
         */
        public Builder mergeDataPaymentPrepareRes(PaymentPrepareRes value) {
            copyOnWrite();
            instance.mergeDataPaymentPrepareRes(value);
            return this;
        }
        public Builder clearDataPaymentPrepareRes() {
            copyOnWrite();
            instance.clearDataPaymentPrepareRes();
            return this;
        }

        @Override
        public boolean hasDataPartRefundRes() {
            return instance.hasDataPartRefundRes();
        }
        @Override
        public PartRefundRes getDataPartRefundRes() {
            return instance.getDataPartRefundRes();
        }
        /**
         * Replaces any earlier PartRefundRes on the builder's copy. The return value is this
         * builder, not a new one.
         */
        public Builder setDataPartRefundRes(PartRefundRes value) {
            copyOnWrite();
            instance.setDataPartRefundRes(value);
            return this;
        }
        public Builder setDataPartRefundRes(
                PartRefundRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataPartRefundRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataPartRefundRes(PartRefundRes value) {
            copyOnWrite();
            instance.mergeDataPartRefundRes(value);
            return this;
        }
        public Builder clearDataPartRefundRes() {
            copyOnWrite();
            instance.clearDataPartRefundRes();
            return this;
        }

        @Override
        public boolean hasDataOrderInfoRes() {
            return instance.hasDataOrderInfoRes();
        }
        @Override
        public OrderInfoRes getDataOrderInfoRes() {
            return instance.getDataOrderInfoRes();
        }
        public Builder setDataOrderInfoRes(OrderInfoRes value) {
            copyOnWrite();
            instance.setDataOrderInfoRes(value);
            return this;
        }
        public Builder setDataOrderInfoRes(
                OrderInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataOrderInfoRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataOrderInfoRes(OrderInfoRes value) {
            copyOnWrite();
            instance.mergeDataOrderInfoRes(value);
            return this;
        }
        public Builder clearDataOrderInfoRes() {
            copyOnWrite();
            instance.clearDataOrderInfoRes();
            return this;
        }

        @Override
        public boolean hasDataGetOrderTokenRes() {
            return instance.hasDataGetOrderTokenRes();
        }
        @Override
        public GetOrderTokenRes getDataGetOrderTokenRes() {
            return instance.getDataGetOrderTokenRes();
        }
        /**
         * Overwrites the stored GetOrderTokenRes. Only the builder's private copy changes, so
         * messages already built keep the old value.
         */
        public Builder setDataGetOrderTokenRes(GetOrderTokenRes value) {
            copyOnWrite();
            instance.setDataGetOrderTokenRes(value);
            return this;
        }
        /**
         * Builds the nested GetOrderTokenRes now, so the stored value is fixed at this point.
         */
        public Builder setDataGetOrderTokenRes(
                GetOrderTokenRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataGetOrderTokenRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataGetOrderTokenRes(GetOrderTokenRes value) {
            copyOnWrite();
            instance.mergeDataGetOrderTokenRes(value);
            return this;
        }
        public Builder clearDataGetOrderTokenRes() {
            copyOnWrite();
            instance.clearDataGetOrderTokenRes();
            return this;
        }

        @Override
        public boolean hasDataListOrderPackageRes() {
            return instance.hasDataListOrderPackageRes();
        }
        @Override
        public ListOrderPackageRes getDataListOrderPackageRes() {
            return instance.getDataListOrderPackageRes();
        }
        public Builder setDataListOrderPackageRes(ListOrderPackageRes value) {
            copyOnWrite();
            instance.setDataListOrderPackageRes(value);
            return this;
        }
        public Builder setDataListOrderPackageRes(
                ListOrderPackageRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataListOrderPackageRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataListOrderPackageRes(ListOrderPackageRes value) {
            copyOnWrite();
            instance.mergeDataListOrderPackageRes(value);
            return this;
        }
        public Builder clearDataListOrderPackageRes() {
            copyOnWrite();
            instance.clearDataListOrderPackageRes();
            return this;
        }

        @Override
        public boolean hasDataPackageOrderRecordRes() {
            return instance.hasDataPackageOrderRecordRes();
        }
        @Override
        public PackageOrderRecordRes getDataPackageOrderRecordRes() {
            return instance.getDataPackageOrderRecordRes();
        }
        public Builder setDataPackageOrderRecordRes(PackageOrderRecordRes value) {
            copyOnWrite();
            instance.setDataPackageOrderRecordRes(value);
            return this;
        }
        public Builder setDataPackageOrderRecordRes(
                PackageOrderRecordRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataPackageOrderRecordRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataPackageOrderRecordRes(PackageOrderRecordRes value) {
            copyOnWrite();
            instance.mergeDataPackageOrderRecordRes(value);
            return this;
        }
        public Builder clearDataPackageOrderRecordRes() {
            copyOnWrite();
            instance.clearDataPackageOrderRecordRes();
            return this;
        }

        @Override
        public boolean hasDataCardRechargeInfoRes() {
            return instance.hasDataCardRechargeInfoRes();
        }
        @Override
        public CardRechargeInfoRes getDataCardRechargeInfoRes() {
            return instance.getDataCardRechargeInfoRes();
        }
        public Builder setDataCardRechargeInfoRes(CardRechargeInfoRes value) {
            copyOnWrite();
            instance.setDataCardRechargeInfoRes(value);
            return this;
        }
        public Builder setDataCardRechargeInfoRes(
                CardRechargeInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataCardRechargeInfoRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataCardRechargeInfoRes(CardRechargeInfoRes value) {
            copyOnWrite();
            instance.mergeDataCardRechargeInfoRes(value);
            return this;
        }
        public Builder clearDataCardRechargeInfoRes() {
            copyOnWrite();
            instance.clearDataCardRechargeInfoRes();
            return this;
        }

        @Override
        public boolean hasDataOrderListRes() {
            return instance.hasDataOrderListRes();
        }
        @Override
        public OrderListRes getDataOrderListRes() {
            return instance.getDataOrderListRes();
        }
        public Builder setDataOrderListRes(OrderListRes value) {
            copyOnWrite();
            instance.setDataOrderListRes(value);
            return this;
        }
        public Builder setDataOrderListRes(
                OrderListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataOrderListRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataOrderListRes(OrderListRes value) {
            copyOnWrite();
            instance.mergeDataOrderListRes(value);
            return this;
        }
        public Builder clearDataOrderListRes() {
            copyOnWrite();
            instance.clearDataOrderListRes();
            return this;
        }

        @Override
        public boolean hasDataStorageConfigsRes() {
            return instance.hasDataStorageConfigsRes();
        }
        @Override
        public StorageConfigsRes getDataStorageConfigsRes() {
            return instance.getDataStorageConfigsRes();
        }
        /**
         * Storage fields repeat the pattern: copyOnWrite(), delegate, return this. The builder
         * keeps no state of its own beyond instance.
         */
        public Builder setDataStorageConfigsRes(StorageConfigsRes value) {
            copyOnWrite();
            instance.setDataStorageConfigsRes(value);
            return this;
        }
        public Builder setDataStorageConfigsRes(
                StorageConfigsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataStorageConfigsRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataStorageConfigsRes(StorageConfigsRes value) {
            copyOnWrite();
            instance.mergeDataStorageConfigsRes(value);
            return this;
        }
        public Builder clearDataStorageConfigsRes() {
            copyOnWrite();
            instance.clearDataStorageConfigsRes();
            return this;
        }

        @Override
        public boolean hasDataUserStorageRes() {
            return instance.hasDataUserStorageRes();
        }
        @Override
        public UserStorageRes getDataUserStorageRes() {
            return instance.getDataUserStorageRes();
        }
        public Builder setDataUserStorageRes(UserStorageRes value) {
            copyOnWrite();
            instance.setDataUserStorageRes(value);
            return this;
        }
        /**
         * Snapshot of builderForValue taken through build() at call time.
         */
        public Builder setDataUserStorageRes(
                UserStorageRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataUserStorageRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataUserStorageRes(UserStorageRes value) {
            copyOnWrite();
            instance.mergeDataUserStorageRes(value);
            return this;
        }
        public Builder clearDataUserStorageRes() {
            copyOnWrite();
            instance.clearDataUserStorageRes();
            return this;
        }

        @Override
        public boolean hasDataStorageOrderListRes() {
            return instance.hasDataStorageOrderListRes();
        }
        @Override
        public StorageOrderListRes getDataStorageOrderListRes() {
            return instance.getDataStorageOrderListRes();
        }
        public Builder setDataStorageOrderListRes(StorageOrderListRes value) {
            copyOnWrite();
            instance.setDataStorageOrderListRes(value);
            return this;
        }
        public Builder setDataStorageOrderListRes(
                StorageOrderListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataStorageOrderListRes(builderForValue.build());
            return this;
        }
        /**
         * Merges with any stored StorageOrderListRes. Repeated merges accumulate into one value
         * instead of keeping only the last.
         */
        public Builder mergeDataStorageOrderListRes(StorageOrderListRes value) {
            copyOnWrite();
            instance.mergeDataStorageOrderListRes(value);
            return this;
        }
        public Builder clearDataStorageOrderListRes() {
            copyOnWrite();
            instance.clearDataStorageOrderListRes();
            return this;
        }

        @Override
        public boolean hasDataStorageOrderInfoRes() {
            return instance.hasDataStorageOrderInfoRes();
        }
        @Override
        public StorageOrderInfoRes getDataStorageOrderInfoRes() {
            return instance.getDataStorageOrderInfoRes();
        }
        public Builder setDataStorageOrderInfoRes(StorageOrderInfoRes value) {
            copyOnWrite();
            instance.setDataStorageOrderInfoRes(value);
            return this;
        }
        public Builder setDataStorageOrderInfoRes(
                StorageOrderInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataStorageOrderInfoRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataStorageOrderInfoRes(StorageOrderInfoRes value) {
            copyOnWrite();
            instance.mergeDataStorageOrderInfoRes(value);
            return this;
        }
        public Builder clearDataStorageOrderInfoRes() {
            copyOnWrite();
            instance.clearDataStorageOrderInfoRes();
            return this;
        }

        @Override
        public boolean hasDataStoragePackageListRes() {
            return instance.hasDataStoragePackageListRes();
        }
        @Override
        public StoragePackageListRes getDataStoragePackageListRes() {
            return instance.getDataStoragePackageListRes();
        }
        public Builder setDataStoragePackageListRes(StoragePackageListRes value) {
            copyOnWrite();
            instance.setDataStoragePackageListRes(value);
            return this;
        }
        public Builder setDataStoragePackageListRes(
                StoragePackageListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataStoragePackageListRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataStoragePackageListRes(StoragePackageListRes value) {
            copyOnWrite();
            instance.mergeDataStoragePackageListRes(value);
            return this;
        }
        public Builder clearDataStoragePackageListRes() {
            copyOnWrite();
            instance.clearDataStoragePackageListRes();
            return this;
        }

        @Override
        public boolean hasDataVideoSummaryRes() {
            return instance.hasDataVideoSummaryRes();
        }
        @Override
        public VideoSummaryRes getDataVideoSummaryRes() {
            return instance.getDataVideoSummaryRes();
        }
        public Builder setDataVideoSummaryRes(VideoSummaryRes value) {
            copyOnWrite();
            instance.setDataVideoSummaryRes(value);
            return this;
        }
        public Builder setDataVideoSummaryRes(
                VideoSummaryRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataVideoSummaryRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataVideoSummaryRes(VideoSummaryRes value) {
            copyOnWrite();
            instance.mergeDataVideoSummaryRes(value);
            return this;
        }
        public Builder clearDataVideoSummaryRes() {
            copyOnWrite();
            instance.clearDataVideoSummaryRes();
            return this;
        }

        @Override
        public boolean hasDataVideoListRes() {
            return instance.hasDataVideoListRes();
        }
        @Override
        public VideoListRes getDataVideoListRes() {
            return instance.getDataVideoListRes();
        }
        /**
         * Overwrites the stored VideoListRes on the builder's copy only.
         */
        public Builder setDataVideoListRes(VideoListRes value) {
            copyOnWrite();
            instance.setDataVideoListRes(value);
            return this;
        }
        public Builder setDataVideoListRes(
                VideoListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataVideoListRes(builderForValue.build());
            return this;
        }
        /**
         * Merge, not replace. Existing VideoListRes contents can survive this call.
         */
        public Builder mergeDataVideoListRes(VideoListRes value) {
            copyOnWrite();
            instance.mergeDataVideoListRes(value);
            return this;
        }
        public Builder clearDataVideoListRes() {
            copyOnWrite();
            instance.clearDataVideoListRes();
            return this;
        }

        @Override
        public boolean hasDataSwitchUserStorageRes() {
            return instance.hasDataSwitchUserStorageRes();
        }
        @Override
        public SwitchUserStorageRes getDataSwitchUserStorageRes() {
            return instance.getDataSwitchUserStorageRes();
        }
        public Builder setDataSwitchUserStorageRes(SwitchUserStorageRes value) {
            copyOnWrite();
            instance.setDataSwitchUserStorageRes(value);
            return this;
        }
        public Builder setDataSwitchUserStorageRes(
                SwitchUserStorageRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataSwitchUserStorageRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataSwitchUserStorageRes(SwitchUserStorageRes value) {
            copyOnWrite();
            instance.mergeDataSwitchUserStorageRes(value);
            return this;
        }
        public Builder clearDataSwitchUserStorageRes() {
            copyOnWrite();
            instance.clearDataSwitchUserStorageRes();
            return this;
        }

        @Override
        public boolean hasDataAddTopicRes() {
            return instance.hasDataAddTopicRes();
        }
        @Override
        public AddTopicRes getDataAddTopicRes() {
            return instance.getDataAddTopicRes();
        }
        /**
         * Same set contract as the other fields. The value goes to instance, and the builder is
         * returned for chaining.
         */
        public Builder setDataAddTopicRes(AddTopicRes value) {
            copyOnWrite();
            instance.setDataAddTopicRes(value);
            return this;
        }
        public Builder setDataAddTopicRes(
                AddTopicRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAddTopicRes(builderForValue.build());
            return this;
        }
        /**
         * Merges into an existing AddTopicRes. Clear first if stale contents must not remain.
         */
        public Builder mergeDataAddTopicRes(AddTopicRes value) {
            copyOnWrite();
            instance.mergeDataAddTopicRes(value);
            return this;
        }
        public Builder clearDataAddTopicRes() {
            copyOnWrite();
            instance.clearDataAddTopicRes();
            return this;
        }

        @Override
        public boolean hasDataGetTopicListRes() {
            return instance.hasDataGetTopicListRes();
        }
        @Override
        public GetTopicListRes getDataGetTopicListRes() {
            return instance.getDataGetTopicListRes();
        }
        public Builder setDataGetTopicListRes(GetTopicListRes value) {
            copyOnWrite();
            instance.setDataGetTopicListRes(value);
            return this;
        }
        public Builder setDataGetTopicListRes(
                GetTopicListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataGetTopicListRes(builderForValue.build());
            return this;
        }
        /**
         * Last mutator shown. It follows the same copy-before-write rule as every other field, so
         * a new field added after it must call copyOnWrite() first too.
         */
        public Builder mergeDataGetTopicListRes(GetTopicListRes value) {
            copyOnWrite();
            instance.mergeDataGetTopicListRes(value);
            return this;
        }
    }
}
