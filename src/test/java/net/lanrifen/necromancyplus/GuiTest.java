/*
 * Drives the mod's block screens through Game: each test places a block at POS, uses it to open a
 * screen, fills menu slots, clicks buttons and presses keys, then checks rendered texts and
 * images, PlayerVariables on the server and client players, menu slots, inventory counts and chat
 * messages. The game field is rebuilt for each test method because JUnit makes a new instance per
 * method by default. The helpers all share that game; slots are filled and buttons clicked only
 * after open or useBlock has shown a screen, and a tick usually follows slot changes before render
 * or click. assertClosed is the common check that no screen remains and both players' f_36096_ is
 * again their f_36095_.
 */
package net.lanrifen.necromancyplus;

import static net.lanrifen.necromancyplus.NecromancyplusModTest.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.lanrifen.necromancyplus.client.gui.CultistAltarGUIScreen;
import net.lanrifen.necromancyplus.client.gui.InfusionTableGUIScreen;
import net.lanrifen.necromancyplus.client.gui.NecromancerStudioGUIScreen;
import net.lanrifen.necromancyplus.client.gui.SkillTreeGUIScreen;
import net.lanrifen.necromancyplus.init.NecromancyplusModBlocks;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;
import standin.Game;

class GuiTest {
	/**
	 * Every block in these tests is placed at and used through this one position.
	 */
	static final BlockPos POS = new BlockPos(2, 64, 0);
	/**
	 * Texture id with offset as reported in rendered images; tests expect it only when the slots
	 * hold enough for the next level.
	 */
	static final String LEVEL_UP_ICON = "necromancyplus:textures/screens/expupgrademinecraftgui.png@0,0";

	/**
	 * A new Game for each test, so variables, messages and inventory start fresh.
	 */
	Game game = Game.start();

	void open(Block block) {
		game.place(block, POS);
		game.useBlock(POS);
	}

	ItemStack slot(int i) {
		// Reads slot i of the player's open menu f_36096_, so indices are menu slots, not
		// inventory slots.
		return game.player().f_36096_.m_38853_(i).m_7993_();
	}

	/**
	 * Sums stack sizes of the item over every inventory slot; used after a screen closes to see
	 * which items were handed back.
	 */
	int count(Item item) {
		int n = 0;
		for (int i = 0; i < game.player().m_150109_().m_6643_(); ++i)
			if (game.player().m_150109_().m_8020_(i).m_41720_() == item)
				n += game.player().m_150109_().m_8020_(i).m_41613_();
		return n;
	}

	/** A stack the player carried for a tick (its inventory tick ran), then picked up to place. */
	ItemStack carried(Item item) {
		game.give(new ItemStack(item));
		game.tick(1);
		// Only the first 36 slots are searched; the slot is emptied so the stack leaves the
		// inventory, and the same object is returned with whatever the tick wrote to it.
		for (int i = 0; i < 36; ++i)
			if (game.player().m_150109_().m_8020_(i).m_41720_() == item) {
				ItemStack stack = game.player().m_150109_().m_8020_(i);
				game.player().m_150109_().m_6836_(i, ItemStack.f_41583_);
				return stack;
			}
		// Fails the test if the given item never reached those slots.
		throw new AssertionError("not in the inventory: " + item);
	}

	void assertClosed() {
		assertNull(game.screen());
		assertSame(game.player().f_36095_, game.player().f_36096_);
		assertSame(game.clientPlayer().f_36095_, game.clientPlayer().f_36096_);
	}

	/**
	 * Slot 0 takes the pure souls, slot 1 one Items.f_42747_ and slot 2 the blood flasks; the tick
	 * lets the menu and screen see the new contents before render or click.
	 */
	void fillAltar(int souls, int flasks) {
		game.putInSlot(0, new ItemStack(NecromancyplusModItems.PURE_SOUL.get(), souls));
		game.putInSlot(1, new ItemStack(Items.f_42747_));
		game.putInSlot(2, new ItemStack(NecromancyplusModItems.BLOOD_FLASK.get(), flasks));
		game.tick(1);
	}

