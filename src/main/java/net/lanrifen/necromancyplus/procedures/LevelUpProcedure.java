/*
 * Raises NecromancerLevel and SkillPoints by one each. Once the new level is 2 or more, it also
 * adds 20 to MaxSoulPower. It then runs the entity.player.levelup sound call and passes the
 * literal "You leveled up." to the player. Values are read from the player capability with a
 * default fallback and written only when the capability exists, each write with its own sync.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class LevelUpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// If the capability is missing, the default object is read and the ifPresent write is
			// skipped, so nothing changes.
			double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel
					+ 1;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NecromancerLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints
					+ 1;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This reads the level after the increment above. The level-up from 1 to 2 already grants
		// the +20, but going from 0 to 1 does not.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 2) {
			{
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower
						+ 20;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxSoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The same two-branch sound pattern as elsewhere, here with entity.player.levelup,
		// NEUTRAL, 1 and 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Only a Player whose level has m_5776_ false receives the message; other entities get
		// nothing.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You leveled up."), true);
	}
}
