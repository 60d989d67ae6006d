/*
 * Effect that deals 1.0 damage of the regret type each time method_5552 lets it apply, then
 * returns the result of the superclass method.
 */
package name.zennovik.effect;

import name.zennovik.damage_type.ModDamageTypes;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class RegretEffect extends class_1291 {
    public RegretEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        class_1282  src = ModDamageTypes.of(world, ModDamageTypes.REGRET);
        entity.method_64397(world, src, 1.0F);
        return super.method_5572(world, entity, amplifier);
    }

    // Ticks every 20 ticks, halved per amplifier level
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Amplifier 0 applies every 20 ticks, 1 every 10, 2 every 5, 3 every 2 and 4 every tick;
        // from 5 the shift reaches 0, and the guard also applies every tick.
        int i = 20 >> amplifier;
        return i > 0 ? duration % i == 0 : true;
    }
}
