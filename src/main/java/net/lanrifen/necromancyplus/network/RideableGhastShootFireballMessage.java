/*
 * Turns a key event into a fireball shot by a mounted player. The type and pressedms ints are
 * serialized in a fixed order and handled on the main thread. There, a single combined condition
 * decides whether to spawn a fireball, play the shoot sound and apply a cooldown effect. The
 * cooldown effect is also part of that condition, so it alone throttles repeat shots. The class
 * registers itself with the mod's network channel during common setup.
 */
package net.lanrifen.necromancyplus.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.NecromancyplusMod;
import net.lanrifen.necromancyplus.entity.RideableGhastEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RideableGhastShootFireballMessage {
	int type, pressedms;

	public RideableGhastShootFireballMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public RideableGhastShootFireballMessage(FriendlyByteBuf buffer) {
		// Reads must follow the write order in buffer(): type, then pressedms.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(RideableGhastShootFireballMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(RideableGhastShootFireballMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The shot is deferred to the main thread; the packet is marked handled immediately.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * On a press, a player riding a rideable ghast with no ghast cooldown shoots a fireball along their look, then has the cooldown for 2 seconds.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// All four tests must pass. Type 1 (a release), a client-side level, a vehicle that is not
		// a RideableGhastEntity, or an active cooldown each make the whole press do nothing.
		if (type == 0 && !world.m_5776_() && entity.m_20202_() instanceof RideableGhastEntity && !entity.m_21023_(NecromancyplusModMobEffects.GHAST_COOLDOWN.get())) {
			Vec3 look = entity.m_20154_();
			// The player's look vector becomes the fireball's direction and the player its owner;
			// the final 1 is the explosion power.
			world.m_7967_(new LargeFireball(world, entity, look.f_82479_, look.f_82480_, look.f_82481_, 1));
			// A null player argument means the sound is heard by everyone nearby, the shooter
			// included.
			world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.shoot")), SoundSource.NEUTRAL, 1, 1);
			// 40 ticks is the two-second cooldown, at amplifier 0, with the ambient and visible
			// flags both false.
			entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.GHAST_COOLDOWN.get(), 40, 0, false, false));
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NecromancyplusMod.addNetworkMessage(RideableGhastShootFireballMessage.class, RideableGhastShootFireballMessage::buffer, RideableGhastShootFireballMessage::new, RideableGhastShootFireballMessage::handler);
	}
}
