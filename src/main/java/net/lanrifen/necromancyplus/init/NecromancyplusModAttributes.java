/*
 * Registers two ranged attributes for the mod and attaches both to the entity type f_20532_ during
 * mod loading. When a player is cloned, it copies each attribute's value from the original player
 * to the new one.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NecromancyplusModAttributes {
	/**
	 * Each supplier below runs when this register is processed, not at class load, so get() on an
	 * entry only works after that.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "necromancyplus");
	/**
	 * Default 1.0 with range 1.0 to 100.0, so the default is already the lowest allowed value;
	 * RangedAttribute clamps values outside the range.
	 */
	public static final RegistryObject<Attribute> SOUL_POWER_COOLDOWN_REDUCER = REGISTRY.register("soul_power_cooldown_reducer",
			() -> new RangedAttribute("attribute.necromancyplus.soul_power_cooldown_reducer", 1.0, 1.0, 100.0).m_22084_(true));
	/**
	 * Default 0.0 with range 0.0 to 600.0; a value of 700 would be clamped to 600.
	 */
	public static final RegistryObject<Attribute> MAX_SOUL_POWER_GIVER = REGISTRY.register("max_soul_power_giver",
			() -> new RangedAttribute("attribute.necromancyplus.max_soul_power_giver", 0.0, 0.0, 600.0).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Both attributes go onto the same existing type, and get() here needs them already
		// registered.
		event.add(EntityType.f_20532_, SOUL_POWER_COOLDOWN_REDUCER.get());
		event.add(EntityType.f_20532_, MAX_SOUL_POWER_GIVER.get());
	}

	// Sync the attribute values on player clone to not reset to base values on death
	@Mod.EventBusSubscriber
	public static class PlayerAttributesSync {
		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			Player oldPlayer = event.getOriginal();
			Player newPlayer = event.getEntity();
			// Each attribute is copied separately, reading the original player's value at clone
			// time.
			newPlayer.m_21051_(SOUL_POWER_COOLDOWN_REDUCER.get())
					.m_22100_(oldPlayer.m_21051_(SOUL_POWER_COOLDOWN_REDUCER.get()).m_22115_());
			newPlayer.m_21051_(MAX_SOUL_POWER_GIVER.get())
					.m_22100_(oldPlayer.m_21051_(MAX_SOUL_POWER_GIVER.get()).m_22115_());
		}
	}
}
