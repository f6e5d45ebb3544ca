// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screen;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.*;

public abstract class Screen {
    public final ITextComponent title;
    public List<Widget> field_230710_m_ = new ArrayList<>();
    public Minecraft field_230706_i_;

    protected Screen(ITextComponent title) { this.title = title; }
    public void init() { }

    protected Button addButton(String key, Runnable onPress) {
        // Stacks buttons 24 apart from y 72, whereas the game's addButton keeps the button's own
        // position.
        Button button = new Button(72 + 24 * field_230710_m_.size(), new TranslationTextComponent(key), onPress);
        field_230710_m_.add(button);
        return button;
    }
}
