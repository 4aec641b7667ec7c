// Stand-in for the game: a fixed-size list that refills with its default instead of null.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;

	private NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	public static <E> NonNullList<E> m_122779_() {
		return new NonNullList<>(new ArrayList<>(), null);
	}

	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, defaultValue)), defaultValue);
	}

	@Override
	public E get(int i) {
		return list.get(i);
	}

	/**
	 * A null becomes the default here; the game's list rejects null with an exception.
	 */
	@Override
	public E set(int i, E value) {
		return list.set(i, value == null ? defaultValue : value);
	}

	@Override
	public void add(int i, E value) {
		list.add(i, value);
	}

	@Override
	public int size() {
		return list.size();
	}
}
