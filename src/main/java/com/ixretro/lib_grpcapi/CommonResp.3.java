package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

// Accessors, setters and mergers for the response types held in the data oneof;
// dataCase_ tells which of them data_ currently holds.
public final class CommonResp extends
        GeneratedMessageLite<
                CommonResp, CommonResp.Builder> implements
        CommonRespOrBuilder {

    /**
     * Zero means no member of the data oneof is set, and every getter then falls back to its
     * default instance. Each nonzero value belongs to exactly one response type below. That type's
     * getter, setter and merger must all use the same number, or the getter will never see what
     * the setter stored.
     */
    private int dataCase_ = 0;
    /**
     * Holds the message for the case named in dataCase_, or nothing while dataCase_ is zero. Only
     * the setters and mergers write it, and each writes dataCase_ alongside it, so the cast in the
     * matching getter always fits the stored type.
     */
    private java.lang.Object data_;

    /**
     * Getters implement CommonRespOrBuilder. They only read state and never change the case.
     */
    @Override
    public GuestListRes getDataGuestListRes() {
        // The case check guards the cast. Reading this member while another one is set gives the
        // default instance rather than a ClassCastException.
        if (dataCase_ == 6) {
            return (GuestListRes) data_;
        }
        // Never returns null, so an unset member and a member set to an empty message look alike
        // here. Only dataCase_ tells them apart.
        return GuestListRes.getDefaultInstance();
    }

    /**
     * Replaces whichever member the oneof held before, of any type. The previous message is
     * dropped, not merged.
     */
    private void setDataGuestListRes(GuestListRes value) {
        // Null check: throws NullPointerException before data_ or dataCase_ change, so a null
        // argument leaves the oneof as it was.
        value.getClass();
        data_ = value;
        // Written together with data_ so the case always names the type just stored, even when
        // switching from another member.
        dataCase_ = 6;
    }

    /**
     * The identity comparison with the default instance below is intended, hence the suppressed
     * warning.
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDataGuestListRes(GuestListRes value) {
        // Same null check as the setter, done before any state is touched, so a failed merge
        // changes nothing.
        value.getClass();
        // A real merge happens only when this same member is already set to something other than
        // the shared default instance. If a different member is set, its message is discarded, not
        // combined. If the default instance is held, merging into it would only reproduce value,
        // so value is taken directly.
        if ((dataCase_ == 6)
                && (data_ != GuestListRes.getDefaultInstance())) {
            // Builds a new message from the current one with value merged on top. Scalar fields
            // set in value replace the current ones and repeated fields are appended. buildPartial
            // skips the initialization check, so a merge never fails on unset required fields.
            data_ = GuestListRes.newBuilder((GuestListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            // The argument is stored by reference as the new member.
            data_ = value;
        }
        // Assigned last, after the merge has succeeded, so an exception thrown while merging
        // leaves the old case in place.
        dataCase_ = 6;
    }

    /**
     * Case numbers do not follow declaration order (6, then 3, then 102). Always match a type by
     * its number, never by its position in this class.
     */
    @Override
    public DevListRes getDataDevListRes() {
        if (dataCase_ == 3) {
            return (DevListRes) data_;
        }
        return DevListRes.getDefaultInstance();
    }

    private void setDataDevListRes(DevListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 3;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataDevListRes(DevListRes value) {
        value.getClass();
        if ((dataCase_ == 3)
                && (data_ != DevListRes.getDefaultInstance())) {
            data_ = DevListRes.newBuilder((DevListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 3;
    }

    @Override
    public RegionDevListRes getDataRegionDevListRes() {
        if (dataCase_ == 102) {
            return (RegionDevListRes) data_;
        }
        return RegionDevListRes.getDefaultInstance();
    }

    private void setDataRegionDevListRes(RegionDevListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 102;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataRegionDevListRes(RegionDevListRes value) {
        value.getClass();
        // The test is by reference. An empty message built separately is not the default instance
        // and takes the merge path, which still ends with the same contents as value.
        if ((dataCase_ == 102)
                && (data_ != RegionDevListRes.getDefaultInstance())) {
            data_ = RegionDevListRes.newBuilder(
                            (RegionDevListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 102;
    }

    @Override
    public DevHistoryRes getDataDevHistoryRes() {
        if (dataCase_ == 96) {
            return (DevHistoryRes) data_;
        }
        return DevHistoryRes.getDefaultInstance();
    }

    private void setDataDevHistoryRes(DevHistoryRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 96;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataDevHistoryRes(DevHistoryRes value) {
        value.getClass();
        if ((dataCase_ == 96)
                && (data_ != DevHistoryRes.getDefaultInstance())) {
            data_ = DevHistoryRes.newBuilder((DevHistoryRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 96;
    }

    @Override
    public ModifyDeviceInfoRes getDataModifyDeviceInfoRes() {
        if (dataCase_ == 98) {
            return (ModifyDeviceInfoRes) data_;
        }
        return ModifyDeviceInfoRes.getDefaultInstance();
    }

    private void setDataModifyDeviceInfoRes(ModifyDeviceInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 98;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataModifyDeviceInfoRes(ModifyDeviceInfoRes value) {
        value.getClass();
        if ((dataCase_ == 98)
                && (data_ != ModifyDeviceInfoRes.getDefaultInstance())) {
            data_ = ModifyDeviceInfoRes.newBuilder((ModifyDeviceInfoRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 98;
    }

    @Override
    public AutoLoginRes getDataAutoLoginRes() {
        if (dataCase_ == 52) {
            return (AutoLoginRes) data_;
        }
        return AutoLoginRes.getDefaultInstance();
    }

    private void setDataAutoLoginRes(AutoLoginRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 52;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataAutoLoginRes(AutoLoginRes value) {
        value.getClass();
        if ((dataCase_ == 52)
                && (data_ != AutoLoginRes.getDefaultInstance())) {
            data_ = AutoLoginRes.newBuilder((AutoLoginRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 52;
    }

    @Override
    public LogoutRes getDataLogoutRes() {
        if (dataCase_ == 53) {
            return (LogoutRes) data_;
        }
        return LogoutRes.getDefaultInstance();
    }

    private void setDataLogoutRes(LogoutRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 53;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataLogoutRes(LogoutRes value) {
        value.getClass();
        if ((dataCase_ == 53)
                && (data_ != LogoutRes.getDefaultInstance())) {
            data_ = LogoutRes.newBuilder((LogoutRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 53;
    }

    @Override
    public UnRegisterRes getDataUnRegisterRes() {
        if (dataCase_ == 54) {
            return (UnRegisterRes) data_;
        }
        return UnRegisterRes.getDefaultInstance();
    }

    private void setDataUnRegisterRes(UnRegisterRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 54;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataUnRegisterRes(UnRegisterRes value) {
        value.getClass();
        if ((dataCase_ == 54)
                && (data_ != UnRegisterRes.getDefaultInstance())) {
            data_ = UnRegisterRes.newBuilder((UnRegisterRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 54;
    }

    @Override
    public ResetPwdRes getDataResetPwdRes() {
        if (dataCase_ == 55) {
            return (ResetPwdRes) data_;
        }
        return ResetPwdRes.getDefaultInstance();
    }

    private void setDataResetPwdRes(ResetPwdRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 55;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataResetPwdRes(ResetPwdRes value) {
        value.getClass();
        if ((dataCase_ == 55)
                && (data_ != ResetPwdRes.getDefaultInstance())) {
            data_ = ResetPwdRes.newBuilder((ResetPwdRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 55;
    }

    @Override
    public ModifyPwdRes getDataModifyPwdRes() {
        if (dataCase_ == 56) {
            return (ModifyPwdRes) data_;
        }
        return ModifyPwdRes.getDefaultInstance();
    }

    private void setDataModifyPwdRes(ModifyPwdRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 56;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataModifyPwdRes(ModifyPwdRes value) {
        value.getClass();
        if ((dataCase_ == 56)
                && (data_ != ModifyPwdRes.getDefaultInstance())) {
            data_ = ModifyPwdRes.newBuilder((ModifyPwdRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 56;
    }

    @Override
    public GetJavaTokenRes getDataGetJavaTokenRes() {
        if (dataCase_ == 57) {
            return (GetJavaTokenRes) data_;
        }
        return GetJavaTokenRes.getDefaultInstance();
    }

    private void setDataGetJavaTokenRes(GetJavaTokenRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 57;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataGetJavaTokenRes(GetJavaTokenRes value) {
        value.getClass();
        if ((dataCase_ == 57)
                && (data_ != GetJavaTokenRes.getDefaultInstance())) {
            data_ = GetJavaTokenRes.newBuilder((GetJavaTokenRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 57;
    }

    @Override
    public PaymentPrepareRes getDataPaymentPrepareRes() {
        if (dataCase_ == 58) {
            return (PaymentPrepareRes) data_;
        }
        return PaymentPrepareRes.getDefaultInstance();
    }

    private void setDataPaymentPrepareRes(PaymentPrepareRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 58;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataPaymentPrepareRes(PaymentPrepareRes value) {
        value.getClass();
        if ((dataCase_ == 58)
                && (data_ != PaymentPrepareRes.getDefaultInstance())) {
            data_ = PaymentPrepareRes.newBuilder((PaymentPrepareRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 58;
    }

    @Override
    public PartRefundRes getDataPartRefundRes() {
        if (dataCase_ == 59) {
            return (PartRefundRes) data_;
        }
        return PartRefundRes.getDefaultInstance();
    }

    private void setDataPartRefundRes(PartRefundRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 59;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataPartRefundRes(PartRefundRes value) {
        value.getClass();
        if ((dataCase_ == 59)
                && (data_ != PartRefundRes.getDefaultInstance())) {
            data_ = PartRefundRes.newBuilder((PartRefundRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 59;
    }

    @Override
    public RegisterRes getDataRegisterRes() {
        if (dataCase_ == 76) {
            return (RegisterRes) data_;
        }
        return RegisterRes.getDefaultInstance();
    }

    private void setDataRegisterRes(RegisterRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 76;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataRegisterRes(RegisterRes value) {
        value.getClass();
        if ((dataCase_ == 76)
                && (data_ != RegisterRes.getDefaultInstance())) {
            data_ = RegisterRes.newBuilder((RegisterRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 76;
    }

    @Override
    public LoginRes getDataLoginRes() {
        if (dataCase_ == 77) {
            return (LoginRes) data_;
        }
        return LoginRes.getDefaultInstance();
    }

    private void setDataLoginRes(LoginRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 77;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataLoginRes(LoginRes value) {
        value.getClass();
        if ((dataCase_ == 77)
                && (data_ != LoginRes.getDefaultInstance())) {
            data_ = LoginRes.newBuilder((LoginRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 77;
    }

    @Override
    public UserRemindRes getDataUserRemindRes() {
        if (dataCase_ == 83) {
            return (UserRemindRes) data_;
        }
        return UserRemindRes.getDefaultInstance();
    }

    private void setDataUserRemindRes(UserRemindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 83;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataUserRemindRes(UserRemindRes value) {
        value.getClass();
        if ((dataCase_ == 83)
                && (data_ != UserRemindRes.getDefaultInstance())) {
            data_ = UserRemindRes.newBuilder((UserRemindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 83;
    }

    @Override
    public ThirdLoginRes getDataThirdLoginRes() {
        if (dataCase_ == 90) {
            return (ThirdLoginRes) data_;
        }
        return ThirdLoginRes.getDefaultInstance();
    }

    private void setDataThirdLoginRes(ThirdLoginRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 90;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataThirdLoginRes(ThirdLoginRes value) {
        value.getClass();
        if ((dataCase_ == 90)
                && (data_ != ThirdLoginRes.getDefaultInstance())) {
            data_ = ThirdLoginRes.newBuilder((ThirdLoginRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 90;
    }

    @Override
    public ThirdBindRes getDataThirdBindRes() {
        if (dataCase_ == 91) {
            return (ThirdBindRes) data_;
        }
        return ThirdBindRes.getDefaultInstance();
    }

    private void setDataThirdBindRes(ThirdBindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 91;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataThirdBindRes(ThirdBindRes value) {
        value.getClass();
        if ((dataCase_ == 91)
                && (data_ != ThirdBindRes.getDefaultInstance())) {
            data_ = ThirdBindRes.newBuilder((ThirdBindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 91;
    }

    @Override
    public ThirdUnbindRes getDataThirdUnbindRes() {
        if (dataCase_ == 92) {
            return (ThirdUnbindRes) data_;
        }
        return ThirdUnbindRes.getDefaultInstance();
    }

    private void setDataThirdUnbindRes(ThirdUnbindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 92;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataThirdUnbindRes(ThirdUnbindRes value) {
        value.getClass();
        if ((dataCase_ == 92)
                && (data_ != ThirdUnbindRes.getDefaultInstance())) {
            data_ = ThirdUnbindRes.newBuilder((ThirdUnbindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 92;
    }

    @Override
    public ModifyUserRes getDataModifyUserRes() {
        if (dataCase_ == 93) {
            return (ModifyUserRes) data_;
        }
        return ModifyUserRes.getDefaultInstance();
    }

    private void setDataModifyUserRes(ModifyUserRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 93;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataModifyUserRes(ModifyUserRes value) {
        value.getClass();
        if ((dataCase_ == 93)
                && (data_ != ModifyUserRes.getDefaultInstance())) {
            data_ = ModifyUserRes.newBuilder((ModifyUserRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 93;
    }

    @Override
    public UserBindThirdRes getDataUserBindThirdRes() {
        if (dataCase_ == 94) {
            return (UserBindThirdRes) data_;
        }
        return UserBindThirdRes.getDefaultInstance();
    }

    private void setDataUserBindThirdRes(UserBindThirdRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 94;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataUserBindThirdRes(UserBindThirdRes value) {
        value.getClass();
        if ((dataCase_ == 94)
                && (data_ != UserBindThirdRes.getDefaultInstance())) {
            data_ = UserBindThirdRes.newBuilder((UserBindThirdRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 94;
    }

    @Override
    public ThirdPartyListRes getDataThirdPartyListRes() {
        if (dataCase_ == 95) {
            return (ThirdPartyListRes) data_;
        }
        return ThirdPartyListRes.getDefaultInstance();
    }

    private void setDataThirdPartyListRes(ThirdPartyListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 95;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataThirdPartyListRes(ThirdPartyListRes value) {
        value.getClass();
        if ((dataCase_ == 95)
                && (data_ != ThirdPartyListRes.getDefaultInstance())) {
            data_ = ThirdPartyListRes.newBuilder((ThirdPartyListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 95;
    }

    @Override
    public RegionCopyRes getDataRegionCopyRes() {
        if (dataCase_ == 97) {
            return (RegionCopyRes) data_;
        }
        return RegionCopyRes.getDefaultInstance();
    }

    private void setDataRegionCopyRes(RegionCopyRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 97;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataRegionCopyRes(RegionCopyRes value) {
        value.getClass();
        if ((dataCase_ == 97)
                && (data_ != RegionCopyRes.getDefaultInstance())) {
            data_ = RegionCopyRes.newBuilder((RegionCopyRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 97;
    }

    @Override
    public UserRegionsRes getDataUserRegionsRes() {
        if (dataCase_ == 99) {
            return (UserRegionsRes) data_;
        }
        return UserRegionsRes.getDefaultInstance();
    }

    private void setDataUserRegionsRes(UserRegionsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 99;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataUserRegionsRes(UserRegionsRes value) {
        value.getClass();
        if ((dataCase_ == 99)
                && (data_ != UserRegionsRes.getDefaultInstance())) {
            data_ = UserRegionsRes.newBuilder((UserRegionsRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 99;
    }

    /**
     * Cases 46 to 48 come last in this class but carry the lowest numbers. A new member needs a
     * number that no case here already uses, or two types would share a cast.
     */
    @Override
    public RenameGuestRemarkRes getDataRenameGuestRemarkRes() {
        if (dataCase_ == 46) {
            return (RenameGuestRemarkRes) data_;
        }
        return RenameGuestRemarkRes.getDefaultInstance();
    }

    private void setDataRenameGuestRemarkRes(RenameGuestRemarkRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 46;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataRenameGuestRemarkRes(RenameGuestRemarkRes value) {
        value.getClass();
        if ((dataCase_ == 46)
                && (data_ != RenameGuestRemarkRes.getDefaultInstance())) {
            data_ = RenameGuestRemarkRes.newBuilder((RenameGuestRemarkRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 46;
    }

    @Override
    public ModifyDeviceRemarkRes getDataModifyDeviceRemarkRes() {
        if (dataCase_ == 47) {
            return (ModifyDeviceRemarkRes) data_;
        }
        return ModifyDeviceRemarkRes.getDefaultInstance();
    }

    private void setDataModifyDeviceRemarkRes(ModifyDeviceRemarkRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 47;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataModifyDeviceRemarkRes(ModifyDeviceRemarkRes value) {
        value.getClass();
        if ((dataCase_ == 47)
                && (data_ != ModifyDeviceRemarkRes.getDefaultInstance())) {
            data_ = ModifyDeviceRemarkRes.newBuilder((ModifyDeviceRemarkRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 47;
    }

    @Override
    public GuestUnbindRes getDataGuestUnbindRes() {
        if (dataCase_ == 48) {
            return (GuestUnbindRes) data_;
        }
        return GuestUnbindRes.getDefaultInstance();
    }

    private void setDataGuestUnbindRes(GuestUnbindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 48;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataGuestUnbindRes(GuestUnbindRes value) {
        value.getClass();
        if ((dataCase_ == 48)
                && (data_ != GuestUnbindRes.getDefaultInstance())) {
            data_ = GuestUnbindRes.newBuilder((GuestUnbindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 48;
    }
}
