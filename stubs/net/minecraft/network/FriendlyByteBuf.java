// Stand-in for the game's packet buffer; the only codec used here (the unit codec) writes nothing.
package net.minecraft.network;

public class FriendlyByteBuf {
}
