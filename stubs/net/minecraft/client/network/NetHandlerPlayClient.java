/* Stand-in for Minecraft 1.8.9's client connection (the host, not served here): the player list. */
package net.minecraft.client.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NetHandlerPlayClient {
    public final Map<UUID, NetworkPlayerInfo> players = new HashMap<>();

    public NetworkPlayerInfo func_175102_a(UUID id) {
        return players.get(id);
    }
}
