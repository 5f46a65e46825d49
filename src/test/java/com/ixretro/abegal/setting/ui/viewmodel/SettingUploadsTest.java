/*
 * Drives SettingViewModel against servers started by StartHost: two log uploads must both be
 * stored on the gRPC side, and a voice file must reach the server under the upload policy the view
 * model fetched. Each test opens the servers in try-with-resources so they close even when an
 * assertion fails, and signs a user in first. Results arrive asynchronously, so each step pumps
 * the main looper in a bounded loop until the view model's LiveData or the server state shows the
 * result, then asserts on it.
 */
package com.ixretro.abegal.setting.ui.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.ixretro.abegal.StartHost;
import com.ixretro.database.data.setting.ABGetUploadPolicyBean;
import com.ixretro.database.data.setting.ABUploadFileInfo;
import com.ixretro.standin.server.StandInState;
import com.ixretro.standin.server.UploadPolicies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** What the settings' view model sends to the back end: log records and files (the pet music voice). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class SettingUploadsTest {

    @Test
    public void twoLogReportsArriveAndAreKept() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StartHost.storeSignedInUser(servers, "13800000007");
            SettingViewModel viewModel = new SettingViewModel(RuntimeEnvironment.getApplication());
            // The two reports differ only in their trace value, so a count of two shows that the
            // second did not replace the first.
            viewModel.upLoadLog(50001, "", "p2p connect", "trace-1", "");
            viewModel.upLoadLog(50001, "", "p2p connect", "trace-2", "");
            // Pumps the main looper at most 100 times, stopping early once two "tcloud" records
            // exist; if they never arrive, the assertion below fails.
            for (int i = 0; i < 100 && servers.grpc.state().logRecords("tcloud").size() < 2; i++) StartHost.runMainLooper(100);
            assertEquals(2, servers.grpc.state().logRecords("tcloud").size());
        }
    }

    @Test
    public void aRecordedVoiceIsUploadedUnderTheIssuedPolicy() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            // The did returned for the new device is the one the upload policy is requested for.
            long did = state.addDevice(StartHost.storeSignedInUser(servers, "13800000008").uid, "voice-dev-1", "C1", 1, "Porch").did;
            File voice = File.createTempFile("voice", ".aac");
            // These bytes are written to the temp file and, at the end, compared byte for byte
            // with what the server stored under the key.
            byte[] sound = {0x21, 0x10, 0x05, 0x00, (byte) 0xff, 0x0a};
            Files.write(voice.toPath(), sound);
            // uploadFile takes a FragmentManager, so a bare FragmentActivity is built only to
            // supply one.
            FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();

            SettingViewModel viewModel = new SettingViewModel(RuntimeEnvironment.getApplication());
            viewModel.getUploadPolicy(4, did);
            // The policy arrives through LiveData, so the looper is pumped until the value is
            // non-null or 100 rounds pass.
            for (int i = 0; i < 100 && viewModel.getUploadPolicyBeanMutableLiveData().getValue() == null; i++) StartHost.runMainLooper(100);
            ABGetUploadPolicyBean policy = viewModel.getUploadPolicyBeanMutableLiveData().getValue();
            assertNotNull("no upload policy", policy);
            // As the pet music screen names it: the policy's directory and the file's name.
            String key = policy.getDirectory() + "/" + voice.getName();
            viewModel.uploadFile(policy.getHost(), key, policy.getPolicy(), policy.getAccess_id(), 200, policy.getCallback(),
                    policy.getSignature(), voice.getPath(), page.getSupportFragmentManager());
            for (int i = 0; i < 100 && viewModel.getABUploadFileMutableLiveData().getValue() == null; i++) StartHost.runMainLooper(100);
            ABUploadFileInfo uploaded = viewModel.getABUploadFileMutableLiveData().getValue();
            assertNotNull("the upload was not answered", uploaded);
            // The expected URL is the policy's host followed directly by the key, with nothing
            // inserted between them.
            assertEquals(policy.getHost() + key, uploaded.getUrl());
            // The bytes stored under the same key must equal the file's content, which shows the
            // key built above is the one the upload used.
            assertArrayEquals(sound, UploadPolicies.of(state).file(key));
        }
    }
}
