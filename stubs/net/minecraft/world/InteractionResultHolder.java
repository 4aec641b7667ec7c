// Stand-in for the game: an interaction's outcome with its resulting object.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final T object;

	/**
	 * Drops the result, unlike the game, which keeps it for its result getter.
	 */
	public InteractionResultHolder(InteractionResult result, T object) {
		this.object = object;
	}

	public static <T> InteractionResultHolder<T> m_19090_(T object) {
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, object);
	}

	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}

	public static <T> InteractionResultHolder<T> m_19100_(T object) {
		return new InteractionResultHolder<>(InteractionResult.FAIL, object);
	}

	public T m_19095_() {
		return object;
	}
}
