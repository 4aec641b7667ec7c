/*
 * Defines a helmet with an inline armor material, a fixed texture path, and a client model that
 * draws only the Head part of ModelDefaultHoodForNecromancy. The abstract outer class sets the
 * material values, and Helmet fixes the type to HELMET. No per-tick armor hook is overridden, so
 * the hood adds no behavior while worn.
 */
package net.lanrifen.necromancyplus.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.client.model.ModelDefaultHoodForNecromancy;

public abstract class CultistHoodlvl2Item extends ArmorItem {
	public CultistHoodlvl2Item(ArmorItem.Type type, Item.Properties properties) {
		// Each constructor call creates its own anonymous material, with both float getters
		// returning 0.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The index from type.m_266308_().m_20749_() must lie in 0 to 3, or the lookup
				// throws. The entry is scaled by 25; for example, 16 becomes 400.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Same index, no scaling.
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
				// Matches the stem cultist_hoodlvl_2 in the texture path below.
				return "cultist_hoodlvl_2";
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

	public static class Helmet extends CultistHoodlvl2Item {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The arguments are not consulted, so this path is returned for every slot and layer.
			return "necromancyplus:textures/models/armor/cultist_hoodlvl_2_layer_1.png";
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// The model is baked anew on each call from the layer registered under
					// LAYER_LOCATION.
					ModelDefaultHoodForNecromancy model = new ModelDefaultHoodForNecromancy(Minecraft.m_91087_().m_167973_().m_171103_(ModelDefaultHoodForNecromancy.LAYER_LOCATION));
					// Each of the seven names HumanoidModel reads must be present. Six are empty
					// parts, leaving model.Head as the only visible geometry for any slot.
					return new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", model.Head, "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
				}
			});
		}
	}
}
