package com.ixretro.lib_grpcapi;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code CommonResp}
 */
public  final class CommonResp extends
        GeneratedMessageLite<
                CommonResp, CommonResp.Builder> implements
        // @@protoc_insertion_point(message_implements:CommonResp)
        CommonRespOrBuilder {

    /**
     * Mutable front for an immutable CommonResp. Every accessor reads from, and every mutator
     * writes to, the instance the builder holds. No field state is kept here, so CommonResp stays
     * the single source of the field logic.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommonResp, CommonResp.Builder> implements
            // @@protoc_insertion_point(builder_implements:CommonResp)
            CommonRespOrBuilder {

        /**
         * Returns this builder, like every mutator here, so calls can be chained before build().
         */
        public CommonResp.Builder clearDataGetUploadPolicyRes() {
            // copyOnWrite must run before any change to instance. Once build() has handed this
            // instance out as an immutable message, it gives the builder a private copy first, so
            // the change cannot show up in a message that was already built. Every mutator in this
            // builder starts with this call; a new mutator that skips it would alter messages
            // already returned.
            copyOnWrite();
            instance.clearDataGetUploadPolicyRes();
            return this;
        }
        /**
         * Getters on the builder need no copyOnWrite because they only read. They report the
         * builder's current, unbuilt state, including changes made since the last build().
         */
        @Override
        public boolean hasDataDelUploadFileRes() {
            return instance.hasDataDelUploadFileRes();
        }
        @Override
        public DelUploadFileRes getDataDelUploadFileRes() {
            return instance.getDataDelUploadFileRes();
        }
        /**
         * Takes a finished DelUploadFileRes and stores it as given. The overload below takes a
         * builder and stores what it produces at the time of the call.
         */
        public CommonResp.Builder setDataDelUploadFileRes(
                DelUploadFileRes value) {
            copyOnWrite();
            instance.setDataDelUploadFileRes(value);
            return this;
        }
        public CommonResp.Builder setDataDelUploadFileRes(
                DelUploadFileRes.Builder builderForValue) {
            copyOnWrite();
            // build() runs now, so the field holds a snapshot of builderForValue as it is at this
            // call. Later changes to that builder do not reach this message unless the setter is
            // called again.
            instance.setDataDelUploadFileRes(builderForValue.build());
            return this;
        }
        /**
         * Unlike set, this hands value to the message's own merge for this field, so how it
         * combines with what is already stored is decided there. Use set to discard the stored
         * value outright.
         */
        public CommonResp.Builder mergeDataDelUploadFileRes(
                DelUploadFileRes value) {
            copyOnWrite();
            instance.mergeDataDelUploadFileRes(value);
            return this;
        }
        /**
         * Clearing leaves hasDataDelUploadFileRes() false. The builder is still usable, and
         * setting the field again later works as usual.
         */
        public CommonResp.Builder clearDataDelUploadFileRes() {
            copyOnWrite();
            instance.clearDataDelUploadFileRes();
            return this;
        }
        @Override
        public boolean hasDataDevLoginRes() {
            return instance.hasDataDevLoginRes();
        }
        @Override
        public DevLoginRes getDataDevLoginRes() {
            return instance.getDataDevLoginRes();
        }
        public CommonResp.Builder setDataDevLoginRes(DevLoginRes value) {
            copyOnWrite();
            instance.setDataDevLoginRes(value);
            return this;
        }
        /**
         * Same snapshot rule as the other builder overloads: the DevLoginRes is fixed when this
         * call builds it, not when the outer message is built.
         */
        public CommonResp.Builder setDataDevLoginRes(DevLoginRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevLoginRes(builderForValue.build());
            return this;
        }
        /**
         * Merging is delegated to CommonResp, and the builder adds only the copy-before-write
         * step.
         */
        public CommonResp.Builder mergeDataDevLoginRes(DevLoginRes value) {
            copyOnWrite();
            instance.mergeDataDevLoginRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevLoginRes() {
            copyOnWrite();
            instance.clearDataDevLoginRes();
            return this;
        }
        @Override
        public boolean hasDataDevActiveRes() {
            return instance.hasDataDevActiveRes();
        }
        @Override
        public DevActiveRes getDataDevActiveRes() {
            return instance.getDataDevActiveRes();
        }
        public CommonResp.Builder setDataDevActiveRes(DevActiveRes value) {
            copyOnWrite();
            instance.setDataDevActiveRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevActiveRes(DevActiveRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevActiveRes(builderForValue.build());
            return this;
        }
        /**
         * Goes through the same copyOnWrite path as set and clear. A merge on a builder whose last
         * result was already built does not touch that result.
         */
        public CommonResp.Builder mergeDataDevActiveRes(DevActiveRes value) {
            copyOnWrite();
            instance.mergeDataDevActiveRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevActiveRes() {
            copyOnWrite();
            instance.clearDataDevActiveRes();
            return this;
        }
        @Override
        public boolean hasDataDevActionRes() {
            return instance.hasDataDevActionRes();
        }
        @Override
        public DevActionRes getDataDevActionRes() {
            return instance.getDataDevActionRes();
        }
        public CommonResp.Builder setDataDevActionRes(DevActionRes value) {
            copyOnWrite();
            instance.setDataDevActionRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevActionRes(DevActionRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevActionRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevActionRes(DevActionRes value) {
            copyOnWrite();
            instance.mergeDataDevActionRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevActionRes() {
            copyOnWrite();
            instance.clearDataDevActionRes();
            return this;
        }
        @Override
        public boolean hasDataDevCheckUpdateRes() {
            return instance.hasDataDevCheckUpdateRes();
        }
        @Override
        public DevCheckUpdateRes getDataDevCheckUpdateRes() {
            return instance.getDataDevCheckUpdateRes();
        }
        public CommonResp.Builder setDataDevCheckUpdateRes(DevCheckUpdateRes value) {
            copyOnWrite();
            instance.setDataDevCheckUpdateRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevCheckUpdateRes(DevCheckUpdateRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevCheckUpdateRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevCheckUpdateRes(DevCheckUpdateRes value) {
            copyOnWrite();
            instance.mergeDataDevCheckUpdateRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevCheckUpdateRes() {
            copyOnWrite();
            instance.clearDataDevCheckUpdateRes();
            return this;
        }
        /**
         * From here on, each field repeats the has/get/set/set-from-builder/merge/clear group
         * above. Only the message type changes, so edits to the pattern must be made in every
         * group alike.
         */
        @Override
        public boolean hasDataDevAlertsRes() {
            return instance.hasDataDevAlertsRes();
        }
        @Override
        public DevAlertsRes getDataDevAlertsRes() {
            return instance.getDataDevAlertsRes();
        }
        public CommonResp.Builder setDataDevAlertsRes(DevAlertsRes value) {
            copyOnWrite();
            instance.setDataDevAlertsRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevAlertsRes(DevAlertsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevAlertsRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevAlertsRes(DevAlertsRes value) {
            copyOnWrite();
            instance.mergeDataDevAlertsRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevAlertsRes() {
            copyOnWrite();
            instance.clearDataDevAlertsRes();
            return this;
        }
        @Override
        public boolean hasDataDelDevAlertsRes() {
            return instance.hasDataDelDevAlertsRes();
        }
        @Override
        public DelDevAlertsRes getDataDelDevAlertsRes() {
            return instance.getDataDelDevAlertsRes();
        }
        public CommonResp.Builder setDataDelDevAlertsRes(DelDevAlertsRes value) {
            copyOnWrite();
            instance.setDataDelDevAlertsRes(value);
            return this;
        }
        public CommonResp.Builder setDataDelDevAlertsRes(DelDevAlertsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDelDevAlertsRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDelDevAlertsRes(DelDevAlertsRes value) {
            copyOnWrite();
            instance.mergeDataDelDevAlertsRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDelDevAlertsRes() {
            copyOnWrite();
            instance.clearDataDelDevAlertsRes();
            return this;
        }
        @Override
        public boolean hasDataAlarmSummaryRes() {
            return instance.hasDataAlarmSummaryRes();
        }
        @Override
        public AlarmSummaryRes getDataAlarmSummaryRes() {
            return instance.getDataAlarmSummaryRes();
        }
        public CommonResp.Builder setDataAlarmSummaryRes(AlarmSummaryRes value) {
            copyOnWrite();
            instance.setDataAlarmSummaryRes(value);
            return this;
        }
        public CommonResp.Builder setDataAlarmSummaryRes(AlarmSummaryRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAlarmSummaryRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataAlarmSummaryRes(AlarmSummaryRes value) {
            copyOnWrite();
            instance.mergeDataAlarmSummaryRes(value);
            return this;
        }
        public CommonResp.Builder clearDataAlarmSummaryRes() {
            copyOnWrite();
            instance.clearDataAlarmSummaryRes();
            return this;
        }
        @Override
        public boolean hasDataDevTypeConfigRes() {
            return instance.hasDataDevTypeConfigRes();
        }
        @Override
        public DevTypeConfigRes getDataDevTypeConfigRes() {
            return instance.getDataDevTypeConfigRes();
        }
        public CommonResp.Builder setDataDevTypeConfigRes(DevTypeConfigRes value) {
            copyOnWrite();
            instance.setDataDevTypeConfigRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevTypeConfigRes(DevTypeConfigRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevTypeConfigRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevTypeConfigRes(DevTypeConfigRes value) {
            copyOnWrite();
            instance.mergeDataDevTypeConfigRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevTypeConfigRes() {
            copyOnWrite();
            instance.clearDataDevTypeConfigRes();
            return this;
        }
        @Override
        public boolean hasDataDevTypeByTokenRes() {
            return instance.hasDataDevTypeByTokenRes();
        }
        @Override
        public DevTypeByTokenRes getDataDevTypeByTokenRes() {
            return instance.getDataDevTypeByTokenRes();
        }
        public CommonResp.Builder setDataDevTypeByTokenRes(DevTypeByTokenRes value) {
            copyOnWrite();
            instance.setDataDevTypeByTokenRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevTypeByTokenRes(DevTypeByTokenRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevTypeByTokenRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevTypeByTokenRes(DevTypeByTokenRes value) {
            copyOnWrite();
            instance.mergeDataDevTypeByTokenRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevTypeByTokenRes() {
            copyOnWrite();
            instance.clearDataDevTypeByTokenRes();
            return this;
        }
        @Override
        public boolean hasDataDevAttrsRes() {
            return instance.hasDataDevAttrsRes();
        }
        @Override
        public DevAttrsRes getDataDevAttrsRes() {
            return instance.getDataDevAttrsRes();
        }
        public CommonResp.Builder setDataDevAttrsRes(DevAttrsRes value) {
            copyOnWrite();
            instance.setDataDevAttrsRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevAttrsRes(DevAttrsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevAttrsRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevAttrsRes(DevAttrsRes value) {
            copyOnWrite();
            instance.mergeDataDevAttrsRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevAttrsRes() {
            copyOnWrite();
            instance.clearDataDevAttrsRes();
            return this;
        }
        @Override
        public boolean hasDataDevTypeConfigListRes() {
            return instance.hasDataDevTypeConfigListRes();
        }
        @Override
        public DevTypeConfigListRes getDataDevTypeConfigListRes() {
            return instance.getDataDevTypeConfigListRes();
        }
        public CommonResp.Builder setDataDevTypeConfigListRes(DevTypeConfigListRes value) {
            copyOnWrite();
            instance.setDataDevTypeConfigListRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevTypeConfigListRes(DevTypeConfigListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevTypeConfigListRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevTypeConfigListRes(DevTypeConfigListRes value) {
            copyOnWrite();
            instance.mergeDataDevTypeConfigListRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevTypeConfigListRes() {
            copyOnWrite();
            instance.clearDataDevTypeConfigListRes();
            return this;
        }
        @Override
        public boolean hasDataDevOperInfoRes() {
            return instance.hasDataDevOperInfoRes();
        }
        @Override
        public DevOperInfoRes getDataDevOperInfoRes() {
            return instance.getDataDevOperInfoRes();
        }
        public CommonResp.Builder setDataDevOperInfoRes(DevOperInfoRes value) {
            copyOnWrite();
            instance.setDataDevOperInfoRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevOperInfoRes(DevOperInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevOperInfoRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevOperInfoRes(DevOperInfoRes value) {
            copyOnWrite();
            instance.mergeDataDevOperInfoRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevOperInfoRes() {
            copyOnWrite();
            instance.clearDataDevOperInfoRes();
            return this;
        }
        @Override
        public boolean hasDataMasterBindRes() {
            return instance.hasDataMasterBindRes();
        }
        @Override
        public MasterBindRes getDataMasterBindRes() {
            return instance.getDataMasterBindRes();
        }
        public CommonResp.Builder setDataMasterBindRes(MasterBindRes value) {
            copyOnWrite();
            instance.setDataMasterBindRes(value);
            return this;
        }
        public CommonResp.Builder setDataMasterBindRes(MasterBindRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataMasterBindRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataMasterBindRes(MasterBindRes value) {
            copyOnWrite();
            instance.mergeDataMasterBindRes(value);
            return this;
        }
        public CommonResp.Builder clearDataMasterBindRes() {
            copyOnWrite();
            instance.clearDataMasterBindRes();
            return this;
        }
        @Override
        public boolean hasDataMasterUnbindRes() {
            return instance.hasDataMasterUnbindRes();
        }
        @Override
        public MasterUnbindRes getDataMasterUnbindRes() {
            return instance.getDataMasterUnbindRes();
        }
        public CommonResp.Builder setDataMasterUnbindRes(MasterUnbindRes value) {
            copyOnWrite();
            instance.setDataMasterUnbindRes(value);
            return this;
        }
        public CommonResp.Builder setDataMasterUnbindRes(MasterUnbindRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataMasterUnbindRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataMasterUnbindRes(MasterUnbindRes value) {
            copyOnWrite();
            instance.mergeDataMasterUnbindRes(value);
            return this;
        }
        public CommonResp.Builder clearDataMasterUnbindRes() {
            copyOnWrite();
            instance.clearDataMasterUnbindRes();
            return this;
        }
        @Override
        public boolean hasDataMasterShareCodeRes() {
            return instance.hasDataMasterShareCodeRes();
        }
        @Override
        public MasterShareCodeRes getDataMasterShareCodeRes() {
            return instance.getDataMasterShareCodeRes();
        }
        public CommonResp.Builder setDataMasterShareCodeRes(MasterShareCodeRes value) {
            copyOnWrite();
            instance.setDataMasterShareCodeRes(value);
            return this;
        }
        public CommonResp.Builder setDataMasterShareCodeRes(MasterShareCodeRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataMasterShareCodeRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataMasterShareCodeRes(MasterShareCodeRes value) {
            copyOnWrite();
            instance.mergeDataMasterShareCodeRes(value);
            return this;
        }
        public CommonResp.Builder clearDataMasterShareCodeRes() {
            copyOnWrite();
            instance.clearDataMasterShareCodeRes();
            return this;
        }
        @Override
        public boolean hasDataShareDevInfoRes() {
            return instance.hasDataShareDevInfoRes();
        }
        @Override
        public ShareDevInfoRes getDataShareDevInfoRes() {
            return instance.getDataShareDevInfoRes();
        }
        public CommonResp.Builder setDataShareDevInfoRes(ShareDevInfoRes value) {
            copyOnWrite();
            instance.setDataShareDevInfoRes(value);
            return this;
        }
        public CommonResp.Builder setDataShareDevInfoRes(ShareDevInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataShareDevInfoRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataShareDevInfoRes(ShareDevInfoRes value) {
            copyOnWrite();
            instance.mergeDataShareDevInfoRes(value);
            return this;
        }
        public CommonResp.Builder clearDataShareDevInfoRes() {
            copyOnWrite();
            instance.clearDataShareDevInfoRes();
            return this;
        }
        @Override
        public boolean hasDataMasterShareUserRes() {
            return instance.hasDataMasterShareUserRes();
        }
        @Override
        public MasterShareUserRes getDataMasterShareUserRes() {
            return instance.getDataMasterShareUserRes();
        }
        public CommonResp.Builder setDataMasterShareUserRes(MasterShareUserRes value) {
            copyOnWrite();
            instance.setDataMasterShareUserRes(value);
            return this;
        }
        public CommonResp.Builder setDataMasterShareUserRes(MasterShareUserRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataMasterShareUserRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataMasterShareUserRes(MasterShareUserRes value) {
            copyOnWrite();
            instance.mergeDataMasterShareUserRes(value);
            return this;
        }
        public CommonResp.Builder clearDataMasterShareUserRes() {
            copyOnWrite();
            instance.clearDataMasterShareUserRes();
            return this;
        }
        @Override
        public boolean hasDataShareDevOptRes() {
            return instance.hasDataShareDevOptRes();
        }
        @Override
        public ShareDevOptRes getDataShareDevOptRes() {
            return instance.getDataShareDevOptRes();
        }
        public CommonResp.Builder setDataShareDevOptRes(ShareDevOptRes value) {
            copyOnWrite();
            instance.setDataShareDevOptRes(value);
            return this;
        }
        public CommonResp.Builder setDataShareDevOptRes(ShareDevOptRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataShareDevOptRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataShareDevOptRes(ShareDevOptRes value) {
            copyOnWrite();
            instance.mergeDataShareDevOptRes(value);
            return this;
        }
        public CommonResp.Builder clearDataShareDevOptRes() {
            copyOnWrite();
            instance.clearDataShareDevOptRes();
            return this;
        }
        /**
         * Same six-method group as the fields above, applied to AddGuestRes.
         */
        @Override
        public boolean hasDataAddGuestRes() {
            return instance.hasDataAddGuestRes();
        }
        @Override
        public AddGuestRes getDataAddGuestRes() {
            return instance.getDataAddGuestRes();
        }
        public CommonResp.Builder setDataAddGuestRes(AddGuestRes value) {
            copyOnWrite();
            instance.setDataAddGuestRes(value);
            return this;
        }
        public CommonResp.Builder setDataAddGuestRes(AddGuestRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAddGuestRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataAddGuestRes(AddGuestRes value) {
            copyOnWrite();
            instance.mergeDataAddGuestRes(value);
            return this;
        }
        public CommonResp.Builder clearDataAddGuestRes() {
            copyOnWrite();
            instance.clearDataAddGuestRes();
            return this;
        }
        /**
         * Same six-method group, applied to DeleteGuestRes. It is the last field handled by this
         * builder.
         */
        @Override
        public boolean hasDataDeleteGuestRes() {
            return instance.hasDataDeleteGuestRes();
        }
        @Override
        public DeleteGuestRes getDataDeleteGuestRes() {
            return instance.getDataDeleteGuestRes();
        }
        public CommonResp.Builder setDataDeleteGuestRes(DeleteGuestRes value) {
            copyOnWrite();
            instance.setDataDeleteGuestRes(value);
            return this;
        }
        public CommonResp.Builder setDataDeleteGuestRes(DeleteGuestRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDeleteGuestRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDeleteGuestRes(DeleteGuestRes value) {
            copyOnWrite();
            instance.mergeDataDeleteGuestRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDeleteGuestRes() {
            copyOnWrite();
            instance.clearDataDeleteGuestRes();
            return this;
        }
        // @@protoc_insertion_point(builder_scope:CommonResp)
    }
}
