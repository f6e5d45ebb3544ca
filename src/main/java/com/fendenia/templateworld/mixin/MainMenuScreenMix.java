/*
 * Mixin into MainMenuScreen. After init, it clears field_230694_p_ on the first two widgets in
 * field_230710_m_ when Config disallows singleplayer or multiplayer. It then lowers the other
 * widgets' field_230691_m_ by 24. It assumes entries 0 and 1 are Buttons.
 */
package com.fendenia.templateworld.mixin;

import com.fendenia.templateworld.config.Config;

import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MainMenuScreen.class)
public abstract class MainMenuScreenMix extends Screen {

    protected MainMenuScreenMix() {
        super(new TranslationTextComponent("narrator.screen.title"));
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        Button singleplayerButton = (Button) this.field_230710_m_.get(0);
        Button multiplayerButton = (Button) this.field_230710_m_.get(1);

        if (!Config.allowSingleplayer.get()) {
            singleplayerButton.field_230694_p_ = false;
            // Passing null excludes nothing, so every widget moves, the singleplayer button
            // included. If both are disabled, all widgets move 24 and all but singleplayer move a
            // further 24, which is 48 in total.
            shiftButtons(null);
        }
        if (!Config.allowMultiplayer.get()) {
            multiplayerButton.field_230694_p_ = false;
            shiftButtons(singleplayerButton);
        }
    }

    public void shiftButtons(Widget except) {
        for (Widget b : this.field_230710_m_) {
            if (b != except) b.field_230691_m_ -= 24;
        }
    }
}
