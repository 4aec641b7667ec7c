/*
 * Turns a right-click on a weakened living mob into a capture. When the item from m_21205_ on the
 * clicker is one of three staff items, and the target's m_21223_ is at most a tenth of its
 * m_21233_, the code does four things in order: it writes the target's stats as doubles into that
 * stack's tag (m_41784_), spawns particles, plays a soul sand sound and calls m_6074_ on the
 * target. The Forge handler filters by hand and forwards to a private execute that takes the event
 * as nullable. A public overload runs the same logic without an event. The three staff blocks
 * repeat the same steps and differ only in which stats they store and whether they halve them.
 */
package net.lanrifen.necromancyplus.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.entity.SummonedSoulEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;

@Mod.EventBusSubscriber
public class RightClickedOnEntityWithLessThan10PercentofHealthWithSummonerStaffProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Forge can post this event once for each hand, so returning unless the event's hand
		// equals the value m_7655_ gives for the player keeps one click from being handled twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The coordinates are the three components of the event's position, the clicked target
		// becomes entity, and the interacting player becomes sourceentity.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event: it passes null to the private overload, which
	 * never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A missing target or source ends the call with no tag writes, effects or removal.
		if (entity == null || sourceentity == null)
			return;
		// Entities that are already SummonedSoulEntity are excluded. Because this check proves the
		// target is a LivingEntity, the -1 fallbacks in the inner ternaries are never taken, and
		// ItemStack.f_41583_ is used only when the source is not living.
		if (!(entity instanceof SummonedSoulEntity) && entity instanceof LivingEntity) {
			// The test is <=, so exactly 10% qualifies: with m_21233_ of 20 the target passes at
			// 2.0 or below and fails at 2.5. S_Health stores m_21233_, not the current value.
			// S_Attack, S_Armor and S_Speed each store the m_22115_ of attribute f_22281_,
			// f_22284_ or f_22279_ when m_22171_ reports that the attribute is present, and 0
			// otherwise. Each block compares against a different staff item, so a held stack
			// enters at most one block.
			if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == NecromancyplusModItems.SUMMONER_STAFF.get()
					&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1) {
				// A capture puts the user's held staff item on cooldown for 100 ticks.
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Health", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Attack", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
								? _livEnt.m_21051_(Attributes.f_22281_).m_22115_()
								: 0));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Armor", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
								? _livEnt.m_21051_(Attributes.f_22284_).m_22115_()
								: 0));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Speed", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
								? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
								: 0));
				// Particles spawn only when world is a ServerLevel: 20 of them one block above the
				// position, with zero spread and speed 0.2.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x, (y + 1), z, 20, 0, 0, 0, 0.2);
				if (world instanceof Level _level) {
					// When m_5776_ is false the sound goes through m_5594_ with a null player at
					// the block position. Otherwise m_7785_ plays it at the exact coordinates, in
					// both cases with volume and pitch 1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// m_6074_ runs only after every stat has been read from the target, so the stored
				// values describe the target as it was before this call.
				entity.m_6074_();
			}
			// The novice staff halves S_Health, S_Attack and S_Armor but stores S_Speed whole. For
			// example, max health 30 and armor 4 give 15.0 and 2.0.
			if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == NecromancyplusModItems.NOVICE_SUMMONER_STAFF.get()
					&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1) {
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Health", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Attack", (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
								? _livEnt.m_21051_(Attributes.f_22281_).m_22115_()
								: 0) / 2));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Armor", (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
								? _livEnt.m_21051_(Attributes.f_22284_).m_22115_()
								: 0) / 2));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Speed", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
								? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
								: 0));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x, (y + 1), z, 20, 0, 0, 0, 0.2);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				entity.m_6074_();
			}
			// The master staff stores the same full values as the first block, plus S_KnockRes
			// from attribute f_22278_, which is 0 when the target's attribute map lacks it.
			if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == NecromancyplusModItems.MASTER_SUMMONER_STAFF.get()
					&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1) {
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Health", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Attack", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
								? _livEnt.m_21051_(Attributes.f_22281_).m_22115_()
								: 0));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Armor", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
								? _livEnt.m_21051_(Attributes.f_22284_).m_22115_()
								: 0));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_Speed", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
								? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
								: 0));
				(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("S_KnockRes", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22278_))
								? _livEnt.m_21051_(Attributes.f_22278_).m_22115_()
								: 0));
				// The effects and the call to m_6074_ repeat the first block's steps exactly,
				// including the particle count, the sound and the order.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x, (y + 1), z, 20, 0, 0, 0, 0.2);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				entity.m_6074_();
			}
		}
	}
}
