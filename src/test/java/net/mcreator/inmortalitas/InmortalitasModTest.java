/*
 * JUnit tests that share one game, started once before all of them, and check players through the
 * text that show returns. Since state outlives each test, tests rejoin players to get a fresh,
 * uncursed entity, and those that change Steve lift his curse again before ending.
 */
package net.mcreator.inmortalitas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.inmortalitas.init.InmortalitasModItems;
import net.mcreator.inmortalitas.init.InmortalitasModMobEffects;
import net.mcreator.inmortalitas.init.InmortalitasModPotions;
import net.mcreator.inmortalitas.item.OpusDaemoniumCureItem;
import net.mcreator.inmortalitas.network.InmortalitasModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

// Drives the mod through the game stand-in's start; Steve is the local client's player
class InmortalitasModTest {
	static Main game;

	@BeforeAll
	static void start() throws Exception {
		game = new Main();
		game.run("join Steve op");
	}

	/**
	 * Only the last line's output is returned; earlier outputs, errors included, are dropped.
	 */
	static String run(String... lines) {
		String out = "";
		for (String line : lines)
			out = game.run(line);
		return out;
	}

	// An op joins anew and worsens the curse to the level
	static void cursed(String name, int level) {
		run("join " + name + " op");
		for (int i = 0; i < level; i++)
			run(name + " /curse_worsen");
	}

	static void assertShows(String shown, String... parts) {
		for (String part : parts)
			assertTrue(shown.contains(part), shown + " lacks " + part);
	}

