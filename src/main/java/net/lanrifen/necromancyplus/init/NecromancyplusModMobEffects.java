/*
 * Registers twenty-two custom status effects in a deferred MobEffect registry under the
 * necromancyplus namespace. Each entry pairs a registry path with a supplier that builds the
 * effect class. The supplier runs only when the registry event fires, so no effect object exists
 * when this class loads. Other code reaches an effect through its RegistryObject field, whose
 * get() fails until registration has happened.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanrifen.necromancyplus.potion.AAAAAAAAAHELPPPMobEffect;
import net.lanrifen.necromancyplus.potion.BackBiterEffectMobEffect;
import net.lanrifen.necromancyplus.potion.BladeOfBloodDamageMultiplierMobEffect;
import net.lanrifen.necromancyplus.potion.BleedingMobEffect;
import net.lanrifen.necromancyplus.potion.DecayingEffectMobEffect;
import net.lanrifen.necromancyplus.potion.DespawnEffectMobEffect;
import net.lanrifen.necromancyplus.potion.DetonateMobEffect;
import net.lanrifen.necromancyplus.potion.DontRegenerateSoulPowerMobEffect;
import net.lanrifen.necromancyplus.potion.GhastCooldownMobEffect;
import net.lanrifen.necromancyplus.potion.HealthInvestmentEffectMobEffect;
import net.lanrifen.necromancyplus.potion.LichCrownedMobEffect;
import net.lanrifen.necromancyplus.potion.NecromancerAttackBoostEffectMobEffect;
import net.lanrifen.necromancyplus.potion.NecromancerRapierArmorDebuffMobEffect;
import net.lanrifen.necromancyplus.potion.NecromancerScytheBuffsMobEffect;
import net.lanrifen.necromancyplus.potion.NightBuffsMobEffect;
import net.lanrifen.necromancyplus.potion.ReachMobEffect;
import net.lanrifen.necromancyplus.potion.ScaredMobEffect;
import net.lanrifen.necromancyplus.potion.Skill10EffectMobEffect;
import net.lanrifen.necromancyplus.potion.Skill17EffectMobEffect;
import net.lanrifen.necromancyplus.potion.SoulPowerRegenerationMobEffect;
import net.lanrifen.necromancyplus.potion.ThornsCrownedMobEffect;
import net.lanrifen.necromancyplus.potion.TotalInvisibilityEffectMobEffect;

public class NecromancyplusModMobEffects {
	/**
	 * Each path is joined with the namespace to form the id, such as necromancyplus:night_buffs.
	 * Renaming a path changes the id that commands and data files use.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "necromancyplus");
	/**
	 * Each lambda builds a new instance, and the registry keeps the one built at registration.
	 * Code should use NIGHT_BUFFS.get() rather than building another, or identity checks against
	 * the registered effect will fail.
	 */
	public static final RegistryObject<MobEffect> NIGHT_BUFFS = REGISTRY.register("night_buffs", () -> new NightBuffsMobEffect());
	public static final RegistryObject<MobEffect> DESPAWN_EFFECT = REGISTRY.register("despawn_effect", () -> new DespawnEffectMobEffect());
	public static final RegistryObject<MobEffect> SOUL_POWER_REGENERATION = REGISTRY.register("soul_power_regeneration", () -> new SoulPowerRegenerationMobEffect());
	public static final RegistryObject<MobEffect> HEALTH_INVESTMENT_EFFECT = REGISTRY.register("health_investment_effect", () -> new HealthInvestmentEffectMobEffect());
	/**
	 * Numbered skill effects keep their number in both the field and the path; for example,
	 * SKILL_10_EFFECT is registered as necromancyplus:skill_10_effect.
	 */
	public static final RegistryObject<MobEffect> SKILL_10_EFFECT = REGISTRY.register("skill_10_effect", () -> new Skill10EffectMobEffect());
	public static final RegistryObject<MobEffect> DETONATE = REGISTRY.register("detonate", () -> new DetonateMobEffect());
	public static final RegistryObject<MobEffect> NECROMANCER_SCYTHE_BUFFS = REGISTRY.register("necromancer_scythe_buffs", () -> new NecromancerScytheBuffsMobEffect());
	public static final RegistryObject<MobEffect> TOTAL_INVISIBILITY_EFFECT = REGISTRY.register("total_invisibility_effect", () -> new TotalInvisibilityEffectMobEffect());
	public static final RegistryObject<MobEffect> DONT_REGENERATE_SOUL_POWER = REGISTRY.register("dont_regenerate_soul_power", () -> new DontRegenerateSoulPowerMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	public static final RegistryObject<MobEffect> BLADE_OF_BLOOD_DAMAGE_MULTIPLIER = REGISTRY.register("blade_of_blood_damage_multiplier", () -> new BladeOfBloodDamageMultiplierMobEffect());
	public static final RegistryObject<MobEffect> BACK_BITER_EFFECT = REGISTRY.register("back_biter_effect", () -> new BackBiterEffectMobEffect());
	public static final RegistryObject<MobEffect> SKILL_17_EFFECT = REGISTRY.register("skill_17_effect", () -> new Skill17EffectMobEffect());
	public static final RegistryObject<MobEffect> GHAST_COOLDOWN = REGISTRY.register("ghast_cooldown", () -> new GhastCooldownMobEffect());
	public static final RegistryObject<MobEffect> SCARED = REGISTRY.register("scared", () -> new ScaredMobEffect());
	/**
	 * The path is the lowercase form of the field name, and it must stay lowercase because
	 * resource locations reject uppercase characters.
	 */
	public static final RegistryObject<MobEffect> AAAAAAAAAHELPPP = REGISTRY.register("aaaaaaaaahelppp", () -> new AAAAAAAAAHELPPPMobEffect());
	public static final RegistryObject<MobEffect> DECAYING_EFFECT = REGISTRY.register("decaying_effect", () -> new DecayingEffectMobEffect());
	public static final RegistryObject<MobEffect> NECROMANCER_ATTACK_BOOST_EFFECT = REGISTRY.register("necromancer_attack_boost_effect", () -> new NecromancerAttackBoostEffectMobEffect());
	public static final RegistryObject<MobEffect> NECROMANCER_RAPIER_ARMOR_DEBUFF = REGISTRY.register("necromancer_rapier_armor_debuff", () -> new NecromancerRapierArmorDebuffMobEffect());
	public static final RegistryObject<MobEffect> REACH = REGISTRY.register("reach", () -> new ReachMobEffect());
	public static final RegistryObject<MobEffect> THORNS_CROWNED = REGISTRY.register("thorns_crowned", () -> new ThornsCrownedMobEffect());
	public static final RegistryObject<MobEffect> LICH_CROWNED = REGISTRY.register("lich_crowned", () -> new LichCrownedMobEffect());
}
