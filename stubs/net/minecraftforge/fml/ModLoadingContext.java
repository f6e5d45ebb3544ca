// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.io.File;
import net.minecraft.client.Minecraft;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        // Loads the file at once from the game folder's config, where Forge only records it for
        // the mod and loads it later.
        spec.load(new File(Minecraft.func_71410_x().field_71412_D, "config/" + fileName));
    }
}
