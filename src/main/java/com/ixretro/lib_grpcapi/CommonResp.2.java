package com.ixretro.lib_grpcapi;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Response message whose payload is a single oneof named "data". Each payload type has a getter, a
 * private setter and a private merge, all keyed on that type's field number. Setting any member
 * drops the previous one, so at most one payload is held at a time.
 */
public final  class CommonResp extends
        GeneratedMessageLite<
            CommonResp, CommonResp.Builder> implements
        CommonRespOrBuilder {
    // Oneof "data": data_ holds the value of the field whose number is in dataCase_.
    private int dataCase_ = 0;
    /**
     * Null while dataCase_ is 0. Otherwise its runtime type must match the case, because every
     * getter casts it without checking the class.
     */
    private java.lang.Object data_;

    @java.lang.Override
    public DevLoginRes getDataDevLoginRes() {
        if (dataCase_ == 21) {
            // The cast holds only while case 21 is stored together with a DevLoginRes, as both
            // mutators below do. Reusing 21 for another type would make this line throw
            // ClassCastException.
            return (DevLoginRes) data_;
        }
        return DevLoginRes.getDefaultInstance();
    }
    private void setDataDevLoginRes(DevLoginRes value) {
        // getClass() serves as the null check. A null argument throws NullPointerException here,
        // before data_ or dataCase_ change, so the message keeps its previous payload.
        value.getClass();
        // Replaces whatever member was held before, of any type. The argument is stored by
        // reference.
        data_ = value;
        dataCase_ = 21;
    }
    /**
     * Merges into the current payload only when it is already a non-default DevLoginRes. Otherwise
     * the argument replaces the current payload outright.
     */
    private void mergeDataDevLoginRes(DevLoginRes value) {
        value.getClass();
        // Identity compare against the shared default instance. If the held value is that default,
        // merging into it would only reproduce the argument's fields, so the argument is stored
        // directly and no builder is created. A distinct but empty DevLoginRes still goes through
        // the builder path, with the same result.
        if (dataCase_ == 21 &&
                data_ != DevLoginRes.getDefaultInstance()) {
            // Produces a new message: the held DevLoginRes with the argument's set fields applied
            // on top. buildPartial skips the required-field check, so a partially filled result is
            // accepted.
            data_ = DevLoginRes.newBuilder((DevLoginRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            // Reached when nothing is set, when another member type is held, or when the held
            // value is the default. In the first two cases the previous payload is dropped rather
            // than merged.
            data_ = value;
        }
        // Written last on both paths, so after the null check passes the case always names the
        // type now in data_.
        dataCase_ = 21;
    }

    @java.lang.Override
    public DevActiveRes getDataDevActiveRes() {
        // Case 22 must be the same number here and in both mutators below. A mismatch would let
        // the getter hand back the default while a value is set.
        if (dataCase_ == 22) {
            return (DevActiveRes) data_;
        }
        return DevActiveRes.getDefaultInstance();
    }
    private void setDataDevActiveRes(DevActiveRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 22;
    }
    private void mergeDataDevActiveRes(DevActiveRes value) {
        value.getClass();
        if (dataCase_ == 22 &&
                data_ != DevActiveRes.getDefaultInstance()) {
            data_ = DevActiveRes.newBuilder((DevActiveRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 22;
    }

    @java.lang.Override
    public DevActionRes getDataDevActionRes() {
        if (dataCase_ == 23) {
            return (DevActionRes) data_;
        }
        return DevActionRes.getDefaultInstance();
    }
    private void setDataDevActionRes(DevActionRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 23;
    }
    private void mergeDataDevActionRes(DevActionRes value) {
        value.getClass();
        if (dataCase_ == 23 &&
                data_ != DevActionRes.getDefaultInstance()) {
            data_ = DevActionRes.newBuilder((DevActionRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 23;
    }

    @java.lang.Override
    public DevAlertsRes getDataDevAlertsRes() {
        // Case 4 sits well below the 21 to 28 block. Cases follow field numbers, not the order of
        // members in this class.
        if (dataCase_ == 4) {
            return (DevAlertsRes) data_;
        }
        return DevAlertsRes.getDefaultInstance();
    }
    private void setDataDevAlertsRes(DevAlertsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }
    private void mergeDataDevAlertsRes(DevAlertsRes value) {
        value.getClass();
        if (dataCase_ == 4 &&
                data_ != DevAlertsRes.getDefaultInstance()) {
            data_ = DevAlertsRes.newBuilder((DevAlertsRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 4;
    }

    @java.lang.Override
    public DelDevAlertsRes getDataDelDevAlertsRes() {
        if (dataCase_ == 25) {
            return (DelDevAlertsRes) data_;
        }
        return DelDevAlertsRes.getDefaultInstance();
    }
    private void setDataDelDevAlertsRes(DelDevAlertsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 25;
    }
    private void mergeDataDelDevAlertsRes(DelDevAlertsRes value) {
        value.getClass();
        if (dataCase_ == 25 &&
                data_ != DelDevAlertsRes.getDefaultInstance()) {
            data_ = DelDevAlertsRes.newBuilder((DelDevAlertsRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 25;
    }

    @java.lang.Override
    public DevTypeConfigRes getDataDevTypeConfigRes() {
        if (dataCase_ == 26) {
            return (DevTypeConfigRes) data_;
        }
        return DevTypeConfigRes.getDefaultInstance();
    }
    private void setDataDevTypeConfigRes(DevTypeConfigRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 26;
    }
    private void mergeDataDevTypeConfigRes(DevTypeConfigRes value) {
        value.getClass();
        if (dataCase_ == 26 &&
                data_ != DevTypeConfigRes.getDefaultInstance()) {
            data_ = DevTypeConfigRes.newBuilder((DevTypeConfigRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 26;
    }

    @java.lang.Override
    public DevTypeByTokenRes getDataDevTypeByTokenRes() {
        if (dataCase_ == 27) {
            return (DevTypeByTokenRes) data_;
        }
        return DevTypeByTokenRes.getDefaultInstance();
    }
    private void setDataDevTypeByTokenRes(DevTypeByTokenRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 27;
    }
    private void mergeDataDevTypeByTokenRes(DevTypeByTokenRes value) {
        value.getClass();
        if (dataCase_ == 27 &&
                data_ != DevTypeByTokenRes.getDefaultInstance()) {
            data_ = DevTypeByTokenRes.newBuilder((DevTypeByTokenRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 27;
    }

    @java.lang.Override
    public AlarmSummaryRes getDataAlarmSummaryRes() {
        if (dataCase_ == 28) {
            return (AlarmSummaryRes) data_;
        }
        return AlarmSummaryRes.getDefaultInstance();
    }
    private void setDataAlarmSummaryRes(AlarmSummaryRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 28;
    }
    private void mergeDataAlarmSummaryRes(AlarmSummaryRes value) {
        value.getClass();
        if (dataCase_ == 28 &&
                data_ != AlarmSummaryRes.getDefaultInstance()) {
            data_ = AlarmSummaryRes.newBuilder((AlarmSummaryRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 28;
    }

    @java.lang.Override
    public DevCheckUpdateRes getDataDevCheckUpdateRes() {
        // Case 7, like case 4, is a low number placed among higher ones. Only the number links
        // this getter to its mutators.
        if (dataCase_ == 7) {
            return (DevCheckUpdateRes) data_;
        }
        return DevCheckUpdateRes.getDefaultInstance();
    }
    private void setDataDevCheckUpdateRes(DevCheckUpdateRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 7;
    }
    private void mergeDataDevCheckUpdateRes(DevCheckUpdateRes value) {
        value.getClass();
        if (dataCase_ == 7 &&
                data_ != DevCheckUpdateRes.getDefaultInstance()) {
            data_ = DevCheckUpdateRes.newBuilder((DevCheckUpdateRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 7;
    }

    @java.lang.Override
    public MasterBindRes getDataMasterBindRes() {
        // Cases 41 to 45 form one consecutive run. Each still needs its own getter, setter and
        // merge to agree on the number.
        if (dataCase_ == 41) {
            return (MasterBindRes) data_;
        }
        return MasterBindRes.getDefaultInstance();
    }
    private void setDataMasterBindRes(MasterBindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 41;
    }
    private void mergeDataMasterBindRes(MasterBindRes value) {
        value.getClass();
        if (dataCase_ == 41 &&
                data_ != MasterBindRes.getDefaultInstance()) {
            data_ = MasterBindRes.newBuilder((MasterBindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 41;
    }

    @java.lang.Override
    public MasterUnbindRes getDataMasterUnbindRes() {
        if (dataCase_ == 42) {
            return (MasterUnbindRes) data_;
        }
        return MasterUnbindRes.getDefaultInstance();
    }
    private void setDataMasterUnbindRes(MasterUnbindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 42;
    }
    private void mergeDataMasterUnbindRes(MasterUnbindRes value) {
        value.getClass();
        if (dataCase_ == 42 &&
                data_ != MasterUnbindRes.getDefaultInstance()) {
            data_ = MasterUnbindRes.newBuilder((MasterUnbindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 42;
    }

    @java.lang.Override
    public MasterShareCodeRes getDataMasterShareCodeRes() {
        if (dataCase_ == 43) {
            return (MasterShareCodeRes) data_;
        }
        return MasterShareCodeRes.getDefaultInstance();
    }
    private void setDataMasterShareCodeRes(MasterShareCodeRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 43;
    }
    private void mergeDataMasterShareCodeRes(MasterShareCodeRes value) {
        value.getClass();
        if (dataCase_ == 43 &&
                data_ != MasterShareCodeRes.getDefaultInstance()) {
            data_ = MasterShareCodeRes.newBuilder((MasterShareCodeRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 43;
    }

    @java.lang.Override
    public AddGuestRes getDataAddGuestRes() {
        if (dataCase_ == 44) {
            return (AddGuestRes) data_;
        }
        return AddGuestRes.getDefaultInstance();
    }
    private void setDataAddGuestRes(AddGuestRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 44;
    }
    private void mergeDataAddGuestRes(AddGuestRes value) {
        value.getClass();
        if (dataCase_ == 44 &&
                data_ != AddGuestRes.getDefaultInstance()) {
            data_ = AddGuestRes.newBuilder((AddGuestRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 44;
    }

    @java.lang.Override
    public DeleteGuestRes getDataDeleteGuestRes() {
        if (dataCase_ == 45) {
            return (DeleteGuestRes) data_;
        }
        return DeleteGuestRes.getDefaultInstance();
    }
    private void setDataDeleteGuestRes(DeleteGuestRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 45;
    }
    private void mergeDataDeleteGuestRes(DeleteGuestRes value) {
        value.getClass();
        if (dataCase_ == 45 &&
                data_ != DeleteGuestRes.getDefaultInstance()) {
            data_ = DeleteGuestRes.newBuilder((DeleteGuestRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 45;
    }

    @java.lang.Override
    public ShareDevInfoRes getDataShareDevInfoRes() {
        // Case 60 starts the higher range of numbers. The same null check, replace and merge rules
        // apply.
        if (dataCase_ == 60) {
            return (ShareDevInfoRes) data_;
        }
        return ShareDevInfoRes.getDefaultInstance();
    }
    private void setDataShareDevInfoRes(ShareDevInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 60;
    }
    private void mergeDataShareDevInfoRes(ShareDevInfoRes value) {
        value.getClass();
        if (dataCase_ == 60 &&
                data_ != ShareDevInfoRes.getDefaultInstance()) {
            data_ = ShareDevInfoRes.newBuilder((ShareDevInfoRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 60;
    }

    @java.lang.Override
    public MasterShareUserRes getDataMasterShareUserRes() {
        if (dataCase_ == 79) {
            return (MasterShareUserRes) data_;
        }
        return MasterShareUserRes.getDefaultInstance();
    }
    private void setDataMasterShareUserRes(MasterShareUserRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 79;
    }
    private void mergeDataMasterShareUserRes(MasterShareUserRes value) {
        value.getClass();
        if (dataCase_ == 79 &&
                data_ != MasterShareUserRes.getDefaultInstance()) {
            data_ = MasterShareUserRes.newBuilder((MasterShareUserRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 79;
    }

    @java.lang.Override
    public DevTypeConfigListRes getDataDevTypeConfigListRes() {
        // Case 89 appears before case 82 below. The order of members in this class carries no
        // meaning.
        if (dataCase_ == 89) {
            return (DevTypeConfigListRes) data_;
        }
        return DevTypeConfigListRes.getDefaultInstance();
    }
    private void setDataDevTypeConfigListRes(DevTypeConfigListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 89;
    }
    private void mergeDataDevTypeConfigListRes(DevTypeConfigListRes value) {
        value.getClass();
        if (dataCase_ == 89 &&
                data_ != DevTypeConfigListRes.getDefaultInstance()) {
            data_ = DevTypeConfigListRes.newBuilder((DevTypeConfigListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 89;
    }

    @java.lang.Override
    public ShareDevOptRes getDataShareDevOptRes() {
        if (dataCase_ == 82) {
            return (ShareDevOptRes) data_;
        }
        return ShareDevOptRes.getDefaultInstance();
    }
    private void setDataShareDevOptRes(ShareDevOptRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 82;
    }
    private void mergeDataShareDevOptRes(ShareDevOptRes value) {
        value.getClass();
        if (dataCase_ == 82 &&
                data_ != ShareDevOptRes.getDefaultInstance()) {
            data_ = ShareDevOptRes.newBuilder((ShareDevOptRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 82;
    }

    /**
     * Merge for case 81. It merges only into a held non-default ClearUserMsgRes. Any other current
     * payload, or none, is replaced by the argument, and a null argument throws before anything
     * changes.
     */
    private void mergeDataClearUserMsgRes(ClearUserMsgRes value) {
        value.getClass();
        if (dataCase_ == 81 &&
                data_ != ClearUserMsgRes.getDefaultInstance()) {
            data_ = ClearUserMsgRes.newBuilder((ClearUserMsgRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 81;
    }

    @java.lang.Override
    public DevAttrsRes getDataDevAttrsRes() {
        if (dataCase_ == 86) {
            return (DevAttrsRes) data_;
        }
        return DevAttrsRes.getDefaultInstance();
    }
    private void setDataDevAttrsRes(DevAttrsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 86;
    }
    private void mergeDataDevAttrsRes(DevAttrsRes value) {
        value.getClass();
        if (dataCase_ == 86 &&
                data_ != DevAttrsRes.getDefaultInstance()) {
            data_ = DevAttrsRes.newBuilder((DevAttrsRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 86;
    }

    @java.lang.Override
    public RegionServersRes getDataRegionServersRes() {
        if (dataCase_ == 85) {
            return (RegionServersRes) data_;
        }
        return RegionServersRes.getDefaultInstance();
    }
    private void setDataRegionServersRes(RegionServersRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 85;
    }
    private void mergeDataRegionServersRes(RegionServersRes value) {
        value.getClass();
        if (dataCase_ == 85 &&
                data_ != RegionServersRes.getDefaultInstance()) {
            data_ = RegionServersRes.newBuilder((RegionServersRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 85;
    }

    @java.lang.Override
    public AppReportRes getDataAppReportRes() {
        // Case 100 begins the run of three-digit numbers. As elsewhere, a value of another type in
        // data_ under this case would fail at the cast in the getter.
        if (dataCase_ == 100) {
            return (AppReportRes) data_;
        }
        return AppReportRes.getDefaultInstance();
    }
    private void setDataAppReportRes(AppReportRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 100;
    }
    private void mergeDataAppReportRes(AppReportRes value) {
        value.getClass();
        if (dataCase_ == 100 &&
                data_ != AppReportRes.getDefaultInstance()) {
            data_ = AppReportRes.newBuilder((AppReportRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 100;
    }

    @java.lang.Override
    public RecServerRegionRes getDataRecServerRegionRes() {
        if (dataCase_ == 101) {
            return (RecServerRegionRes) data_;
        }
        return RecServerRegionRes.getDefaultInstance();
    }
    private void setDataRecServerRegionRes(RecServerRegionRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 101;
    }
    private void mergeDataRecServerRegionRes(RecServerRegionRes value) {
        value.getClass();
        if (dataCase_ == 101 &&
                data_ != RecServerRegionRes.getDefaultInstance()) {
            data_ = RecServerRegionRes.newBuilder((RecServerRegionRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 101;
    }

    @java.lang.Override
    public ExplorerScriptRes getDataExplorerScriptRes() {
        if (dataCase_ == 104) {
            return (ExplorerScriptRes) data_;
        }
        return ExplorerScriptRes.getDefaultInstance();
    }
    private void setDataExplorerScriptRes(ExplorerScriptRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 104;
    }
    private void mergeDataExplorerScriptRes(ExplorerScriptRes value) {
        value.getClass();
        if (dataCase_ == 104 &&
                data_ != ExplorerScriptRes.getDefaultInstance()) {
            data_ = ExplorerScriptRes.newBuilder((ExplorerScriptRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 104;
    }

    @java.lang.Override
    public GetUploadPolicyRes getDataGetUploadPolicyRes() {
        if (dataCase_ == 106) {
            return (GetUploadPolicyRes) data_;
        }
        return GetUploadPolicyRes.getDefaultInstance();
    }
    private void setDataGetUploadPolicyRes(GetUploadPolicyRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 106;
    }
    private void mergeDataGetUploadPolicyRes(GetUploadPolicyRes value) {
        value.getClass();
        if (dataCase_ == 106 &&
                data_ != GetUploadPolicyRes.getDefaultInstance()) {
            data_ = GetUploadPolicyRes.newBuilder((GetUploadPolicyRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 106;
    }

    @java.lang.Override
    public DelUploadFileRes getDataDelUploadFileRes() {
        // Case 117 pairs with DelUploadFileRes in the getter and both mutators. Changing it in one
        // place only would break that pairing.
        if (dataCase_ == 117) {
            return (DelUploadFileRes) data_;
        }
        return DelUploadFileRes.getDefaultInstance();
    }
    private void setDataDelUploadFileRes(DelUploadFileRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 117;
    }
    private void mergeDataDelUploadFileRes(DelUploadFileRes value) {
        value.getClass();
        if (dataCase_ == 117 &&
                data_ != DelUploadFileRes.getDefaultInstance()) {
            data_ = DelUploadFileRes.newBuilder((DelUploadFileRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 117;
    }

    @java.lang.Override
    public DevOperInfoRes getDataDevOperInfoRes() {
        // Case 120 is the highest number used. dataCase_ is an int, so any field number fits
        // without a wider type.
        if (dataCase_ == 120) {
            return (DevOperInfoRes) data_;
        }
        return DevOperInfoRes.getDefaultInstance();
    }
    private void setDataDevOperInfoRes(DevOperInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 120;
    }
    private void mergeDataDevOperInfoRes(DevOperInfoRes value) {
        value.getClass();
        if (dataCase_ == 120 &&
                data_ != DevOperInfoRes.getDefaultInstance()) {
            data_ = DevOperInfoRes.newBuilder((DevOperInfoRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 120;
    }

}
