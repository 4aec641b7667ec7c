/*
 * Tests the mod's setup on a fresh Game: loading through Game.main, the default values and limits
 * of two attributes, and the particle registration. It also tests the player-variables capability:
 * that only real players carry it, that syncing reaches the client, and that values survive a
 * dimension change, death, respawn and a save and reload. The other test classes import vars from
 * here to read a player's PlayerVariables.
 */
package net.lanrifen.necromancyplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;
import net.lanrifen.necromancyplus.init.NecromancyplusModAttributes;
import net.lanrifen.necromancyplus.init.NecromancyplusModParticleTypes;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables.PlayerVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Game;

class NecromancyplusModTest {
	static PlayerVariables vars(Player player) {
		// Yields null when the player has no such capability, as the FakePlayer check below shows.
		return player.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void startLoadsTheModAndGivesThePlayerItsAttributes() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output while Game.main runs, and the finally block restores it even if
		// main throws. The printed text is then searched for the attribute id.
		System.setOut(new PrintStream(printed));
		try {
			Game.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("necromancyplus:soul_power_cooldown_reducer"), printed.toString());
		Game game = Game.start();
		assertEquals(1.0, game.player().m_21051_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()).m_22135_());
		assertEquals(0.0, game.player().m_21051_(NecromancyplusModAttributes.MAX_SOUL_POWER_GIVER.get()).m_22135_());
		game.player().m_21051_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()).m_22100_(500);
		game.player().m_21051_(NecromancyplusModAttributes.MAX_SOUL_POWER_GIVER.get()).m_22100_(-5);
		// Setting 500 yields 100 and setting -5 yields 0, so these checks fix each attribute's
		// range at its limits.
		assertEquals(100.0, game.player().m_21051_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()).m_22135_());
		assertEquals(0.0, game.player().m_21051_(NecromancyplusModAttributes.MAX_SOUL_POWER_GIVER.get()).m_22135_());
		// The particle type found by id must be the very object the mod registered.
		assertSame(NecromancyplusModParticleTypes.BLOOD_PARTICLES.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("necromancyplus:blood_particles")));
	}

	@Test
	void variablesAreOnRealPlayersAndReachTheClient() {
		Game game = Game.start();
		// Server and client players hold separate variable objects; values pass between them only
		// through a sync.
		assertNotSame(vars(game.player()), vars(game.clientPlayer()));
		// A FakePlayer carries no variables capability.
		assertFalse(new FakePlayer(game.level(), new GameProfile(UUID.randomUUID(), "fake")).getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		vars(game.player()).NecromancerLevel = 4;
		vars(game.player()).syncPlayerVariables(game.player());
		assertEquals(4, vars(game.clientPlayer()).NecromancerLevel);
		// Syncing this extra player is expected to leave the tracked player's client copy
		// untouched.
		ServerPlayer other = new ServerPlayer(null, game.level(), new GameProfile(UUID.randomUUID(), "Other"));
		game.level().m_7967_(other);
		vars(other).syncPlayerVariables(other); // a player the client does not track
		game.changeDimension(Level.f_46429_);
		// Level 4 is still on the client after the dimension change.
		assertEquals(4, vars(game.clientPlayer()).NecromancerLevel);
	}

	@Test
	void deathKeepsProgressAndResetsTimersWhileReturningKeepsBoth() {
		Game game = Game.start();
		vars(game.player()).NecromancerLevel = 3;
		vars(game.player()).SpellCooldown = 200;
		game.player().m_21051_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()).m_22100_(5);
		game.die();
		game.respawn(false);
		// After dying and respawn(false) the level stays at 3, the spell cooldown resets to 0, and
		// the client sees level 3.
		assertEquals(3, vars(game.player()).NecromancerLevel);
		assertEquals(0, vars(game.player()).SpellCooldown);
		assertEquals(3, vars(game.clientPlayer()).NecromancerLevel);
		// The attribute's base value of 5 carries over into the respawned player.
		assertEquals(5, game.player().m_21051_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()).m_22115_());
		vars(game.player()).SpellCooldown = 200;
		game.respawn(true);
		assertEquals(3, vars(game.player()).NecromancerLevel);
		// respawn(true) keeps both the level and the 200-tick cooldown.
		assertEquals(200, vars(game.player()).SpellCooldown);
		assertEquals(5, game.player().m_21051_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()).m_22115_());
	}

	@Test
	void aSavedPlayerLoadsBackWithItsVariables() {
		Game game = Game.start();
		PlayerVariables saved = vars(game.player());
		saved.NecromancerLevel = 7;
		saved.SkillPoints = 2;
		saved.skill3 = true;
		saved.SoulPower = 55;
		game.saveAndReload();
		for (Player side : new Player[]{game.player(), game.clientPlayer()}) {
			PlayerVariables loaded = vars(side);
			// After the reload, each side holds a new object that carries the saved values.
			assertNotSame(saved, loaded);
			assertEquals(7, loaded.NecromancerLevel);
			assertEquals(2, loaded.SkillPoints);
			assertTrue(loaded.skill3);
			assertEquals(55, loaded.SoulPower);
		}
	}
}
