/*
 * Appends one line to an item stack's tooltip after getTooltip returns, but only when the stack's
 * item passes a check for class_9334.field_50075. The line holds an icon string and comp_2491 of
 * that component in colour 0xA47B55. It then shows " +" and comp_2492 with one decimal, styled
 * with class_124.field_1054.
 */
package name.zennovik.mixin.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1799.class)
public class ItemTooltipMixin {
    @Inject(method = "getTooltip", at = @At("RETURN"))
    private void addFoodInfo(class_1792.class_9635 context, class_1657 player, class_1836 type, 
            CallbackInfoReturnable<List<class_2561>> cir) {
        // The double cast is needed because the mixin class is not declared as a class_1799. At
        // runtime, this is the stack whose tooltip is being built.
        var stack = (class_1799)(Object)this;
        
        // 检查是否是食物
        if (stack.method_7909().method_57347().method_57832(class_9334.field_50075)) {
            // String.format with "%.1f" follows the default locale, so the decimal separator may
            // be a comma.
            var food = stack.method_7909().method_57347().method_57829(class_9334.field_50075);
            
            // 获取当前的tooltip列表
            List<class_2561> tooltip = cir.getReturnValue();
            
            // 添加带颜色和样式的食物信息
            tooltip.add(class_2561.method_43470("\uD83C\uDF56").method_27694(style -> style.method_36139(0xA47B55))
                .method_27693(" ")
                .method_10852(class_2561.method_43470(String.valueOf(food.comp_2491())).method_27694(style -> style.method_36139(0xA47B55)))
                .method_10852(class_2561.method_43470(" +").method_27693(String.format("%.1f", food.comp_2492())).method_27692(class_124.field_1054)));
        }
    }
}
