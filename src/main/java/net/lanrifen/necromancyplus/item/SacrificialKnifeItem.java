/*
 * A knife with limited durability that is held in use rather than only swung. Right-click starts a
 * long use in the spear pose and runs one procedure. Releasing runs another procedure with the
 * remaining use time. In the main hand it adds attack modifiers, and every enemy hit costs one
 * durability point.
 */
package net.lanrifen.necromancyplus.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.lanrifen.necromancyplus.procedures.SacrificialKnifeOnPlayerStoppedUsingProcedure;
import net.lanrifen.necromancyplus.procedures.SacrificialKnifeRightclickedProcedure;

public class SacrificialKnifeItem extends Item {
    public SacrificialKnifeItem() {
        super(new Item.Properties().m_41503_(100).m_41497_(Rarity.COMMON));
    }

    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.SPEAR;
    }

    /**
     * At 32000 ticks, use normally ends by release rather than by running out. The release
     * procedure gets the ticks left, so holding for 20 ticks passes 31980.
     */
    public int m_8105_(ItemStack itemstack) {
        return 32000;
    }

    /**
     * Returns 1.9 for every block state, so mining speed is the same whatever block is struck.
     */
    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.9f;
    }

    /**
     * Adds to the base main-hand modifiers rather than replacing them. With a player's base attack
     * damage of 1 and speed of 4, the knife gives 2.5 damage and 1.6 attacks per second. Every
     * other slot gets only the base set.
     */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.m_7167_(equipmentSlot));
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 1.5D, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.4D, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(equipmentSlot);
    }

    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237115_("item.necromancyplus.sacrificial_knife.description_0"));
        list.add(Component.m_237115_("item.necromancyplus.sacrificial_knife.description_1"));
    }

    /**
     * Starts using the item right after super, which is what later lets the release callback fire.
     * The procedure receives the stack held in super's result, and that same result is returned.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
        entity.m_6672_(hand);
        SacrificialKnifeRightclickedProcedure.execute(result.m_19095_());
        return result;
    }

    /**
     * Does not call super. Each hit removes one durability point, so the 100-point knife breaks
     * after 100 hits, and the callback plays the main-hand break effect when it does. It always
     * returns true.
     */
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        itemstack.m_41622_(1, sourceentity, wearer -> wearer.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    /**
     * Passes the user's current x, y and z along with the level, user, stack and remaining ticks,
     * so the procedure can act at the place of release.
     */
    public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
        SacrificialKnifeOnPlayerStoppedUsingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack, time);
    }
}
