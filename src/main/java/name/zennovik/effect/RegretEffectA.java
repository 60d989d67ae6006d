/*
 * Effect that deals 1.0 damage from the entity's method_48831 source at a 40-tick base interval;
 * its constructor also hooks item use.
 */
package name.zennovik.effect;

import name.zennovik.damage_type.ModDamageTypes;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class RegretEffectA extends class_1291 {
    public RegretEffectA(class_4081 category, int color) {
        super(category, color);
        // The listener is registered once per constructed instance, so each new RegretEffectA adds
        // one more listener.
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 itemStack = player.method_5998(hand);
            // Only field_8103 stacks used while method_6059(REGRET) holds queue the
            // Float.MAX_VALUE damage; the task checks REGRET again because the effect may end
            // before the task runs.
            if (itemStack.method_7909() == class_1802.field_8103 && player.method_6059(ModEffects.REGRET)) {
                world.method_8503().execute(() -> {
                    if (player.method_6059(ModEffects.REGRET)) {
                        class_1282 damageSource = ModDamageTypes.of(world, ModDamageTypes.REGRET);
                        player.method_64397((class_3218) world, damageSource, Float.MAX_VALUE);
                    }
                });
            }
            return class_1269.field_5811;
        });
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        class_1282 damageSource = entity.method_48923().method_48831();
        entity.method_64397(world, damageSource, 1.0F);
        return super.method_5572(world, entity, amplifier);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // The interval is 40, 20, 10, 5, 2 and 1 for amplifiers 0 to 5, so it applies every tick
        // from amplifier 5 onward.
        int i = 40 >> amplifier;
        return i > 0 ? duration % i == 0 : true;
    }
}
