/*
 * Declares the mod's fifteen entity types through one deferred register, using a helper that
 * defers creating each type until registration. Eleven are living mobs in the MONSTER category and
 * four are projectiles in MISC. During common setup it runs each mob class's static init on the
 * main thread, and when attribute creation fires it supplies each mob's attribute set. The client
 * renderer registrations read the RegistryObjects declared here, so a new mob needs a line in both
 * listeners below as well as a renderer.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanrifen.necromancyplus.entity.AbominationEntity;
import net.lanrifen.necromancyplus.entity.AbominationProjectileEntity;
import net.lanrifen.necromancyplus.entity.FlyingSkullsEntity;
import net.lanrifen.necromancyplus.entity.GhostEntity;
import net.lanrifen.necromancyplus.entity.LichSkull1Entity;
import net.lanrifen.necromancyplus.entity.LichSkull2Entity;
import net.lanrifen.necromancyplus.entity.LittleDemonEntity;
import net.lanrifen.necromancyplus.entity.NoviceNecromancyStaffProjectileEntity;
import net.lanrifen.necromancyplus.entity.RideableGhastEntity;
import net.lanrifen.necromancyplus.entity.SoulProjectileProjectileEntity;
import net.lanrifen.necromancyplus.entity.SummonedSoulEntity;
import net.lanrifen.necromancyplus.entity.UndeadEntity;
import net.lanrifen.necromancyplus.entity.UndeadSkeletonEntity;
import net.lanrifen.necromancyplus.entity.UndeadWarriorEntity;
import net.lanrifen.necromancyplus.entity.WeakeningRayProjectileEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NecromancyplusModEntities {
	/**
	 * Registry of entity types under the necromancyplus namespace; every field below adds one
	 * entry to it through register.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "necromancyplus");
	/**
	 * Projectile pattern shared by the four MISC types: tracked within 64 blocks, updates sent
	 * every tick (interval 1), velocity updates on, and a 0.5 by 0.5 hitbox. The custom client
	 * factory is the constructor used when the client builds the entity from a spawn packet.
	 */
	public static final RegistryObject<EntityType<NoviceNecromancyStaffProjectileEntity>> NOVICE_NECROMANCY_STAFF_PROJECTILE = register("novice_necromancy_staff_projectile",
			EntityType.Builder.<NoviceNecromancyStaffProjectileEntity>m_20704_(NoviceNecromancyStaffProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(NoviceNecromancyStaffProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Mob pattern shared by most MONSTER types: the same 64-block tracking but updates every 3
	 * ticks instead of every tick, and a 0.6 wide by 1.8 tall hitbox. Sizes differ on flying
	 * skulls, rideable ghast and little demon.
	 */
	public static final RegistryObject<EntityType<UndeadEntity>> UNDEAD = register("undead",
			EntityType.Builder.<UndeadEntity>m_20704_(UndeadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UndeadEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UndeadSkeletonEntity>> UNDEAD_SKELETON = register("undead_skeleton",
			EntityType.Builder.<UndeadSkeletonEntity>m_20704_(UndeadSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UndeadSkeletonEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SummonedSoulEntity>> SUMMONED_SOUL = register("summoned_soul",
			EntityType.Builder.<SummonedSoulEntity>m_20704_(SummonedSoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SummonedSoulEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Abomination, ghost, rideable ghast and little demon also call m_20719_ before sizing; the
	 * other types do not.
	 */
	public static final RegistryObject<EntityType<AbominationEntity>> ABOMINATION = register("abomination",
			EntityType.Builder.<AbominationEntity>m_20704_(AbominationEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AbominationEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AbominationProjectileEntity>> ABOMINATION_PROJECTILE = register("abomination_projectile",
			EntityType.Builder.<AbominationProjectileEntity>m_20704_(AbominationProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(AbominationProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<UndeadWarriorEntity>> UNDEAD_WARRIOR = register("undead_warrior",
			EntityType.Builder.<UndeadWarriorEntity>m_20704_(UndeadWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UndeadWarriorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GhostEntity>> GHOST = register("ghost",
			EntityType.Builder.<GhostEntity>m_20704_(GhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GhostEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SoulProjectileProjectileEntity>> SOUL_PROJECTILE_PROJECTILE = register("soul_projectile_projectile",
			EntityType.Builder.<SoulProjectileProjectileEntity>m_20704_(SoulProjectileProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(SoulProjectileProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The two lich skull types share identical settings and differ only in their entity class and
	 * id.
	 */
	public static final RegistryObject<EntityType<LichSkull1Entity>> LICH_SKULL_1 = register("lich_skull_1",
			EntityType.Builder.<LichSkull1Entity>m_20704_(LichSkull1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LichSkull1Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LichSkull2Entity>> LICH_SKULL_2 = register("lich_skull_2",
			EntityType.Builder.<LichSkull2Entity>m_20704_(LichSkull2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LichSkull2Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Uses the same 0.5 by 0.5 hitbox as the projectiles, though it stays a MONSTER with
	 * attributes.
	 */
	public static final RegistryObject<EntityType<FlyingSkullsEntity>> FLYING_SKULLS = register("flying_skulls",
			EntityType.Builder.<FlyingSkullsEntity>m_20704_(FlyingSkullsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FlyingSkullsEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<WeakeningRayProjectileEntity>> WEAKENING_RAY_PROJECTILE = register("weakening_ray_projectile",
			EntityType.Builder.<WeakeningRayProjectileEntity>m_20704_(WeakeningRayProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(WeakeningRayProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Cube-shaped 1 by 1 hitbox.
	 */
	public static final RegistryObject<EntityType<RideableGhastEntity>> RIDEABLE_GHAST = register("rideable_ghast",
			EntityType.Builder.<RideableGhastEntity>m_20704_(RideableGhastEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RideableGhastEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * 0.6 wide but only 0.7 tall, much shorter than the 1.8 used by most mobs here.
	 */
	public static final RegistryObject<EntityType<LittleDemonEntity>> LITTLE_DEMON = register("little_demon",
			EntityType.Builder.<LittleDemonEntity>m_20704_(LittleDemonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LittleDemonEntity::new).m_20719_().m_20699_(0.6f, 0.7f));

	/**
	 * Wraps the builder in a supplier so m_20712_, given the same string as the registry path,
	 * runs only when the register fires rather than at class load. The builder itself is made
	 * eagerly in each field initializer, but the EntityType is made once, inside the supplier. The
	 * generic T ties the returned RegistryObject to the concrete entity class.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup. enqueueWork defers the calls so they run in order on the main
	 * thread after parallel mod setup, keeping these static init methods off the parallel setup
	 * threads. Only the eleven mob types are listed, because the projectiles have no init call.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			UndeadEntity.init();
			UndeadSkeletonEntity.init();
			SummonedSoulEntity.init();
			AbominationEntity.init();
			UndeadWarriorEntity.init();
			GhostEntity.init();
			LichSkull1Entity.init();
			LichSkull2Entity.init();
			FlyingSkullsEntity.init();
			RideableGhastEntity.init();
			LittleDemonEntity.init();
		});
	}

	/**
	 * Gives each of the eleven mob types its attribute set; a living entity type missing here
	 * would have no default attributes. The four projectiles are not living and are left out.
	 * get() works here because entity types are already registered when this event fires.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(UNDEAD.get(), UndeadEntity.createAttributes().m_22265_());
		event.put(UNDEAD_SKELETON.get(), UndeadSkeletonEntity.createAttributes().m_22265_());
		event.put(SUMMONED_SOUL.get(), SummonedSoulEntity.createAttributes().m_22265_());
		event.put(ABOMINATION.get(), AbominationEntity.createAttributes().m_22265_());
		event.put(UNDEAD_WARRIOR.get(), UndeadWarriorEntity.createAttributes().m_22265_());
		event.put(GHOST.get(), GhostEntity.createAttributes().m_22265_());
		event.put(LICH_SKULL_1.get(), LichSkull1Entity.createAttributes().m_22265_());
		event.put(LICH_SKULL_2.get(), LichSkull2Entity.createAttributes().m_22265_());
		event.put(FLYING_SKULLS.get(), FlyingSkullsEntity.createAttributes().m_22265_());
		event.put(RIDEABLE_GHAST.get(), RideableGhastEntity.createAttributes().m_22265_());
		event.put(LITTLE_DEMON.get(), LittleDemonEntity.createAttributes().m_22265_());
	}
}
