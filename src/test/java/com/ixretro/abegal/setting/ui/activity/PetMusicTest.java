package com.ixretro.abegal.setting.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.setting.R;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.standin.server.StandInState;
import com.ixretro.standin.server.UploadPolicies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

/**
 * Pet music: a sound recorded with the phone's microphone is saved, uploaded to the back end under
 * the policy it issues and set on the camera, which then lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetMusicTest {

    @After
    public void closeLink() {
        TocoLinkUtils.getInstance().exit();
    }

    @Test
    public void recordedSoundIsSavedAndSetOnTheCamera() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            long uid = StartHost.storeSignedInUser(servers, "13800000071").uid;
            StandInState.Device pet = state.addDevice(uid, "pet-dev-71", "C1", 1, "Pet");
            pet.online = true;
            // Home's link to the user's devices.
            assertTrue(TocoLinkUtils.getInstance().init(uid, 1, new int[]{1}, new int[]{1}, "vendor", "mode",
                    new long[]{pet.did}, new String[]{"pet-dev-71"}));
            // The permission is granted through Robolectric's shadow before the screen opens, so
            // the record button does not meet a permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ABSettingPetMusicActivity.class).putExtra("deviceDid", pet.did);
            ABSettingPetMusicActivity screen = Robolectric.buildActivity(ABSettingPetMusicActivity.class, intent).setup().get();
            StartHost.runMainLooper(2000);
            // The count before recording; the new sound is expected at exactly this index.
            int sounds = screen.adapter.getData().size();

            screen.binding.btnAudio.performClick();
            StartHost.runMainLooper(500);
            // requireView throws if the dialog has no view yet, so the 500 ms run must have shown
            // it.
            View panel = screen.dialog.requireView();
            ((TextView) panel.findViewById(R.id.tv_voice_name)).setText("Dinner");
            panel.findViewById(R.id.iv_start_record).performClick();
            // The looper runs 4000 ms between start and stop, which sets the length of the
            // recording.
            StartHost.runMainLooper(4000);
            panel.findViewById(R.id.iv_stop_record).performClick();
            // Polls up to 100 times, 100 ms apart, for the list to grow; the assert after it
            // reports the case where it never does.
            for (int i = 0; i < 100 && screen.adapter.getData().size() == sounds; i++) StartHost.runMainLooper(100);

            assertEquals(sounds + 1, screen.adapter.getData().size());
            assertEquals("Dinner", screen.adapter.getData().get(sounds).getName()); // as the camera holds it
            // The path is built from the package name and screen.fileName, the same name the
            // upload key uses.
            byte[] saved = Files.readAllBytes(new File("/storage/emulated/0/Android/media/" + screen.getPackageName()
                    + "/PetMusic/" + screen.fileName).toPath());
            assertTrue(saved.length > 0);
            // The key is the policy's directory, a slash and the file name. Equal bytes show the
            // uploaded file is the one saved on the phone.
            String key = screen.viewModel.getUploadPolicyBeanMutableLiveData().getValue().getDirectory() + "/" + screen.fileName;
            assertArrayEquals(saved, UploadPolicies.of(state).file(key));
        }
    }
}
