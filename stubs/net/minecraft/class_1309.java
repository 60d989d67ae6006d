// Stand-in for Minecraft's LivingEntity (class_1309): health, status effects and damage.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    public float absorption;
    public int armor;
    public class_1282 lastDamageSource;
    public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();

    protected class_1309(class_3218 world, String name) {
        super(world, name);
    }

    public float method_6032() {
        return health;
    }

    public float getMaxHealth() {
        return 20.0F;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public boolean method_6012() {
        if (effects.isEmpty()) return false;
        effects.clear();
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public boolean method_6092(class_1293 effect) {
        // An effect of the same type is simply replaced, while vanilla merges the two and keeps
        // the stronger or longer one.
        effects.put(effect.type, effect);
        return true;
    }

    public class_1799 method_6047() {
        return class_1799.field_8037;
    }

    public class_1799 method_6079() {
        return class_1799.field_8037;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.MAIN_HAND ? method_6047() : method_6079();
    }

    public int method_6096() {
        return armor;
    }

    // Fabric API's ALLOW_DAMAGE listeners may cancel the hit before any health is lost.
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (health <= 0.0F) return false;
        for (ServerLivingEntityEvents.AllowDamage listener : ServerLivingEntityEvents.ALLOW_DAMAGE.listeners) {
            if (!listener.allowDamage(this, source, amount)) return false;
        }
        lastDamageSource = source;
        // Armor, absorption and the hurt cooldown are skipped here, unlike vanilla, so the full
        // amount comes off health.
        method_6033(health - amount);
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        for (class_1293 effect : List.copyOf(effects.values())) {
            if (!effect.update(this)) effects.remove(effect.type, effect);
        }
    }
}
