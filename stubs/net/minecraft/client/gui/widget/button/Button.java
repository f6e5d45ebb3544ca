// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
    public ITextComponent message;
    public final Runnable onPress;

    /**
     * Takes only y and a Runnable, where the game's Button takes x, y, width, height and an
     * IPressable.
     */
    public Button(int y, ITextComponent message, Runnable onPress) {
        this.field_230691_m_ = y;
        this.message = message;
        this.onPress = onPress;
    }

    public ITextComponent func_230458_i_() { return message; }
}
