/*
 * An axe with its own tier whose hit handler runs a mod procedure after the normal hit logic. Its
 * tooltip adds two translated description lines.
 */
package net.lanrifen.necromancyplus.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.procedures.NecromancerWaraxeLivingEntityIsHitWithToolProcedure;

public class NecromancerWaraxeItem extends AxeItem {
    public NecromancerWaraxeItem() {
        // This anonymous tier belongs to this item alone, so its values are not shared with other
        // tools. Its repair ingredient is built again from the item registry on every call, so the
        // impure soul must already be registered when repairs are checked.
        super(new Tier() {
            public int m_6609_() { // Durability
                return 1250;
            }

            public float m_6624_() { // Speed
                return 6.5f;
            }

            public float m_6631_() { // Attack damage bonus
                return 7f;
            }

            public int m_6604_() {
                return 4;
            }

            public int m_6601_() {
                return 2;
            }

            public Ingredient m_6282_() { // What repairs it
                return Ingredient.m_43927_(new ItemStack(NecromancyplusModItems.IMPURE_SOUL.get()));
            }
        }, 1.0f, -3.0f, new Item.Properties().m_41486_());

    }

    /**
     * Calls super first so the axe's default hit handling runs. It then passes the target's level,
     * the target and the attacker to the procedure. The value returned is super's, which the
     * procedure cannot change.
     */
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        NecromancerWaraxeLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity, sourceentity);
        return retval;
    }

    /**
     * Appends two translated lines after whatever the base tooltip added. The visible text lives
     * in the language files under these keys.
     */
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237115_("item.necromancyplus.necromancer_waraxe.description_0"));
        list.add(Component.m_237115_("item.necromancyplus.necromancer_waraxe.description_1"));
    }

}
