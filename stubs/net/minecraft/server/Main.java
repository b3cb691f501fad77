// Stand-in for the game: the start. It loads the mod as Forge does, runs a server and a local client, and reads one action a line.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class Main {
	public final MinecraftServer server = new MinecraftServer();
	private final Set<String> ops = new HashSet<>();
	private final RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();

	/**
	 * The game's Main starts a dedicated server from its arguments; this one ignores them and
	 * reads actions from standard input.
	 */
	public static void main(String[] args) throws Exception {
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				System.out.println(game.run(line));
	}

	// The mod id comes from META-INF/mods.toml; its @Mod class and every subscriber are in the same classes folder
	public Main() throws Exception {
		Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		modId.find();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId.group(1)))
					modClass = type;
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		modClass.getConstructor().newInstance();
		for (ForgeRegistry<?> registry : List.<ForgeRegistry<?>>of(ForgeRegistries.MOB_EFFECTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
				Registries.f_279569_))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(particles);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands));
	}

	public String run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			return switch (words[0]) {
				case "join" -> join(words[1], words.length > 2 && words[2].equals("op"));
				case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				case "die" -> die(player(words[1]));
				case "respawn" -> respawn(player(words[1]), words[2]);
				case "drink" -> drink(player(words[1]), words[2]);
				case "render" -> render();
				case "particle" -> particle(words[1]);
				case "mode" -> mode(player(words[1]), GameType.valueOf(words[2].toUpperCase()));
				case "fly" -> fly(player(words[1]));
				case "show" -> show(player(words[1]));
				case "tab" -> tab();
				default -> command(words[0].startsWith("/") ? null : player(words[0]), line.substring(line.indexOf('/') + 1).trim());
			};
		} catch (Exception e) {
			// Any failure, a refused command included, comes back as text here, where the game's
			// server sends the player a failure message.
			return "error: " + e;
		}
	}

	public ServerPlayer player(String name) {
		ServerPlayer player = server.players.get(name);
		if (player == null)
			throw new IllegalArgumentException("No player " + name);
		return player;
	}

	private ServerPlayer spawn(ServerLevel level, String name) {
		ServerPlayer player = new ServerPlayer(level, name);
		// Each spawn and respawn lands at 0,64,0, where the game uses the level's spawn point or a
		// respawn position.
		player.m_6021_(0, 64, 0);
		server.players.put(name, player);
		return player;
	}

	// The first player to join is the local client's
	private String join(String name, boolean op) throws Exception {
		if (op)
			ops.add(name);
		Minecraft client = Minecraft.m_91087_();
		if (client.f_91074_ == null)
			client.f_91074_ = new AbstractClientPlayer(client.f_91073_, name);
		return show(spawn(server.m_129880_(Level.f_46429_), name));
	}

	private String command(ServerPlayer player, String command) throws CommandSyntaxException {
		CommandSourceStack source = player == null
				? new CommandSourceStack(null, server.m_129880_(Level.f_46429_), 4)
				: new CommandSourceStack(player, player.m_9236_(), ops.contains(player.name) ? 4 : 0);
		return "/" + command + " returned " + server.commands.execute(command, source);
	}

	private String tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (ServerPlayer player : List.copyOf(server.players.values())) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				player.m_21217_();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
		return "ticked " + ticks;
	}

	private String die(ServerPlayer player) throws Exception {
		// Only the event is posted; no drops or death screen follow, unlike a death in the game.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
		return show(player);
	}

	private String respawn(ServerPlayer dead, String level) throws Exception {
		ServerPlayer player = spawn(server.levels.values().stream().filter(l -> l.m_46472_().location().path().equals(level)).findFirst().orElseThrow(), dead.name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return show(player);
	}

	private String mode(ServerPlayer player, GameType gameMode) throws Exception {
		player.m_143403_(gameMode);
		return show(player);
	}

	// The client starts flying only where the player may fly
	private String fly(ServerPlayer player) throws Exception {
		// Flying starts here by copying mayfly, where the game's client starts it from the
		// player's input.
		player.m_150110_().f_35935_ = player.m_150110_().f_35936_;
		return show(player);
	}

	private String drink(ServerPlayer player, String potion) throws Exception {
		for (MobEffectInstance effect : ForgeRegistries.POTIONS.getValue(new ResourceLocation(potion)).effects)
			player.m_7292_(new MobEffectInstance(effect.effect, effect.duration, effect.amplifier, false, true));
		return show(player);
	}

	// The client draws its player: Pre, and unless that was canceled the normal skin, then Post
	private String render() {
		AbstractClientPlayer player = Minecraft.m_91087_().f_91074_;
		PlayerRenderer renderer = new PlayerRenderer();
		MultiBufferSource buffers = new MultiBufferSource();
		if (!MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(player, renderer, buffers))) {
			renderer.m_7392_(player, buffers);
			MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post(player, renderer, buffers));
		}
		return "drew " + buffers.textures;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private String particle(String id) {
		ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation(id));
		Particle particle = ((ParticleProvider) particles.providers.get(type)).m_6966_(type, Minecraft.m_91087_().f_91073_, 0, 64, 0, 0, 0, 0);
		return particle.getClass().getSimpleName() + (particle instanceof TextureSheetParticle _sheet ? " sprite " + _sheet.f_108321_.name() : "");
	}

	// The player's capabilities field by field, then the game's own state
	private String show(ServerPlayer player) throws IllegalAccessException {
		StringBuilder out = new StringBuilder(player.name);
		for (Capability<?> capability : CapabilityManager.CAPABILITIES) {
			Object variables = player.getCapability(capability, null).orElse(null);
			if (variables != null)
				for (Field field : variables.getClass().getFields())
					out.append(' ').append(field.getName()).append('=').append(field.get(variables));
		}
		out.append(" level=").append(player.m_9236_().m_46472_().location()).append(" pos=").append(player.m_20185_()).append(',').append(player.m_20186_()).append(',')
				.append(player.m_20189_()).append(" mode=").append(player.gameMode).append(" mayfly=").append(player.m_150110_().f_35936_).append(" flying=")
				.append(player.m_150110_().f_35935_).append(" effects=");
		for (MobEffectInstance effect : player.m_21220_())
			out.append(' ').append(ForgeRegistries.MOB_EFFECTS.getKey(effect.effect)).append('(').append(effect.amplifier).append("):").append(effect.duration);
		return out.toString();
	}

	private String tab() {
		List<String> tabs = new ArrayList<>();
		Registries.f_279569_.entries.forEach((id, tab) -> {
			CreativeModeTab.Output output = new CreativeModeTab.Output();
			tab.displayItems.accept(null, output);
			tabs.add(id + " title=" + tab.title.key() + " icon=" + ForgeRegistries.ITEMS.getKey(tab.icon.get().item()) + " entries="
					+ output.items.stream().map(ForgeRegistries.ITEMS::getKey).toList());
		});
		return String.join("\n", tabs);
	}
}
