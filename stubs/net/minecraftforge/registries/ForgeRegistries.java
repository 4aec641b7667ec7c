// Stand-in for Forge: the registries the mod fills or reads. Sounds hold the vanilla sounds the
// mod plays.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final ForgeRegistry<Attribute> ATTRIBUTES = ForgeRegistry.of("attribute");
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of("sound_event");
	public static final ForgeRegistry<Block> BLOCKS = ForgeRegistry.of("block");
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of("mob_effect");
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = ForgeRegistry.of("particle_type");
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of("entity_type");
	public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.of("item");
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = ForgeRegistry.of("menu");
	static {
		// This class gives no vanilla entries to the other registries, while Forge's registries
		// hold all vanilla content.
		for (String name : new String[]{"block.beacon.deactivate", "block.soul_sand.break", "enchant.thorns.hit", "entity.ghast.hurt", "entity.ghast.shoot",
				"entity.player.attack.crit", "entity.player.levelup", "entity.vex.charge", "entity.witch.hurt", "entity.wither_skeleton.ambient",
				"entity.zombie.infect", "entity.arrow.shoot", "entity.ender_pearl.throw", "entity.evoker.prepare_summon", "entity.generic.explode", "entity.wither.shoot",
				"entity.skeleton_horse.ambient", "entity.illusioner.cast_spell", "entity.blaze.shoot", "item.armor.equip_generic"})
			SOUND_EVENTS.vanilla(name, SoundEvent.m_262824_(new ResourceLocation(name)));
	}
}
