/*
 * Tests the rideable ghast's key controls and the soul-power HUD, each test on a fresh Game. The
 * ghast tests spawn a ghast at (0.5, 70, 0.5) and mount it through rideGhast. They then switch
 * keys with setKey, tick the game and read back the ghast's position, the key flags in the server
 * and client PlayerVariables, the fireballs in a large box and the cooldown effect. The HUD tests
 * build a player through necromancer, which fixes daytime and syncs the variables to the client.
 * They then render the HUD and compare the recorded text and image draws by value and by x
 * position.
 */
package net.lanrifen.necromancyplus;

import static net.lanrifen.necromancyplus.NecromancyplusModTest.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.lanrifen.necromancyplus.entity.RideableGhastEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.init.NecromancyplusModKeyMappings;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables.PlayerVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Game;

class HudAndGhastTest {
	/**
	 * Entry the soul bar adds to hud.images() when it is drawn; every HUD test compares against
	 * this exact string.
	 */
	private static final String BAR = "necromancyplus:textures/screens/soul_bar.png@0,0";

	/**
	 * Fails at once unless the player's m_20202_ is the spawned ghast, so no test goes on with an
	 * unmounted ghast.
	 */
	private static RideableGhastEntity rideGhast(Game game) {
		RideableGhastEntity ghast = game.spawn(NecromancyplusModEntities.RIDEABLE_GHAST.get(), 0.5, 70, 0.5);
		game.interact(ghast);
		assertSame(ghast, game.player().m_20202_());
		return ghast;
	}

	private static List<LargeFireball> fireballs(Game game) {
		// The box runs from -100 to 100 on x and z and from -100 to 200 on y, so the test finds
		// fireballs fired from the ghast near the origin after they have moved away.
		return game.level().m_6443_(LargeFireball.class, new AABB(-100, -100, -100, 100, 200, 100), e -> true);
	}

	private static GuiGraphics.Drawn drawn(GuiGraphics hud, String what) {
		// Returns the first draw whose what() matches. If none matches, the AssertionError lists
		// every draw, so a failure shows what was rendered instead.
		return hud.drawn.stream().filter(d -> d.what().equals(what)).findFirst().orElseThrow(() -> new AssertionError(what + " not drawn in " + hud.drawn));
	}

	/** A player of the given level, by day (no regeneration) with the given soul power. */
	private static Game necromancer(int level, double soulPower, double maxSoulPower) {
		Game game = Game.start();
		game.setTime(1000);
		PlayerVariables vars = vars(game.player());
		vars.NecromancerLevel = level;
		vars.SoulPower = soulPower;
		vars.MaxSoulPower = maxSoulPower;
		// Copies the edited server values to the client player, whose variables the HUD tests read
		// through clientPlayer().
		vars.syncPlayerVariables(game.player());
		return game;
	}

