// Stand-in for Minecraft's CreateWorldScreen.
package net.minecraft.client.gui.screen;

import java.io.File;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.*;
import net.minecraft.world.*;

public class CreateWorldScreen extends Screen {
    private static final String[] MODES = {"survival", "hardcore", "creative"};
    private GameRules field_238932_M_ = new GameRules();
    private boolean field_146340_t;
    private Difficulty field_238936_v_ = Difficulty.NORMAL;
    public boolean field_146337_w;
    private String field_146336_i, field_146330_J = "New World";
    private ITextComponent field_146323_G = new TranslationTextComponent("selectWorld.gameMode.survival.line1");
    public ITextComponent field_146328_H = new TranslationTextComponent("selectWorld.gameMode.survival.line2");
    private Button field_146343_z, field_146321_E, field_146324_A, field_238930_G_, field_238929_E_, field_238931_H_;
    private int mode;

    public CreateWorldScreen() { super(new TranslationTextComponent("selectWorld.create")); }

    public void init() {
        field_146343_z = addButton("selectWorld.gameMode." + MODES[mode], () -> {
            field_146343_z.message = new TranslationTextComponent("selectWorld.gameMode." + MODES[mode = (mode + 1) % 3]);
            field_146337_w = mode == 1;
        });
        field_238929_E_ = addButton("options.difficulty", () -> field_238936_v_ = Difficulty.values()[(field_238936_v_.ordinal() + 1) % 4]);
        field_146321_E = addButton("selectWorld.allowCommands", () -> field_146340_t = !field_146340_t);
        // Game rules, data packs and more options do nothing here, while in the game they open
        // screens or show more options.
        field_238930_G_ = addButton("selectWorld.gameRules", () -> { });
        field_238931_H_ = addButton("selectWorld.dataPacks", () -> { });
        field_146324_A = addButton("selectWorld.moreWorldOptions", () -> { });
        addButton("selectWorld.create", this::createWorld);
        typeName(field_146330_J);
    }

    public void typeName(String name) {
        field_146330_J = name;
        field_146336_i = name.replaceAll("[\\\\/:*?\"<>|.]", "_");
        while (new File(field_230706_i_.func_71359_d().func_215781_c().toFile(), field_146336_i).exists()) field_146336_i += "-";
    }

    /**
     * Only prints the save folder; the game's screen creates the world and enters it.
     */
    private void createWorld() { System.out.println("The game made a new empty world in saves/" + field_146336_i); }
}
