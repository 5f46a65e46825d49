// Stand-in for Espressif BluFi (blufi.espressif.response.BlufiVersionResponse, not served): the
// device's BluFi protocol version.
package blufi.espressif.response;

public class BlufiVersionResponse {
    private int[] version = {1, 3};

    public String getVersionString() {
        return version[0] + "." + version[1];
    }

    public void setVersionValues(int major, int minor) {
        version = new int[]{major, minor};
    }
}
