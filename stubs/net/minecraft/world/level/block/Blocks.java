// Stand-in for the game: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50312_ = ForgeRegistries.BLOCKS.vanilla("wither_skeleton_skull", new Block(BlockBehaviour.Properties.m_284310_()));
}
