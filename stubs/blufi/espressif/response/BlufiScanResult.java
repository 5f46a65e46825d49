// Stand-in for Espressif BluFi (blufi.espressif.response.BlufiScanResult, not served): one Wi-Fi
// network the device sees.
package blufi.espressif.response;

public class BlufiScanResult {
    private String ssid;
    private int rssi;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
