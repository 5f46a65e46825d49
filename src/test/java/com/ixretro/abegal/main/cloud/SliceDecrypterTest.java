/*
 * Tests SliceDecrypter against files encrypted here with AES in CBC mode under a fixed 16-byte key
 * and IV. Each DiscontinuityPart pairs its slice files with decoded-file targets by list index.
 * The tests write slices into a temporary folder and run decrypt on the part. They then compare
 * the decoded files byte for byte, or check that a bad key or a truncated slice produces no output
 * or a false result.
 */
package com.ixretro.abegal.main.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SliceDecrypter turns each encrypted 1 KiB slice of a part back into its plain text, written to
 * the decoded file of the same index; a slice that does not decrypt leaves no decoded file and
 * decrypt returns false for the part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SliceDecrypterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Sixteen bytes each, which makes the key AES-128 and the IV one full AES block.
     */
    private final byte[] key = "0123456789abcdef".getBytes();
    private final byte[] iv = "fedcba9876543210".getBytes();

    /**
     * Encrypts the way the slices are expected to arrive. Padding always adds 1 to 16 bytes, so
     * the ciphertext length is the next multiple of 16 strictly above the plain length.
     */
    private byte[] encrypt(byte[] plain) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c.doFinal(plain);
    }

    @Test
    public void decryptsEachSliceIntoItsDecodedFile() throws Exception {
        // 1008 is exactly 63 blocks of 16 bytes, so padding adds a whole 16-byte block and each
        // slice comes out at 1024 bytes.
        byte[] plain1 = new byte[1008];
        byte[] plain2 = new byte[1008];
        Arrays.fill(plain1, (byte) 'a');
        // The cast wraps values past 127, so the buffer cycles through all 256 byte values.
        for (int i = 0; i < plain2.length; i++) plain2[i] = (byte) i;
        // The slice list and the decoded-file list are parallel. Entry i of one is decrypted into
        // entry i of the other.
        DiscontinuityPart part = new DiscontinuityPart(key, iv, new ArrayList<>(), new ArrayList<>());
        for (byte[] plain : new byte[][]{plain1, plain2}) {
            File slice = tmp.newFile();
            Files.write(slice.toPath(), encrypt(plain)); // 1008 bytes pad to one 1024-byte slice
            part.getSliceFile().add(slice);
            // Only the path is made, not the file, so a decoded file exists only if decrypt writes
            // it.
            part.getDecFile().add(new File(tmp.getRoot(), slice.getName() + ".dec"));
        }

        assertTrue(new SliceDecrypter().decrypt(part));

        assertArrayEquals(plain1, Files.readAllBytes(part.getDecFile().get(0).toPath()));
        assertArrayEquals(plain2, Files.readAllBytes(part.getDecFile().get(1).toPath()));
    }

    @Test
    public void decryptsASliceLongerThanOneKibibyteWhole() throws Exception {
        // 5000 bytes is 312 blocks plus 8, so padding adds 8 and the slice is 5008 bytes. That is
        // well over 1 KiB, so the whole file must be decrypted.
        byte[] plain = new byte[5000];
        // The product is truncated to a byte, which gives a non-repeating pattern that a misplaced
        // block would break.
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) (i * 7);
        File slice = tmp.newFile();
        Files.write(slice.toPath(), encrypt(plain));
        File dec = new File(tmp.getRoot(), "long.dec");

        new SliceDecrypter().decrypt(new DiscontinuityPart(key, iv, new ArrayList<>(Arrays.asList(slice)), new ArrayList<>(Arrays.asList(dec))));

        assertArrayEquals(plain, Files.readAllBytes(dec.toPath()));
    }

    @Test
    public void wrongKeyWritesNoDecodedFile() throws Exception {
        File slice = tmp.newFile();
        Files.write(slice.toPath(), encrypt(new byte[1008]));
        File dec = new File(tmp.getRoot(), "out.dec");
        ArrayList<File> slices = new ArrayList<>(Arrays.asList(slice));
        ArrayList<File> decs = new ArrayList<>(Arrays.asList(dec));

        // The wrong key is still 16 bytes, so cipher setup succeeds and the failure can only come
        // from decrypting with it.
        new SliceDecrypter().decrypt(new DiscontinuityPart("another-key-0000".getBytes(), iv, slices, decs));

        assertFalse(dec.exists());
    }

    @Test
    public void aSliceThatDoesNotDecryptFailsThePart() throws Exception {
        File good = tmp.newFile();
        Files.write(good.toPath(), encrypt(new byte[1008]));
        File cut = tmp.newFile();
        // 1000 bytes is not a multiple of the 16-byte block (992 plus 8), so CBC decryption of
        // this slice cannot complete.
        Files.write(cut.toPath(), Arrays.copyOf(encrypt(new byte[1008]), 1000)); // cut short in transfer
        ArrayList<File> decs = new ArrayList<>(Arrays.asList(new File(tmp.getRoot(), "good.dec"), new File(tmp.getRoot(), "cut.dec")));

        // The good slice comes first and the cut one second. The part still fails as a whole even
        // though one slice decrypts.
        assertFalse(new SliceDecrypter().decrypt(new DiscontinuityPart(key, iv, new ArrayList<>(Arrays.asList(good, cut)), decs)));
    }
}
