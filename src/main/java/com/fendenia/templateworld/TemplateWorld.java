/*
 * Mod entry point: when constructed, it registers Config's client spec under the file name
 * templateworld.toml and creates the Templates folder that CreateWorldScreenMix picks world
 * templates from.
 */
package com.fendenia.templateworld;

import com.fendenia.templateworld.config.Config;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(TemplateWorld.MOD_ID)
public class TemplateWorld {

    public static final String MOD_ID = "templateworld";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public TemplateWorld() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.configSpec, MOD_ID + ".toml");
        // mkdirs also creates any missing parent folders, and its false result when Templates
        // already exists is ignored.
        new File(Minecraft.func_71410_x().field_71412_D.getAbsoluteFile() + File.separator + "Templates").mkdirs();
    }

}
