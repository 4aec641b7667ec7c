// Stand-in for the game: the host. It loads the mod the way Forge does, runs a server and a client
// in this one JVM, and does what a player does (each a plain call into the game's own path). It
// keeps the logs a reader checks: sounds, particles, commands, explosions.
package standin;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
	public record Sound(boolean client, String id, double x, double y, double z) {
	}

	public record Particles(String type, double x, double y, double z, int count) {
	}

	public static final List<Sound> SOUNDS = new ArrayList<>();
	public static final List<Particles> PARTICLES = new ArrayList<>();
	public static final List<String> COMMANDS = new ArrayList<>();
	public static final List<Explosion> EXPLOSIONS = new ArrayList<>();
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	public static String modId;
	private static Minecraft client;
	private static Game current;
	private static int containerCounter;
	private static final List<Runnable> TO_SERVER = new ArrayList<>();
	private static int clientActions;
	private final MinecraftServer server = new MinecraftServer();
	private ServerPlayer player;

	// Loading, once per JVM, as Forge does it

	private static void load() throws Exception {
		InputStream toml = Game.class.getClassLoader().getResourceAsStream("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		// Takes only the first modId in mods.toml, while Forge loads every mod the file lists.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("mods.toml names no modId");
		modId = id.group(1);
		IEventBus forgeBus = IEventBus.create(), modBus = IEventBus.create();
		forgeBus.register(ForgeMod.class);
		ForgeMod.ATTRIBUTES.register(forgeBus);
		Class<?> modClass = null;
		for (Class<?> c : classesBeside("META-INF/mods.toml")) {
			Mod mod = c.getAnnotation(Mod.class);
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (mod != null && mod.value().equals(modId))
				modClass = c;
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside mods.toml");
		new FMLJavaModLoadingContext(modBus);
		modClass.getDeclaredConstructor().newInstance();
		// Each loading event reaches the mod bus and forgeBus, which holds ForgeMod's listeners,
		// but not MinecraftForge.EVENT_BUS; client loading runs right after common setup in the
		// same process.
		List<IEventBus> buses = List.of(forgeBus, modBus);
		post(buses, new RegisterCapabilitiesEvent());
		for (ForgeRegistry<?> registry : List.of(ForgeRegistries.ATTRIBUTES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.PARTICLE_TYPES,
				ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES, ForgeRegistry.of(Registries.f_279569_)))
			post(buses, new RegisterEvent(registry));
		post(buses, new EntityAttributeCreationEvent());
		post(buses, new EntityAttributeModificationEvent());
		post(buses, new FMLCommonSetupEvent());
		client = new Minecraft();
		post(buses, new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		Map<ModelLayerLocation, LayerDefinition> layers = client.m_167973_().roots;
		layers.put(ModelLayers.f_171150_, LayerDefinition.m_171565_(new MeshDefinition(), 64, 32));
		for (ModelLayerLocation humanoid : List.of(ModelLayers.f_171162_, ModelLayers.f_171236_))
			layers.put(humanoid, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0), 0), 64, 64));
		for (ModelLayerLocation armor : List.of(ModelLayers.f_171164_, ModelLayers.f_171238_))
			layers.put(armor, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0), 64, 32));
		for (ModelLayerLocation armor : List.of(ModelLayers.f_171165_, ModelLayers.f_171239_))
			layers.put(armor, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0), 64, 32));
		post(buses, new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		post(buses, new EntityRenderersEvent.RegisterRenderers(providers));
		providers.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(new EntityRendererProvider.Context(client.m_167973_()))));
		post(buses, new RegisterParticleProvidersEvent(client.f_91061_));
		post(buses, new FMLClientSetupEvent());
	}

	private static void post(List<IEventBus> buses, Event event) {
		buses.forEach(bus -> bus.post(event));
		if (event instanceof ParallelDispatchEvent parallel)
			parallel.runQueuedWork();
	}

	private static List<Class<?>> classesBeside(String resource) throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = Path.of(Game.class.getClassLoader().getResource(resource).toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				classes.add(Class.forName(name, false, Game.class.getClassLoader()));
			}
		}
		return classes;
	}

	// A game: a new server with a player logged in, and a client that holds no key

	public static Game start() {
		try {
			// Loading happens once per JVM: later games keep the registries, listeners and
			// renderers, resetting the logs, queued packets, keys, screen and particles, with a
			// new server and player.
			if (modId == null)
				load();
		} catch (Exception e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
		KEY_MAPPINGS.forEach(key -> asClient(() -> key.m_7249_(false)));
		SOUNDS.clear();
		PARTICLES.clear();
		COMMANDS.clear();
		EXPLOSIONS.clear();
		TO_SERVER.clear();
		client.f_91080_ = null;
		client.f_91061_.particles.clear();
		current = new Game();
		current.player = new ServerPlayer(current.server, current.server.m_129783_(), new GameProfile(UUID.randomUUID(), "Necromancer"));
		current.join(current.player, new PlayerEvent.PlayerLoggedInEvent(current.player));
		return current;
	}

	/** Puts the player in its level, gives the client its copy (same id, in a client level), then fires the event. */
	private void join(ServerPlayer joining, PlayerEvent event) {
		player = joining;
		player.m_9236_().m_7967_(player);
		client.f_91073_ = new ClientLevel(player.m_9236_().m_46472_());
		client.f_91073_.setDayTime(player.m_9236_().m_46468_());
		client.f_91074_ = new LocalPlayer(client.f_91073_, player.m_36316_());
		client.f_91074_.m_20234_(player.m_19879_());
		client.f_91073_.m_7967_(client.f_91074_);
		syncInventory();
		MinecraftForge.EVENT_BUS.post(event);
	}

	public static Minecraft client() {
		return client;
	}

	public static ServerPlayer serverPlayerOf(LocalPlayer localPlayer) {
		// Ignores its argument and returns the current game's player, the only one there is.
		return current.player;
	}

	public ServerPlayer player() {
		return player;
	}

	public LocalPlayer clientPlayer() {
		return client.f_91074_;
	}

	public ServerLevel level() {
		return (ServerLevel) player.m_9236_();
	}

	/**
	 * Server and client share one thread: each tick the server runs first, then the client catches
	 * up.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; ++i) {
			server.tick();
			syncInventory();
			client.f_91073_.setDayTime(player.m_9236_().m_46468_());
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			client.f_91061_.m_107388_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	/** What the server sends the client of its player's inventory. */
	private void syncInventory() {
		for (int i = 0; i < player.m_150109_().m_6643_(); ++i)
			client.f_91074_.m_150109_().m_6836_(i, player.m_150109_().m_8020_(i).m_41777_());
		client.f_91074_.m_150109_().f_35977_ = player.m_150109_().f_35977_;
	}

	public void setTime(long dayTime) {
		level().setDayTime(dayTime);
		client.f_91073_.setDayTime(dayTime);
	}

	// What a player does

	public void hold(ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		syncInventory();
	}

	public void holdOffhand(ItemStack stack) {
		player.m_21008_(InteractionHand.OFF_HAND, stack);
		syncInventory();
	}

	public void give(ItemStack stack) {
		player.m_150109_().m_150079_(stack);
		syncInventory();
	}

	public void sneak(boolean sneaking) {
		player.m_20260_(sneaking);
	}

	/** The player's forward and sideways input, as the client sends it; the mob it rides moves by it. */
	public void walk(float forward, float sideways) {
		player.f_20902_ = forward;
		player.f_20900_ = sideways;
	}

	public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(level());
		entity.m_6034_(x, y, z);
		level().m_7967_(entity);
		return entity;
	}

	public BlockPos place(Block block, BlockPos pos) {
		level().m_7731_(pos, block.m_49966_(), 3);
		return pos;
	}

	public void useBlock(BlockPos pos) {
		// Calls the block's own use directly: Forge's RightClickBlock event is not fired and the
		// held item is not tried.
		level().m_8055_(pos).m_60734_().m_6227_(level().m_8055_(pos), level(), pos, player, InteractionHand.MAIN_HAND, hit(pos));
		syncInventory();
	}

	/** Using the held item; an item on cooldown does nothing. */
	public InteractionResultHolder<ItemStack> use(InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Only the cooldown is checked; Forge's RightClickItem event, which the game fires first,
		// is not posted.
		if (player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResultHolder.m_19098_(stack);
		InteractionResultHolder<ItemStack> result = stack.m_41682_(level(), player, hand);
		if (result.m_19095_() != stack)
			player.m_21008_(hand, result.m_19095_());
		syncInventory();
		return result;
	}

	public InteractionResultHolder<ItemStack> use() {
		return use(InteractionHand.MAIN_HAND);
	}

	public void release() {
		player.m_21253_();
		syncInventory();
	}

	public void useOn(BlockPos pos) {
		player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos)));
		syncInventory();
	}

	private static BlockHitResult hit(BlockPos pos) {
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
	}

	public void attack(Entity target) {
		player.m_5706_(target);
		syncInventory();
	}

	/** Right-click on an entity: Forge's interact event, then the entity's own interaction unless canceled. */
	public void interact(Entity target) {
		// The held item's own interaction with the entity is never tried, even if the entity's
		// returns a pass.
		if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target)))
			target.m_6096_(player, InteractionHand.MAIN_HAND);
		syncInventory();
	}

	/** Takes a crafted stack out of the crafting grid. */
	public ItemStack craft(ItemStack result) {
		// No ItemCraftedEvent is posted, unlike taking from a real crafting result slot.
		result.m_41678_(level(), player, result.m_41613_());
		give(result);
		return result;
	}

	// Menus and screens

	public static void openMenu(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != player.f_36095_)
			closeContainer();
		// The counter only grows, where the game wraps its container ids within 1 to 100.
		AbstractContainerMenu menu = provider.m_7208_(++containerCounter, player.m_150109_(), player);
		player.f_36096_ = menu;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraData.m_130064_(pos);
		LocalPlayer localPlayer = client.f_91074_;
		localPlayer.f_36096_ = menu.m_6772_().create(containerCounter, localPlayer.m_150109_(), extraData);
		menu.clientCopy = localPlayer.f_36096_;
		menu.m_38946_();
		client.m_91152_(MenuScreens.create(localPlayer.f_36096_, localPlayer.m_150109_(), provider.m_5446_()));
	}

	/** Closes the open menu on both sides: each menu's removed, then the screen. */
	public static void closeContainer() {
		for (Player side : List.of(current.player, client.f_91074_))
			closeMenu(side);
		client.m_91152_(null);
		current.syncInventory();
	}

	/** The client closes its menu and screen at once; the server closes its own when the close packet arrives. */
	public static void closeOnClient() {
		closeMenu(client.f_91074_);
		client.m_91152_(null);
		toServer(() -> {
			closeMenu(current.player);
			current.syncInventory();
		});
	}

	private static void closeMenu(Player side) {
		AbstractContainerMenu menu = side.f_36096_;
		side.f_36096_ = side.f_36095_;
		if (menu != side.f_36095_)
			menu.m_6877_(side);
	}

	/** A packet to the server: sent during a client action, it is handled, in order, once that action's code has returned. */
	public static void toServer(Runnable packet) {
		// Inside a client action such as clickButton, clientActions is positive and the packet
		// waits until that action returns; otherwise it runs at once.
		if (clientActions == 0)
			packet.run();
		else
			TO_SERVER.add(packet);
	}

	private static void asClient(Runnable action) {
		++clientActions;
		try {
			action.run();
		} finally {
			--clientActions;
		}
		while (clientActions == 0 && !TO_SERVER.isEmpty())
			TO_SERVER.remove(0).run();
	}

	/** A stack the player puts into a slot of the open menu. */
	public void putInSlot(int slot, ItemStack stack) {
		// Sets the slot directly, skipping the placement checks a real click would make.
		player.f_36096_.m_38853_(slot).m_5852_(stack);
		player.f_36096_.m_38946_();
	}

	public Screen screen() {
		return client.f_91080_;
	}

	public GuiGraphics render(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		client.f_91080_.m_88315_(graphics, mouseX, mouseY, 0);
		return graphics;
	}

	public void clickButton(int index) {
		asClient(() -> ((Button) client.f_91080_.f_169369_.get(index)).m_5691_());
	}

	public void pressKeyOnScreen(int keyCode) {
		asClient(() -> client.f_91080_.m_7933_(keyCode, 0, 0));
	}

	public void setKey(KeyMapping key, boolean down) {
		asClient(() -> {
			if (down)
				key.click();
			key.m_7249_(down);
		});
	}

	public GuiGraphics renderHud() {
		GuiGraphics graphics = new GuiGraphics();
		// Only the Pre event fires: no vanilla HUD is drawn and no Post event follows.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(client.m_91268_(), graphics, 0));
		return graphics;
	}

	// Particles reach the client as its particle engine makes them

	public static void sendParticles(ServerLevel level, ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Reaches the client wherever its player is in that level, with no distance limit, where
		// the game only sends to players within 32 blocks unless forced.
		if (client.f_91073_ == null || client.f_91073_.m_46472_() != level.m_46472_())
			return;
		RandomSource random = client.f_91073_.m_213780_();
		if (count == 0)
			client.f_91061_.m_107370_(type, client.f_91073_, x, y, z, xDist * speed, yDist * speed, zDist * speed);
		for (int i = 0; i < count; ++i)
			client.f_91061_.m_107370_(type, client.f_91073_, x + random.m_188583_() * xDist, y + random.m_188583_() * yDist, z + random.m_188583_() * zDist,
					random.m_188583_() * speed, random.m_188583_() * speed, random.m_188583_() * speed);
	}

	// Death, respawn, dimensions, saving

	public void die() {
		player.m_6074_();
	}

	/**
	 * A respawn: after death, or (keeping everything) on the way back from the End. The old player
	 * leaves, a new one with its id gets Forge's clone event, joins, and the respawn event fires.
	 */
	public void respawn(boolean keepEverything) {
		ServerPlayer old = player;
		old.m_142467_(Entity.RemovalReason.DISCARDED);
		ServerPlayer respawned = new ServerPlayer(server, server.m_129783_(), old.m_36316_());
		respawned.m_20234_(old.m_19879_());
		// Only inventory slots carry over, where the game's restore also keeps experience.
		if (keepEverything)
			for (int i = 0; i < old.m_150109_().m_6643_(); ++i)
				respawned.m_150109_().m_6836_(i, old.m_150109_().m_8020_(i));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old, !keepEverything));
		join(respawned, new PlayerEvent.PlayerRespawnEvent(respawned, keepEverything));
	}

	/** The same player moves to another level; the client gets a new copy of it there. */
	public void changeDimension(ResourceKey<Level> to) {
		ResourceKey<Level> from = player.m_9236_().m_46472_();
		player.m_9236_().removeEntity(player);
		player.setLevel(server.m_129880_(to));
		join(player, new PlayerEvent.PlayerChangedDimensionEvent(player, from, to));
	}

	/** Logs out (saving the player) and logs back in (loading it). */
	public void saveAndReload() {
		CompoundTag saved = player.m_20240_(new CompoundTag());
		// No PlayerLoggedOutEvent fires, though a real logout fires one.
		player.m_142467_(Entity.RemovalReason.DISCARDED);
		ServerPlayer loaded = new ServerPlayer(server, server.m_129783_(), player.m_36316_());
		loaded.m_20258_(saved);
		join(loaded, new PlayerEvent.PlayerLoggedInEvent(loaded));
	}

	// The README's start: load the mod, log in, play a few seconds, print what was loaded

	public static void main(String[] args) {
		Game game = start();
		game.tick(60);
		System.out.println("Loaded mod " + modId);
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			List<String> ids = registry.entries().keySet().stream().filter(k -> k.m_135827_().equals(modId)).map(Object::toString).toList();
			if (!ids.isEmpty())
				System.out.println("  " + registry.getRegistryKey().m_135782_().m_135815_() + ": " + ids.size() + " " + ids);
		}
		ForgeRegistry.of(Registries.f_279569_).entries().forEach((key, tab) -> System.out.println("  creative tab " + key + ": " + ((CreativeModeTab) tab).m_261235_().size() + " entries"));
		System.out.println("  key mappings: " + KEY_MAPPINGS.stream().map(KeyMapping::m_90860_).toList());
		System.out.println("  screens: " + MenuScreens.SCREENS.size());
		RENDERERS.forEach((type, renderer) -> System.out.println("  renderer " + type + ": " + renderer.getClass().getSimpleName()));
		System.out.println("Player " + game.player.m_36316_().name() + " variables: " + game.player.m_20240_(new CompoundTag()).m_128469_("ForgeCaps"));
	}
}
