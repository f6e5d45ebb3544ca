// Stand-in for the game's start: GAME_DIR [STEP...]; a step presses the shown button with that message, or types name=NAME.
package net.minecraft.client.main;

import com.fendenia.templateworld.TemplateWorld;
import java.io.File;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.*;
import net.minecraft.client.gui.widget.button.Button;

public class Main {
    /**
     * Takes the game folder and scripted steps, where the game's Main parses launch options and
     * runs the game loop.
     */
    public static void main(String[] args) {
        Minecraft minecraft = new Minecraft(new File(args[0]));
        new TemplateWorld();
        minecraft.func_241562_c_(new MainMenuScreen());
        for (String step : Arrays.asList(args).subList(1, args.length)) {
            if (step.startsWith("name=")) ((CreateWorldScreen) minecraft.screen).typeName(step.substring(5));
            else minecraft.screen.field_230710_m_.stream().map(Button.class::cast)
                    .filter(button -> button.field_230694_p_ && step.equals(button.func_230458_i_().toString())).findFirst()
                    .map(button -> button.onPress).orElse(() -> System.out.println(step + " is not shown")).run();
        }
    }
}
