/*
 * Carries a thread's sender pid, alias, keys, creation date and expiry date as one value to
 * publish, together with optional content and image ids; it has no Room annotations. Everything
 * except the cid, the image and the extra map is fixed at construction and declared non-null.
 */
package threads.core.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.HashMap;

import threads.ipfs.api.CID;
import threads.ipfs.api.PID;

/**
 * A thread as it is published to other peers; it has no table of its own.
 */
public class Thread {

    private final PID senderPid;
    private final String senderAlias;
    private final String senderKey;
    private final String sesKey;
    private final Date date;
    private final Date expireDate;
    /**
     * Created empty along with the object and never replaced.
     */
    private final HashMap<String, String> externalAdditions = new HashMap<>();
    @Nullable
    private CID cid;
    @Nullable
    private CID image;

    public Thread(@NonNull PID senderPid, @NonNull String senderAlias, @NonNull String senderKey,
                  @NonNull String sesKey, @NonNull Date date, @NonNull Date expireDate) {
        this.senderPid = senderPid;
        this.senderAlias = senderAlias;
        this.senderKey = senderKey;
        this.sesKey = sesKey;
        this.date = date;
        this.expireDate = expireDate;
    }

    @NonNull
    public PID getSenderPid() {
        return senderPid;
    }

    @NonNull
    public String getSenderAlias() {
        return senderAlias;
    }

    @NonNull
    public String getSenderKey() {
        return senderKey;
    }

    @NonNull
    public String getSesKey() {
        return sesKey;
    }

    @NonNull
    public Date getDate() {
        return date;
    }

    @NonNull
    public Date getExpireDate() {
        return expireDate;
    }

    /**
     * Returns the map itself, not a copy, so entries put into it become part of this Thread.
     */
    @NonNull
    public HashMap<String, String> getExternalAdditions() {
        return externalAdditions;
    }

    @Nullable
    public CID getCid() {
        return cid;
    }

    /**
     * The cid and the image may be set, changed or cleared after construction.
     */
    public void setCid(@Nullable CID cid) {
        this.cid = cid;
    }

    @Nullable
    public CID getImage() {
        return image;
    }

    public void setImage(@Nullable CID image) {
        this.image = image;
    }
}
