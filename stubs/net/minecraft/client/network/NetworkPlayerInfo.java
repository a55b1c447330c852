/* Stand-in for Minecraft 1.8.9's player list entry (the host, not served here). */
package net.minecraft.client.network;

public class NetworkPlayerInfo {
    private final int ping;

    public NetworkPlayerInfo(int ping) {
        this.ping = ping;
    }

    /** The ping in ms. */
    public int func_178853_c() {
        return ping;
    }
}
