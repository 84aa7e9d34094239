/*
 * Holds one row of the Peer table. The pid and multiAddress are fixed by the constructor. The role
 * flags, rating, alias, image, connection flag, extra map, hash, bundle and timestamp are set
 * later through setters. Room stores the booleans as 0 or 1 integers, which PeerDao's finders test
 * with = 1. Because pid is the key, inserting a second Peer with the same pid replaces the whole
 * stored row, including fields the new object leaves at their defaults.
 */
package threads.core.api;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import threads.ipfs.api.CID;

/**
 * One row per pid; pid is the primary key, so each peer is stored at most once.
 */
@Entity
public class Peer {

    /**
     * The column is declared NOT NULL and is the table's only key.
     */
    @PrimaryKey
    @ColumnInfo(name = "pid")
    @NonNull
    private final String pid;
    @ColumnInfo(name = "multiAddress")
    private final String multiAddress;
    /**
     * These three flags start false and map to NOT NULL columns. getRelayPeers, getAutonatPeers
     * and getPubsubPeers each select the rows whose matching flag is 1.
     */
    @ColumnInfo(name = "isRelay")
    private boolean isRelay;
    @ColumnInfo(name = "isAutonat")
    private boolean isAutonat;
    @ColumnInfo(name = "isPubsub")
    private boolean isPubsub;
    /**
     * Starts at 0 and is a NOT NULL column.
     */
    @ColumnInfo(name = "rating")
    private int rating;
    @ColumnInfo(name = "alias")
    private String alias;
    @ColumnInfo(name = "image")
    private CID image;
    /**
     * Starts false for a new Peer. PeerDao can change it by pid, or clear it on every row, without
     * rewriting the rest of the row.
     */
    @ColumnInfo(name = "connected")
    private boolean connected;
    @ColumnInfo(name = "additionals")
    private Additionals additionals;
    @ColumnInfo(name = "hash")
    private String hash;
    @ColumnInfo(name = "bundle")
    private String bundle;
    @ColumnInfo(name = "timestamp")
    private long timestamp;

    /**
     * Room rebuilds stored peers through this constructor, matching the parameter names to the pid
     * and multiAddress columns, and then sets the other fields by their setters.
     */
    public Peer(@NonNull String pid, String multiAddress) {
        this.pid = pid;
        this.multiAddress = multiAddress;
    }

    @NonNull
    public String getPid() {
        return pid;
    }

    public String getMultiAddress() {
        return multiAddress;
    }

    public boolean isRelay() {
        return isRelay;
    }

    public void setRelay(boolean relay) {
        isRelay = relay;
    }

    public boolean isAutonat() {
        return isAutonat;
    }

    public void setAutonat(boolean autonat) {
        isAutonat = autonat;
    }

    public boolean isPubsub() {
        return isPubsub;
    }

    public void setPubsub(boolean pubsub) {
        isPubsub = pubsub;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public CID getImage() {
        return image;
    }

    public void setImage(CID image) {
        this.image = image;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public Additionals getAdditionals() {
        return additionals;
    }

    public void setAdditionals(Additionals additionals) {
        this.additionals = additionals;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
