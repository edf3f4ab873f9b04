// Stand-in for the game's PacketByteBuf: a netty buffer over another, with the game's writes and reads of identifiers and UUIDs.
package net.minecraft;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf {
    public class_2540(ByteBuf buf) {
        super(buf);
    }

    /**
     * Two strings, where the game writes one namespace:path string.
     */
    public class_2540 method_10812(class_2960 id) {
        writeString(id.namespace());
        writeString(id.path());
        return this;
    }

    public class_2960 method_10810() {
        return new class_2960(readString(), readString());
    }

    public class_2540 method_10797(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() {
        return new UUID(readLong(), readLong());
    }

    /**
     * Int length, no cap; the game uses a capped VarInt.
     */
    private void writeString(String text) {
        byte[] bytes = text.getBytes(UTF_8);
        writeInt(bytes.length);
        writeBytes(bytes);
    }

    private String readString() {
        return readCharSequence(readInt(), UTF_8).toString();
    }
}
