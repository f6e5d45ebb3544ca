// Stand-in for Minecraft: nothing is drawn or played.
package net.minecraft.client;

import java.io.*;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.world.storage.SaveFormat;

public class Minecraft {
    private static Minecraft instance;
    public final File field_71412_D;
    private final SaveFormat saves;
    public Screen screen;

    public Minecraft(File gameDir) {
        instance = this;
        field_71412_D = gameDir;
        saves = new SaveFormat(new File(gameDir, "saves").toPath());
    }

    public static Minecraft func_71410_x() { return instance; }
    public SaveFormat func_71359_d() { return saves; }

    public void func_241562_c_(Screen screen) {
        this.screen = screen;
        screen.field_230706_i_ = this;
        screen.field_230710_m_.clear();
        screen.init();
        // Printing the title and each visible button's key and y stands in for drawing; the game
        // prints no such list.
        System.out.println("[" + screen.title + "]");
        for (Widget widget : screen.field_230710_m_)
            if (widget.field_230694_p_) System.out.println("  " + ((Button) widget).func_230458_i_() + " at y " + widget.field_230691_m_);
    }

    public void func_238191_a_(String folder) {
        try {
            // Prints the level.dat tag where the game would start the world.
            System.out.println("Loaded " + folder + ": " + CompressedStreamTools.func_244263_a(saves.func_215781_c().resolve(folder + "/level.dat").toFile()).tag);
        } catch (IOException e) {
            System.out.println("Loaded " + folder + ": " + e);
        }
    }
}
