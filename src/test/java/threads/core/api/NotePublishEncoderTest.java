/*
 * Checks that NotePublishEncoder.convert turns a Thread into encrypted Base64 text. Each test
 * builds a Thread, encrypts it with KEY, then reverses the steps with decrypt to read the fields
 * back as a Content map. The last test covers null arguments and a key the cipher refuses.
 */
package threads.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import threads.ipfs.api.CID;
import threads.ipfs.api.PID;

@RunWith(RobolectricTestRunner.class)
public class NotePublishEncoderTest {

    /**
     * Sixteen ASCII characters give 16 UTF-8 bytes, an AES-128 key length the cipher accepts.
     */
    private static final String KEY = "0123456789abcdef";

    private static Thread thread() {
        return new Thread(PID.create("sender"), "alias", "publicKey", "sessionKey", new Date(1000L), new Date(2000L));
    }

    /**
     * Undoes the encryption step by step: Base64-decode the text, AES-decrypt it with the same key
     * bytes and the same "AES" transformation, read the bytes as UTF-8 JSON, and parse that with
     * Gson into a Content.
     */
    private static Content decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        String json = new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, Content.class);
    }

    @Test
    public void encryptsTheThreadAsJson() throws Exception {
        Thread thread = thread();
        thread.setCid(CID.create("cid"));
        thread.setImage(CID.create("image"));
        thread.getExternalAdditions().put("key", "value");

        Content content = decrypt(NotePublishEncoder.convert(thread, KEY));
        // Dates come back as millisecond counts in text, so exp "2000" matches new Date(2000L) and
        // date "1000" matches new Date(1000L).
        assertEquals("2000", content.get("exp"));
        assertEquals("cid", content.get("cid"));
        assertEquals("image", content.get("img"));
        assertEquals("alias", content.get("alias"));
        assertEquals("sessionKey", content.get("sesKey"));
        assertEquals("1000", content.get("date"));
        assertEquals("value", Additionals.toAdditionals(content.get("adds")).get("key"));
        assertEquals("sender", content.get("pid"));
        assertEquals("publicKey", content.get("pubKey"));
        // Nine keys, one for each assertion above, so the encoder adds no other fields.
        assertEquals(9, content.size());
    }

    @Test
    public void leavesOutAbsentCidAndImage() throws Exception {
        // This thread never had setCid or setImage called, so those keys must be absent, while
        // "adds" is still written as an empty map.
        Content content = decrypt(NotePublishEncoder.convert(thread(), KEY));
        assertFalse(content.containsKey("cid"));
        assertFalse(content.containsKey("img"));
        assertTrue(Additionals.toAdditionals(content.get("adds")).isEmpty());
    }

    @Test
    public void refusesNullsAndKeysThatTheCipherRefuses() {
        assertThrows(NullPointerException.class, () -> NotePublishEncoder.convert(null, KEY));
        assertThrows(NullPointerException.class, () -> NotePublishEncoder.convert(thread(), null));
        // "short" is 5 bytes, not 16, 24 or 32, so the cipher throws InvalidKeyException, and
        // convert must pass it on wrapped as the cause of a RuntimeException.
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> NotePublishEncoder.convert(thread(), "short"));
        assertTrue(error.getCause() instanceof java.security.InvalidKeyException);
    }
}
