/*
 * Room entity keyed by a hash string, storing a milestone number alongside it as a long column.
 */
package threads.core.api;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity()
public class TransactionHash {

    @PrimaryKey
    @ColumnInfo(name = "hash")
    @NonNull
    private final String hash;

    @ColumnInfo(name = "milestone")
    private final long milestone;


    /**
     * Package-private, so only code in threads.core.api can construct instances; both fields are
     * final.
     */
    TransactionHash(@NonNull String hash, long milestone) {
        this.hash = hash;
        this.milestone = milestone;
    }

    public long getMilestone() {
        return milestone;
    }

    @NonNull
    public String getHash() {
        return hash;
    }

}
