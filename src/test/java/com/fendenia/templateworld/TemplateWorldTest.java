/*
 * Drives the stub game end to end: each test writes the mod's TOML settings, runs the stub Main
 * with the game folder and a list of button presses or name entries, and checks what the stub
 * prints. run captures standard output around one Main.main call, so screen listings and load
 * messages come back as a string. template lays out a minimal template folder whose gzip level.dat
 * holds an empty Data compound. Files stay in the test's folder between runs within one test, so
 * later runs see templates and saves made earlier.
 */
package com.fendenia.templateworld;

import static org.junit.jupiter.api.Assertions.*;

import dev.dewy.nbt.Nbt;
import dev.dewy.nbt.io.CompressionType;
import dev.dewy.nbt.tags.collection.CompoundTag;
import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.CreateWorldScreen;
import net.minecraft.client.main.Main;
import net.minecraft.util.text.StringTextComponent;
import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TemplateWorldTest {
    @TempDir
    File game;

    /**
     * Writes the settings under the mod's section header, then passes the folder and the steps
     * split on spaces; trim drops the trailing space when steps is empty, so no blank step reaches
     * Main.
     */
    String run(String settings, String steps) throws Exception {
        FileUtils.write(new File(game, "config/templateworld.toml"), "[\"Template Mod Settings\"]\n" + settings, "UTF-8");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed));
        Main.main((game + " " + steps).trim().split(" "));
        System.setOut(out);
        return printed.toString();
    }

    void template() throws Exception {
        FileUtils.touch(new File(game, "Templates/sky/data/region"));
        CompoundTag root = new CompoundTag();
        root.put("Data", new CompoundTag());
        new Nbt().toFile(root, new File(game, "Templates/sky/level.dat"), CompressionType.GZIP);
    }

    @Test
    void startMakesTemplatesAndWritesTheDefaults() throws Exception {
        // With no config present, loading writes the defaults: enabled and allowSingleplayer true,
        // then eight more flags false.
        Main.main(new String[] {game.getPath()});
        assertTrue(new File(game, "Templates").isDirectory());
        assertTrue(FileUtils.readFileToString(new File(game, "config/templateworld.toml"), "UTF-8")
                .matches("\\[\"Template Mod Settings\"]\\s+enabled = true\\s+allowSingleplayer = true(\\s+\\w+ = false){8}\\s*"));
    }

    @Test
    void titleScreenHidesButtonsAndMovesTheRestUp() throws Exception {
        // Buttons stack 24 apart from y 72; with defaults multiplayer is hidden, so online moves
        // from 120 up to 96, and without singleplayer online rises to 72, right under the title
        // line.
        assertTrue(run("", "").contains("singleplayer at y 72\n  menu.online at y 96\n"));
        assertTrue(run("allowSingleplayer = false", "").contains("title]\n  menu.online at y 72\n"));
    }

    @Test
    void createWorldScreenShowsOnlyAllowedOptions() throws Exception {
        // On this screen hidden buttons keep their places: create is the seventh button, 72 + 6 ×
        // 24 = 216, and allowing cheats shows allowCommands at 72 + 2 × 24 = 120.
        assertTrue(run("", "menu.singleplayer").endsWith("create]\n  selectWorld.create at y 216\n"));
        // The second line of the game-mode description is set to the shared empty text.
        assertSame(StringTextComponent.field_240750_d_, ((CreateWorldScreen) Minecraft.func_71410_x().screen).field_146328_H);
        assertTrue(run("allowCheats = true", "menu.singleplayer").contains("create]\n  selectWorld.allowCommands at y 120\n"));
    }

    @Test
    void createWorldCopiesATemplateFolderAndLoadsIt() throws Exception {
        // A loose file is not a template folder, so creation falls through to the game's own empty
        // world.
        FileUtils.touch(new File(game, "Templates/loose"));
        assertTrue(run("", "menu.singleplayer selectWorld.create").contains("The game made a new empty world"));
        template();
        assertTrue(run("enabled = false", "menu.singleplayer selectWorld.create").contains("The game made"));
        // An existing saves/Sky makes the new folder Sky-, yet LevelName stays the typed name.
        new File(game, "saves/Sky").mkdirs();
        assertTrue(run("", "menu.singleplayer name=Sky selectWorld.create").contains("Loaded Sky-: {\"Data\":{\"LevelName\":\"Sky\"}}"));
        assertTrue(new File(game, "saves/Sky-/data/region").exists());
    }

    @Test
    void letUserChangeSettingsDecidesWhetherTheChosenModeAndSettingsAreWritten() throws Exception {
        template();
        String allow = "allowGameMode = true\nallowDifficulty = true\nallowCheats = true\n", change = allow + "letUserChangeSettings = true";
        // Difficulty goes from NORMAL to HARD (3), commands turn on and the mode goes from
        // survival to hardcore; one more press gives creative, written as GameType 1.
        String steps = "menu.singleplayer options.difficulty selectWorld.allowCommands selectWorld.gameMode.survival ";
        assertTrue(run(change, steps + "name=A selectWorld.create").contains(
                "{\"Data\":{\"LevelName\":\"A\",\"hardcore\":1b,\"Difficulty\":3,\"GameType\":0,\"allowCommands\":1b,\"GameRules\":{},\"DifficultyLocked\":1b}}"));
        assertTrue(run(change, steps + "name=C selectWorld.gameMode.hardcore selectWorld.create")
                .contains("\"hardcore\":0b,\"Difficulty\":3,\"GameType\":1"));
        // Without letUserChangeSettings only the new LevelName reaches level.dat.
        assertTrue(run(allow, steps + "name=B selectWorld.create").contains("{\"Data\":{\"LevelName\":\"B\"}}"));
    }
}
