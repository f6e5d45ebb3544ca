/*
 * Mixin into CreateWorldScreen. After init it sets the option buttons' field_230694_p_ flags from
 * Config. At the head of createWorld it copies a random folder from the game directory's Templates
 * into saves under the name in field_146336_i. It may then rewrite that copy's level.dat from the
 * screen's settings, load the save and cancel the original method. If the feature is disabled, no
 * template exists or the copy fails, it returns without cancelling, so vanilla creation runs.
 */
package com.fendenia.templateworld.mixin;

import com.fendenia.templateworld.TemplateWorld;
import com.fendenia.templateworld.config.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.client.gui.screen.CreateWorldScreen;
import net.minecraft.client.gui.screen.DirtMessageScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.storage.SaveFormat;

import org.apache.commons.io.FileUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreateWorldScreen.class)
public abstract class CreateWorldScreenMix extends Screen {

    /**
     * These shadowed fields are the screen's own fields: init writes the buttons, and createWorld
     * reads the save name and the chosen settings.
     */
    @Shadow private GameRules field_238932_M_;
    @Shadow private boolean field_146340_t;
    @Shadow private Difficulty field_238936_v_;
    @Shadow public boolean field_146337_w;
    @Shadow private String field_146336_i;
    @Shadow private Button field_146343_z;
    @Shadow private ITextComponent field_146323_G;
    @Shadow private ITextComponent field_146328_H;
    @Shadow private Button field_146321_E;
    @Shadow private Button field_146324_A;
    @Shadow private Button field_238930_G_;
    @Shadow private Button field_238929_E_;
    @Shadow private Button field_238931_H_;
    @Shadow private String field_146330_J;

    protected CreateWorldScreenMix(ITextComponent titleIn) {
        super(titleIn);
    }

    /**
     * Injecting at TAIL means init has already assigned the buttons, so the button fields used
     * below are set when this runs.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void init(CallbackInfo ci) {
        if (!Config.allowGameMode.get()) {
            field_146343_z.field_230694_p_ = false;
            field_146323_G = StringTextComponent.field_240750_d_;
            field_146328_H = StringTextComponent.field_240750_d_;
        }

        field_146321_E.field_230694_p_ = Config.allowCheats.get();
        this.field_238930_G_.field_230694_p_ = Config.allowRules.get();
        this.field_238929_E_.field_230694_p_ = Config.allowDifficulty.get();
        this.field_238931_H_.field_230694_p_ = Config.allowDatapacks.get();
        this.field_146324_A.field_230694_p_ = Config.allowMoreOptions.get();
    }

    @Inject(method = "createWorld", at = @At("HEAD"), cancellable = true)
    private void createWorld(CallbackInfo ci) {
        // Returning without ci.cancel() lets the vanilla createWorld body run.
        if (!Config.enabled.get()) return;
        assert this.field_230706_i_ != null;
        File gameDir = this.field_230706_i_.field_71412_D.getAbsoluteFile();
        File templatesDir = new File(gameDir + File.separator + "Templates");
        // listFiles returns null when Templates is missing or not a directory, so requireNonNull
        // then throws a NullPointerException. The ArrayList copy lets removeIf drop plain files.
        List<File> files = new ArrayList<>(Arrays.asList(Objects.requireNonNull(templatesDir.listFiles())));
        files.removeIf(file -> !file.isDirectory());

        if (files.isEmpty()) {
            TemplateWorld.LOGGER.error("Template directory is empty");
            return;
        }

        try {
            // Every subfolder has equal odds; with three templates, nextInt(3) yields 0, 1 or 2.
            File chosenTemplateDir = files.get(new Random().nextInt(files.size()));
            // A failed copy is logged, and the game's own world creation runs instead.
            FileUtils.copyDirectory(chosenTemplateDir, new File(gameDir + File.separator + "saves" + File.separator + this.field_146336_i));
        } catch (IOException e) {
            TemplateWorld.LOGGER.error(e);
            return;
        }

        // The dirt message screen stays up while the copied save is opened and loaded.
        this.field_230706_i_.func_241562_c_(new DirtMessageScreen(new TranslationTextComponent("createWorld.preparing")));

        // The save folder the template went into is opened and loaded; the typed name is its display name.
        try (SaveFormat.LevelSave save = this.field_230706_i_.func_71359_d().func_237274_c_(this.field_146336_i)) {
            save.func_237290_a_(this.field_146330_J);
            if (Config.letUserChangeSettings.get()) {
                // The folder is rebuilt from the saves root and save.func_237282_a_(). If either
                // the folder or its level.dat is missing, the edit is skipped.
                File worldDir = new File(this.field_230706_i_.func_71359_d().func_215781_c().toFile(), save.func_237282_a_());
                if (worldDir.exists()) {
                    TemplateWorld.LOGGER.info("Modifying world level.dat...");

                    File levelDatFile = new File(worldDir, "level.dat");

                    if (levelDatFile.exists()) {
                        // The whole file is read, its Data compound is edited in place, and the
                        // same root is written back below.
                        CompoundNBT levelDat = CompressedStreamTools.func_244263_a(levelDatFile);
                        CompoundNBT data = levelDat.func_74775_l("Data");

                        data.func_74757_a("hardcore", this.field_146337_w);
                        data.func_74757_a("Difficulty", this.field_146337_w);

                        // Game mode is derived from the game mode button's text
                        String desc = this.field_146343_z.func_230458_i_().toString();
                        // GameType: 0 survival (and hardcore, flagged above), 1 creative, 3 spectator;
                        // matching is case-sensitive on toString, and any other text gives 0.
                        int gameTypeId = 0;
                        // The checks run in order, so text containing both hardcore and creative
                        // gives 0.
                        if (desc.contains("hardcore")) gameTypeId = 0;
                        else if (desc.contains("creative")) gameTypeId = 1;
                            else if (desc.contains("spectator")) gameTypeId = 3;
                        data.func_74768_a("GameType", gameTypeId);

                        // The int from func_151525_a() replaces whatever the Difficulty key held
                        // before.
                        data.func_74768_a("Difficulty", this.field_238936_v_.func_151525_a());
                        data.func_74757_a("allowCommands", this.field_146340_t);
                        // The func_82770_a() result is stored under GameRules, replacing the
                        // template's rules.
                        data.func_218657_a("GameRules", this.field_238932_M_.func_82770_a());
                        data.func_74757_a("hardcore", this.field_146337_w);
                        data.func_74757_a("DifficultyLocked", this.field_146337_w);

                        CompressedStreamTools.func_244264_a(levelDat, levelDatFile);
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from opening or editing the save is only logged; the load and cancel
            // below still run.
            TemplateWorld.LOGGER.error(e);
        }

        // The save is loaded by folder name, then ci.cancel() skips the original createWorld body.
        this.field_230706_i_.func_238191_a_(this.field_146336_i);
        ci.cancel();
    }
}