	@Test
	void goUpKeySetsTheServerFlagAndTheRiddenGhastRisesWhileHeld() {
		Game game = Game.start();
		RideableGhastEntity ghast = rideGhast(game);
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_GO_UP, true);
		assertTrue(vars(game.player()).IsPressingGhastKey1);
		// A single key press is expected to set the flag in both the server copy and the client
		// copy.
		assertTrue(vars(game.clientPlayer()).IsPressingGhastKey1);
		game.tick(5);
		// Five ticks with the key held lift the ghast from 70 to 71, which is 0.2 blocks per tick.
		assertEquals(71, ghast.m_20186_(), 1e-6);
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_GO_UP, false);
		assertFalse(vars(game.player()).IsPressingGhastKey1);
		game.tick(5);
		// Releasing the key stops the climb: five more ticks leave the height at 71, neither
		// rising nor sinking.
		assertEquals(71, ghast.m_20186_(), 1e-6);
	}

	@Test
	void goDownKeySinksTheRiddenGhastWhileHeld() {
		Game game = Game.start();
		RideableGhastEntity ghast = rideGhast(game);
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_GO_DOWN, true);
		assertTrue(vars(game.player()).IsPressingGhastKey2);
		game.tick(5);
		// This mirrors the climb. Starting at 70 and losing 0.2 per tick for 5 ticks gives 69.
		assertEquals(69, ghast.m_20186_(), 1e-6);
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_GO_DOWN, false);
		assertFalse(vars(game.player()).IsPressingGhastKey2);
		game.tick(5);
		assertEquals(69, ghast.m_20186_(), 1e-6);
	}

	@Test
	void theRidersWalkMovesTheGhastAlongTheirLookAndSidewaysButNotOnceNobodyRidesIt() {
		Game game = Game.start();
		RideableGhastEntity ghast = rideGhast(game);
		game.player().m_146922_(90);
		game.walk(1, 0);
		game.tick(5);
		// The ghast takes on the rider's m_146922_ value of 90.
		assertEquals(90, ghast.m_146908_());
		// At 90 the forward input moves the ghast along negative x by 0.3 per tick: 0.5 - 1.5 =
		// -1.0 after 5 ticks, with z unchanged.
		assertEquals(0.5 - 5 * 0.3, ghast.m_20185_(), 1e-6);
		assertEquals(0.5, ghast.m_20189_(), 1e-6);
		game.walk(0, 1);
		game.tick(5);
		assertEquals(0.5 - 5 * 0.3, ghast.m_20185_(), 1e-6);
		// Sideways input moves the ghast along positive z at the same 0.3 per tick: 0.5 + 1.5 =
		// 2.0, while x stays at -1.0.
		assertEquals(0.5 + 5 * 0.3, ghast.m_20189_(), 1e-6);
		Vec3 left = ghast.m_20182_();
		// After m_8127_ on the player, walk input must no longer move the ghast. The squared
		// distance from the saved position must be exactly 0.
		game.player().m_8127_();
		game.walk(1, 1);
		game.tick(5);
		assertEquals(0, left.m_82557_(ghast.m_20182_()));
	}

	@Test
	void shootKeyFiresOneFireballWhileRidingThenWaitsForTheCooldown() {
		Game game = Game.start();
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_SHOOT_FIREBALL, true);
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_SHOOT_FIREBALL, false);
		// Pressing shoot before mounting fires nothing and starts no cooldown.
		assertEquals(0, fireballs(game).size());
		assertFalse(game.player().m_21023_(NecromancyplusModMobEffects.GHAST_COOLDOWN.get()));
		rideGhast(game);
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_SHOOT_FIREBALL, true);
		// One press while mounted gives exactly one fireball and starts GHAST_COOLDOWN.
		assertEquals(1, fireballs(game).size());
		assertTrue(game.player().m_21023_(NecromancyplusModMobEffects.GHAST_COOLDOWN.get()));
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_SHOOT_FIREBALL, false);
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_SHOOT_FIREBALL, true);
		// A second press while the cooldown runs adds no fireball.
		assertEquals(1, fireballs(game).size());
	}

	@Test
	void fireballFliesAlongTheRidersLookFromThePlayerAndTheCooldownEnds() {
		Game game = Game.start();
		rideGhast(game);
		game.player().m_146922_(90);
		game.player().m_146926_(30);
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_SHOOT_FIREBALL, true);
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_SHOOT_FIREBALL, false);
		LargeFireball fireball = fireballs(game).get(0);
		// Normalizing the fireball's motion removes its speed, so the three component checks
		// compare only its direction with the player's m_20154_.
		Vec3 look = game.player().m_20154_(), motion = fireball.m_20184_().m_82541_();
		assertEquals(look.f_82479_, motion.f_82479_, 1e-6);
		assertEquals(look.f_82480_, motion.f_82480_, 1e-6);
		assertEquals(look.f_82481_, motion.f_82481_, 1e-6);
		assertSame(game.player(), fireball.m_19749_());
		assertTrue(Game.SOUNDS.stream().anyMatch(s -> s.id().equals("minecraft:entity.ghast.shoot")), Game.SOUNDS.toString());
		// After 61 ticks GHAST_COOLDOWN has run out. The next press must add exactly one fireball
		// to whatever is still inside the box.
		game.tick(61);
		assertFalse(game.player().m_21023_(NecromancyplusModMobEffects.GHAST_COOLDOWN.get()));
		int before = fireballs(game).size();
		game.setKey(NecromancyplusModKeyMappings.RIDEABLE_GHAST_SHOOT_FIREBALL, true);
		assertEquals(before + 1, fireballs(game).size());
	}

	@Test
	void levelTwoPlayerHoldingAStaffSeesSoulPowerAndTheBar() {
		Game game = necromancer(2, 12, 20);
		game.hold(new ItemStack(NecromancyplusModItems.NOVICE_NECROMANCY_STAFF.get()));
		// One tick lets the held staff update the display state before the HUD is rendered.
		game.tick(1);
		GuiGraphics hud = game.renderHud();
		assertEquals(List.of("12/20"), hud.texts());
		assertEquals(List.of(BAR), hud.images());
	}

	@Test
	void withoutAStaffTheBarShowsForThirtyTicksAfterAPointRegenerates() {
		Game game = necromancer(2, 12, 20);
		// Time 18000 replaces the daytime of 1000 set by necromancer, and one tick then
		// regenerates a point, from 12 to 13.
		game.setTime(18000);
		game.tick(1);
		assertEquals(13, vars(game.player()).SoulPower);
		assertEquals(List.of(BAR), game.renderHud().images());
		assertEquals(List.of("13/20"), game.renderHud().texts());
		// Ticks 2 to 30 after regeneration add no further point, and the bar stays visible
		// throughout.
		game.tick(29);
		assertEquals(13, vars(game.player()).SoulPower);
		assertEquals(List.of(BAR), game.renderHud().images());
		game.tick(1);
		// On the 31st tick after regeneration nothing is drawn at all.
		assertTrue(game.renderHud().drawn.isEmpty());
	}

	@Test
	void spellCooldownShowsBesideTheBarWithTheStaffAndInItsPlaceWithout() {
		Game game = necromancer(5, 50, 100);
		ItemStack staff = new ItemStack(NecromancyplusModItems.NECROMANCER_STAFF.get());
		// Writing SelectedSpell directly selects the spell, so no sneak-use is needed before
		// casting.
		staff.m_41784_().m_128359_("SelectedSpell", "Locate Undeads");
		game.hold(staff);
		game.tick(1);
		game.use();
		game.tick(1);
		game.release();
		// Holding use across one tick casts the spell and sets a 200-tick cooldown on the client
		// copy.
		assertEquals(200, vars(game.clientPlayer()).SpellCooldown);
		GuiGraphics hud = game.renderHud();
		// Soul power fell from 50 to 20, and 200 ticks show as 10s at 20 ticks per second.
		assertEquals(List.of("20/100", "10s"), hud.texts());
		assertEquals(List.of(BAR), hud.images());
		// With the staff held, the cooldown text is drawn at a different x from the bar text.
		assertNotEquals(drawn(hud, "20/100").x(), drawn(hud, "10s").x());
		int barTextX = drawn(hud, "20/100").x();
		game.hold(ItemStack.f_41583_);
		game.tick(20);
		hud = game.renderHud();
		// Twenty ticks later 180 remain, shown as 9s. Without the staff only the cooldown text is
		// drawn, and no bar.
		assertEquals(List.of("9s"), hud.texts());
		assertEquals(List.of(), hud.images());
		// Without the staff, the cooldown text takes the x that the bar text had.
		assertEquals(barTextX, drawn(hud, "9s").x());
		// The remaining 180 ticks run the cooldown to 0, after which the HUD draws nothing.
		game.tick(180);
		assertTrue(game.renderHud().drawn.isEmpty());
	}

	@Test
	void levelOnePlayerWithoutAStaffSeesNothingEvenWithTimersRunning() {
		Game game = necromancer(1, 12, 20);
		vars(game.player()).ShowSoulbarTimer = 30;
		vars(game.player()).SpellCooldown = 100;
		game.tick(1);
		// At level 1 the running timers still set ActuallyActuallyShowSoulBar on the client, yet
		// the HUD draws nothing.
		assertTrue(vars(game.clientPlayer()).ActuallyActuallyShowSoulBar);
		assertTrue(game.renderHud().drawn.isEmpty());
	}
}
