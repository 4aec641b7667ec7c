// Stand-in for the game: a level holding entities and placed blocks, with a clock. Server and client
// levels are separate objects; each ticks its own entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import standin.Game;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("the_end"));
	private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess();
	static {
		// The registry here holds only these two damage types, where the game's registry holds
		// every vanilla damage type.
		REGISTRY_ACCESS.m_175515_(Registries.f_268580_).register(DamageTypes.f_268433_, new DamageType("generic"));
		REGISTRY_ACCESS.m_175515_(Registries.f_268580_).register(DamageTypes.f_268515_, new DamageType("magic"));
	}
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final RandomSource random = RandomSource.m_216327_();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	private long dayTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public void tick() {
		dayTime++;
		for (Entity entity : new ArrayList<>(entities.values()))
			if (!entity.m_213877_() && entity.m_20202_() == null)
				entity.m_8119_();
		for (Entity entity : new ArrayList<>(entities.values()))
			if (!entity.m_213877_() && entity.m_20202_() != null)
				entity.m_8119_();
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	@Override
	public RegistryAccess m_9598_() {
		return REGISTRY_ACCESS;
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	@Override
	public MinecraftServer m_7654_() {
		// Always null in this stub, whereas in the game a server-side level returns its server and
		// only a client level gives null.
		return null;
	}

	public long m_46468_() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/** Day is the first 13000 ticks of each 24000-tick day. */
	public boolean m_46461_() {
		return dayTime % 24000 < 13000;
	}

	public BlockState m_8055_(BlockPos pos) {
		// A position never set gives null here, where the game gives the air state.
		return blocks.get(pos);
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and true comes back even when nothing changed, unlike the game, which
		// returns false for an unchanged state.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.put(entity.m_19879_(), entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.m_19879_(), entity);
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities.values())
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return entities.values().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The sound is logged at the block centre rather than played, and the excluded player,
		// source, volume and pitch are ignored.
		Game.SOUNDS.add(new Game.Sound(isClientSide, sound.m_11660_().toString(), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5));
	}

	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Game.SOUNDS.add(new Game.Sound(isClientSide, sound.m_11660_().toString(), x, y, z));
	}

	/**
	 * Does nothing here, while a client level in the game plays the sound for the local player.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/**
	 * Logs the explosion and hurts each living entity within twice its radius, less with distance
	 * (no blocks, no knockback, no line of sight).
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(source, x, y, z);
		Game.EXPLOSIONS.add(explosion);
		if (!isClientSide) {
			Vec3 center = new Vec3(x, y, z);
			double diameter = radius * 2.0F;
			for (LivingEntity entity : m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(diameter), e -> true)) {
				double impact = 1.0D - Math.sqrt(entity.m_20238_(center)) / diameter;
				if (impact > 0)
					entity.m_6469_(new DamageSource(m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), source),
							(float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * diameter + 1.0D)));
			}
		}
		return explosion;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
