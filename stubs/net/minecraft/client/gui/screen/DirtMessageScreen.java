// Stand-in for Minecraft's DirtMessageScreen.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.ITextComponent;

public class DirtMessageScreen extends Screen {
    /**
     * Draws nothing; the game's screen shows the message on a dirt background.
     */
    public DirtMessageScreen(ITextComponent message) { super(message); }
}
