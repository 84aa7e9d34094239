// Stand-in for the maker's IPFS library, which no registry serves: a content id held as its text.
package threads.ipfs.api;

import androidx.annotation.NonNull;

public class CID {
    private final String cid;

    private CID(@NonNull String cid) {
        this.cid = cid;
    }

    @NonNull
    public static CID create(@NonNull String cid) {
        return new CID(cid);
    }

    @NonNull
    public String getCid() {
        return cid;
    }
}
