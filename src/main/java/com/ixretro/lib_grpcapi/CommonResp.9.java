package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code CommonResp}
 */
public  final class CommonResp extends
        com.google.protobuf.GeneratedMessageLite<
                CommonResp, CommonResp.Builder> implements
        CommonRespOrBuilder {

  /**
   * Protobuf type {@code CommonResp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ixretro.lib_grpcapi.CommonResp, Builder> implements
      com.ixretro.lib_grpcapi.CommonRespOrBuilder {

    // Each accessor below copies the shared instance before writing and delegates to it.
    @Override
    public boolean hasDataRenameGuestRemarkRes() {
      // Reads go straight to the current instance and take no copy. has and get therefore reflect
      // every write made through this builder so far, even before build() is called.
      return instance.hasDataRenameGuestRemarkRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.RenameGuestRemarkRes getDataRenameGuestRemarkRes() {
      // Under protobuf rules, the getter of an unset message field yields the default instance
      // rather than null. Check hasDataRenameGuestRemarkRes() to tell an unset field apart from
      // one set to an empty message.
      return instance.getDataRenameGuestRemarkRes();
    }
    public Builder setDataRenameGuestRemarkRes(com.ixretro.lib_grpcapi.RenameGuestRemarkRes value) {
      // copyOnWrite() must come before the instance write. Without it, the write could reach an
      // instance that an earlier build() already returned, which would change a message callers
      // already hold. Every mutator in this builder keeps this order, including the clear methods.
      copyOnWrite();
      instance.setDataRenameGuestRemarkRes(value);
      // Returning this allows chained calls. Each link has already written to the instance, so if
      // a chain throws partway, the fields set by earlier links stay set.
      return this;
      }
    public Builder setDataRenameGuestRemarkRes(
        com.ixretro.lib_grpcapi.RenameGuestRemarkRes.Builder builderForValue) {
      // The copy is taken before the nested build(). If that build throws, this builder has
      // already moved to its own instance, but none of its field values have changed.
      copyOnWrite();
      // build() runs at this call, so the stored field is a snapshot of builderForValue as it is
      // now. Later edits to that nested builder never reach this message. builderForValue must not
      // be null, because build() is called on it directly and would throw a NullPointerException
      // before anything is written.
      instance.setDataRenameGuestRemarkRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRenameGuestRemarkRes(com.ixretro.lib_grpcapi.RenameGuestRemarkRes value) {
      copyOnWrite();
      // Unlike set, merge combines value with what is already stored. Under protobuf merge rules,
      // fields set in value overwrite scalars, repeated fields are appended, and nested messages
      // are merged recursively. If nothing was stored yet, the result equals value.
      instance.mergeDataRenameGuestRemarkRes(value);
      return this;
    }
    /**
     * After a clear, hasDataRenameGuestRemarkRes() reports false and the getter falls back to the
     * default. A message built earlier keeps its value because the copy is taken first.
     */
    public Builder clearDataRenameGuestRemarkRes() {  copyOnWrite();
      instance.clearDataRenameGuestRemarkRes();
      return this;
    }

    @Override
    public boolean hasDataModifyDeviceRemarkRes() {
      return instance.hasDataModifyDeviceRemarkRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ModifyDeviceRemarkRes getDataModifyDeviceRemarkRes() {
      return instance.getDataModifyDeviceRemarkRes();
    }
    public Builder setDataModifyDeviceRemarkRes(com.ixretro.lib_grpcapi.ModifyDeviceRemarkRes value) {
      copyOnWrite();
      instance.setDataModifyDeviceRemarkRes(value);
      return this;
      }
    public Builder setDataModifyDeviceRemarkRes(
        com.ixretro.lib_grpcapi.ModifyDeviceRemarkRes.Builder builderForValue) {
      copyOnWrite();
      // This overload builds the nested message immediately, as at the first field. A null
      // builderForValue throws here.
      instance.setDataModifyDeviceRemarkRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataModifyDeviceRemarkRes(com.ixretro.lib_grpcapi.ModifyDeviceRemarkRes value) {
      copyOnWrite();
      // Repeated merges accumulate. For example, merging one value with a repeated list of two
      // entries and then another with three leaves five entries, where a set would keep only
      // three.
      instance.mergeDataModifyDeviceRemarkRes(value);
      return this;
    }
    public Builder clearDataModifyDeviceRemarkRes() {  copyOnWrite();
      instance.clearDataModifyDeviceRemarkRes();
      return this;
    }

    @Override
    public boolean hasDataGuestUnbindRes() {
      return instance.hasDataGuestUnbindRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.GuestUnbindRes getDataGuestUnbindRes() {
      return instance.getDataGuestUnbindRes();
    }
    public Builder setDataGuestUnbindRes(com.ixretro.lib_grpcapi.GuestUnbindRes value) {
      copyOnWrite();
      instance.setDataGuestUnbindRes(value);
      return this;
      }
    public Builder setDataGuestUnbindRes(
        com.ixretro.lib_grpcapi.GuestUnbindRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataGuestUnbindRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataGuestUnbindRes(com.ixretro.lib_grpcapi.GuestUnbindRes value) {
      copyOnWrite();
      instance.mergeDataGuestUnbindRes(value);
      return this;
    }
    public Builder clearDataGuestUnbindRes() {  copyOnWrite();
      instance.clearDataGuestUnbindRes();
      return this;
    }

    @Override
    public boolean hasDataGuestListRes() {
      return instance.hasDataGuestListRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.GuestListRes getDataGuestListRes() {
      return instance.getDataGuestListRes();
    }
    public Builder setDataGuestListRes(com.ixretro.lib_grpcapi.GuestListRes value) {
      copyOnWrite();
      instance.setDataGuestListRes(value);
      return this;
      }
    public Builder setDataGuestListRes(
        com.ixretro.lib_grpcapi.GuestListRes.Builder builderForValue) {
      copyOnWrite();
      // The list-style payload follows the same rule. Passing a builder stores its current
      // entries, and entries added to that builder afterwards are not included.
      instance.setDataGuestListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataGuestListRes(com.ixretro.lib_grpcapi.GuestListRes value) {
      copyOnWrite();
      // Merging a list-style payload appends its repeated entries to those already held. Use set
      // or clear first to replace the list instead of extending it.
      instance.mergeDataGuestListRes(value);
      return this;
    }
    public Builder clearDataGuestListRes() {  copyOnWrite();
      instance.clearDataGuestListRes();
      return this;
    }

    @Override
    public boolean hasDataDevListRes() {
      return instance.hasDataDevListRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.DevListRes getDataDevListRes() {
      return instance.getDataDevListRes();
    }
    public Builder setDataDevListRes(com.ixretro.lib_grpcapi.DevListRes value) {
      copyOnWrite();
      instance.setDataDevListRes(value);
      return this;
      }
    public Builder setDataDevListRes(
        com.ixretro.lib_grpcapi.DevListRes.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built here, not at the outer build(). Changes made to it after this
      // call are lost unless it is passed in again.
      instance.setDataDevListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataDevListRes(com.ixretro.lib_grpcapi.DevListRes value) {
      copyOnWrite();
      instance.mergeDataDevListRes(value);
      return this;
    }
    public Builder clearDataDevListRes() {  copyOnWrite();
      instance.clearDataDevListRes();
      return this;
    }

    @Override
    public boolean hasDataRegionDevListRes() {
      return instance.hasDataRegionDevListRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.RegionDevListRes getDataRegionDevListRes() {
      return instance.getDataRegionDevListRes();
    }
    public Builder setDataRegionDevListRes(com.ixretro.lib_grpcapi.RegionDevListRes value) {
      copyOnWrite();
      instance.setDataRegionDevListRes(value);
      return this;
      }
    public Builder setDataRegionDevListRes(
        com.ixretro.lib_grpcapi.RegionDevListRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataRegionDevListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRegionDevListRes(com.ixretro.lib_grpcapi.RegionDevListRes value) {
      copyOnWrite();
      instance.mergeDataRegionDevListRes(value);
      return this;
    }
    public Builder clearDataRegionDevListRes() {  copyOnWrite();
      instance.clearDataRegionDevListRes();
      return this;
    }

    @Override
    public boolean hasDataDevHistoryRes() {
      return instance.hasDataDevHistoryRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.DevHistoryRes getDataDevHistoryRes() {
      return instance.getDataDevHistoryRes();
    }
    public Builder setDataDevHistoryRes(com.ixretro.lib_grpcapi.DevHistoryRes value) {
      copyOnWrite();
      instance.setDataDevHistoryRes(value);
      return this;
      }
    public Builder setDataDevHistoryRes(
        com.ixretro.lib_grpcapi.DevHistoryRes.Builder builderForValue) {
      copyOnWrite();
      // The stored history is whatever the nested builder held when this line ran.
      instance.setDataDevHistoryRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataDevHistoryRes(com.ixretro.lib_grpcapi.DevHistoryRes value) {
      copyOnWrite();
      instance.mergeDataDevHistoryRes(value);
      return this;
    }
    public Builder clearDataDevHistoryRes() {  copyOnWrite();
      instance.clearDataDevHistoryRes();
      return this;
    }

    @Override
    public boolean hasDataModifyDeviceInfoRes() {
      return instance.hasDataModifyDeviceInfoRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ModifyDeviceInfoRes getDataModifyDeviceInfoRes() {
      return instance.getDataModifyDeviceInfoRes();
    }
    public Builder setDataModifyDeviceInfoRes(com.ixretro.lib_grpcapi.ModifyDeviceInfoRes value) {
      copyOnWrite();
      instance.setDataModifyDeviceInfoRes(value);
      return this;
      }
    public Builder setDataModifyDeviceInfoRes(
        com.ixretro.lib_grpcapi.ModifyDeviceInfoRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataModifyDeviceInfoRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataModifyDeviceInfoRes(com.ixretro.lib_grpcapi.ModifyDeviceInfoRes value) {
      copyOnWrite();
      instance.mergeDataModifyDeviceInfoRes(value);
      return this;
    }
    public Builder clearDataModifyDeviceInfoRes() {  copyOnWrite();
      instance.clearDataModifyDeviceInfoRes();
      return this;
    }

    @Override
    public boolean hasDataAutoLoginRes() {
      return instance.hasDataAutoLoginRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.AutoLoginRes getDataAutoLoginRes() {
      return instance.getDataAutoLoginRes();
    }
    public Builder setDataAutoLoginRes(com.ixretro.lib_grpcapi.AutoLoginRes value) {
      copyOnWrite();
      instance.setDataAutoLoginRes(value);
      return this;
      }
    public Builder setDataAutoLoginRes(
        com.ixretro.lib_grpcapi.AutoLoginRes.Builder builderForValue) {
      copyOnWrite();
      // A null builderForValue fails before the instance is touched, because copyOnWrite() only
      // copies and build() is the first call on the argument.
      instance.setDataAutoLoginRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataAutoLoginRes(com.ixretro.lib_grpcapi.AutoLoginRes value) {
      copyOnWrite();
      instance.mergeDataAutoLoginRes(value);
      return this;
    }
    public Builder clearDataAutoLoginRes() {  copyOnWrite();
      instance.clearDataAutoLoginRes();
      return this;
    }

    @Override
    public boolean hasDataLogoutRes() {
      return instance.hasDataLogoutRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.LogoutRes getDataLogoutRes() {
      return instance.getDataLogoutRes();
    }
    public Builder setDataLogoutRes(com.ixretro.lib_grpcapi.LogoutRes value) {
      copyOnWrite();
      instance.setDataLogoutRes(value);
      return this;
      }
    public Builder setDataLogoutRes(
        com.ixretro.lib_grpcapi.LogoutRes.Builder builderForValue) {
      copyOnWrite();
      // The snapshot rule applies again: later changes to the LogoutRes builder are not reflected
      // here.
      instance.setDataLogoutRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataLogoutRes(com.ixretro.lib_grpcapi.LogoutRes value) {
      copyOnWrite();
      instance.mergeDataLogoutRes(value);
      return this;
    }
    public Builder clearDataLogoutRes() {  copyOnWrite();
      instance.clearDataLogoutRes();
      return this;
    }

    @Override
    public boolean hasDataUnRegisterRes() {
      return instance.hasDataUnRegisterRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.UnRegisterRes getDataUnRegisterRes() {
      return instance.getDataUnRegisterRes();
    }
    public Builder setDataUnRegisterRes(com.ixretro.lib_grpcapi.UnRegisterRes value) {
      copyOnWrite();
      instance.setDataUnRegisterRes(value);
      return this;
      }
    public Builder setDataUnRegisterRes(
        com.ixretro.lib_grpcapi.UnRegisterRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataUnRegisterRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataUnRegisterRes(com.ixretro.lib_grpcapi.UnRegisterRes value) {
      copyOnWrite();
      instance.mergeDataUnRegisterRes(value);
      return this;
    }
    public Builder clearDataUnRegisterRes() {  copyOnWrite();
      instance.clearDataUnRegisterRes();
      return this;
    }

    @Override
    public boolean hasDataResetPwdRes() {
      return instance.hasDataResetPwdRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ResetPwdRes getDataResetPwdRes() {
      return instance.getDataResetPwdRes();
    }
    public Builder setDataResetPwdRes(com.ixretro.lib_grpcapi.ResetPwdRes value) {
      copyOnWrite();
      instance.setDataResetPwdRes(value);
      return this;
      }
    public Builder setDataResetPwdRes(
        com.ixretro.lib_grpcapi.ResetPwdRes.Builder builderForValue) {
      copyOnWrite();
      // Building here applies the nested message's own build checks before the value is stored.
      instance.setDataResetPwdRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataResetPwdRes(com.ixretro.lib_grpcapi.ResetPwdRes value) {
      copyOnWrite();
      instance.mergeDataResetPwdRes(value);
      return this;
    }
    public Builder clearDataResetPwdRes() {  copyOnWrite();
      instance.clearDataResetPwdRes();
      return this;
    }

    @Override
    public boolean hasDataModifyPwdRes() {
      return instance.hasDataModifyPwdRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ModifyPwdRes getDataModifyPwdRes() {
      return instance.getDataModifyPwdRes();
    }
    public Builder setDataModifyPwdRes(com.ixretro.lib_grpcapi.ModifyPwdRes value) {
      copyOnWrite();
      instance.setDataModifyPwdRes(value);
      return this;
      }
    public Builder setDataModifyPwdRes(
        com.ixretro.lib_grpcapi.ModifyPwdRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataModifyPwdRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataModifyPwdRes(com.ixretro.lib_grpcapi.ModifyPwdRes value) {
      copyOnWrite();
      instance.mergeDataModifyPwdRes(value);
      return this;
    }
    public Builder clearDataModifyPwdRes() {  copyOnWrite();
      instance.clearDataModifyPwdRes();
      return this;
    }

    @Override
    public boolean hasDataGetJavaTokenRes() {
      return instance.hasDataGetJavaTokenRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.GetJavaTokenRes getDataGetJavaTokenRes() {
      return instance.getDataGetJavaTokenRes();
    }
    public Builder setDataGetJavaTokenRes(com.ixretro.lib_grpcapi.GetJavaTokenRes value) {
      copyOnWrite();
      instance.setDataGetJavaTokenRes(value);
      return this;
      }
    public Builder setDataGetJavaTokenRes(
        com.ixretro.lib_grpcapi.GetJavaTokenRes.Builder builderForValue) {
      copyOnWrite();
      // The token payload stored is the state of builderForValue at this call, not at the outer
      // build().
      instance.setDataGetJavaTokenRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataGetJavaTokenRes(com.ixretro.lib_grpcapi.GetJavaTokenRes value) {
      copyOnWrite();
      instance.mergeDataGetJavaTokenRes(value);
      return this;
    }
    public Builder clearDataGetJavaTokenRes() {  copyOnWrite();
      instance.clearDataGetJavaTokenRes();
      return this;
    }

    @Override
    public boolean hasDataRegisterRes() {
      return instance.hasDataRegisterRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.RegisterRes getDataRegisterRes() {
      return instance.getDataRegisterRes();
    }
    public Builder setDataRegisterRes(com.ixretro.lib_grpcapi.RegisterRes value) {
      copyOnWrite();
      instance.setDataRegisterRes(value);
      return this;
      }
    public Builder setDataRegisterRes(
        com.ixretro.lib_grpcapi.RegisterRes.Builder builderForValue) {
      copyOnWrite();
      // As with every builder overload here, the nested message is fixed at this point.
      instance.setDataRegisterRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRegisterRes(com.ixretro.lib_grpcapi.RegisterRes value) {
      copyOnWrite();
      instance.mergeDataRegisterRes(value);
      return this;
    }
    public Builder clearDataRegisterRes() {  copyOnWrite();
      instance.clearDataRegisterRes();
      return this;
    }

    @Override
    public boolean hasDataLoginRes() {
      return instance.hasDataLoginRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.LoginRes getDataLoginRes() {
      return instance.getDataLoginRes();
    }
    public Builder setDataLoginRes(com.ixretro.lib_grpcapi.LoginRes value) {
      copyOnWrite();
      instance.setDataLoginRes(value);
      return this;
      }
    public Builder setDataLoginRes(
        com.ixretro.lib_grpcapi.LoginRes.Builder builderForValue) {
      copyOnWrite();
      // The login payload is built immediately, so reusing the same LoginRes builder for another
      // message does not alter this one.
      instance.setDataLoginRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataLoginRes(com.ixretro.lib_grpcapi.LoginRes value) {
      copyOnWrite();
      instance.mergeDataLoginRes(value);
      return this;
    }
    public Builder clearDataLoginRes() {  copyOnWrite();
      instance.clearDataLoginRes();
      return this;
    }

    @Override
    public boolean hasDataUserRemindRes() {
      return instance.hasDataUserRemindRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.UserRemindRes getDataUserRemindRes() {
      return instance.getDataUserRemindRes();
    }
    public Builder setDataUserRemindRes(com.ixretro.lib_grpcapi.UserRemindRes value) {
      copyOnWrite();
      instance.setDataUserRemindRes(value);
      return this;
      }
    public Builder setDataUserRemindRes(
        com.ixretro.lib_grpcapi.UserRemindRes.Builder builderForValue) {
      copyOnWrite();
      // The nested build happens now, and a null builder throws here.
      instance.setDataUserRemindRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataUserRemindRes(com.ixretro.lib_grpcapi.UserRemindRes value) {
      copyOnWrite();
      instance.mergeDataUserRemindRes(value);
      return this;
    }
    public Builder clearDataUserRemindRes() {  copyOnWrite();
      instance.clearDataUserRemindRes();
      return this;
    }

    @Override
    public boolean hasDataThirdLoginRes() {
      return instance.hasDataThirdLoginRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ThirdLoginRes getDataThirdLoginRes() {
      return instance.getDataThirdLoginRes();
    }
    public Builder setDataThirdLoginRes(com.ixretro.lib_grpcapi.ThirdLoginRes value) {
      copyOnWrite();
      instance.setDataThirdLoginRes(value);
      return this;
      }
    public Builder setDataThirdLoginRes(
        com.ixretro.lib_grpcapi.ThirdLoginRes.Builder builderForValue) {
      copyOnWrite();
      // The stored value is a snapshot and does not track later edits to the ThirdLoginRes
      // builder.
      instance.setDataThirdLoginRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataThirdLoginRes(com.ixretro.lib_grpcapi.ThirdLoginRes value) {
      copyOnWrite();
      instance.mergeDataThirdLoginRes(value);
      return this;
    }
    public Builder clearDataThirdLoginRes() {  copyOnWrite();
      instance.clearDataThirdLoginRes();
      return this;
    }

    @Override
    public boolean hasDataThirdBindRes() {
      return instance.hasDataThirdBindRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ThirdBindRes getDataThirdBindRes() {
      return instance.getDataThirdBindRes();
    }
    public Builder setDataThirdBindRes(com.ixretro.lib_grpcapi.ThirdBindRes value) {
      copyOnWrite();
      instance.setDataThirdBindRes(value);
      return this;
      }
    public Builder setDataThirdBindRes(
        com.ixretro.lib_grpcapi.ThirdBindRes.Builder builderForValue) {
      copyOnWrite();
      // build() is called on the argument directly, so null is not accepted.
      instance.setDataThirdBindRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataThirdBindRes(com.ixretro.lib_grpcapi.ThirdBindRes value) {
      copyOnWrite();
      instance.mergeDataThirdBindRes(value);
      return this;
    }
    public Builder clearDataThirdBindRes() {  copyOnWrite();
      instance.clearDataThirdBindRes();
      return this;
    }

    @Override
    public boolean hasDataThirdUnbindRes() {
      return instance.hasDataThirdUnbindRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ThirdUnbindRes getDataThirdUnbindRes() {
      return instance.getDataThirdUnbindRes();
    }
    /**
     * Setting replaces the whole stored ThirdUnbindRes. None of its fields carry over from a
     * previous value.
     */
    public Builder setDataThirdUnbindRes(com.ixretro.lib_grpcapi.ThirdUnbindRes value) {
      copyOnWrite();
      instance.setDataThirdUnbindRes(value);
      return this;
      }
    public Builder setDataThirdUnbindRes(
        com.ixretro.lib_grpcapi.ThirdUnbindRes.Builder builderForValue) {
      copyOnWrite();
      // The snapshot rule applies: the value is fixed when this line runs.
      instance.setDataThirdUnbindRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataThirdUnbindRes(com.ixretro.lib_grpcapi.ThirdUnbindRes value) {
      copyOnWrite();
      instance.mergeDataThirdUnbindRes(value);
      return this;
    }
    public Builder clearDataThirdUnbindRes() {  copyOnWrite();
      instance.clearDataThirdUnbindRes();
      return this;
    }

    @Override
    public boolean hasDataModifyUserRes() {
      return instance.hasDataModifyUserRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ModifyUserRes getDataModifyUserRes() {
      return instance.getDataModifyUserRes();
    }
    /**
     * Setting replaces any stored value outright. Use mergeDataModifyUserRes to combine fields
     * instead.
     */
    public Builder setDataModifyUserRes(com.ixretro.lib_grpcapi.ModifyUserRes value) {
      copyOnWrite();
      instance.setDataModifyUserRes(value);
      return this;
      }
    public Builder setDataModifyUserRes(
        com.ixretro.lib_grpcapi.ModifyUserRes.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built at this call, not when the outer message is built.
      instance.setDataModifyUserRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataModifyUserRes(com.ixretro.lib_grpcapi.ModifyUserRes value) {
      copyOnWrite();
      instance.mergeDataModifyUserRes(value);
      return this;
    }
    public Builder clearDataModifyUserRes() {  copyOnWrite();
      instance.clearDataModifyUserRes();
      return this;
    }

    @Override
    public boolean hasDataUserBindThirdRes() {
      return instance.hasDataUserBindThirdRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.UserBindThirdRes getDataUserBindThirdRes() {
      return instance.getDataUserBindThirdRes();
    }
    public Builder setDataUserBindThirdRes(com.ixretro.lib_grpcapi.UserBindThirdRes value) {
      copyOnWrite();
      // The copy is taken first so that a message already built from this builder keeps its
      // previous UserBindThirdRes.
      instance.setDataUserBindThirdRes(value);
      return this;
      }
    public Builder setDataUserBindThirdRes(
        com.ixretro.lib_grpcapi.UserBindThirdRes.Builder builderForValue) {
      copyOnWrite();
      // The last builder overload follows the same rule. builderForValue is built here, must be
      // non-null, and later changes to it do not reach this message.
      instance.setDataUserBindThirdRes(builderForValue.build());
      return this;
    }
  }
}
