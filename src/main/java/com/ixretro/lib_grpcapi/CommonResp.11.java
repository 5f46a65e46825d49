package com.ixretro.lib_grpcapi;
import com.google.protobuf.GeneratedMessageLite;

public final class CommonResp extends
        GeneratedMessageLite<CommonResp, CommonResp.Builder> implements
        // @@protoc_insertion_point(message_implements:CommonResp)
        CommonRespOrBuilder {


    /**
     * Mutable builder for CommonResp. Every mutator first calls copyOnWrite() and then delegates
     * to the same-named method on the wrapped message instance. Each returns this, so calls can be
     * chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<CommonResp, Builder> implements
            // @@protoc_insertion_point(builder_implements:CommonResp)
            CommonRespOrBuilder {

        public Builder clearDataGetTopicListRes() {
            // copyOnWrite() must come before touching instance. Once build() has handed out the
            // current instance, this call replaces it with a private copy, so later edits through
            // this builder never alter a message that was already returned. Dropping it from any
            // mutator would let that mutator change a built message in place.
            copyOnWrite();
            instance.clearDataGetTopicListRes();
            return this;
        }

        @Override
        public boolean hasDataGetTopicInfoRes() {
            // Reads go straight to instance without copyOnWrite(). A query changes nothing, so
            // there is no need to detach from a message that was already built.
            return instance.hasDataGetTopicInfoRes();
        }

        @Override
        public GetTopicInfoRes getDataGetTopicInfoRes() {
            // Returns whatever the wrapped message holds for this field. Use
            // hasDataGetTopicInfoRes() to tell a field that was explicitly set apart from one that
            // was not.
            return instance.getDataGetTopicInfoRes();
        }

        public Builder setDataGetTopicInfoRes(GetTopicInfoRes value) {
            copyOnWrite();
            instance.setDataGetTopicInfoRes(value);
            return this;
        }

        public Builder setDataGetTopicInfoRes(
            GetTopicInfoRes.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built at this moment, and the resulting message is what gets
            // stored. Changes made to builderForValue after this call do not reach this builder,
            // so call the setter again to pick them up.
            instance.setDataGetTopicInfoRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataGetTopicInfoRes(GetTopicInfoRes value) {
            copyOnWrite();
            // Unlike setDataGetTopicInfoRes, this does not replace the value directly. It hands
            // value to the message's own merge for this field, which decides how value combines
            // with what is already stored.
            instance.mergeDataGetTopicInfoRes(value);
            return this;
        }

        public Builder clearDataGetTopicInfoRes() {
            // Clearing also goes through copyOnWrite(). This keeps an earlier built message
            // holding its value while this builder drops it.
            copyOnWrite();
            instance.clearDataGetTopicInfoRes();
            return this;
        }

        @Override
        public boolean hasDataAddCommentInfoRes() {
            return instance.hasDataAddCommentInfoRes();
        }

        @Override
        public AddCommentInfoRes getDataAddCommentInfoRes() {
            return instance.getDataAddCommentInfoRes();
        }

        public Builder setDataAddCommentInfoRes(AddCommentInfoRes value) {
            copyOnWrite();
            // Same pattern as the GetTopicInfoRes accessors: copy if shared, then delegate to
            // instance. The AddCommentInfoRes, GetCommentListRes, AdRatioRes, AdOrderInfoRes,
            // AdOrderListRes, AdRechargeInfoRes, AdDetailRes and AdNotifyRes groups below all
            // repeat this same layout. Any change to one group's copy-then-delegate order should
            // be made to all of them.
            instance.setDataAddCommentInfoRes(value);
            return this;
        }

        public Builder setDataAddCommentInfoRes(
            AddCommentInfoRes.Builder builderForValue) {
            copyOnWrite();
            // As with the other builder overloads, the nested builder is built here. Later edits
            // to it are not reflected in this builder.
            instance.setDataAddCommentInfoRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAddCommentInfoRes(AddCommentInfoRes value) {
            copyOnWrite();
            instance.mergeDataAddCommentInfoRes(value);
            return this;
        }

        public Builder clearDataAddCommentInfoRes() {
            copyOnWrite();
            instance.clearDataAddCommentInfoRes();
            return this;
        }

        @Override
        public boolean hasDataGetCommentListRes() {
            return instance.hasDataGetCommentListRes();
        }

        @Override
        public GetCommentListRes getDataGetCommentListRes() {
            return instance.getDataGetCommentListRes();
        }

        public Builder setDataGetCommentListRes(GetCommentListRes value) {
            copyOnWrite();
            instance.setDataGetCommentListRes(value);
            return this;
        }

        public Builder setDataGetCommentListRes(
            GetCommentListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataGetCommentListRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataGetCommentListRes(GetCommentListRes value) {
            copyOnWrite();
            instance.mergeDataGetCommentListRes(value);
            return this;
        }

        public Builder clearDataGetCommentListRes() {
            copyOnWrite();
            instance.clearDataGetCommentListRes();
            return this;
        }

        @Override
        public boolean hasDataAdRatioRes() {
            return instance.hasDataAdRatioRes();
        }

        @Override
        public AdRatioRes getDataAdRatioRes() {
            return instance.getDataAdRatioRes();
        }

        public Builder setDataAdRatioRes(AdRatioRes value) {
            copyOnWrite();
            instance.setDataAdRatioRes(value);
            return this;
        }

        public Builder setDataAdRatioRes(
                AdRatioRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdRatioRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdRatioRes(AdRatioRes value) {
            copyOnWrite();
            instance.mergeDataAdRatioRes(value);
            return this;
        }

        public Builder clearDataAdRatioRes() {
            copyOnWrite();
            instance.clearDataAdRatioRes();
            return this;
        }

        @Override
        public boolean hasDataAdOrderInfoRes() {
            return instance.hasDataAdOrderInfoRes();
        }

        @Override
        public AdOrderInfoRes getDataAdOrderInfoRes() {
            return instance.getDataAdOrderInfoRes();
        }

        public Builder setDataAdOrderInfoRes(AdOrderInfoRes value) {
            copyOnWrite();
            instance.setDataAdOrderInfoRes(value);
            return this;
        }

        public Builder setDataAdOrderInfoRes(
                AdOrderInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdOrderInfoRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdOrderInfoRes(AdOrderInfoRes value) {
            copyOnWrite();
            instance.mergeDataAdOrderInfoRes(value);
            return this;
        }

        public Builder clearDataAdOrderInfoRes() {
            copyOnWrite();
            instance.clearDataAdOrderInfoRes();
            return this;
        }

        @Override
        public boolean hasDataAdOrderListRes() {
            return instance.hasDataAdOrderListRes();
        }

        @Override
        public AdOrderListRes getDataAdOrderListRes() {
            return instance.getDataAdOrderListRes();
        }

        public Builder setDataAdOrderListRes(AdOrderListRes value) {
            copyOnWrite();
            instance.setDataAdOrderListRes(value);
            return this;
        }

        public Builder setDataAdOrderListRes(
                AdOrderListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdOrderListRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdOrderListRes(AdOrderListRes value) {
            copyOnWrite();
            instance.mergeDataAdOrderListRes(value);
            return this;
        }

        public Builder clearDataAdOrderListRes() {
            copyOnWrite();
            instance.clearDataAdOrderListRes();
            return this;
        }

        @Override
        public boolean hasDataAdRechargeInfoRes() {
            return instance.hasDataAdRechargeInfoRes();
        }

        @Override
        public AdRechargeInfoRes getDataAdRechargeInfoRes() {
            return instance.getDataAdRechargeInfoRes();
        }

        public Builder setDataAdRechargeInfoRes(AdRechargeInfoRes value) {
            copyOnWrite();
            instance.setDataAdRechargeInfoRes(value);
            return this;
        }

        public Builder setDataAdRechargeInfoRes(
                AdRechargeInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdRechargeInfoRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdRechargeInfoRes(AdRechargeInfoRes value) {
            copyOnWrite();
            instance.mergeDataAdRechargeInfoRes(value);
            return this;
        }

        public Builder clearDataAdRechargeInfoRes() {
            copyOnWrite();
            instance.clearDataAdRechargeInfoRes();
            return this;
        }

        @Override
        public boolean hasDataAdDetailRes() {
            return instance.hasDataAdDetailRes();
        }

        @Override
        public AdDetailRes getDataAdDetailRes() {
            return instance.getDataAdDetailRes();
        }

        public Builder setDataAdDetailRes(AdDetailRes value) {
            copyOnWrite();
            instance.setDataAdDetailRes(value);
            return this;
        }

        public Builder setDataAdDetailRes(
                AdDetailRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdDetailRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdDetailRes(AdDetailRes value) {
            copyOnWrite();
            instance.mergeDataAdDetailRes(value);
            return this;
        }

        public Builder clearDataAdDetailRes() {
            copyOnWrite();
            instance.clearDataAdDetailRes();
            return this;
        }

        @Override
        public boolean hasDataAdNotifyRes() {
            return instance.hasDataAdNotifyRes();
        }

        @Override
        public AdNotifyRes getDataAdNotifyRes() {
            return instance.getDataAdNotifyRes();
        }

        public Builder setDataAdNotifyRes(AdNotifyRes value) {
            copyOnWrite();
            instance.setDataAdNotifyRes(value);
            return this;
        }

        public Builder setDataAdNotifyRes(
                AdNotifyRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdNotifyRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdNotifyRes(AdNotifyRes value) {
            copyOnWrite();
            instance.mergeDataAdNotifyRes(value);
            return this;
        }

        public Builder clearDataAdNotifyRes() {
            copyOnWrite();
            instance.clearDataAdNotifyRes();
            return this;
        }


    }
}