	@Test
	void altarLevelUpTakesExactlyItsPromptsAndGivesLevelOne() {
		open(NecromancyplusModBlocks.CULTIST_ALTAR.get());
		assertInstanceOf(CultistAltarGUIScreen.class, game.screen());
		// With empty slots the altar shows both level-one requirements and no level-up icon.
		assertTrue(game.render(0, 0).texts().containsAll(List.of("You need 5 Pure souls", "You need 10 Blood Flasks")));
		assertFalse(game.render(0, 0).images().contains(LEVEL_UP_ICON));
		// 7 souls and 12 flasks exceed the 5 and 10 needed, so the icon appears; the click then
		// takes exactly 5 and 10, leaving 2 of each, and consumes the slot-1 item.
		fillAltar(7, 12);
		assertTrue(game.render(0, 0).images().contains(LEVEL_UP_ICON));
		game.clickButton(0);
		PlayerVariables v = vars(game.player());
		assertEquals(1, v.NecromancerLevel);
		assertEquals(1, v.SkillPoints);
		assertEquals(2, slot(0).m_41613_());
		assertTrue(slot(1).m_41619_());
		assertEquals(2, slot(2).m_41613_());
		// The level-up sound must be recorded as played on the server side.
		assertTrue(Game.SOUNDS.stream().anyMatch(s -> !s.client() && s.id().equals("minecraft:entity.player.levelup")));
		assertTrue(game.player().messages.contains("You leveled up."));
		// the client ran the button first, then got the server's result: it agrees at once
		assertEquals(1, vars(game.clientPlayer()).NecromancerLevel);
		assertEquals(1, vars(game.clientPlayer()).SkillPoints);
		// After a tick the screen shows the next level's requirement of 10 souls.
		game.tick(1);
		assertTrue(game.render(0, 0).texts().contains("You need 10 Pure souls"));
		// Key code 256 closes the screen, after which the 2 leftover souls and 2 flasks must be
		// back in the inventory.
		game.pressKeyOnScreen(256);
		assertClosed();
		assertEquals(2, count(NecromancyplusModItems.PURE_SOUL.get()));
		assertEquals(2, count(NecromancyplusModItems.BLOOD_FLASK.get()));
	}

	@Test
	void altarRefusesTooFewSoulsAndClosesFromLevelThree() {
		open(NecromancyplusModBlocks.CULTIST_ALTAR.get());
		// 4 souls is one short of 5 even with all 10 flasks, so the click changes nothing and each
		// slot keeps its count; closing returns the slot-1 item too.
		fillAltar(4, 10);
		assertFalse(game.render(0, 0).images().contains(LEVEL_UP_ICON));
		game.clickButton(0);
		assertEquals(0, vars(game.player()).NecromancerLevel);
		assertEquals(0, vars(game.player()).SkillPoints);
		assertEquals(4, slot(0).m_41613_());
		assertEquals(1, slot(1).m_41613_());
		assertEquals(10, slot(2).m_41613_());
		game.pressKeyOnScreen(256);
		assertClosed();
		assertEquals(1, count(Items.f_42747_));
		// level 2 costs 15 souls and 30 flasks; reaching level 3 closes the altar
		vars(game.player()).NecromancerLevel = 2;
		game.useBlock(POS);
		fillAltar(15, 30);
		game.clickButton(0);
		assertEquals(3, vars(game.player()).NecromancerLevel);
		assertClosed();
		// Only the 4 souls and 10 flasks returned earlier remain, so the level-3 step consumed all
		// 15 and 30 placed.
		assertEquals(4, count(NecromancyplusModItems.PURE_SOUL.get()));
		assertEquals(10, count(NecromancyplusModItems.BLOOD_FLASK.get()));
		// At level 3 using the altar opens nothing and sends the refusal message.
		game.useBlock(POS);
		assertClosed();
		assertTrue(game.player().messages.contains("\u00A74You are too powerful for this altar!"));
	}

