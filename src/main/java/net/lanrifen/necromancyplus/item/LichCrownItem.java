/*
 * Defines a helmet with an inline armor material and a fixed texture path; unlike the hoods, it
 * supplies no custom client model. Helmet fixes the type to HELMET. On each armor tick, Helmet
 * passes the wearing player to LichCrownHelmetTickEventProcedure.
 */
package net.lanrifen.necromancyplus.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.procedures.LichCrownHelmetTickEventProcedure;

public abstract class LichCrownItem extends ArmorItem {
	public LichCrownItem(ArmorItem.Type type, Item.Properties properties) {
		// The anonymous material is created per constructor call. Its values match the hood
		// materials except for the name returned below.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The index from type.m_266308_().m_20749_() must be 0 to 3. The entry is
				// multiplied by 25, so 15 gives 375.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				// Matches the stem lich_crown in the texture path below.
				return "lich_crown";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends LichCrownItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The arguments are ignored, so this path is returned for every slot and layer.
			return "necromancyplus:textures/models/armor/lich_crown_layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Runs on every armor tick with just the player; the stack and world are dropped.
			LichCrownHelmetTickEventProcedure.execute(entity);
		}
	}
}
