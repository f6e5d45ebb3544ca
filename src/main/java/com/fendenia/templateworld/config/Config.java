/*
 * Declares the client config switches read by both mixins. enabled gates template copying on world
 * creation, letUserChangeSettings gates rewriting the copy's level.dat, and the allow values drive
 * widgets on the create-world and main menu screens. All values are defined in one static block
 * inside a single section, and configSpec is built only after every define call.
 */
package com.fendenia.templateworld.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec configSpec;

    public static ForgeConfigSpec.BooleanValue enabled;

    public static ForgeConfigSpec.BooleanValue letUserChangeSettings;

    public static ForgeConfigSpec.BooleanValue allowGameMode;
    public static ForgeConfigSpec.BooleanValue allowCheats;
    public static ForgeConfigSpec.BooleanValue allowRules;
    public static ForgeConfigSpec.BooleanValue allowDifficulty;
    public static ForgeConfigSpec.BooleanValue allowDatapacks;
    public static ForgeConfigSpec.BooleanValue allowMoreOptions;

    public static ForgeConfigSpec.BooleanValue allowMultiplayer;
    public static ForgeConfigSpec.BooleanValue allowSingleplayer;

    static {
        BUILDER.push("Template Mod Settings");


        // The defaults turn the feature and singleplayer on and leave multiplayer and every
        // create-world option off.
        enabled = BUILDER.define("enabled", true);

        allowSingleplayer = BUILDER.define("allowSingleplayer", true);
        allowMultiplayer = BUILDER.define("allowMultiplayer", false);

        letUserChangeSettings = BUILDER.define("letUserChangeSettings", false);

        allowGameMode = BUILDER.define("allowGameMode", false);
        allowCheats = BUILDER.define("allowCheats", false);
        allowRules = BUILDER.define("allowRules", false);

        allowDatapacks = BUILDER.define("allowDatapacks", false);
        allowDifficulty = BUILDER.define("allowDifficulty", false);
        allowMoreOptions = BUILDER.define("allowMoreOptions", false);

        BUILDER.pop();
        configSpec = BUILDER.build();
    }
}