	@Test
	void studioRefusesWithItsMessages() {
		game.place(NecromancyplusModBlocks.NECROMANCER_STUDIO.get(), POS);
		PlayerVariables v = vars(game.player());
		// Each row is level, rituals, abomination flag and the one message expected: level 0 too
		// weak, level 15 too strong, 3 rituals at level 5 too few, and no kill at level 10 with 4
		// rituals; each refusal must leave no screen and exactly that message.
		Object[][] cases = {{0, 10, true, "\u00A74You're too weak to use this!"}, {15, 10, true, "\u00A74You're too strong to use this!"},
				{5, 3, true, "\u00A74You need to make more rituals. Try using a summoning orb"}, {10, 4, false, "\u00A74You need to kill an Abomination"}};
		for (Object[] c : cases) {
			v.NecromancerLevel = (int) c[0];
			v.RitualsPerformed = (int) c[1];
			v.KilledAnAbomination = (boolean) c[2];
			game.player().messages.clear();
			game.useBlock(POS);
			assertClosed();
			assertEquals(List.of(c[3]), game.player().messages);
		}
		// Level 10, 4 rituals and a kill pass every check and the studio opens.
		v.NecromancerLevel = 10;
		v.RitualsPerformed = 4;
		v.KilledAnAbomination = true;
		game.useBlock(POS);
		assertInstanceOf(NecromancerStudioGUIScreen.class, game.screen());
	}

	@Test
	void studioLevelsThreeToFourTakingItsItems() {
		vars(game.player()).NecromancerLevel = 3;
		open(NecromancyplusModBlocks.NECROMANCER_STUDIO.get());
		assertInstanceOf(NecromancerStudioGUIScreen.class, game.screen());
		// Five SOUL_CHALICHE, one Items.f_42747_ and a DECAYED_GRIMOIRE in slots 0 to 2 meet the
		// level-three cost; the click must raise the level to 4, add 20 to MaxSoulPower and empty
		// all three slots.
		game.putInSlot(0, new ItemStack(NecromancyplusModItems.SOUL_CHALICHE.get(), 5));
		game.putInSlot(1, new ItemStack(Items.f_42747_));
		game.putInSlot(2, new ItemStack(NecromancyplusModItems.DECAYED_GRIMOIRE.get()));
		game.tick(1);
		// Read before the click so the +20 is measured from the current maximum.
		double max = vars(game.player()).MaxSoulPower;
		assertTrue(game.render(0, 0).images().contains(LEVEL_UP_ICON));
		game.clickButton(0);
		assertEquals(4, vars(game.player()).NecromancerLevel);
		assertEquals(max + 20, vars(game.player()).MaxSoulPower);
		for (int i = 0; i < 3; ++i)
			assertTrue(slot(i).m_41619_(), "slot " + i);
		game.pressKeyOnScreen(256);
		assertClosed();
		assertEquals(0, count(NecromancyplusModItems.SOUL_CHALICHE.get()));
	}

	@Test
	void ritualsMakerSacrificesPristineSoulsFromLevelFifteen() {
		game.place(NecromancyplusModBlocks.RITUALS_MAKER.get(), POS);
		PlayerVariables v = vars(game.player());
		v.NecromancerLevel = 15;
		game.hold(new ItemStack(NecromancyplusModItems.SACRIFICIAL_KNIFE.get()));
		game.holdOffhand(new ItemStack(NecromancyplusModItems.PRISTINE_SOUL.get(), 6));
		// With 6 pristine souls at level 15 the sacrifice is refused: level and offhand count
		// stay, and the one message must contain " 7".
		game.useBlock(POS);
		assertEquals(15, v.NecromancerLevel);
		assertEquals(6, game.player().m_21206_().m_41613_());
		assertEquals(1, game.player().messages.size());
		assertTrue(game.player().messages.get(0).contains(" 7"), game.player().messages.get(0));
		// Seven souls raise the level to 16, use up the offhand stack, put 20 damage on the knife
		// and start a cooldown on both items; the knife's cooldown is over after 100 ticks.
		game.holdOffhand(new ItemStack(NecromancyplusModItems.PRISTINE_SOUL.get(), 7));
		game.useBlock(POS);
		assertEquals(16, v.NecromancerLevel);
		assertTrue(game.player().m_21206_().m_41619_());
		assertEquals(20, game.player().m_21205_().m_41773_());
		assertTrue(game.player().m_36335_().m_41519_(NecromancyplusModItems.SACRIFICIAL_KNIFE.get()));
		assertTrue(game.player().m_36335_().m_41519_(NecromancyplusModItems.PRISTINE_SOUL.get()));
		game.tick(100);
		assertFalse(game.player().m_36335_().m_41519_(NecromancyplusModItems.SACRIFICIAL_KNIFE.get()));
		// Levels 14 and 30 are both refused, each with its own message, checked as the last two
		// messages.
		v.NecromancerLevel = 14;
		game.useBlock(POS);
		v.NecromancerLevel = 30;
		game.useBlock(POS);
		assertEquals(List.of("\u00A74You're too weak to use this.", "\u00A74You're a Lich."), game.player().messages.subList(game.player().messages.size() - 2, game.player().messages.size()));
	}

