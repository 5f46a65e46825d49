// Stand-in for Espressif BluFi (blufi.espressif.response.BlufiStatusResponse, not served): the
// device's Wi-Fi state.
package blufi.espressif.response;

public class BlufiStatusResponse {
    private int opMode;
    private int staConnectionStatus = -1;
    private String staSSID = "";

    public int getOpMode() {
        return opMode;
    }

    public void setOpMode(int opMode) {
        this.opMode = opMode;
    }

    /** 0 when the station is connected to the access point. */
    public int getStaConnectionStatus() {
        return staConnectionStatus;
    }

    public void setStaConnectionStatus(int status) {
        this.staConnectionStatus = status;
    }

    public boolean isStaConnectWifi() {
        return staConnectionStatus == 0;
    }

    public String getStaSSID() {
        return staSSID;
    }

    public void setStaSSID(String staSSID) {
        this.staSSID = staSSID;
    }
}
