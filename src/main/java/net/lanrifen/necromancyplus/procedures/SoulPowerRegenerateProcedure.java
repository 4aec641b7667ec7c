/*
 * Maintains each player's soul power state in the PLAYER_VARIABLES capability once per player
 * tick. It sets a starting max soul power, counts down the soulbar display timer and the spell
 * cooldown, and regenerates one point whenever a per-point cooldown runs out. It then clamps soul
 * power into 0..max and sets two display flags. Every read falls back to a new PlayerVariables
 * when the capability is absent, but every write goes through ifPresent, so such an entity is read
 * with defaults and never changed. Each write calls syncPlayerVariables immediately, so one tick
 * can sync several times.
 */
package net.lanrifen.necromancyplus.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanrifen.necromancyplus.init.NecromancyplusModAttributes;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

@Mod.EventBusSubscriber
public class SoulPowerRegenerateProcedure {
    /**
     * Only the END phase is handled, so each player is processed once per tick rather than twice;
     * the world passed on is whatever event.player.m_9236_() returns.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    /**
     * A null entity returns at once. Each step rereads the capability, so a later step sees values
     * that earlier steps wrote in the same call.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // A max of zero or below is replaced by 20, so the regeneration and clamp steps below
        // always compare against a positive ceiling.
        if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower <= 0) {
            double _setval = 20;
            entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.MaxSoulPower = _setval;
                        capability.syncPlayerVariables(entity);
                    });
        }
        // The timer keeps falling while it is 0 or more, so it comes to rest at -1: a value of 30
        // takes 31 ticks to get there, and a negative value is left alone.
        if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).ShowSoulbarTimer >= 0) {
            double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new NecromancyplusModVariables.PlayerVariables())).ShowSoulbarTimer - 1;
            entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShowSoulbarTimer = _setval;
                        capability.syncPlayerVariables(entity);
                    });
        }
        // The spell cooldown counts down to 0 on the server.
        if (!world.m_5776_() && (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).SpellCooldown > 0) {
            double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new NecromancyplusModVariables.PlayerVariables())).SpellCooldown - 1;
            entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.SpellCooldown = _setval;
                        capability.syncPlayerVariables(entity);
                    });
        }
        // Regeneration needs all of these: the world is not a Level whose m_46461_() is true (a
        // non-Level world passes), NecromancerLevel is at least 2, m_21023_ reports no
        // DONT_REGENERATE_SOUL_POWER effect, and SoulPower is below MaxSoulPower. When any of them
        // fails, SoulPowerCooldown stays frozen instead of counting down.
        if (!((world instanceof Level _lvl ? _lvl.m_46461_() : false))
                && (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 2 && !((entity instanceof LivingEntity
                _livEnt ? _livEnt.m_21023_((NecromancyplusModMobEffects.DONT_REGENERATE_SOUL_POWER.get()))
                : false)) && (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower < (entity
                .getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower) {
            // A due point adds one SoulPower, restarts the display timer at 30 and sets a fresh
            // cooldown; otherwise the cooldown drops by one. Example: a cooldown set to 20 counts
            // down to 0 over the next 20 ticks and the point lands on the tick after, so one point
            // arrives every 21 ticks.
            if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPowerCooldown <= 0) {
                {
                    double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower + 1;
                    entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.SoulPower = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                {
                    double _setval = 30;
                    entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.ShowSoulbarTimer = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                {
                    // The cooldown is 40 divided by the entity's SOUL_POWER_COOLDOWN_REDUCER
                    // value, so a larger value gives faster regeneration: 1 gives 40, 2 gives 20
                    // and 4 gives 10. The result is a double and need not be whole.
                    double _setval = 40 / ((entity instanceof LivingEntity _livEnt
                            && _livEnt.m_21204_()
                            .m_22171_((NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get())))
                            ? _livEnt
                            .m_21051_((NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()))
                            .m_22135_()
                            : 0);
                    entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.SoulPowerCooldown = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
            } else {
                {
                    double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPowerCooldown - 1;
                    entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.SoulPowerCooldown = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
            }
        }
        // The bar shows while the timer runs, from the tick a point regenerates.
        {
            // The timer step has already run in this call, so a point regenerated this tick leaves
            // the timer at 30 and the flag true. The flag then stays true down to a timer of 1,
            // which is 30 ticks in all.
            boolean _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new NecromancyplusModVariables.PlayerVariables())).ShowSoulbarTimer > 0;
            entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ActuallyActuallyShowSoulBar = _setval;
                        capability.syncPlayerVariables(entity);
                    });
        }
        // Clamps SoulPower into 0..MaxSoulPower after regeneration. A negative value becomes 0,
        // and 19.5 that gains a point becomes 20.5 and is cut back to a max of 20.
        if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower <= 0) {
            {
                double _setval = 0;
                entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.SoulPower = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
        } else if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower > (entity
                .getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower) {
            double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower;
            entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.SoulPower = _setval;
                        capability.syncPlayerVariables(entity);
                    });
        }
        // CanActuallyShowSoulBar is true only while the stack from m_21205_ or the one from
        // m_21206_ has the necromancy:necromancer_staffs item tag; an entity that is not a
        // LivingEntity tests ItemStack.f_41583_ instead.
        if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("necromancy:necromancer_staffs"))))
                || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("necromancy:necromancer_staffs")))))) {
            {
                boolean _setval = false;
                entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.CanActuallyShowSoulBar = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
        } else {
            {
                boolean _setval = true;
                entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.CanActuallyShowSoulBar = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
        }
    }
}
