/*
 * Registers the mod's five blocks under the necromancyplus namespace through a deferred register.
 * Each block is created lazily by a supplier that calls its block class's no-argument constructor.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanrifen.necromancyplus.block.CultistAltarBlock;
import net.lanrifen.necromancyplus.block.InfusionTableBlock;
import net.lanrifen.necromancyplus.block.NecromancerStudioBlock;
import net.lanrifen.necromancyplus.block.RitualsMakerBlock;
import net.lanrifen.necromancyplus.block.SacredTombstoneBlock;

public class NecromancyplusModBlocks {
	/**
	 * The suppliers run only when the block registry processes this register, so each
	 * RegistryObject resolves to its block only after that.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "necromancyplus");
	/**
	 * The string is the registry path, so changing it changes the block's id.
	 */
	public static final RegistryObject<Block> CULTIST_ALTAR = REGISTRY.register("cultist_altar", () -> new CultistAltarBlock());
	public static final RegistryObject<Block> SACRED_TOMBSTONE = REGISTRY.register("sacred_tombstone", () -> new SacredTombstoneBlock());
	public static final RegistryObject<Block> NECROMANCER_STUDIO = REGISTRY.register("necromancer_studio", () -> new NecromancerStudioBlock());
	public static final RegistryObject<Block> INFUSION_TABLE = REGISTRY.register("infusion_table", () -> new InfusionTableBlock());
	public static final RegistryObject<Block> RITUALS_MAKER = REGISTRY.register("rituals_maker", () -> new RitualsMakerBlock());
}
