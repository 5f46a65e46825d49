/*
 * Checks how ServiceRegionConfig picks server addresses from the stored region, a cached server
 * list in the app's files directory, the bundled lists and the environment switch. setUp clears
 * the APPCONFIGURE preferences, marks the user as not first-run, deletes the cached list and nulls
 * the singleton, so each getInstance starts from a known state; tearDown deletes the list and
 * singleton again. writeCachedList builds a list with two regions on distinct loopback ports, so
 * its addresses can be told apart from the bundled ones. Tests null INSTANCE before reading a
 * changed setting, as a fresh start would.
 */
package com.ixretro.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The region setting (SP APPCONFIGURE SERVICE_REGION, SERVICE_STATUS, the cached server list and
 * the asset lists) picks the server addresses the app talks to.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRegionConfigTest {

    private Application app;
    private File cachedList;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        SPUtils.getInstance("APPCONFIGURE").clear(true);
        // Skips the first-run look-up of a stored user (it would force region CN).
        SPUtils.getInstance("APPCONFIGURE").put("SET_TAG_OLD_USER", true, true);
        // The location where these tests place the cached server list for the config to read.
        cachedList = new File(app.getFilesDir(), "service/serviceList.txt");
        cachedList.delete();
        ServiceRegionConfig.INSTANCE = null;
    }

    @After
    public void tearDown() {
        cachedList.delete();
        ServiceRegionConfig.INSTANCE = null;
    }

    /** A server list as the app caches it after fetching it: region "north" and "south" on this machine. */
    private void writeCachedList() throws Exception {
        // The regionMap maps country codes to the two region names, and mInfoList holds one
        // address block per region.
        String json = "{\"version\":3,\"regionMap\":{\"NO\":\"north\",\"ZA\":\"south\"},\"mInfoList\":["
                + region("north", 40001) + "," + region("south", 40002) + "]}";
        cachedList.getParentFile().mkdirs();
        Files.write(cachedList.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Every address of a region uses the given port, so each assertion can tell from the port
     * which region answered.
     */
    private static String region(String name, int port) {
        String web = "http://127.0.0.1:" + port + "/";
        return "{\"region\":\"" + name + "\",\"regionNames\":{\"en\":\"" + name.toUpperCase() + "\"},"
                + "\"serviceAddress\":[{\"grpc\":\"dns:///127.0.0.1:" + port + "\",\"privacy\":\"" + web + "privacy\","
                + "\"service\":\"" + web + "service\",\"feedback\":\"" + web + "feedback\","
                + "\"log_upload\":\"" + web + "api/_bulkv2\",\"flow_recharge\":\"" + web + "recharge\","
                + "\"whats_wrong_live\":\"" + web + "live\"}]}";
    }

    @Test
    public void theChosenRegionOfTheCachedListGivesTheAddresses() throws Exception {
        writeCachedList();
        // The third argument commits the value synchronously, so it is stored before the config
        // reads it.
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", "south", true);

        ServiceRegionConfig config = ServiceRegionConfig.getInstance();
        config.InitService();

        assertEquals("dns:///127.0.0.1:40002", config.getGrpcUrl());
        assertEquals("south", config.getRegion());
        assertEquals("http://127.0.0.1:40002/privacy", config.getPrivacyUrl());
        assertEquals("http://127.0.0.1:40002/api/_bulkv2", config.getLogUploadUrl());
        assertEquals("http://127.0.0.1:40002/recharge", config.getFlowRechargeUrl());
        // getServiceName returns the region's en name, which region() wrote as the upper-cased
        // region name.
        assertEquals("SOUTH", config.getServiceName("south"));

        // Another region setting, read at the next start, gives the other addresses.
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", "north", true);
        // Without nulling the singleton the old instance would keep the south addresses.
        ServiceRegionConfig.INSTANCE = null;
        ServiceRegionConfig.getInstance().InitService();
        assertEquals("dns:///127.0.0.1:40001", ServiceRegionConfig.getInstance().getGrpcUrl());
        assertEquals("north", ServiceRegionConfig.getInstance().getNowRegion());
    }

    @Test
    public void withoutACachedListTheCountryPicksARegionOfTheBundledList() {
        ServiceRegionConfig config = ServiceRegionConfig.getInstance();
        // The country code both yields the address and, as the next assertions show, stores the
        // region name and the code in preferences.
        assertEquals("dns:///api-us.app-vendor.example:28445", config.getDefaultGrpcUrl("US"));
        assertEquals("us", config.getRegion());
        assertEquals("us", SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION"));
        assertEquals("US", SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE"));
        assertEquals("US", config.getUserRegionCode());

        // A country the list does not map falls back to the list's first region.
        ServiceRegionConfig.INSTANCE = null;
        // With FR unmapped, the first region of the bundled list, cn, is chosen instead.
        assertEquals("dns:///api-cn.app-vendor.example:28445", ServiceRegionConfig.getInstance().getDefaultGrpcUrl("FR"));
        assertEquals("cn", ServiceRegionConfig.getInstance().getRegion());
    }

    @Test
    public void theTestEnvironmentReadsTheTestListWhichPointsAtThisMachine() {
        assertTrue(EnvSwitchHelper.isFormalEnv());
        // switchEnv returns true only when the environment actually changes, so the second call to
        // the same environment returns false.
        assertTrue(EnvSwitchHelper.switchEnv(app, false));
        assertFalse("already in the test environment", EnvSwitchHelper.switchEnv(app, false));
        assertEquals("测试环境", EnvSwitchHelper.getEnvName());

        // After the switch, the test list's addresses are returned instead of the bundled formal
        // ones.
        assertEquals("dns:///127.0.0.1:28446", ServiceRegionConfig.getInstance().getDefaultGrpcUrl("US"));
        assertEquals("http://127.0.0.1:28080/privacy.html", ServiceRegionConfig.getInstance().getPrivacyUrl());

        // Switching back restores the formal environment for later tests.
        assertTrue(EnvSwitchHelper.switchEnv(app, true));
        assertTrue(EnvSwitchHelper.isFormalEnv());
    }

    @Test
    public void switchingTheEnvironmentForgetsTheCachedListAndRegion() throws Exception {
        writeCachedList();
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", "south", true);
        assertTrue(EnvSwitchHelper.switchEnv(app, false));
        // The switch deletes the cached list and empties the stored region, so the next start
        // falls back to a bundled list.
        assertFalse(cachedList.exists());
        assertEquals("", SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION"));
    }

    @Test
    public void countryCodesMapToRegionsThroughTheListsRegionMap() throws Exception {
        ServiceRegionConfig config = ServiceRegionConfig.getInstance();
        // Bundled list (no cached list yet).
        assertEquals("cn", config.getReflectionRegion("CN"));
        assertEquals("us", config.getReflectionRegion("US"));
        // An unmapped country gives null here, unlike getDefaultGrpcUrl, which falls back to the
        // first region.
        assertNull("an unmapped country has no region", config.getReflectionRegion("FR"));

        // The cached list, once there, takes precedence.
        writeCachedList();
        assertEquals("north", config.getReflectionRegion("NO"));
        assertEquals("south", config.getReflectionRegion("ZA"));
        // Once the cached list exists its regionMap replaces the bundled one, so US is no longer
        // mapped.
        assertNull(config.getReflectionRegion("US"));
    }

    @Test
    public void unresolvedAddressesFallBackToTheBuiltInDefaults() {
        ServiceRegionConfig config = ServiceRegionConfig.getInstance();
        // With nothing stored and no list looked up, the region is cn, and the log and recharge
        // addresses fall back to AppConfig's built-in constants.
        assertEquals("cn", config.getRegion());
        assertEquals(AppConfig.LOGURL, config.getLogUploadUrl());
        assertEquals(AppConfig.NEW_TOP_UP_URL, config.getFlowRechargeUrl());
    }
}
