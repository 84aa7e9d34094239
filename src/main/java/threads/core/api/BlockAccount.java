/*
 * Room entity for the BlockAccount table, whose only column, pid, is also its primary key.
 */
package threads.core.api;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import threads.ipfs.api.PID;

@Entity
public class BlockAccount {

    @PrimaryKey
    @ColumnInfo(name = "pid")
    @NonNull
    private final String pid;

    BlockAccount(@NonNull String pid) {
        this.pid = pid;
    }


    /**
     * Stores the string from pid.getPid(), so two PIDs with equal strings map to the same row.
     */
    public static BlockAccount createBlockAccount(@NonNull PID pid) {
        return new BlockAccount(pid.getPid());
    }


    @NonNull
    public String getPid() {
        return pid;
    }
}
