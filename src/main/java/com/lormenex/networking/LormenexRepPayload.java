/*
 * Defines a custom network payload with no fields. The unit codec writes no bytes and decodes
 * every packet to one shared instance, so only the type identifier travels.
 */
package com.lormenex.networking;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record LormenexRepPayload() implements CustomPacketPayload {

    /**
     * Registry key under which the payload's codec and receiver are registered.
     */
    public static final Type<LormenexRepPayload> ID = new Type<>(Identifier.fromNamespaceAndPath("lormenex", "lormenex-rep"));
    public static final StreamCodec<FriendlyByteBuf, LormenexRepPayload> CODEC = StreamCodec.unit(new LormenexRepPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
