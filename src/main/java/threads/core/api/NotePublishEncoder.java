/*
 * Builds an encrypted note payload from a Thread by putting its expiry, optional CID and image,
 * sender details, session key, date and external additions under short keys. The result is
 * serialized to JSON with Gson and encrypted with encKey.
 */
package threads.core.api;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import com.google.gson.Gson;

import java.util.HashMap;

import threads.ipfs.api.CID;
import threads.ipfs.api.Encryption;

public class NotePublishEncoder {

    @NonNull
    public static String convert(@NonNull Thread thread, @NonNull String encKey) {
        Preconditions.checkNotNull(thread);
        Preconditions.checkNotNull(encKey);

        Content content = new Content();
        Gson gson = new Gson();

        // Dates are stored as epoch milliseconds in decimal text.
        content.put("exp", String.valueOf(thread.getExpireDate().getTime()));
        CID cid = thread.getCid();
        // The cid and img keys are left out entirely when the thread has no such value.
        if (cid != null) {
            content.put("cid", cid.getCid());
        }
        CID image = thread.getImage();
        if (image != null) {
            content.put("img", image.getCid());
        }
        content.put("alias", thread.getSenderAlias());
        content.put("sesKey", thread.getSesKey());
        content.put("date", String.valueOf(thread.getDate().getTime()));
        HashMap<String, String> additions = thread.getExternalAdditions();
        // A null additions map fails here, before any encoding.
        Preconditions.checkNotNull(additions);
        content.put("adds", Additionals.toString(additions));
        content.put("pid", thread.getSenderPid().getPid());
        content.put("pubKey", thread.getSenderKey());

        String json = gson.toJson(content);
        try {
            return Encryption.encrypt(json, encKey);
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }
}
