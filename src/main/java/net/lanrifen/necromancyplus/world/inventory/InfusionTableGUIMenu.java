/*
 * Builds the container menu for the infusion table screen. It holds four item slots backed by a
 * private ItemStackHandler, then the opening player's 27 main inventory slots and 9 hotbar slots
 * at a left offset of 8. A BlockPos read from the open buffer fills x, y and z. When the menu
 * closes on the server, leftover items go back to the player. A static player-tick listener calls
 * InfusionTableGUIWhileThisGUIIsOpenTickProcedure each tick while the player has this menu open.
 */
package net.lanrifen.necromancyplus.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.lanrifen.necromancyplus.init.NecromancyplusModMenus;
import net.lanrifen.necromancyplus.procedures.InfusionTableGUIWhileThisGUIIsOpenTickProcedure;

@Mod.EventBusSubscriber
public class InfusionTableGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * One static map shared by all instances of this menu.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public InfusionTableGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NecromancyplusModMenus.INFUSION_TABLE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Four handler slots, indices 0 to 3, owned by this menu only and emptied back to the
		// player on close.
		this.internal = new ItemStackHandler(4);
		BlockPos pos = null;
		// x, y and z stay 0 when no buffer is given; otherwise the buffer must begin with the
		// BlockPos.
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Slot 0 sits at x -11, left of the other three, which are 36 apart at 97, 133 and 169 on
		// the same row at y 62.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, -11, 62)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 97, 62)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 133, 62)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 169, 62)));
		// Player inventory indices 9 to 35 follow as menu slots 4 to 30; e.g. si 2, sj 8 is index
		// 35 at (152, 120).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0 to 8 become menu slots 31 to 39.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 0 + 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * The menu has no block inventory, so what is left in its slots goes back to the player.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Server only: each handler slot is emptied in full and the stack is handed to the
		// player's inventory.
		if (playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i)
				playerIn.m_150109_().m_150079_(internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// Checked in the END phase of every player tick. The procedure receives only the player,
		// not this menu.
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof InfusionTableGUIMenu) {
			InfusionTableGUIWhileThisGUIIsOpenTickProcedure.execute(entity);
		}
	}
}
