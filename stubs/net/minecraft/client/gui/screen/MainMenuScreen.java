// Stand-in for Minecraft's title screen.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.TranslationTextComponent;

public class MainMenuScreen extends Screen {
    public MainMenuScreen() { super(new TranslationTextComponent("narrator.screen.title")); }

    public void init() {
        // Singleplayer opens world creation at once, where the game first shows the world list.
        addButton("menu.singleplayer", () -> field_230706_i_.func_241562_c_(new CreateWorldScreen()));
        addButton("menu.multiplayer", () -> { });
        addButton("menu.online", () -> { });
        addButton("menu.options", () -> { });
    }
}
