// Stand-in for the game: an attribute kind, with its default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	public double m_22082_() {
		return defaultValue;
	}

	public double m_6740_(double value) {
		return value;
	}

	/**
	 * The flag is ignored here; the game stores it.
	 */
	public Attribute m_22084_(boolean syncable) {
		return this;
	}

	public String m_22087_() {
		return descriptionId;
	}
}
