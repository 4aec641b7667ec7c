/*
 * Keeps a set of double and boolean values on every non-fake player as a Forge capability, saves
 * it with the player as NBT, and mirrors it to clients. PlayerVariablesProvider attaches one
 * PlayerVariables to each player and returns that same instance on every lookup, and writeNBT and
 * readNBT move it to and from a CompoundTag. On login, respawn, dimension change and clone, the
 * server walks the entities from m_6907_(), and each ServerPlayer among them sends a
 * PlayerVariablesSyncMessage to its dimension. The message carries the values as NBT plus a target
 * id, and the client handler copies them field by field into that entity's instance. The packet
 * and the capability are registered in setup events on the mod bus.
 */
package net.lanrifen.necromancyplus.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.lanrifen.necromancyplus.NecromancyplusMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NecromancyplusModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync packet with the mod's channel during common setup.
		NecromancyplusMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering PlayerVariables.class here is what makes PLAYER_VARIABLES_CAPABILITY, which
		// is obtained only by token, usable for attaching and lookups.
		event.register(PlayerVariables.class);
	}

	/**
	 * The login, respawn and dimension-change handlers share one body, which runs only when
	 * m_5776_() on the player's m_9236_() is false. Each ServerPlayer found broadcasts to its
	 * whole dimension, so three listed players on login produce three messages, each sent to every
	 * player there.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// The loop walks a copy of the list, taken when the loop starts. An entity without
				// the capability gets a fresh PlayerVariables from orElse, so a ServerPlayer in
				// that state sends all-zero, all-false values. Any other entity sends nothing.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// This is the same broadcast as on login, run again after the player respawns.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// This is the same broadcast, run after the player changes dimension so the values
				// are sent again.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity is revived before its capability is read. If that lookup came back
			// empty, orElse would return a fresh default instance, and the new player would
			// inherit zeros and falses instead of the old values.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// These 28 fields carry over on every clone, death included.
			clone.NecromancerLevel = original.NecromancerLevel;
			clone.SkillPoints = original.SkillPoints;
			clone.skill1 = original.skill1;
			clone.skill2 = original.skill2;
			clone.skill3 = original.skill3;
			clone.skill4 = original.skill4;
			clone.SoulPower = original.SoulPower;
			clone.MaxSoulPower = original.MaxSoulPower;
			clone.SpriteSoulBar = original.SpriteSoulBar;
			clone.skill5 = original.skill5;
			clone.skill6 = original.skill6;
			clone.skill7 = original.skill7;
			clone.skill8 = original.skill8;
			clone.RitualsPerformed = original.RitualsPerformed;
			clone.KilledAnAbomination = original.KilledAnAbomination;
			clone.skill9 = original.skill9;
			clone.skill10 = original.skill10;
			clone.skill11 = original.skill11;
			clone.skill12 = original.skill12;
			clone.skill13 = original.skill13;
			clone.skill14 = original.skill14;
			clone.skill15 = original.skill15;
			clone.skill16 = original.skill16;
			clone.skill17 = original.skill17;
			clone.skill18 = original.skill18;
			clone.SkillpointsIShoulGiveBack = original.SkillpointsIShoulGiveBack;
			clone.skill19 = original.skill19;
			clone.AlreadyModifiedMaxSoulPowerHelmet = original.AlreadyModifiedMaxSoulPowerHelmet;
			// After a death these ten fields keep the new entity's defaults (false or 0.0); on any
			// other clone they are copied too. Every field of PlayerVariables is in exactly one of
			// the two groups, so a new field must be added to one of them or it will not carry
			// over.
			if (!event.isWasDeath()) {
				clone.showlevelup = original.showlevelup;
				clone.SoulPowerCooldown = original.SoulPowerCooldown;
				clone.CanActuallyShowSoulBar = original.CanActuallyShowSoulBar;
				clone.DeathMistBar = original.DeathMistBar;
				clone.Screenshake = original.Screenshake;
				clone.SpellCooldown = original.SpellCooldown;
				clone.IsPressingGhastKey1 = original.IsPressingGhastKey1;
				clone.IsPressingGhastKey2 = original.IsPressingGhastKey2;
				clone.ShowSoulbarTimer = original.ShowSoulbarTimer;
				clone.ActuallyActuallyShowSoulBar = original.ActuallyActuallyShowSoulBar;
			}
			// The broadcast comes after the copy, so clients receive the carried-over values and
			// not the new entity's defaults.
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * The anonymous CapabilityToken subclass records the generic type PlayerVariables, which
	 * CapabilityManager.get uses to hand back the matching capability object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only real players get the provider, so a FakePlayer has no instance and lookups on
			// it fall back to orElse defaults. The ResourceLocation identifies this attachment on
			// the entity and must differ from any other capability attached to it.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("necromancyplus", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * This is the one instance per player. Sync, clone and the client handler all mutate it in
		 * place, so it is never replaced.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * It is wrapped once, so every getCapability call returns a view of the same
		 * playerVariables object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving the player stores whatever writeNBT produces. The keys there must match the
			// keys readNBT expects.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Loading delegates to readNBT, which overwrites every field from the stored tag.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable holder. All fields are public, start at 0.0 or false, and are read and changed
	 * directly by other code. A field added here needs a line in writeNBT, readNBT, clonePlayer
	 * and the message handler.
	 */
	public static class PlayerVariables {
		public double NecromancerLevel = 0.0;
		public boolean showlevelup = false;
		public double SkillPoints = 0.0;
		public boolean skill1 = false;
		public boolean skill2 = false;
		public boolean skill3 = false;
		public boolean skill4 = false;
		public double SoulPower = 0.0;
		public double SoulPowerCooldown = 0.0;
		public double MaxSoulPower = 0.0;
		public double SpriteSoulBar = 0.0;
		public boolean skill5 = false;
		public boolean skill6 = false;
		public boolean skill7 = false;
		public boolean skill8 = false;
		public double RitualsPerformed = 0.0;
		public boolean KilledAnAbomination = false;
		public boolean skill9 = false;
		public boolean skill10 = false;
		public boolean skill11 = false;
		public boolean CanActuallyShowSoulBar = false;
		public double DeathMistBar = 0.0;
		public boolean skill12 = false;
		public boolean skill13 = false;
		public boolean skill14 = false;
		public boolean skill15 = false;
		public boolean skill16 = false;
		public boolean skill17 = false;
		public boolean skill18 = false;
		public double SkillpointsIShoulGiveBack = 0.0;
		public boolean skill19 = false;
		public double Screenshake = 0.0;
		public double SpellCooldown = 0.0;
		public boolean IsPressingGhastKey1 = false;
		public boolean IsPressingGhastKey2 = false;
		public double ShowSoulbarTimer = 0.0;
		public boolean ActuallyActuallyShowSoulBar = false;
		public boolean AlreadyModifiedMaxSoulPowerHelmet = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends. The message carries this instance and entity.m_19879_()
			// as the target id, and goes to the players of the dimension that m_9236_() returns
			// for the entity.
			if (entity instanceof ServerPlayer serverPlayer)
				NecromancyplusMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		public Tag writeNBT() {
			// Each field is written under its own name as the key. readNBT reads the same keys, so
			// renaming a key in one method means renaming it in the other.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("NecromancerLevel", NecromancerLevel);
			nbt.m_128379_("showlevelup", showlevelup);
			nbt.m_128347_("SkillPoints", SkillPoints);
			nbt.m_128379_("skill1", skill1);
			nbt.m_128379_("skill2", skill2);
			nbt.m_128379_("skill3", skill3);
			nbt.m_128379_("skill4", skill4);
			nbt.m_128347_("SoulPower", SoulPower);
			nbt.m_128347_("SoulPowerCooldown", SoulPowerCooldown);
			nbt.m_128347_("MaxSoulPower", MaxSoulPower);
			nbt.m_128347_("SpriteSoulBar", SpriteSoulBar);
			nbt.m_128379_("skill5", skill5);
			nbt.m_128379_("skill6", skill6);
			nbt.m_128379_("skill7", skill7);
			nbt.m_128379_("skill8", skill8);
			nbt.m_128347_("RitualsPerformed", RitualsPerformed);
			nbt.m_128379_("KilledAnAbomination", KilledAnAbomination);
			nbt.m_128379_("skill9", skill9);
			nbt.m_128379_("skill10", skill10);
			nbt.m_128379_("skill11", skill11);
			nbt.m_128379_("CanActuallyShowSoulBar", CanActuallyShowSoulBar);
			nbt.m_128347_("DeathMistBar", DeathMistBar);
			nbt.m_128379_("skill12", skill12);
			nbt.m_128379_("skill13", skill13);
			nbt.m_128379_("skill14", skill14);
			nbt.m_128379_("skill15", skill15);
			nbt.m_128379_("skill16", skill16);
			nbt.m_128379_("skill17", skill17);
			nbt.m_128379_("skill18", skill18);
			nbt.m_128347_("SkillpointsIShoulGiveBack", SkillpointsIShoulGiveBack);
			nbt.m_128379_("skill19", skill19);
			nbt.m_128347_("Screenshake", Screenshake);
			nbt.m_128347_("SpellCooldown", SpellCooldown);
			nbt.m_128379_("IsPressingGhastKey1", IsPressingGhastKey1);
			nbt.m_128379_("IsPressingGhastKey2", IsPressingGhastKey2);
			nbt.m_128347_("ShowSoulbarTimer", ShowSoulbarTimer);
			nbt.m_128379_("ActuallyActuallyShowSoulBar", ActuallyActuallyShowSoulBar);
			nbt.m_128379_("AlreadyModifiedMaxSoulPowerHelmet", AlreadyModifiedMaxSoulPowerHelmet);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// A null tag is replaced by a snapshot of the current values, so reading it back
			// leaves every field unchanged. For example, SoulPower 5.0 stays 5.0.
			if (tag == null) tag = writeNBT();
			// Any tag that is not a CompoundTag fails this cast with a ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			NecromancerLevel = nbt.m_128459_("NecromancerLevel");
			showlevelup = nbt.m_128471_("showlevelup");
			SkillPoints = nbt.m_128459_("SkillPoints");
			skill1 = nbt.m_128471_("skill1");
			skill2 = nbt.m_128471_("skill2");
			skill3 = nbt.m_128471_("skill3");
			skill4 = nbt.m_128471_("skill4");
			SoulPower = nbt.m_128459_("SoulPower");
			SoulPowerCooldown = nbt.m_128459_("SoulPowerCooldown");
			MaxSoulPower = nbt.m_128459_("MaxSoulPower");
			SpriteSoulBar = nbt.m_128459_("SpriteSoulBar");
			skill5 = nbt.m_128471_("skill5");
			skill6 = nbt.m_128471_("skill6");
			skill7 = nbt.m_128471_("skill7");
			skill8 = nbt.m_128471_("skill8");
			RitualsPerformed = nbt.m_128459_("RitualsPerformed");
			KilledAnAbomination = nbt.m_128471_("KilledAnAbomination");
			skill9 = nbt.m_128471_("skill9");
			skill10 = nbt.m_128471_("skill10");
			skill11 = nbt.m_128471_("skill11");
			CanActuallyShowSoulBar = nbt.m_128471_("CanActuallyShowSoulBar");
			DeathMistBar = nbt.m_128459_("DeathMistBar");
			skill12 = nbt.m_128471_("skill12");
			skill13 = nbt.m_128471_("skill13");
			skill14 = nbt.m_128471_("skill14");
			skill15 = nbt.m_128471_("skill15");
			skill16 = nbt.m_128471_("skill16");
			skill17 = nbt.m_128471_("skill17");
			skill18 = nbt.m_128471_("skill18");
			SkillpointsIShoulGiveBack = nbt.m_128459_("SkillpointsIShoulGiveBack");
			skill19 = nbt.m_128471_("skill19");
			Screenshake = nbt.m_128459_("Screenshake");
			SpellCooldown = nbt.m_128459_("SpellCooldown");
			IsPressingGhastKey1 = nbt.m_128471_("IsPressingGhastKey1");
			IsPressingGhastKey2 = nbt.m_128471_("IsPressingGhastKey2");
			ShowSoulbarTimer = nbt.m_128459_("ShowSoulbarTimer");
			ActuallyActuallyShowSoulBar = nbt.m_128471_("ActuallyActuallyShowSoulBar");
			AlreadyModifiedMaxSoulPowerHelmet = nbt.m_128471_("AlreadyModifiedMaxSoulPowerHelmet");
		}
	}

	/**
	 * Network form of PlayerVariables. It is built from a live instance on the sending side and
	 * from a buffer on the receiving side.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * The id of the entity whose values these are. On the client it selects which entity's
		 * instance receives them.
		 */
		private final int target;
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// The decoded values go into a new, unattached instance. They only reach an entity
			// when the handler copies them.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			// The compound is read before the int, mirroring the order used by buffer.
			this.target = buffer.readInt();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			// This keeps a reference to the sender's instance rather than a copy.
			this.data = data;
			this.target = entityid;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The compound is written first and the id second. The decoding constructor reads them
			// in this order, so the two must change together.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The queued work runs later on the receiving side's main thread, not in this call.
			context.enqueueWork(() -> {
				// Only reception on the client does anything; a message arriving on the server is
				// ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// This looks up the entity by id in the client's current level. A player this
					// client does not track is not there, and its values are not needed. If the
					// entity has no capability, the values go into a throwaway instance and are
					// effectively discarded.
					Entity _target = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					if (_target == null)
						return;
					PlayerVariables variables = _target.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Fields are copied one by one into the existing instance because the provider
					// always returns the same fixed object.
					variables.NecromancerLevel = message.data.NecromancerLevel;
					variables.showlevelup = message.data.showlevelup;
					variables.SkillPoints = message.data.SkillPoints;
					variables.skill1 = message.data.skill1;
					variables.skill2 = message.data.skill2;
					variables.skill3 = message.data.skill3;
					variables.skill4 = message.data.skill4;
					variables.SoulPower = message.data.SoulPower;
					variables.SoulPowerCooldown = message.data.SoulPowerCooldown;
					variables.MaxSoulPower = message.data.MaxSoulPower;
					variables.SpriteSoulBar = message.data.SpriteSoulBar;
					variables.skill5 = message.data.skill5;
					variables.skill6 = message.data.skill6;
					variables.skill7 = message.data.skill7;
					variables.skill8 = message.data.skill8;
					variables.RitualsPerformed = message.data.RitualsPerformed;
					variables.KilledAnAbomination = message.data.KilledAnAbomination;
					variables.skill9 = message.data.skill9;
					variables.skill10 = message.data.skill10;
					variables.skill11 = message.data.skill11;
					variables.CanActuallyShowSoulBar = message.data.CanActuallyShowSoulBar;
					variables.DeathMistBar = message.data.DeathMistBar;
					variables.skill12 = message.data.skill12;
					variables.skill13 = message.data.skill13;
					variables.skill14 = message.data.skill14;
					variables.skill15 = message.data.skill15;
					variables.skill16 = message.data.skill16;
					variables.skill17 = message.data.skill17;
					variables.skill18 = message.data.skill18;
					variables.SkillpointsIShoulGiveBack = message.data.SkillpointsIShoulGiveBack;
					variables.skill19 = message.data.skill19;
					variables.Screenshake = message.data.Screenshake;
					variables.SpellCooldown = message.data.SpellCooldown;
					variables.IsPressingGhastKey1 = message.data.IsPressingGhastKey1;
					variables.IsPressingGhastKey2 = message.data.IsPressingGhastKey2;
					variables.ShowSoulbarTimer = message.data.ShowSoulbarTimer;
					variables.ActuallyActuallyShowSoulBar = message.data.ActuallyActuallyShowSoulBar;
					variables.AlreadyModifiedMaxSoulPowerHelmet = message.data.AlreadyModifiedMaxSoulPowerHelmet;
				}
			});
			// The packet is marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
