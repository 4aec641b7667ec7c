/*
 * Dispatches a cast to the spell procedure matching the string stored under SelectedSpell in the
 * item's tag, passing on the same world, position and entity. Nothing happens while the caster's
 * SpellCooldown is above zero. The dispatcher changes neither cooldown nor soul power; the chosen
 * procedure, such as BackbiterProcedure, pays its own cost and sets the cooldown.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class CastSelectedSpellProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A cooldown of exactly 0 or below allows casting; a caster without the capability is
		// checked against a fresh PlayerVariables default.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SpellCooldown <= 0) {
			// Labels must match exactly, including case and spaces, e.g. "Backbiter" or "Undead
			// Knight"; a missing key or unknown value matches no branch and the cast silently does
			// nothing. The tag is fetched with create-if-missing, so the item gains an empty tag
			// on first use.
			if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Undeads Summon")) {
				UndeadsSummonProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Undead Army")) {
				UndeadsArmyProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Weakening Skull")) {
				// This label runs WeakingSkullProcedure; labels and procedure names differ, so
				// search by label when renaming.
				WeakingSkullProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Withering Aura")) {
				WitheringAuraProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Ghost Summon")) {
				GhostSummonProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Health Exchange")) {
				HealthExchangeProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Zombie Summon")) {
				ZombieSummonProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Skeleton Horse Summon")) {
				SkeletonHorseSummonProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Soul Projectile")) {
				SoulProjectileProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Health Investment")) {
				HealthInvestmentProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Soul Burst")) {
				SoulBurstProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Flying Skulls")) {
				FlyingSkullProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Death Mist")) {
				DeathMistProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Toxic Mist")) {
				ToxicMistProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Undead Knight")) {
				UndeadKnightProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Dark Spell")) {
				DarkSpellProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Total Invisibility")) {
				TotalInvisibilityProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Teleportation")) {
				TeleportationProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Weakening Ray")) {
				WeakeningRayProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Blade of Blood")) {
				BladeOfBloodProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Backbiter")) {
				BackbiterProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Undead Explode")) {
				UndeadExplodeProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Rideable Ghast")) {
				RideableGhastSummonProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Decaying")) {
				DecayingProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Locate Undeads")) {
				LocateUndeadsProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Voodoo Doll")) {
				// "Voodoo Doll" runs VoodoDollProcedure, another label that does not match its
				// procedure's name.
				VoodoDollProcedure.execute(world, x, y, z, entity);
			} else if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("Demons Summon")) {
				// A new spell needs its own branch with the exact label the item stores; since
				// every label here is distinct, at most one branch runs per cast.
				DemonsSummonProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
