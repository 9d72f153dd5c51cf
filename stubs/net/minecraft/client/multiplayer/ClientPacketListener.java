// Stand-in for the client's connection handler, handed to join listeners.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}