	void infuse(Item caster, Item... contracts) {
		// Each contract is first passed through carried, then the infusion table is opened, the
		// caster goes in slot 0 and the contracts in slots 1 onward, and after a tick button 0 is
		// clicked; callers inspect the menu slots afterwards.
		ItemStack[] stacks = new ItemStack[contracts.length];
		for (int i = 0; i < contracts.length; ++i)
			stacks[i] = carried(contracts[i]);
		open(NecromancyplusModBlocks.INFUSION_TABLE.get());
		assertInstanceOf(InfusionTableGUIScreen.class, game.screen());
		game.putInSlot(0, new ItemStack(caster));
		for (int i = 0; i < stacks.length; ++i)
			game.putInSlot(i + 1, stacks[i]);
		game.tick(1);
		game.clickButton(0);
	}

	/**
	 * Spell data sits on the item's tag under keys suffixed with the spell number; name, cost and
	 * cooldown must match exactly, the description only has to be non-empty.
	 */
	void assertSpell(CompoundTag staff, int n, String name, String cost, String cooldown) {
		assertEquals(name, staff.m_128461_("SpellName" + n));
		assertEquals(cost, staff.m_128461_("SpellCost" + n));
		assertEquals(cooldown, staff.m_128461_("SpellCooldown" + n));
		assertFalse(staff.m_128461_("SpellDescription" + n).isEmpty());
	}

	@Test
	void infusionPutsBothContractsOnANecromancerStaff() {
		// A necromancer staff takes both contracts, emptying slots 1 and 2, and after closing only
		// the staff comes back.
		infuse(NecromancyplusModItems.NECROMANCER_STAFF.get(), NecromancyplusModItems.SPELL_CONTRACT_1.get(), NecromancyplusModItems.SPELL_CONTRACT_2.get());
		CompoundTag staff = slot(0).m_41784_();
		assertSpell(staff, 1, "Undead Army", "140", "20s");
		assertSpell(staff, 2, "Weakening Skull", "10 + Necromance Level", "3s");
		assertEquals("Summon a lot of armed undeads to fight for you", staff.m_128461_("SpellDescription1"));
		assertTrue(slot(1).m_41619_() && slot(2).m_41619_());
		game.pressKeyOnScreen(256);
		assertClosed();
		assertEquals(1, count(NecromancyplusModItems.NECROMANCER_STAFF.get()));
		assertEquals(0, count(NecromancyplusModItems.SPELL_CONTRACT_1.get()) + count(NecromancyplusModItems.SPELL_CONTRACT_2.get()));
		// An Items.f_42590_ caster is refused: no SpellName1 is written and both contracts stay in
		// their slots.
		infuse(Items.f_42590_, NecromancyplusModItems.SPELL_CONTRACT_1.get(), NecromancyplusModItems.SPELL_CONTRACT_2.get());
		assertFalse(slot(0).m_41784_().m_128441_("SpellName1"));
		assertSame(NecromancyplusModItems.SPELL_CONTRACT_1.get(), slot(1).m_41720_());
		assertSame(NecromancyplusModItems.SPELL_CONTRACT_2.get(), slot(2).m_41720_());
	}

