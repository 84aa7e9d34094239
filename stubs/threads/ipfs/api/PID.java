// Stand-in for the maker's IPFS library, which no registry serves: a peer id held as its text.
package threads.ipfs.api;

import androidx.annotation.NonNull;

public class PID {
    private final String pid;

    private PID(@NonNull String pid) {
        this.pid = pid;
    }

    @NonNull
    public static PID create(@NonNull String pid) {
        return new PID(pid);
    }

    @NonNull
    public String getPid() {
        return pid;
    }
}
