// Stand-in for the maker's IPFS library, which no registry serves: AES keyed with the key's UTF-8
// bytes (16, 24 or 32 of them; the cipher refuses any other length), giving Base64 text.
package threads.ipfs.api;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    @NonNull
    public static String encrypt(@NonNull String text, @NonNull String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
