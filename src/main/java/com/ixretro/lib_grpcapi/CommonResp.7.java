package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class CommonResp extends 
    GeneratedMessageLite<CommonResp, CommonResp.Builder> implements
    CommonRespOrBuilder {

  // Each mutator copies the message on write and then forwards to it.
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CommonResp, Builder> implements
      CommonRespOrBuilder {

    /**
     * Reports which member of the data group the instance currently holds. Read this, or the
     * matching hasData method, before a getData getter to know which response type the reply
     * carries.
     */
    public com.ixretro.lib_grpcapi.CommonResp.DataCase
        getDataCase() {
      return instance.getDataCase();
    }

    /**
     * Clears the data group as a whole, whatever member it holds. The clearDataXxxRes methods
     * below are each named for one response type.
     */
    public Builder clearData() {
      // copyOnWrite has to run before the instance is changed. If build() already handed this
      // instance out, the builder first takes its own copy, so that built message keeps its
      // values. With the two lines swapped, the change would show up in a message that callers
      // treat as finished.
      copyOnWrite();
      instance.clearData();
      return this;
    }


    /**
     * Getters read the current instance directly and never call copyOnWrite, so reading between
     * mutations costs no copy.
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * Every mutator returns this so calls can be chained, e.g.
     * setCode(0).setMsg(value).setDataVersionRes(res). Each link in the chain goes through
     * copyOnWrite on its own.
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * Gives msg as a ByteString, the UTF-8 encoded form protobuf uses for string fields, for
     * callers that want the wire bytes.
     */
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * Prefer this over setMsgBytes when the text is already a String; the two write the same msg.
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * Sets msg from bytes instead of a String. The bytes stand for the UTF-8 form of msg, so
     * getMsg later decodes them as text.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * Presence check for the VersionRes member; every response type below has the same has, get,
     * set, merge and clear set.
     */
    public boolean hasDataVersionRes() {
      return instance.hasDataVersionRes();
    }
    public com.ixretro.lib_grpcapi.VersionRes getDataVersionRes() {
      return instance.getDataVersionRes();
    }
    /**
     * Stores the given VersionRes as the data member. Unlike the builder overload below, no
     * build() step runs here.
     */
    public Builder setDataVersionRes(com.ixretro.lib_grpcapi.VersionRes value) {
      copyOnWrite();
      instance.setDataVersionRes(value);
      return this;
      }
    /**
     * Overload for callers holding a VersionRes.Builder instead of a finished message; see the
     * note inside on when build() happens.
     */
    public Builder setDataVersionRes(
        com.ixretro.lib_grpcapi.VersionRes.Builder builderForValue) {
      copyOnWrite();
      // build() runs once, at call time, so this message stores the state builderForValue had at
      // that moment. Later edits to builderForValue are not seen here. A null builderForValue
      // throws NullPointerException from the build() call, after copyOnWrite has already run.
      instance.setDataVersionRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataVersionRes(com.ixretro.lib_grpcapi.VersionRes value) {
      copyOnWrite();
      // Merging folds value into the VersionRes already held, while setDataVersionRes replaces it
      // whole. Use the setter when the old contents must not survive.
      instance.mergeDataVersionRes(value);
      return this;
    }
    public Builder clearDataVersionRes() {
      copyOnWrite();
      instance.clearDataVersionRes();
      return this;
    }

    /**
     * Same copy-then-forward pattern as the VersionRes members; only the message type differs.
     */
    public boolean hasDataSendSmsCodeRes() {
      return instance.hasDataSendSmsCodeRes();
    }
    public com.ixretro.lib_grpcapi.SendSmsCodeRes getDataSendSmsCodeRes() {
      return instance.getDataSendSmsCodeRes();
    }
    public Builder setDataSendSmsCodeRes(com.ixretro.lib_grpcapi.SendSmsCodeRes value) {
      copyOnWrite();
      instance.setDataSendSmsCodeRes(value);
      return this;
      }
    public Builder setDataSendSmsCodeRes(
        com.ixretro.lib_grpcapi.SendSmsCodeRes.Builder builderForValue) {
      // copyOnWrite runs before builderForValue.build(), the same order as the VersionRes
      // overload.
      copyOnWrite();
      instance.setDataSendSmsCodeRes(builderForValue.build());
      return this;
    }
    /**
     * Merge, not replace, like mergeDataVersionRes.
     */
    public Builder mergeDataSendSmsCodeRes(com.ixretro.lib_grpcapi.SendSmsCodeRes value) {
      copyOnWrite();
      instance.mergeDataSendSmsCodeRes(value);
      return this;
    }
    public Builder clearDataSendSmsCodeRes() {
      copyOnWrite();
      instance.clearDataSendSmsCodeRes();
      return this;
    }

    public boolean hasDataSendEmailCodeRes() {
      return instance.hasDataSendEmailCodeRes();
    }
    public com.ixretro.lib_grpcapi.SendEmailCodeRes getDataSendEmailCodeRes() {
      return instance.getDataSendEmailCodeRes();
    }
    /**
     * Each set method here replaces the stored SendEmailCodeRes with value, after the builder has
     * taken its own copy.
     */
    public Builder setDataSendEmailCodeRes(com.ixretro.lib_grpcapi.SendEmailCodeRes value) {
      copyOnWrite();
      instance.setDataSendEmailCodeRes(value);
      return this;
      }
    public Builder setDataSendEmailCodeRes(
        com.ixretro.lib_grpcapi.SendEmailCodeRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataSendEmailCodeRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataSendEmailCodeRes(com.ixretro.lib_grpcapi.SendEmailCodeRes value) {
      copyOnWrite();
      instance.mergeDataSendEmailCodeRes(value);
      return this;
    }
    public Builder clearDataSendEmailCodeRes() {
      copyOnWrite();
      instance.clearDataSendEmailCodeRes();
      return this;
    }

    public boolean hasDataCheckVerifyCodeRes() {
      return instance.hasDataCheckVerifyCodeRes();
    }
    public com.ixretro.lib_grpcapi.CheckVerifyCodeRes getDataCheckVerifyCodeRes() {
      return instance.getDataCheckVerifyCodeRes();
    }
    /**
     * The CheckVerifyCodeRes members follow the same ordering rule: copyOnWrite first, then the
     * instance call.
     */
    public Builder setDataCheckVerifyCodeRes(com.ixretro.lib_grpcapi.CheckVerifyCodeRes value) {
      copyOnWrite();
      instance.setDataCheckVerifyCodeRes(value);
      return this;
      }
    public Builder setDataCheckVerifyCodeRes(
        com.ixretro.lib_grpcapi.CheckVerifyCodeRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataCheckVerifyCodeRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataCheckVerifyCodeRes(com.ixretro.lib_grpcapi.CheckVerifyCodeRes value) {
      copyOnWrite();
      instance.mergeDataCheckVerifyCodeRes(value);
      return this;
    }
    public Builder clearDataCheckVerifyCodeRes() {
      copyOnWrite();
      instance.clearDataCheckVerifyCodeRes();
      return this;
    }

    public boolean hasDataH5VersionRes() {
      return instance.hasDataH5VersionRes();
    }
    public com.ixretro.lib_grpcapi.H5VersionRes getDataH5VersionRes() {
      return instance.getDataH5VersionRes();
    }
    /**
     * H5VersionRes is a separate message type from VersionRes. Setting one goes through a
     * different instance method than setting the other.
     */
    public Builder setDataH5VersionRes(com.ixretro.lib_grpcapi.H5VersionRes value) {
      copyOnWrite();
      instance.setDataH5VersionRes(value);
      return this;
      }
    public Builder setDataH5VersionRes(
        com.ixretro.lib_grpcapi.H5VersionRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataH5VersionRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataH5VersionRes(com.ixretro.lib_grpcapi.H5VersionRes value) {
      copyOnWrite();
      instance.mergeDataH5VersionRes(value);
      return this;
    }
    public Builder clearDataH5VersionRes() {
      copyOnWrite();
      instance.clearDataH5VersionRes();
      return this;
    }

    public boolean hasDataServerAddrListRes() {
      return instance.hasDataServerAddrListRes();
    }
    public com.ixretro.lib_grpcapi.ServerAddrListRes getDataServerAddrListRes() {
      return instance.getDataServerAddrListRes();
    }
    /**
     * ServerAddrListRes and TocoLinkAddrListRes are distinct types with their own members. Check
     * the matching has method rather than assuming which list a reply holds.
     */
    public Builder setDataServerAddrListRes(com.ixretro.lib_grpcapi.ServerAddrListRes value) {
      copyOnWrite();
      instance.setDataServerAddrListRes(value);
      return this;
      }
    public Builder setDataServerAddrListRes(
        com.ixretro.lib_grpcapi.ServerAddrListRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataServerAddrListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataServerAddrListRes(com.ixretro.lib_grpcapi.ServerAddrListRes value) {
      copyOnWrite();
      instance.mergeDataServerAddrListRes(value);
      return this;
    }
    public Builder clearDataServerAddrListRes() {
      copyOnWrite();
      instance.clearDataServerAddrListRes();
      return this;
    }

    public boolean hasDataServerStateRes() {
      return instance.hasDataServerStateRes();
    }
    public com.ixretro.lib_grpcapi.ServerStateRes getDataServerStateRes() {
      return instance.getDataServerStateRes();
    }
    public Builder setDataServerStateRes(com.ixretro.lib_grpcapi.ServerStateRes value) {
      copyOnWrite();
      instance.setDataServerStateRes(value);
      return this;
      }
    public Builder setDataServerStateRes(
        com.ixretro.lib_grpcapi.ServerStateRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataServerStateRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataServerStateRes(com.ixretro.lib_grpcapi.ServerStateRes value) {
      copyOnWrite();
      instance.mergeDataServerStateRes(value);
      return this;
    }
    public Builder clearDataServerStateRes() {
      copyOnWrite();
      instance.clearDataServerStateRes();
      return this;
    }

    public boolean hasDataAppCheckUpdateRes() {
      return instance.hasDataAppCheckUpdateRes();
    }
    public com.ixretro.lib_grpcapi.AppCheckUpdateRes getDataAppCheckUpdateRes() {
      return instance.getDataAppCheckUpdateRes();
    }
    /**
     * AppCheckPopRes and AppCheckPopV2Res are separate members with separate types. Code that
     * reads one does not see values set through the other.
     */
    public Builder setDataAppCheckUpdateRes(com.ixretro.lib_grpcapi.AppCheckUpdateRes value) {
      copyOnWrite();
      instance.setDataAppCheckUpdateRes(value);
      return this;
      }
    public Builder setDataAppCheckUpdateRes(
        com.ixretro.lib_grpcapi.AppCheckUpdateRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataAppCheckUpdateRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataAppCheckUpdateRes(com.ixretro.lib_grpcapi.AppCheckUpdateRes value) {
      copyOnWrite();
      instance.mergeDataAppCheckUpdateRes(value);
      return this;
    }
    public Builder clearDataAppCheckUpdateRes() {
      copyOnWrite();
      instance.clearDataAppCheckUpdateRes();
      return this;
    }

    public boolean hasDataAppCheckPopRes() {
      return instance.hasDataAppCheckPopRes();
    }
    public com.ixretro.lib_grpcapi.AppCheckPopRes getDataAppCheckPopRes() {
      return instance.getDataAppCheckPopRes();
    }
    public Builder setDataAppCheckPopRes(com.ixretro.lib_grpcapi.AppCheckPopRes value) {
      copyOnWrite();
      instance.setDataAppCheckPopRes(value);
      return this;
      }
    public Builder setDataAppCheckPopRes(
        com.ixretro.lib_grpcapi.AppCheckPopRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataAppCheckPopRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataAppCheckPopRes(com.ixretro.lib_grpcapi.AppCheckPopRes value) {
      copyOnWrite();
      instance.mergeDataAppCheckPopRes(value);
      return this;
    }
    public Builder clearDataAppCheckPopRes() {
      copyOnWrite();
      instance.clearDataAppCheckPopRes();
      return this;
    }

    public boolean hasDataAppCheckPopV2Res() {
      return instance.hasDataAppCheckPopV2Res();
    }
    public com.ixretro.lib_grpcapi.AppCheckPopV2Res getDataAppCheckPopV2Res() {
      return instance.getDataAppCheckPopV2Res();
    }
    public Builder setDataAppCheckPopV2Res(com.ixretro.lib_grpcapi.AppCheckPopV2Res value) {
      copyOnWrite();
      instance.setDataAppCheckPopV2Res(value);
      return this;
      }
    public Builder setDataAppCheckPopV2Res(
        com.ixretro.lib_grpcapi.AppCheckPopV2Res.Builder builderForValue) {
      copyOnWrite();
      instance.setDataAppCheckPopV2Res(builderForValue.build());
      return this;
    }
    public Builder mergeDataAppCheckPopV2Res(com.ixretro.lib_grpcapi.AppCheckPopV2Res value) {
      copyOnWrite();
      instance.mergeDataAppCheckPopV2Res(value);
      return this;
    }
    public Builder clearDataAppCheckPopV2Res() {
      copyOnWrite();
      instance.clearDataAppCheckPopV2Res();
      return this;
    }

    public boolean hasDataTocoLinkAddrListRes() {
      return instance.hasDataTocoLinkAddrListRes();
    }
    public com.ixretro.lib_grpcapi.TocoLinkAddrListRes getDataTocoLinkAddrListRes() {
      return instance.getDataTocoLinkAddrListRes();
    }
    public Builder setDataTocoLinkAddrListRes(com.ixretro.lib_grpcapi.TocoLinkAddrListRes value) {
      copyOnWrite();
      instance.setDataTocoLinkAddrListRes(value);
      return this;
      }
    public Builder setDataTocoLinkAddrListRes(
        com.ixretro.lib_grpcapi.TocoLinkAddrListRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataTocoLinkAddrListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataTocoLinkAddrListRes(com.ixretro.lib_grpcapi.TocoLinkAddrListRes value) {
      copyOnWrite();
      instance.mergeDataTocoLinkAddrListRes(value);
      return this;
    }
    public Builder clearDataTocoLinkAddrListRes() {
      copyOnWrite();
      instance.clearDataTocoLinkAddrListRes();
      return this;
    }

    public boolean hasDataPushAliasRes() {
      return instance.hasDataPushAliasRes();
    }
    public com.ixretro.lib_grpcapi.PushAliasRes getDataPushAliasRes() {
      return instance.getDataPushAliasRes();
    }
    public Builder setDataPushAliasRes(com.ixretro.lib_grpcapi.PushAliasRes value) {
      copyOnWrite();
      instance.setDataPushAliasRes(value);
      return this;
      }
    public Builder setDataPushAliasRes(
        com.ixretro.lib_grpcapi.PushAliasRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataPushAliasRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataPushAliasRes(com.ixretro.lib_grpcapi.PushAliasRes value) {
      copyOnWrite();
      instance.mergeDataPushAliasRes(value);
      return this;
    }
    public Builder clearDataPushAliasRes() {
      copyOnWrite();
      instance.clearDataPushAliasRes();
      return this;
    }

    public boolean hasDataWeiDianAccessTokenRes() {
      return instance.hasDataWeiDianAccessTokenRes();
    }
    public com.ixretro.lib_grpcapi.WeiDianAccessTokenRes getDataWeiDianAccessTokenRes() {
      return instance.getDataWeiDianAccessTokenRes();
    }
    /**
     * Like the others, this stores the given WeiDianAccessTokenRes as one data member, with
     * copyOnWrite run first.
     */
    public Builder setDataWeiDianAccessTokenRes(com.ixretro.lib_grpcapi.WeiDianAccessTokenRes value) {
      copyOnWrite();
      instance.setDataWeiDianAccessTokenRes(value);
      return this;
      }
    public Builder setDataWeiDianAccessTokenRes(
        com.ixretro.lib_grpcapi.WeiDianAccessTokenRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataWeiDianAccessTokenRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataWeiDianAccessTokenRes(com.ixretro.lib_grpcapi.WeiDianAccessTokenRes value) {
      copyOnWrite();
      instance.mergeDataWeiDianAccessTokenRes(value);
      return this;
    }
    public Builder clearDataWeiDianAccessTokenRes() {
      copyOnWrite();
      instance.clearDataWeiDianAccessTokenRes();
      return this;
    }

    public boolean hasDataUserMsgListRes() {
      return instance.hasDataUserMsgListRes();
    }
    public com.ixretro.lib_grpcapi.UserMsgListRes getDataUserMsgListRes() {
      return instance.getDataUserMsgListRes();
    }
    public Builder setDataUserMsgListRes(com.ixretro.lib_grpcapi.UserMsgListRes value) {
      copyOnWrite();
      instance.setDataUserMsgListRes(value);
      return this;
      }
    public Builder setDataUserMsgListRes(
        com.ixretro.lib_grpcapi.UserMsgListRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataUserMsgListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataUserMsgListRes(com.ixretro.lib_grpcapi.UserMsgListRes value) {
      copyOnWrite();
      instance.mergeDataUserMsgListRes(value);
      return this;
    }
    public Builder clearDataUserMsgListRes() {
      copyOnWrite();
      instance.clearDataUserMsgListRes();
      return this;
    }

    public boolean hasDataClearUserMsgRes() {
      return instance.hasDataClearUserMsgRes();
    }
    public com.ixretro.lib_grpcapi.ClearUserMsgRes getDataClearUserMsgRes() {
      return instance.getDataClearUserMsgRes();
    }
    public Builder setDataClearUserMsgRes(com.ixretro.lib_grpcapi.ClearUserMsgRes value) {
      copyOnWrite();
      instance.setDataClearUserMsgRes(value);
      return this;
      }
    public Builder setDataClearUserMsgRes(
        com.ixretro.lib_grpcapi.ClearUserMsgRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataClearUserMsgRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataClearUserMsgRes(com.ixretro.lib_grpcapi.ClearUserMsgRes value) {
      copyOnWrite();
      instance.mergeDataClearUserMsgRes(value);
      return this;
    }
    public Builder clearDataClearUserMsgRes() {
      copyOnWrite();
      instance.clearDataClearUserMsgRes();
      return this;
    }

    public boolean hasDataRegionServersRes() {
      return instance.hasDataRegionServersRes();
    }
    public com.ixretro.lib_grpcapi.RegionServersRes getDataRegionServersRes() {
      return instance.getDataRegionServersRes();
    }
    /**
     * RegionServersRes and RecServerRegionRes are distinct types; each has its own has, get, set,
     * merge and clear.
     */
    public Builder setDataRegionServersRes(com.ixretro.lib_grpcapi.RegionServersRes value) {
      copyOnWrite();
      instance.setDataRegionServersRes(value);
      return this;
      }
    public Builder setDataRegionServersRes(
        com.ixretro.lib_grpcapi.RegionServersRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataRegionServersRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRegionServersRes(com.ixretro.lib_grpcapi.RegionServersRes value) {
      copyOnWrite();
      instance.mergeDataRegionServersRes(value);
      return this;
    }
    public Builder clearDataRegionServersRes() {
      copyOnWrite();
      instance.clearDataRegionServersRes();
      return this;
    }

    public boolean hasDataRecServerRegionRes() {
      return instance.hasDataRecServerRegionRes();
    }
    public com.ixretro.lib_grpcapi.RecServerRegionRes getDataRecServerRegionRes() {
      return instance.getDataRecServerRegionRes();
    }
    public Builder setDataRecServerRegionRes(com.ixretro.lib_grpcapi.RecServerRegionRes value) {
      copyOnWrite();
      instance.setDataRecServerRegionRes(value);
      return this;
      }
    public Builder setDataRecServerRegionRes(
        com.ixretro.lib_grpcapi.RecServerRegionRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataRecServerRegionRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRecServerRegionRes(com.ixretro.lib_grpcapi.RecServerRegionRes value) {
      copyOnWrite();
      instance.mergeDataRecServerRegionRes(value);
      return this;
    }
    public Builder clearDataRecServerRegionRes() {
      copyOnWrite();
      instance.clearDataRecServerRegionRes();
      return this;
    }

    public boolean hasDataAppReportRes() {
      return instance.hasDataAppReportRes();
    }
    public com.ixretro.lib_grpcapi.AppReportRes getDataAppReportRes() {
      return instance.getDataAppReportRes();
    }
    public Builder setDataAppReportRes(com.ixretro.lib_grpcapi.AppReportRes value) {
      copyOnWrite();
      instance.setDataAppReportRes(value);
      return this;
      }
    public Builder setDataAppReportRes(
        com.ixretro.lib_grpcapi.AppReportRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataAppReportRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataAppReportRes(com.ixretro.lib_grpcapi.AppReportRes value) {
      copyOnWrite();
      instance.mergeDataAppReportRes(value);
      return this;
    }
    public Builder clearDataAppReportRes() {
      copyOnWrite();
      instance.clearDataAppReportRes();
      return this;
    }

    public boolean hasDataExplorerScriptRes() {
      return instance.hasDataExplorerScriptRes();
    }
    public com.ixretro.lib_grpcapi.ExplorerScriptRes getDataExplorerScriptRes() {
      return instance.getDataExplorerScriptRes();
    }
    public Builder setDataExplorerScriptRes(com.ixretro.lib_grpcapi.ExplorerScriptRes value) {
      copyOnWrite();
      instance.setDataExplorerScriptRes(value);
      return this;
      }
    public Builder setDataExplorerScriptRes(
        com.ixretro.lib_grpcapi.ExplorerScriptRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataExplorerScriptRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataExplorerScriptRes(com.ixretro.lib_grpcapi.ExplorerScriptRes value) {
      copyOnWrite();
      instance.mergeDataExplorerScriptRes(value);
      return this;
    }
    public Builder clearDataExplorerScriptRes() {
      copyOnWrite();
      instance.clearDataExplorerScriptRes();
      return this;
    }

    /**
     * GetUploadPolicyRes offers has, get, set and merge here.
     */
    public boolean hasDataGetUploadPolicyRes() {
      return instance.hasDataGetUploadPolicyRes();
    }
    public com.ixretro.lib_grpcapi.GetUploadPolicyRes getDataGetUploadPolicyRes() {
      return instance.getDataGetUploadPolicyRes();
    }
    public Builder setDataGetUploadPolicyRes(com.ixretro.lib_grpcapi.GetUploadPolicyRes value) {
      copyOnWrite();
      instance.setDataGetUploadPolicyRes(value);
      return this;
      }
    /**
     * Builder overload; the GetUploadPolicyRes is built at call time, as in the VersionRes case.
     */
    public Builder setDataGetUploadPolicyRes(
        com.ixretro.lib_grpcapi.GetUploadPolicyRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataGetUploadPolicyRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataGetUploadPolicyRes(com.ixretro.lib_grpcapi.GetUploadPolicyRes value) {
      copyOnWrite();
      instance.mergeDataGetUploadPolicyRes(value);
      return this;
    }
  }

}