	static InmortalitasModVariables.PlayerVariables variables(Entity player) {
		return player.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void registersEffectsPotionItemTabAndParticle() {
		assertEquals("inmortalitas:inmortalita title=item_group.inmortalitas.inmortalita icon=inmortalitas:librum_mortis_et_vitae entries=[inmortalitas:librum_mortis_et_vitae]",
				run("tab"));
		assertEquals("[inmortalitas:emancipation, inmortalitas:penance, inmortalitas:attrition_1, inmortalitas:attrition_2, inmortalitas:attrition_3, inmortalitas:attrition_4, inmortalitas:reclamation]",
				ForgeRegistries.MOB_EFFECTS.entries.keySet().stream().filter(id -> id.namespace().equals("inmortalitas")).toList().toString());
		// The potion's first effect lasts 3600 ticks at amplifier 0, the span the reclamation test
		// counts down.
		MobEffectInstance effect = InmortalitasModPotions.RECLAMATION_POTION.get().effects[0];
		assertEquals(List.of(InmortalitasModMobEffects.RECLAMATION.get(), 3600, 0), List.of(effect.effect, effect.duration, effect.amplifier));
		assertInstanceOf(OpusDaemoniumCureItem.class, InmortalitasModItems.LIBRUM_MORTIS_ET_VITAE.get());
	}

	@Test
	void curseWorsenRaisesToSixForLevelFourOnly() {
		// Seven worsenings are expected to stop at 6, so 6 is the ceiling.
		cursed("Worse", 7);
		assertShows(run("show Worse"), "Curse=6.0");
		// A non-op is refused and stays at 0; the console runs the command but gets 0.
		assertShows(run("join Plain", "Plain /curse_worsen"), "Unknown or incomplete command");
		assertShows(run("show Plain"), "Curse=0.0");
		assertEquals("/curse_worsen returned 0", run("/curse_worsen"));
	}

	@Test
	void curseLiftReturnsToZeroForLevelFourOnly() {
		cursed("Lifted", 2);
		assertShows(run("Lifted /curse_lift", "show Lifted"), "Curse=0.0");
		assertShows(run("join Plain", "Plain /curse_lift"), "Unknown or incomplete command");
		assertEquals("/curse_lift returned 0", run("/curse_lift"));
	}

	@Test
	void curseTickGivesEachLevelItsEffectsAndFlightAtFive() {
		// Indexed by curse level; entries list effects as id(amplifier):duration in the order show
		// prints them, and only level 5 expects mayfly.
		String[] effects = {"", " minecraft:night_vision(0):210 inmortalitas:attrition_1(0):16",
				" inmortalitas:attrition_2(1):16 minecraft:night_vision(0):210 minecraft:slowness(0):1",
				" inmortalitas:attrition_3(2):16 minecraft:night_vision(0):210 minecraft:slowness(1):1",
				" inmortalitas:attrition_4(3):16 minecraft:night_vision(0):210 minecraft:slowness(1):1",
				" minecraft:fire_resistance(0):16 minecraft:slow_falling(0):16 inmortalitas:penance(0):16", ""};
		for (int level = 0; level <= 6; level++) {
			// Rejoining before each level resets the curse, so that many worsenings give exactly
			// that level.
			cursed("Ticked", level);
			String shown = run("tick", "show Ticked");
			assertShows(shown, "Curse=" + level + ".0", "mayfly=" + (level == 5));
			assertTrue(shown.endsWith("effects=" + effects[level]), shown);
		}
		cursed("Flyer", 5);
		// Flying needs mayfly first; lifting the curse is expected to clear both on the next tick,
		// unless the player is in creative.
		assertShows(run("tick", "fly Flyer", "Flyer /curse_lift", "tick", "show Flyer"), "mayfly=false flying=false");
		assertShows(run("mode Flyer creative", "fly Flyer", "tick", "show Flyer"), "mayfly=true flying=true");
	}

	@Test
	void curseFiveEndsOutsideTheOverworldAndSixHoldsStill() {
		// Dying and respawning in the nether raises the curse from 0 to 1, so four worsenings make
		// 5, and the next tick, outside the overworld, is expected to reset it to 0.
		run("join Away op", "die Away", "respawn Away the_nether");
		for (int i = 0; i < 4; i++)
			run("Away /curse_worsen");
		assertShows(run("tick", "show Away"), "Curse=0.0", "level=minecraft:the_nether", "mayfly=false");
		cursed("Still", 6);
		// A level-6 player's motion is expected to be zeroed on the next tick.
		game.player("Still").m_20256_(new Vec3(1, 2, 3));
		run("tick");
		assertEquals(new Vec3(0, 0, 0), game.player("Still").m_20184_());
	}

	@Test
	void deathSetsTheFlagAndAtFiveStoresThePosition() {
		// At 4 the death flag is set but the position stays 0; at 5 the position is stored.
		cursed("Dead", 4);
		game.player("Dead").m_6021_(7, 8, 9);
		assertShows(run("die Dead"), "Curse=4.0 death=true x_death=0.0 y_death=0.0 z_death=0.0");
		cursed("Dead", 5);
		game.player("Dead").m_6021_(7, 8, 9);
		assertShows(run("die Dead"), "Curse=5.0 death=true x_death=7.0 y_death=8.0 z_death=9.0");
	}

	@Test
	void respawnLiftsInTheOverworldAndRaisesElsewhereOnlyAfterDeath() {
		cursed("Reborn", 2);
		// Respawning without a death changes nothing; after a death, the nether raises the curse
		// by one and the overworld lifts it, both clearing the flag.
		assertShows(run("respawn Reborn the_nether"), "Curse=2.0 death=false");
		assertShows(run("die Reborn", "respawn Reborn the_nether"), "Curse=3.0 death=false", "level=minecraft:the_nether");
		assertShows(run("die Reborn", "respawn Reborn overworld"), "Curse=0.0 death=false", "level=minecraft:overworld");
	}

	@Test
	void respawnElsewhereAtFourSendsAwayAsSpectatorUntilTheQueuedWork() {
		cursed("Exile", 4);
		String shown = run("die Exile", "respawn Exile the_nether");
		assertShows(shown, "Curse=5.0 death=false", "level=minecraft:overworld", "mode=SPECTATOR mayfly=true", "inmortalitas:emancipation(1):500");
		// Pulls x,y,z out of the pos= field; y must be 100, and x and z within 3,000,000 of zero.
		String[] pos = shown.replaceAll(".* pos=(\\S+) .*", "$1").split(",");
		assertEquals("100.0", pos[1]);
		assertTrue(Math.abs(Double.parseDouble(pos[0])) <= 3000000 && Math.abs(Double.parseDouble(pos[2])) <= 3000000);
		// Spectator mode holds for 499 more ticks and the 500th restores survival with absorption,
		// pinning the delay at exactly 500 ticks.
		assertShows(run("tick 499", "show Exile"), "mode=SPECTATOR");
		assertShows(run("tick", "show Exile"), "mode=SURVIVAL", "minecraft:absorption(1):500");
	}

	@Test
	void respawnElsewhereAtFiveReturnsToTheDeathPosition() {
		cursed("Ghost", 5);
		game.player("Ghost").m_6021_(7, 8, 9);
		// One tick after respawning in the nether, a level-5 death puts the player back at the
		// stored 7,8,9 in the overworld, at level 6 and as spectator.
		assertShows(run("die Ghost", "respawn Ghost the_nether", "tick", "show Ghost"), "Curse=6.0", "level=minecraft:overworld pos=7.0,8.0,9.0", "mode=SPECTATOR mayfly=true");
	}

	@Test
	void reclamationLiftsTheCurseWhenItEnds() {
		cursed("Drinker", 3);
		// With 1 of its 3600 ticks left the curse holds at 3; the 3600th tick ends the effect and
		// lifts the curse.
		assertShows(run("drink Drinker inmortalitas:reclamation_potion", "tick 3599", "show Drinker"), "Curse=3.0", "inmortalitas:reclamation(0):1");
		String shown = run("tick", "show Drinker");
		assertShows(shown, "Curse=0.0");
		assertTrue(!shown.contains("reclamation"), shown);
	}

	@Test
	void playerVariablesReachTheLocalClientOnlyThroughTheChannel() {
		InmortalitasModVariables.PlayerVariables client = variables(Minecraft.m_91087_().f_91074_);
		run("Steve /curse_lift", "Steve /curse_worsen");
		assertEquals(1, client.Curse);
		InmortalitasModVariables.PlayerVariables server = variables(game.player("Steve"));
		// Writing server fields directly leaves the client at 1 until syncPlayerVariables sends
		// them.
		server.Curse = 4;
		server.death = true;
		assertEquals(1, client.Curse);
		server.syncPlayerVariables(game.player("Steve"));
		assertEquals(List.of(4.0, true), List.of(client.Curse, client.death));
		// Another player's changes are expected not to reach Steve's client copy.
		cursed("Other", 2);
		assertEquals(4, client.Curse);
		// Rejoining gives Steve fresh server values; the lift then syncs 0 back to his client
		// copy.
		run("join Steve op", "Steve /curse_lift");
	}

	@Test
	void demonSkinFollowsTheClientsCurse() {
		String eye = "inmortalitas:textures/entities/cursed_eye.png", cursed = "inmortalitas:textures/entities/cursed.png",
				skin = "minecraft:textures/entity/player/wide/steve.png";
		// Expected draws by curse level: 0 gives the skin alone; 1 the eye before and after the
		// skin; 2 the eye and cursed before and after it; 5 only the ghost, with the normal skin
		// skipped; 6 the skin alone again.
		assertEquals("drew [" + skin + "]", run("Steve /curse_lift", "render"));
		assertEquals(String.format("drew [%s, %s, %1$s]", eye, skin), run("Steve /curse_worsen", "render"));
		assertEquals(String.format("drew [%s, %s, %s, %1$s, %2$s]", eye, cursed, skin), run("Steve /curse_worsen", "render"));
		assertEquals("drew [inmortalitas:textures/entities/ghost.png]", run("Steve /curse_worsen", "Steve /curse_worsen", "Steve /curse_worsen", "render"));
		assertEquals("drew [" + skin + "]", run("Steve /curse_worsen", "render"));
		run("Steve /curse_lift");
	}

	@Test
	void cureParticleTakesASpriteFromItsSet() {
		assertEquals("CureParticle sprite inmortalitas:cure", run("particle inmortalitas:cure"));
	}
}