	@Test
	void spellbookTakesOneSpellAndMasterStaffThree() {
		// A spellbook takes only contract 1; contract 2 stays in slot 2 and is returned to the
		// inventory on close.
		infuse(NecromancyplusModItems.NECROMANCER_SPELLBOOK.get(), NecromancyplusModItems.SPELL_CONTRACT_1.get(), NecromancyplusModItems.SPELL_CONTRACT_2.get());
		assertSpell(slot(0).m_41784_(), 1, "Undead Army", "140", "20s");
		assertFalse(slot(0).m_41784_().m_128441_("SpellName2"));
		assertTrue(slot(1).m_41619_());
		assertSame(NecromancyplusModItems.SPELL_CONTRACT_2.get(), slot(2).m_41720_());
		game.pressKeyOnScreen(256);
		assertEquals(1, count(NecromancyplusModItems.SPELL_CONTRACT_2.get()));
		// The 36 inventory slots are cleared so the master staff round starts from an empty
		// inventory.
		for (int i = 0; i < 36; ++i)
			game.player().m_150109_().m_6836_(i, ItemStack.f_41583_);
		// A master staff takes all three contracts and writes a third spell name.
		infuse(NecromancyplusModItems.MASTER_NECROMANCER_STAFF.get(), NecromancyplusModItems.SPELL_CONTRACT_1.get(), NecromancyplusModItems.SPELL_CONTRACT_2.get(),
				NecromancyplusModItems.SPELLCONTRACT_3.get());
		CompoundTag staff = slot(0).m_41784_();
		assertSpell(staff, 1, "Undead Army", "140", "20s");
		assertSpell(staff, 2, "Weakening Skull", "10 + Necromance Level", "3s");
		assertFalse(staff.m_128461_("SpellName3").isEmpty());
		assertTrue(slot(1).m_41619_() && slot(2).m_41619_() && slot(3).m_41619_());
	}

	@Test
	void skillTreeSellsSkillOneOnceAndRefusesLevelZero() {
		// At level 0 the tombstone opens nothing and sends its refusal message.
		open(NecromancyplusModBlocks.SACRED_TOMBSTONE.get());
		assertClosed();
		assertTrue(game.player().messages.contains("You cannot use this"));
		PlayerVariables v = vars(game.player());
		v.NecromancerLevel = 1;
		v.SkillPoints = 3;
		// Level and points are synced so the client copy agrees with the server before the block
		// is used.
		v.syncPlayerVariables(game.player());
		game.useBlock(POS);
		assertInstanceOf(SkillTreeGUIScreen.class, game.screen());
		// Button 0 buys skill 1 for one point, 3 becoming 2; the screen then shows the new count
		// and exactly one image whose name contains guispuntaverde.
		game.clickButton(0);
		assertEquals(2, v.SkillPoints);
		assertTrue(v.skill1);
		assertTrue(game.render(0, 0).texts().contains("Skillpoints: 2"));
		assertEquals(1, game.render(0, 0).images().stream().filter(i -> i.contains("guispuntaverde")).count());
		// Clicking the owned skill again keeps points at 2 on both players but sets
		// SkillpointsIShoulGiveBack to 1.
		game.clickButton(0);
		assertEquals(2, v.SkillPoints);
		assertEquals(1, v.SkillpointsIShoulGiveBack);
		assertEquals(2, vars(game.clientPlayer()).SkillPoints);
		game.pressKeyOnScreen(256);
		assertClosed();
	}

	@Test
	void skillTreeButtonsFourAndFiveBuySkillsSixAndFive() {
		PlayerVariables v = vars(game.player());
		v.NecromancerLevel = 14;
		v.SkillPoints = 10;
		v.syncPlayerVariables(game.player());
		open(NecromancyplusModBlocks.SACRED_TOMBSTONE.get());
		// Button 4 buys skill 6 and leaves skill 5 unset; button 5 then buys skill 5, and the two
		// purchases together take 4 of the 10 points.
		game.clickButton(4);
		assertTrue(v.skill6);
		assertFalse(v.skill5);
		game.clickButton(5);
		assertTrue(v.skill5);
		assertEquals(6, v.SkillPoints);
		// button 9 buys skill 10, which needs level 15
		game.clickButton(9);
		assertFalse(v.skill10);
		assertEquals(6, v.SkillPoints);
		// Raising the level to 15 and syncing lets the same button buy skill 10.
		v.NecromancerLevel = 15;
		v.syncPlayerVariables(game.player());
		game.clickButton(9);
		assertTrue(v.skill10);
	}
}
