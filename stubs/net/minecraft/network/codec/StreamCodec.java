// Stand-in for the game's stream codec.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	/**
	 * Writes no bytes and decodes to the one instance; any other value can't be encoded.
	 */
	static <B, V> StreamCodec<B, V> unit(V instance) {
		return new StreamCodec<>() {
			@Override
			public V decode(B buf) {
				return instance;
			}

			@Override
			public void encode(B buf, V value) {
				if (!value.equals(instance)) throw new IllegalStateException("Can't encode '" + value + "', expected '" + instance + "'");
			}
		};
	}
}
